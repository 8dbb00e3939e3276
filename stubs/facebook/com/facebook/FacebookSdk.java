// Stand-in for the Facebook SDK's FacebookSdk: its start-up flags kept in memory (the real SDK reads an app id and talks to Facebook).
package com.facebook;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

public final class FacebookSdk {

    public interface InitializeCallback {
        void onInitialized();
    }

    private static boolean initialized;
    private static boolean autoInitEnabled;
    private static final Set<LoggingBehavior> loggingBehaviors = EnumSet.noneOf(LoggingBehavior.class);

    private FacebookSdk() {
    }

    public static synchronized void fullyInitialize() {
        initialized = true;
    }

    public static synchronized void setAutoInitEnabled(boolean flag) {
        autoInitEnabled = flag;
    }

    public static synchronized void addLoggingBehavior(LoggingBehavior behavior) {
        loggingBehaviors.add(behavior);
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /**
     * Always succeeds and calls back at once on the caller's thread, where the SDK throws when no
     * app id is set.
     */
    public static void sdkInitialize(Context applicationContext, InitializeCallback callback) {
        synchronized (FacebookSdk.class) {
            initialized = true;
        }
        if (callback != null) {
            callback.onInitialized();
        }
    }
}
