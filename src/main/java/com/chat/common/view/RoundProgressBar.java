/*
 * Draws a countdown ring whose remaining arc shrinks as progress runs from its start value to 100.
 * startProgress first stops any running countdown. It then builds a linear animator whose frames
 * write progress and redraw. An end listener calls the finish listener unless that animator was
 * cancelled. stopProgress cancels and resets progress to 100, which onDraw shows as an empty
 * track.
 */
package com.chat.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.chat.common.util.CommonUtils;

/**
 * A ring that counts down: startProgress fills it and it empties clockwise over three seconds,
 * then tells its finish listener. Starting again restarts the countdown.
 */
public class RoundProgressBar extends View {
    private static final long DURATION_MS = 3000;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float ringWidth = CommonUtils.dp(3);
    /**
     * Elapsed part of the countdown, 0 to 100.
     */
    private float progress = 100;
    private ValueAnimator animator;
    private OnFinishListener onFinishListener;

    public interface OnFinishListener {
        void onFinish();
    }

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(ringWidth);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(Color.WHITE);
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    /**
     * Starts the countdown from startProgress (0 is a full ring) in the given colour.
     */
    public void startProgress(int startProgress, int color) {
        // Stopping first cancels the old animator, and its cancel flag keeps it from calling
        // onFinish for the countdown being replaced.
        stopProgress();
        ringPaint.setColor(color);
        float from = Math.max(0, Math.min(100, startProgress));
        animator = ValueAnimator.ofFloat(from, 100f);
        // The duration scales with what is left, so the pace stays the same. Starting from 40
        // gives 3000 * 60 / 100 = 1800 ms, and starting from 100 gives a zero-length run.
        animator.setDuration((long) (DURATION_MS * (100 - from) / 100));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Each animator has its own flag. Cancelling an animator also ends it, so
            // onAnimationEnd checks the flag to skip the finish call.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            }
        });
        // Progress is set at once so a draw before the animator's first frame already shows the
        // start value.
        progress = from;
        animator.start();
    }

    /**
     * Stops the countdown without telling the finish listener.
     */
    public void stopProgress() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 100;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringWidth / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(oval, trackPaint);
        // The sweep is the remaining part of the ring, so progress 25 leaves 270 degrees.
        float sweep = 360f * (100 - progress) / 100;
        if (sweep > 0) {
            // The arc always ends at the top and starts sweep degrees before it, so it shrinks
            // back toward the top as progress rises. A sweep of 270 starts at -90 + 360 - 270 = 0,
            // three o'clock, and runs clockwise to the top.
            canvas.drawArc(oval, -90 + 360f - sweep, sweep, false, ringPaint);
        }
    }
}
