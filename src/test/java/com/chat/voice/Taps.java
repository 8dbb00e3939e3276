/*
 * Helpers a test uses to act on what the app shows under Robolectric. click finds a visible text
 * with find, climbs to the nearest clickable ancestor and clicks it; on failure, a dump of the
 * view tree goes into the error. opened, answer and back handle results between screens. They take
 * the next intent started for a result from the caller's shadow and drop the same intent from the
 * application's queue, then either build that activity or deliver a result. Each step ends with
 * AppFlow.idle so posted main-thread work has run before the test looks again.
 */
package com.chat.voice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.common.util.ToastUtils;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Finding and tapping what a screen or dialog shows, and reading its toasts. */
public final class Taps {

    private Taps() {
    }

    /** Clicks the nearest clickable view holding (or being) the visible text {@code text}. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows \"" + text + "\" in " + dump(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppFlow.idle();
    }

    /** The visible view showing exactly {@code text}, or null. */
    public static View find(View v, String text) {
        // A view that is not VISIBLE hides its whole subtree, so nothing under a GONE or INVISIBLE
        // parent is found; the first match in depth-first order wins.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The dialog shown last, if still showing. */
    public static Dialog dialog() {
        AppFlow.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives null both when no dialog was shown and when the latest one has been dismissed.
        return d != null && d.isShowing() ? d : null;
    }

    /** Forgets earlier toasts, including the app's at-most-one-per-3-seconds throttle. */
    public static void clearToasts() {
        // Both must be cleared: ShadowToast.reset drops the recorded toasts, and zeroing
        // lastToastTime lets the app show the next toast instead of throttling it.
        ShadowToast.reset();
        try {
            Field f = ToastUtils.class.getDeclaredField("lastToastTime");
            f.setAccessible(true);
            f.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the screen {@code caller} started for a result (set up, as Android would show it). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Activity opened(Activity caller) {
        AppFlow.idle();
        // getNextStartedActivityForResult takes the record off the caller, so a second call sees
        // the next start, or null.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        if (started == null) throw new AssertionError("nothing was started for a result");
        // The same start is also queued on the application; removing it when filterEquals matches
        // keeps later peekNextStartedActivity checks, such as the one in InRoom.next, from seeing
        // this screen again.
        Intent same = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (same != null && same.filterEquals(started.intent)) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        try {
            Class cls = Class.forName(started.intent.getComponent().getClassName());
            // setup() takes the new activity through create, start, postCreate, resume and
            // visible, as Android would show it.
            return (Activity) Robolectric.buildActivity(cls, started.intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers what {@code caller} started for a result (a system screen such as a picker) with this result. */
    public static Intent answer(Activity caller, int resultCode, Intent data) {
        AppFlow.idle();
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        if (started == null) throw new AssertionError("nothing was started for a result");
        Intent same = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (same != null && same.filterEquals(started.intent)) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // receiveResult delivers to the caller's onActivityResult with the request code recorded
        // for that intent.
        shadowOf(caller).receiveResult(started.intent, resultCode, data);
        AppFlow.idle();
        return started.intent;
    }

    /** Hands the result {@code callee} finished with back to {@code caller}. */
    public static void back(Activity caller, Activity callee) {
        AppFlow.idle();
        // The callee's result code and data are whatever it set before finishing, and
        // callee.getIntent() identifies which request is being answered.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(),
                shadowOf(callee).getResultIntent());
        AppFlow.idle();
    }

    private static String dump(View v) {
        StringBuilder b = new StringBuilder(v.getClass().getSimpleName());
        if (v instanceof TextView) b.append('"').append(((TextView) v).getText()).append('"');
        if (v.getVisibility() != View.VISIBLE) b.append("(hidden)");
        if (v instanceof ViewGroup) {
            b.append('[');
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i))).append(' ');
            b.append(']');
        }
        return b.toString();
    }

    /** A screen's own field, for state it keeps without showing (a value it will send). */
    public static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
