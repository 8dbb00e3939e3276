/*
 * Detects when the whole app moves between foreground and background by counting activities that
 * are started but not yet stopped, using lifecycle callbacks registered on the Application. The
 * count going from 0 to 1 is reported as onFront, and from 1 to 0 as onBack. Each transition goes
 * both to the single listener and to every callback in the statusListeners map. register must be
 * called before any transition can be seen.
 */
package com.chat.common.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.droidlover.xdroidmvp.log.XLog;

import java.util.HashMap;
import java.util.Map;

public class AppFrontBackHelper {

    private static AppFrontBackHelper instance;
    /**
     * Creates the shared instance on the first call; later calls return that same object.
     */
    public static AppFrontBackHelper getInstance() {
        if (instance == null) {
            instance = new AppFrontBackHelper();
        }
        return instance;
    }

    /**
     * Number of activities between onStart and onStop. Switching from activity A to B starts B
     * (count 2) before A stops (count 1), so no front or back event fires.
     */
    private int activeCount = 0;
    public void register(Application app) {
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private AppStatusCallback listener;

    /**
     * Holds one listener; a new call replaces the previous one, and passing null stops these
     * notifications.
     */
    public void setOnAppStatusListener(AppStatusAdapter listener) {
        this.listener = listener;
    }

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activeCount++;
            // Only the 0 to 1 edge reports onFront, so starting a second activity (count 2) stays
            // silent.
            if (activeCount == 1) {
                if (listener != null) {
                    listener.onFront();
                }
                if (!statusListeners.isEmpty()) {
                    for (AppStatusCallback statusListener : statusListeners.values()) {
                        statusListener.onFront();
                    }
                }
                XLog.d("AppFrontBackHelper", "onFront : 应用切到前台");
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activeCount--;
            // Only the stop of the last started activity reports onBack.
            if (activeCount == 0) {
                XLog.d("AppFrontBackHelper", "onBack : 应用切到后台");
                if (listener != null) {
                    listener.onBack();
                }
                if (!statusListeners.isEmpty()) {
                    for (AppStatusCallback statusListener : statusListeners.values()) {
                        statusListener.onBack();
                    }
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public interface AppStatusCallback {
        void onFront();

        void onBack();
    }

    /**
     * No-op implementation, so callers can override just onFront or just onBack.
     */
    public static class AppStatusAdapter implements AppStatusCallback {

        @Override
        public void onFront() {

        }

        @Override
        public void onBack() {

        }
    }

    /**
     * Tag-keyed callbacks that are notified on each transition alongside the single listener.
     */
    private final Map<String, AppStatusCallback> statusListeners = new HashMap<>();

}
