/*
 * Draws a circular progress ring sized to the smaller side of the view. Each setter stores the
 * diameter, stroke width, track colour, gradient colours or progress, then asks for a redraw.
 * onDraw reads all of them, paints the full track circle and then the progress arc from twelve
 * o'clock. The arc uses a sweep gradient rotated so that its first colour sits at the top.
 */
package com.chat.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.chat.common.util.CommonUtils;

/**
 * A progress ring: a full track in the background colour and, from the top clockwise, an arc for
 * the progress (0 to 100) painted with the gradient colours.
 */
public class CircularRingPercentageView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Diameter of the ring's outer edge in pixels; 0 fits the view.
     */
    private int circleWidth;
    /**
     * Stroke width of both track and arc. onDraw subtracts it from the diameter so the stroke
     * stays inside the ring's outer edge.
     */
    private int roundWidth = CommonUtils.dp(4);
    /**
     * Two white stops by default, since the sweep gradient needs at least two colours.
     */
    private int[] colors = {Color.WHITE, Color.WHITE};
    private float progress;

    public CircularRingPercentageView(Context context) {
        this(context, null);
    }

    public CircularRingPercentageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularRingPercentageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.LTGRAY);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCircleWidth(int circleWidth) {
        this.circleWidth = circleWidth;
        invalidate();
    }

    public void setRoundWidth(int roundWidth) {
        this.roundWidth = roundWidth;
        invalidate();
    }

    public void setRoundBackgroundColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    /**
     * One colour paints the arc plainly; more colours run around it from the top.
     */
    public void setColors(int[] colors) {
        if (colors != null && colors.length > 0) {
            // A single colour is doubled so the gradient paints a flat arc. A null or empty array
            // leaves the current colours unchanged.
            this.colors = colors.length == 1 ? new int[]{colors[0], colors[0]} : colors;
            invalidate();
        }
    }

    /**
     * Clamped to 0..100.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        // Example: a 200x120 view with circleWidth 150 gives size 120 and diameter 120, and
        // circleWidth 0 also gives 120.
        int diameter = circleWidth > 0 ? Math.min(circleWidth, size) : size;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is measured to the stroke's centre line. With diameter 120 and width 12, r is
        // 54 and the stroke spans 48 to 60 from the centre. A width equal to or larger than the
        // diameter makes r 0 or less, and nothing is drawn.
        float r = (diameter - roundWidth) / 2f;
        if (r <= 0) {
            return;
        }
        oval.set(cx - r, cy - r, cx + r, cy + r);
        trackPaint.setStrokeWidth(roundWidth);
        canvas.drawCircle(cx, cy, r, trackPaint);
        if (progress > 0) {
            SweepGradient shader = new SweepGradient(cx, cy, colors, null);
            Matrix m = new Matrix();
            // SweepGradient starts at three o'clock. Rotating it by -90 around the centre puts its
            // first colour at the arc's start at the top.
            m.setRotate(-90, cx, cy);
            shader.setLocalMatrix(m);
            ringPaint.setShader(shader);
            ringPaint.setStrokeWidth(roundWidth);
            // Progress 25 sweeps 360 * 25 / 100 = 90 degrees, from the top to three o'clock.
            canvas.drawArc(oval, -90, 360 * progress / 100, false, ringPaint);
        }
    }
}
