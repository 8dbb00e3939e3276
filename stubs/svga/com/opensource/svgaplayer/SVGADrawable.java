// Stand-in for the SVGA player's SVGADrawable: draws a plain translucent placeholder and the animation's dynamic texts instead of the decoded frames.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;

public class SVGADrawable extends Drawable {
    final SVGAVideoEntity videoItem;
    final SVGADynamicEntity dynamicItem;
    private final Paint paint = new Paint();
    /**
     * True while nothing is shown: after clear() or when a Clear fill mode ends the animation.
     */
    boolean cleared;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
        paint.setColor(Color.argb(0x33, 0x80, 0x80, 0x80));
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared) {
            return;
        }
        Rect bounds = getBounds();
        canvas.drawRect(bounds, paint);
        int top = bounds.top;
        for (StaticLayout layout : dynamicItem.dynamicTexts.values()) {
            canvas.save();
            canvas.translate(bounds.exactCenterX(), top);
            layout.draw(canvas);
            canvas.restore();
            top += layout.getHeight();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
