/*
 * Called from WheelView's scrolling with the item indices before and after the step.
 */
package com.chat.voice.ui.view.wheelview;

/**
 * Told each time the user's scrolling moves a wheel to another item.
 */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
