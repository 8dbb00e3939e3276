/*
 * CommonNavigator calls exactly one of these methods on every title each time it applies a
 * selection.
 */
package com.chat.voice.ui.view.indicator;

/**
 * One title of a CommonNavigator. The navigator tells it when its page becomes the selected one
 * and when it stops being selected.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
