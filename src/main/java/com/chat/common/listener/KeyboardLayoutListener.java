/*
 * Moves targetView up while the soft keyboard covers anchorView, and moves it back when the
 * keyboard closes, optionally hiding it. Each global layout callback measures the keyboard, and
 * the shifted flag and saved offset carry state between callbacks.
 */
package com.chat.common.listener;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View targetView;
    private final View anchorView;
    private boolean hideOnDismiss;
    private boolean shifted = false;
    private int offset;

    public KeyboardLayoutListener(View targetView, View anchorView, boolean hideOnDismiss) {
        this.targetView = targetView;
        this.anchorView = anchorView;
        this.hideOnDismiss = hideOnDismiss;
    }

    @Override
    public void onGlobalLayout() {
        Rect bounds = new Rect();
        targetView.getWindowVisibleDisplayFrame(bounds);

        // More than 300 px below the visible frame counts as an open keyboard.
        int keyboardHeight = targetView.getRootView().getHeight() - bounds.bottom;
        if (keyboardHeight > 300) {
            if (shifted) {
                return;
            }
            int[] anchorLocation = new int[2];
            anchorView.getLocationInWindow(anchorLocation);
            // For example, an anchor top of 1100 plus a height of 200 against a visible bottom of
            // 1200 gives 100, so the view moves up 100 px.
            offset = anchorLocation[1] + anchorView.getHeight() - bounds.bottom;

            // The view is shifted once per keyboard opening; later layout passes while the keyboard
            // stays open keep this offset.
            if (offset != 0) {
                shifted = true;
                ObjectAnimator.ofFloat(targetView, View.TRANSLATION_Y, 0, -offset)
                        .setDuration(200)
                        .start();
            }
        } else if (shifted) {
            shifted = false;
            // Undoes the saved offset; with hideOnDismiss, the view is set GONE as this animation
            // starts.
            ObjectAnimator.ofFloat(targetView, View.TRANSLATION_Y, -offset, 0).start();
            if(hideOnDismiss){
                targetView.setVisibility(View.GONE);
            }
        }
    }
}
