/*
 * Implemented by the indicator that CommonNavigator adds below its titles. The bounds arrive after
 * each layout of the titles, and pager events are forwarded as they happen.
 */
package com.chat.voice.ui.view.indicator;

import android.graphics.Rect;

import java.util.List;

/**
 * The mark drawn under the titles of a CommonNavigator. It gets the titles' bounds, in the title
 * row's coordinates, and follows the pager's scroll.
 */
public interface IPagerIndicator {

    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
