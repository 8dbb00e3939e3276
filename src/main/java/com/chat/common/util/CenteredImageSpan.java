/*
 * An image span that centres its bitmap on the vertical middle of the surrounding text rather than
 * on the baseline. getSize widens the line's font metrics so the image fits around that middle,
 * and draw shifts the canvas to the same middle before drawing the drawable, which is held through
 * a weak reference.
 */
package com.chat.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {

    private WeakReference<Drawable> drawableRef;

    public CenteredImageSpan(Context context, Bitmap bitmap, int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int imageHeight = rect.bottom - rect.top;
            int centerY = fmPaint.ascent + fontHeight / 2;
            
            // Example: ascent -30 and descent 10 give fontHeight 40 and centerY -10, so a 20 px
            // image sets ascent to -20 and bottom to 0.
            fm.ascent = centerY - imageHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + imageHeight / 2;
            fm.descent = fm.bottom;
        }

        // The span's width is the right edge of the drawable's bounds.
        return rect.right;
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getCachedDrawable();
        canvas.save();

        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        int fontHeight = fmPaint.descent - fmPaint.ascent;
        
        // y is the baseline, and y plus descent minus half the font height is the text's middle;
        // subtracting half the image height puts the image's top there.
        int transY = y + fmPaint.descent - fontHeight / 2 - (d.getBounds().bottom - d.getBounds().top) / 2;

        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }

    /**
     * Reuses the drawable while it is still reachable and fetches a fresh one from getDrawable
     * once it has been collected.
     */
    private Drawable getCachedDrawable() {
        Drawable drawable = null;
        if (drawableRef != null) {
            drawable = drawableRef.get();
        }
        if (drawable == null) {
            drawable = getDrawable();
            drawableRef = new WeakReference<>(drawable);
        }
        return drawable;
    }
}
