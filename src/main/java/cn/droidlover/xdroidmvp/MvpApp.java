/*
 * Keeps one process-wide context for framework code that has no other way to reach one, and init
 * also hands the Application to ActivityManager, so getContext returns null until init has run.
 */
package cn.droidlover.xdroidmvp;

import android.app.Application;
import android.content.Context;

import cn.droidlover.xdroidmvp.util.ActivityManager;

/**
 * Holds the application context for the framework, which cannot reach the app's own holders.
 */
public class MvpApp {

    private static Context context;

    /**
     * Called once from Application.onCreate; also starts tracking the live activities for
     * ActivityManager.
     */
    public static void init(Context context) {
        MvpApp.context = context;
        // The application context is tried first, so passing an activity still registers the
        // Application; the else branch covers a context that is itself the Application while
        // getApplicationContext gives something else.
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            ActivityManager.getInstance().register((Application) app);
        } else if (context instanceof Application) {
            ActivityManager.getInstance().register((Application) context);
        }
    }

    public static Context getContext() {
        return context;
    }
}
