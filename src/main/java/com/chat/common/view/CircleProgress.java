/*
 * A progress indicator that fills a rounded rectangle and then erases a pie wedge from it, so the
 * visible part of a centred circle grows with progress. Both shapes are drawn into an offscreen
 * layer, so the erasing only affects this view's own pixels. setProgress stores a value from 0 to
 * 100 and requests a redraw.
 */
package com.chat.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.chat.common.util.CommonUtils;

public class CircleProgress extends View {
    /**
     * Expected range 0 to 100; values outside it make onDraw draw nothing.
     */
    private float progress = 0;
    /**
     * Fixed 66.8dp radius of the wedge, independent of the measured size.
     */
    private float radius = CommonUtils.dp2px(66.8f);

    private Paint clearPaint = new Paint();
    private Paint ringPaint;

    private int viewHeight;
    private int viewWidth;

    public CircleProgress(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        clearPaint.setAntiAlias(true);
        clearPaint.setStyle(Paint.Style.FILL);
        // DST_OUT removes existing layer pixels wherever this paint draws, which turns the wedge
        // into a transparent cut.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        ringPaint = new Paint();
        ringPaint.setColor(Color.parseColor("#503E90"));
        ringPaint.setStrokeWidth(3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthSpecModel == MeasureSpec.EXACTLY) {
            viewWidth = widthSpecSize;
        } else {
            // Any mode other than EXACTLY, including AT_MOST, uses 56dp (twice the 28dp default)
            // and ignores the given size.
            viewWidth = defaultSize() * 2;
        }
        int heightSpecModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightSpecModel == MeasureSpec.EXACTLY) {
            viewHeight = heightSpecSize;
        } else {
            viewHeight = defaultSize() * 2;
        }

        setMeasuredDimension(viewWidth, viewHeight);
    }

    private int defaultSize() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (progress < 0 || progress > 100) return;
        // An offscreen layer is needed so DST_OUT clears only the rectangle drawn here and not
        // what lies behind the view.
        int sc = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(new RectF(0, 0, viewWidth, viewHeight), CommonUtils.dp2px(15), CommonUtils.dp2px(15), ringPaint);
        RectF rectF = new RectF(viewWidth / 2 - radius, viewHeight / 2 - radius, viewWidth / 2 + radius, viewHeight / 2 + radius);
        // Starts at progress*3.6-140 degrees and sweeps the rest of the circle. For example, at 25
        // it starts at -50 and erases 270 degrees, leaving 90 degrees filled. At 0 the whole
        // circle is cut, and at 100 nothing is cut.
        canvas.drawArc(rectF, progress / 100 * 360 - 140, 360 - progress / 100 * 360, true, clearPaint);
        canvas.restoreToCount(sc);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // postInvalidate lets progress be set from a non-UI thread.
        postInvalidate();
    }
}
