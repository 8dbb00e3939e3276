// Stand-in for the NetEase IM SDK's NIMPushClient: keeps the app's push-tap handler (no push service reaches the stand-in).
package com.netease.nimlib.sdk.mixpush;

public class NIMPushClient {
    private static MixPushMessageHandler handler;

    public static void registerMixPushMessageHandler(MixPushMessageHandler messageHandler) {
        handler = messageHandler;
    }
}
