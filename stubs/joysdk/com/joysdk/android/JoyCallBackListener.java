// Stand-in for JoySDK's JoyCallBackListener: holds the app's receiver of game events.
package com.joysdk.android;

public class JoyCallBackListener {

    public abstract static class OnJoyGameEventListener {
        public abstract void callback(int type, String message);
    }
}
