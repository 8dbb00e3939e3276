/*
 * Draws one rounded rectangle along the bottom edge of the view. onPositionDataProvide stores a
 * copy of the title bounds. onPageScrolled then computes the line's left and right edges by
 * interpolating between the current title and the next one, and picks a blended colour. onDraw
 * paints the stored rectangle. A size change keeps the line on the bottom edge. Nothing is drawn
 * until a scroll event has produced a rectangle of positive width.
 */
package com.chat.voice.ui.view.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A rounded line under the selected title that slides to the next title while the pager scrolls.
 * Mode 2 draws a line of the set width centred on the title; the other modes span the whole
 * title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    /**
     * The constructor sets defaults of 3dp height and 10dp width. At density 2 these are 6 px and
     * 20 px.
     */
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private int[] colors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private final RectF lineRect = new RectF();
    /**
     * A copy is kept because CommonNavigator clears and refills its own list on every layout.
     */
    private final List<Rect> titleBounds = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = 3 * getResources().getDisplayMetrics().density;
        lineWidth = 10 * getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /**
     * With several colours, page n uses colours[n % count] and the colour blends while scrolling.
     */
    public void setColors(int... colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        this.titleBounds.clear();
        this.titleBounds.addAll(titleBounds);
    }

    private float lineLeft(Rect title) {
        if (mode == MODE_EXACTLY) {
            // Example: a title centred at 100 with a line width of 20 gives a line from 90 to 110.
            return title.centerX() - lineWidth / 2f;
        }
        return title.left;
    }

    private float lineRight(Rect title) {
        if (mode == MODE_EXACTLY) {
            return title.centerX() + lineWidth / 2f;
        }
        return title.right;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleBounds.isEmpty()) {
            return;
        }
        // The position is clamped to the known titles. On the last title, next is the same title,
        // so the line stays where it is.
        int currentIndex = Math.min(Math.max(position, 0), titleBounds.size() - 1);
        int nextIndex = Math.min(currentIndex + 1, titleBounds.size() - 1);
        Rect current = titleBounds.get(currentIndex);
        Rect next = titleBounds.get(nextIndex);
        // Example: lefts of 0 and 120 with an offset of 0.5 give a left of 60.
        float left = lineLeft(current) + (lineLeft(next) - lineLeft(current)) * positionOffset;
        float right = lineRight(current) + (lineRight(next) - lineRight(current)) * positionOffset;
        // Uses the view's current height. Before layout this is 0, which puts the line above the
        // view.
        float bottom = getHeight();
        lineRect.set(left, bottom - lineHeight, right, bottom);
        if (colors != null && colors.length > 0) {
            // Colours repeat by index. For example, with 2 colours, index 3 uses colours[1].
            int from = colors[Math.abs(currentIndex) % colors.length];
            int to = colors[Math.abs(nextIndex) % colors.length];
            // ArgbEvaluator blends each channel and returns a boxed Integer, hence the cast.
            paint.setColor((Integer) argbEvaluator.evaluate(positionOffset, from, to));
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the line's thickness. If no rectangle exists yet, lineHeight is used.
        float height = lineRect.height();
        lineRect.bottom = h;
        lineRect.top = h - (height > 0 ? height : lineHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first scroll event the rectangle is empty, so nothing is drawn.
        if (lineRect.width() > 0) {
            canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
        }
    }
}
