/*
 * Sends the app's funnel events (register, next-day retention, sign-in, gift, room entry,
 * purchase) to Facebook App Events, but only for installs marked as coming from Facebook. The mark
 * is the FROM_FACEBOOK preference, which InstallReferrerReporter sets from the install referrer.
 * Every public method ends in logEvent, which checks that mark and the Huawei build on each call,
 * so the mark takes effect without a restart.
 */
package com.chat.voice.tracking;

import android.app.Activity;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chat.voice.billing.PayHelper;
import com.facebook.appevents.AppEventsLogger;

public class FacebookEventLogger {

    private static FacebookEventLogger instance;

    private FacebookEventLogger() {
    }


    private AppEventsLogger facebookLogger;

    /**
     * The logger is built once, from the first activity passed, and reused for later activities.
     */
    private AppEventsLogger getLogger(Activity activity) {
        if (facebookLogger == null) {
            facebookLogger = AppEventsLogger.newLogger(activity);
        }
        return facebookLogger;
    }

    public static FacebookEventLogger getInstance() {
        if (instance == null) {
            instance = new FacebookEventLogger();
        }
        return instance;
    }


    private void logEvent(Activity activity, String event) {
        // A null activity, a Huawei build or an unmarked install drops the event without any sign.
        if (activity != null && !PayHelper.getInstance().isHuawei()) {
            boolean from = SharedPref.getInstance(activity).getBoolean("FROM_FACEBOOK", false);
            if (from) {
                getLogger(activity).logEvent(event);
            }
        }
    }

    public void logRegister(Activity activity,long userid) {
        // Marks the user as registered, and when, under keys that end in the user id;
        // FirebaseEventLogger.logRegister writes the same two keys.
        SharedPref.getInstance(activity).putBoolean("REGISTER"+userid, true);
        SharedPref.getInstance(activity).putLong("REGISTER_TIME"+userid, System.currentTimeMillis());
        logEvent(activity,"register");
    }

    public void logRetention(Activity activity) {
        logEvent(activity,"Retained_the_next_day");
    }

    public void logSignIn(Activity activity) {
        logEvent(activity,"Sign_in");
    }

    public void logSendGift(Activity activity) {
        logEvent(activity,"Send_gift");
    }

    public void logEnterRoom(Activity activity) {
        logEvent(activity,"Enter_voice_room");
    }

    public void logPurchase(Activity activity) {
        logEvent(activity,"Purchase_in_App");
    }

}
