package com.chat.common.bean;

/**
 *          Display switches.
 */

public class SwitchResult {

    /**
     * Keys naming the three switch fields.
     */
    public static final String ENTER_ROOM = "enterRoom";
    public static final String GIFT_EFFECT = "giftEffect";
    public static final String GIFT_BANNER = "giftBanner";

    /**
     * Zero means on for all three switches; any other value turns that effect off.
     */
    public int enterRoom;//Into the room. 0：On

    public int giftEffect;//Gift Animation 0：On

    public int giftBanner;//Gift Announcement 0：On

    public boolean carAnim(){
        return enterRoom == 0;
    }

    public boolean giftAnim(){
        return giftEffect == 0;
    }

    public boolean giftBanner(){
        return giftBanner == 0;
    }

}
