/*
 * Scales ViewPager pages by their distance from the centre: full size at the centre, shrinking
 * linearly to the minimum one page away.
 */
package com.chat.common.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    public float MAX_SCALE = 1.0f;
    public float MIN_SCALE = 0.9f;
    private final boolean isFill;

    public ScalePageTransformer(boolean scaleX) {
        this(scaleX, 1.0f, 0.9f);
    }

    public ScalePageTransformer(boolean scaleX, float maxScale, float minScale) {
        this.isFill = scaleX;
        this.MAX_SCALE = maxScale;
        this.MIN_SCALE = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }
        // tempScale is 1 minus the distance, so with the defaults 1.0 and 0.9 a page at 0.5 gets
        // 0.9 + 0.5 × 0.1 = 0.95, and any page at ±1 or beyond gets 0.9.
        float tempScale = position < 0 ? 1 + position : 1 - position;
        float slope = (MAX_SCALE - MIN_SCALE) / 1f;
        float scaleValue = MIN_SCALE + tempScale * slope;
        // Height is always scaled; width is scaled only when the first constructor argument was
        // true.
        if (isFill) {
            page.setScaleX(scaleValue);
        }
        page.setScaleY(scaleValue);
    }
}
