/*
 * Reports the same funnel events to Firebase Analytics, each as one select_content event whose
 * parameters carry the screen, the action and an item id and name. It also sets the signed-in
 * user's id and device details as user properties. logEvent and the named log methods all end in
 * logSelectContent, with an empty item id and name. setUserProperties reads AccountManager's user
 * info, so it belongs after sign-in.
 */
package com.chat.voice.tracking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chat.common.util.CommonUtils;
import com.chat.voice.account.AccountManager;
import com.chat.voice.billing.PayHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;

public class FirebaseEventLogger {

    private static FirebaseEventLogger instance;

    private FirebaseEventLogger() {

    }


    /**
     * Created lazily on the first call; the object keeps no state of its own.
     */
    public static FirebaseEventLogger getInstance() {
        if (instance == null) {
            instance = new FirebaseEventLogger();
        }
        return instance;
    }


    public void logSelectContent(Activity activity, String page, String event, String id, String item) {
        // A null activity sends nothing.
        if (activity != null) {
            // Any exception while building or sending is printed and caught here, so a reporting
            // failure does not reach the calling screen.
            try {
                Bundle params = new Bundle();
                if (PayHelper.getInstance().isHuawei()) {
                    params.putString("click", "1");
                } else {
                    // The arguments go to the standard select_content keys: page as screen_name,
                    // id as item_id, event as content_type and item as item_name.
                    params.putString("screen_name", page);

                    params.putString("item_id", id);
                    params.putString("content_type", event);
                    params.putString("item_name", item);
                    FirebaseAnalytics.getInstance(activity).logEvent("select_content", params);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void logEvent(Activity activity, String page, String event) {
        // Plain events pass empty strings for item id and name, so for example logSendGift sends
        // screen_name page_gift and content_type Send_gift.
        logSelectContent(activity, page, event, "", "");
    }

    public void logRegister(Activity activity, long userid) {
        // These are the same per-user registration keys that FacebookEventLogger.logRegister
        // writes, so calling either logger marks the user.
        SharedPref.getInstance(activity).putBoolean("REGISTER" + userid, true);
        SharedPref.getInstance(activity).putLong("REGISTER_TIME" + userid, System.currentTimeMillis());
        logEvent(activity, "page_login", "register");
    }

    public void logRetention(Activity activity) {
        logEvent(activity, "page_home", "Retained_the_next_day");
    }

    public void logSignIn(Activity activity) {
        logEvent(activity, "page_home", "Sign_in");
    }

    public void logSendGift(Activity activity) {
        logEvent(activity, "page_gift", "Send_gift");
    }

    public void logEnterRoom(Activity activity) {
        logEvent(activity, "voice_room", "Enter_voice_room");
    }

    public void logPurchase(Activity activity) {
        logEvent(activity, "page_pay", "Purchase_in_App");
    }

    public void onPause(Activity activity) {

    }


    /**
     * getUserInfo() is dereferenced without a check, so user info has to be loaded before this is
     * called.
     */
    public void setUserProperties(Context context) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // The numeric id becomes text by concatenation with an empty string; the Firebase user id
        // and the userid property carry the same value.
        mFirebaseAnalytics.setUserId("" + AccountManager.getInstance().getUserInfo().userid);
        mFirebaseAnalytics.setUserProperty("userid", "" + AccountManager.getInstance().getUserInfo().userid);
        mFirebaseAnalytics.setUserProperty("appname", CommonUtils.getAppName(context));
        mFirebaseAnalytics.setUserProperty("version", CommonUtils.getVersionName(context));
        mFirebaseAnalytics.setUserProperty("channel", CommonUtils.getChannel(context));
        mFirebaseAnalytics.setUserProperty("deviceid", CommonUtils.getDeviceId(context));
        mFirebaseAnalytics.setUserProperty("majia", CommonUtils.getMajia(context));
        mFirebaseAnalytics.setUserProperty("system", CommonUtils.getSystemVersion());
        mFirebaseAnalytics.setUserProperty("model", CommonUtils.getModel());
        mFirebaseAnalytics.setUserProperty("network", NetworkUtil.getNetworkTypeName(context));
        // Gender is one of two fixed values chosen by isMale; any user who is not male gets the
        // second value.
        if (AccountManager.getInstance().isMale()) {
            mFirebaseAnalytics.setUserProperty("gender", "男");
        } else {
            mFirebaseAnalytics.setUserProperty("gender", "女");
        }
    }


}
