/*
 * Starts NotificationService from the given activity, then initializes the SDK with debug and
 * logging off and a key from JniUtil. A failure to start the service is printed and does not stop
 * the SDK setup.
 */
package com.chat.voice.tracking;

import android.app.Activity;
import android.content.Intent;

import com.chat.voice.services.NotificationService;
import com.joysdk.android.JoySDK;

import jni.JniUtil;

public class PushRegistrar {


    public static void startServices(Activity activity) {
        try {
            Intent intent = new Intent(activity, NotificationService.class);
            activity.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //init
        JoySDK.getInstance().setDebug(false).setIsLog(false)
                .init(activity, JniUtil.getJoyGameKey(), null);
    }
}
