/*
 * Callback a gift row uses to tell its owner which slot finished.
 */
package com.chat.common.view.livegift;

public interface GiftAnimationListener {
    /**
     * 礼物动画完成监听
     */
    void onGiftFinished(int index);
}
