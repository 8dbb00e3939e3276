/*
 * Finds views and dialogs by the text they show, for tests that drive the app's screens. text()
 * matches on containment across visible views; shown() and dialog() wait through AppFlow.await
 * until a match appears, laying out the tree and scrolling each RecyclerView row by row so rows
 * not yet bound can be found. click() climbs to a view that has a listener, menu() chains tab,
 * search and click, and collect() builds the text lists used in failure messages.
 */
package com.chat.voice;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Finds shown views by their text, and the dialogs on screen, for tests that drive the app's screens. */
public final class Find {
    private Find() {
    }

    /** The first shown TextView under root whose text contains the given text, or null. */
    public static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        // Containment means "600" matches a label reading "600 coins"; the search is depth-first
        // and the first match wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = text(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Waits until a TextView with the text shows on the activity's screen (scrolling its lists to bring rows in),
     * then returns it.
     */
    public static TextView shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view or, if it takes no clicks, the nearest parent that does (a list row's label). */
    public static void click(View v) {
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        AppFlow.idle();
    }

    /** From the main screen: the "me" tab, then its menu entry with this name; returns the screen it settles on. */
    public static Activity menu(Activity main, String name) {
        ViewGroup bottom = main.findViewById(R.id.ll_bottom);
        // Child index 3 of the bottom bar is the "me" tab.
        bottom.getChildAt(3).performClick();
        AppFlow.idle();
        // click() idles after the tap, and follow() then picks up any screen the entry opened.
        click(shown(main, name));
        return AppFlow.follow(main);
    }

    /** The dialog shown last, waiting for one. */
    public static Dialog latestDialog() {
        // A timeout is not reported here; the assertion below catches a missing dialog. After a
        // timeout the returned dialog may already have been dismissed.
        AppFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", d);
        return d;
    }

    /** The list row (the list's child) that holds the view. */
    public static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The same within a dialog. */
    public static TextView shown(Dialog dialog, String text) {
        return shown(dialog.getWindow().getDecorView(), text);
    }

    private static TextView shown(View root, String text) {
        // The tree is laid out again on every poll because views may have been added or resized
        // since the last one.
        AppFlow.await(() -> {
            AppFlow.layout(root);
            return text(root, text) != null || scrollTo(root, text);
        });
        // The search runs again after waiting; if it still finds nothing, the failure message
        // lists every text on screen.
        TextView v = text(root, text);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        assertNotNull("\"" + text + "\" on screen: " + texts, v);
        return v;
    }

    /** Waits until a dialog whose texts contain the given text is showing, then returns it. */
    public static Dialog dialog(String text) {
        AppFlow.await(() -> findDialog(text) != null);
        Dialog d = findDialog(text);
        assertNotNull("a dialog showing \"" + text + "\"", d);
        return d;
    }

    /** Scrolls each shown list row by row until a row with the text is laid out; false if none has it. */
    private static boolean scrollTo(View root, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        for (RecyclerView list : lists) {
            // A list without an adapter counts as having no rows.
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count; i++) {
                list.scrollToPosition(i);
                // The stand-in layouts size views loosely; a list gets at least the screen's size to lay rows out in.
                android.util.DisplayMetrics dm = list.getResources().getDisplayMetrics();
                // Example: a list measured 0×0 on a 1080×1920 screen is measured and laid out at
                // 1080×1920.
                int w = Math.max(list.getWidth(), dm.widthPixels), h = Math.max(list.getHeight(), dm.heightPixels);
                list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getLeft() + w, list.getTop() + h);
                // Stops at the first row that shows the text, leaving the list scrolled there so
                // the caller finds the view laid out.
                if (text(list, text) != null) return true;
            }
        }
        return false;
    }

    private static void lists(View v, List<RecyclerView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static Dialog findDialog(String text) {
        // Walks the dialogs newest first, so the dialog on top wins when several show the same
        // text.
        List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            // Dismissed dialogs and dialogs without a window are skipped.
            if (!d.isShowing() || d.getWindow() == null) continue;
            View root = d.getWindow().getDecorView();
            AppFlow.layout(root);
            if (text(root, text) != null || scrollTo(root, text)) return d;
        }
        return null;
    }

    /** The texts a dialog shows, in view order. */
    public static List<String> texts(Dialog d) {
        List<String> out = new ArrayList<>();
        collect(d.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty labels are left out of the list.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
