/*
 * Hosts at most one CommonNavigator, which fills the whole view, and relays the pager's three
 * callbacks to it. With no navigator set, the callbacks do nothing. Nothing here registers with a
 * pager, so the pager's listener has to call these methods itself.
 */
package com.chat.voice.ui.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holder of a tab strip that follows a ViewPager: the pager's events are passed to the navigator
 * set here.
 */
public class MagicIndicator extends FrameLayout {
    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        this(context, null);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagicIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any navigator shown before.
     */
    public void setNavigator(CommonNavigator navigator) {
        // Setting the same navigator again is a no-op, so its views are not removed and added
        // back.
        if (this.navigator == navigator) {
            return;
        }
        // Passing null just empties the holder.
        removeAllViews();
        this.navigator = navigator;
        if (navigator != null) {
            addView(navigator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public CommonNavigator getNavigator() {
        return navigator;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }
}
