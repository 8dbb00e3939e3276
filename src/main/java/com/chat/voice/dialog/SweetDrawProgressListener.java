package com.chat.voice.dialog;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

/**
 * Passes every animation frame to SweetDrawDialog.updateProgress. The start, end, params and side
 * values are fixed when the listener is created and stay the same for the whole animation.
 */
public final class SweetDrawProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final SweetDrawDialog dialog;
    public final int start;
    public final int end;
    public final FrameLayout.LayoutParams params;
    public final int side;

    public SweetDrawProgressListener(SweetDrawDialog luckyPanDialog2, int start, int end, FrameLayout.LayoutParams layoutParams, int side) {
        this.dialog = luckyPanDialog2;
        this.start = start;
        this.end = end;
        this.params = layoutParams;
        this.side = side;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SweetDrawDialog.updateProgress(this.dialog, this.start, this.end, this.params, this.side, valueAnimator);
    }
}
