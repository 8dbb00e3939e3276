/*
 * Tracks every live activity of the process in a list ordered by when each was last created or
 * resumed, with the front-most at the end. The lifecycle callbacks feed the list only after
 * register has hooked them into the Application; before that the list stays empty and both lookups
 * return null. Every read and write of the list locks on the list itself, so a lookup never sees
 * it halfway through a change. A destroyed activity is dropped at once, and finishAllActivity
 * empties the list before finishing anything.
 */
package cn.droidlover.xdroidmvp.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every live activity of the app, whatever its class (IM screens included), in the order
 * they were last brought to the front. Fed by the lifecycle callbacks MvpApp.init registers.
 */
public class ActivityManager {

    /**
     * Created lazily by getInstance under the class lock, so the process has one manager.
     */
    private static ActivityManager instance;

    /**
     * Ordered oldest to newest; the last element is the activity most recently created or resumed.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Read and set under the instance lock in register, so the callbacks reach the Application at
     * most once.
     */
    private boolean registered;

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Creation already counts as coming to the front, so an activity is tracked before its
            // first resume.
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // A screen coming back from the back stack moves to the end again; for example, A,
            // then B, then back to A gives [B, A].
            moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (activities) {
                // An activity that was never tracked, or was already cleared by finishAllActivity,
                // leaves the list unchanged.
                activities.remove(activity);
            }
        }
    };

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    /**
     * Starts tracking through the application's lifecycle callbacks; a second call does nothing.
     */
    public synchronized void register(Application application) {
        if (!registered) {
            application.registerActivityLifecycleCallbacks(callbacks);
            registered = true;
        }
    }

    private void moveToTop(Activity activity) {
        synchronized (activities) {
            // Removing first keeps each activity in the list once; without it every resume would
            // add a duplicate.
            activities.remove(activity);
            activities.add(activity);
        }
    }

    /**
     * The front-most live AppCompatActivity, or null when there is none.
     */
    public AppCompatActivity currentActivity() {
        synchronized (activities) {
            // Walks from newest to oldest, so a plain Activity on top is skipped and the nearest
            // AppCompatActivity below it is returned.
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                if (activity instanceof AppCompatActivity) {
                    return (AppCompatActivity) activity;
                }
            }
        }
        return null;
    }

    /**
     * The live activity of exactly that class, or null when it is not alive.
     */
    public Activity getActivity(Class<?> cls) {
        synchronized (activities) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                // Matches the runtime class exactly, so a subclass of cls does not count; with two
                // live instances, the newest wins.
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * Finishes every live activity and forgets them at once, so currentActivity no longer gives a
     * finishing screen.
     */
    public void finishAllActivity() {
        List<Activity> copy;
        synchronized (activities) {
            // Copying and clearing under the lock, then finishing outside it, keeps the lock free
            // while finish runs; the later onActivityDestroyed finds the activity already gone.
            copy = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity activity : copy) {
            // Screens that are already finishing are skipped, so finish is not called on them a
            // second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
