/*
 * Draws a spinning arc whose angle comes from a single ValueAnimator. Attach, detach, visibility
 * changes and startLoading all go through updateAnimation. It creates and starts the animator
 * while the view is attached and shown, and tears it down otherwise. Each animation frame stores
 * the angle and invalidates, and onDraw rotates both the arc and its gradient by that angle.
 */
package com.chat.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.chat.common.util.CommonUtils;

/**
 * A busy indicator: a three-quarter ring fading through the app's blue and violet, turning once a
 * second while the view is shown.
 */
public class RingColorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Matrix matrix = new Matrix();
    /**
     * Colour stops for the sweep: transparent at the start of the arc, fading to blue and then to
     * violet at its leading end.
     */
    private final int[] colors = {Color.TRANSPARENT, Color.parseColor("#74C2F7"), Color.parseColor("#7174F6")};
    private ValueAnimator animator;
    private float angle;

    public RingColorView(Context context) {
        this(context, null);
    }

    public RingColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(CommonUtils.dp(3));
    }

    /**
     * Shows the view and starts turning.
     */
    public void startLoading() {
        setVisibility(VISIBLE);
        updateAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    /**
     * Turns only while attached and shown, so a hidden spinner costs nothing.
     */
    private void updateAnimation() {
        if (isAttachedToWindow() && isShown()) {
            // The null check stops repeated calls from stacking animators and leaves a running one
            // alone.
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0f, 360f);
                animator.setDuration(1000);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(a -> {
                    angle = (float) a.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            }
        } else {
            // The animator is cancelled and dropped, so the next show starts a fresh one that runs
            // again from 0 degrees.
            stopAnimation();
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        // The oval is inset by half the stroke width so the stroke stays inside the view.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stops at 0, 0.4 and 0.75 of a turn put violet at 270 degrees, the arc's end. The
        // colour therefore runs from clear at the tail to violet at the head.
        SweepGradient shader = new SweepGradient(cx, cy, colors, new float[]{0f, 0.4f, 0.75f});
        // The gradient rotates by the same angle as the arc, so the fade stays fixed to the arc as
        // it turns.
        matrix.setRotate(angle, cx, cy);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawArc(oval, angle, 270, false, paint);
    }
}
