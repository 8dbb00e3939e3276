/*
 * Configures the window of a plain Dialog. init removes the background and padding and stretches
 * the window to full width, while setGravity, setAnimation and setSize place, animate and size it.
 * Every setter works through getWindow and does nothing when there is no window.
 */
package com.garrolin.game;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Plain dialog for the game panel: full width, transparent window, sized and placed by the
 * caller.
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Activity activity) {
        super(activity);
    }

    /**
     * Clears the window's own background and padding so the content fills it.
     */
    public void init() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Without this, the decor view's padding would leave a margin around the content even
            // in a full-width window.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Changed params only take effect once they are written back through setAttributes.
            window.setAttributes(params);
        }
    }

    public void setAnimation(int styleRes) {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(styleRes);
        }
    }

    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    /**
     * Full screen width and the given height in pixels.
     */
    public void setSize(Activity activity, int height) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height is in pixels, or one of the ViewGroup.LayoutParams constants such as
            // WRAP_CONTENT.
            params.height = height;
            window.setAttributes(params);
        }
    }
}
