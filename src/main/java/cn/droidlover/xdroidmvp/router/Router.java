/*
 * Fluent builder that collects a target class, extras, flags, a request code and a transition,
 * which launch turns into a single start call. Extras gather in their own Bundle and are copied
 * into the intent only at launch. How launch starts the activity depends on whether the context is
 * an Activity.
 */
package cn.droidlover.xdroidmvp.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Builds an intent fluently and launches it: Router.newIntent(context).putString(..).to(X.class).launch().
 */
public class Router {

    /**
     * Because launch treats -1 as no request code, requestCode(-1) starts a plain activity.
     */
    private static final int NO_REQUEST_CODE = -1;

    private final Context context;
    private final Intent intent = new Intent();
    /**
     * Putting the same key twice keeps the last value.
     */
    private final Bundle extras = new Bundle();
    private Class<?> target;
    private int requestCode = NO_REQUEST_CODE;
    /**
     * Kept apart from the anim ids so that anim(0, 0) is told apart from never calling anim.
     */
    private boolean hasAnim;
    private int enterAnim;
    private int exitAnim;

    private Router(Context context) {
        this.context = context;
    }

    public static Router newIntent(Context context) {
        return new Router(context);
    }

    public Router to(Class<?> target) {
        this.target = target;
        return this;
    }

    public Router putString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Router putInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Router putLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public Router putBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Router putParcelable(String key, Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    public Router putParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        extras.putParcelableArrayList(key, value);
        return this;
    }

    public Router addFlags(int flags) {
        intent.addFlags(flags);
        return this;
    }

    /**
     * Launches for a result; only an Activity context can receive it.
     */
    public Router requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * The transition of the launching activity; anim(0, 0) means none.
     */
    public Router anim(int enterAnim, int exitAnim) {
        this.hasAnim = true;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public void launch() {
        // Without a context or a target, launch does nothing.
        if (context == null || target == null) {
            return;
        }
        // The class is set only here, so to() can come anywhere in the chain.
        intent.setClass(context, target);
        intent.putExtras(extras);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // With a request code, the result comes back to this activity's onActivityResult.
            if (requestCode != NO_REQUEST_CODE) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
            if (hasAnim) {
                // Called right after the start, because overridePendingTransition applies to the
                // transition just begun.
                activity.overridePendingTransition(enterAnim, exitAnim);
            }
        } else {
            // Outside an activity there is no task to join.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // On this path the request code and the transition are not used.
            context.startActivity(intent);
        }
    }
}
