// Stand-in for the NetEase IM SDK's NIMPushClient: keeps the app's push-tap handler; clickNotification hands it a
// tapped push the way the push service would (no push service reaches the stand-in).
package com.netease.nimlib.sdk.mixpush;

public class NIMPushClient {
    private static MixPushMessageHandler handler;

    public static void registerMixPushMessageHandler(MixPushMessageHandler messageHandler) {
        handler = messageHandler;
    }

    /**
     * The user taps a pushed notification with this payload: the app's handler gets it; false when none is registered.
     */
    public static boolean clickNotification(android.content.Context context, java.util.Map<String, String> payload) {
        return handler != null && handler.onNotificationClicked(context, payload);
    }
}
