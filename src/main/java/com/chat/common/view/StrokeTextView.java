/*
 * Draws outlined text by running TextView's own drawing twice per onDraw, first with the shared
 * TextPaint set to stroke and then set to fill. setTextColor normally asks for a redraw.
 * invalidate therefore ignores calls while drawingStroke is set, and both colour swaps happen
 * inside that window, so drawing does not schedule endless redraws.
 */
package com.chat.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.chat.common.util.CommonUtils;

/**
 * Text with a dark outline: each draw paints the text stroked in the outline colour first, then
 * filled in the view's own text colour on top.
 */
public class StrokeTextView extends AppCompatTextView {
    private final int strokeColor = Color.parseColor("#99000000");
    private final float strokeWidth = CommonUtils.dp(1.5f);
    /**
     * Set while the colours are swapped inside onDraw, so the swap does not ask for another draw.
     */
    private boolean drawingStroke;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The real colours are saved before the swap so the fill pass can restore them.
        ColorStateList textColors = getTextColors();
        TextPaint paint = getPaint();
        drawingStroke = true;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeWidth);
        setTextColor(strokeColor);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        // Resetting the stroke width leaves the paint set for filling, both for the second pass
        // and for any later use.
        paint.setStrokeWidth(0);
        setTextColor(textColors);
        drawingStroke = false;
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        if (!drawingStroke) {
            super.invalidate();
        }
    }
}
