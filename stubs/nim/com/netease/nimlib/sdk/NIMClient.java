// Stand-in for the NetEase IM SDK's NIMClient: starts the in-process message store and hands out its services (the real SDK runs a background service talking to NetEase's cloud).
package com.netease.nimlib.sdk;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

public class NIMClient {

    private static Context context;
    private static SDKOptions options;
    private static boolean notificationOn = true;

    private static final AuthService AUTH_SERVICE = () -> MessageStore.getInstance().setAccount(null);

    /**
     * No push service reaches the stand-in, so no intent is an FCM push.
     */
    private static final MixPushService MIX_PUSH_SERVICE = new MixPushService() {
        @Override
        public boolean isFCMIntent(Intent intent) {
            return false;
        }

        @Override
        public String parseFCMPayload(Intent intent) {
            return null;
        }
    };

    /**
     * A non-null login info signs its account in at once, as the SDK's auto-login does.
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context.getApplicationContext();
        // Kept but never read, so these options change nothing here, unlike the SDK, which applies
        // them at init.
        NIMClient.options = options;
        MessageStore.getInstance().restart();
        if (info != null) {
            MessageStore.getInstance().setAccount(info.getAccount());
        }
    }

    public static <T> T getService(Class<T> clazz) {
        Object service;
        if (clazz == MsgService.class || clazz == MsgServiceObserve.class) {
            service = MessageStore.getInstance();
        } else if (clazz == AuthService.class) {
            service = AUTH_SERVICE;
        } else if (clazz == MixPushService.class) {
            service = MIX_PUSH_SERVICE;
        } else {
            throw new IllegalArgumentException("no stand-in service for " + clazz.getName());
        }
        return clazz.cast(service);
    }

    public static void toggleNotification(boolean on) {
        // Nothing reads this flag, unlike the SDK, where it turns status-bar message notifications
        // on or off.
        notificationOn = on;
    }

    /**
     * Hands a custom notification with this content to the app's observers, the way NetEase's
     * cloud delivers one: on the main thread, at once when called there.
     */
    public static void receiveCustomNotification(String content) {
        CustomNotification notification = new CustomNotification();
        notification.setContent(content);
        MessageStore.getInstance().deliverCustomNotification(notification);
    }
}
