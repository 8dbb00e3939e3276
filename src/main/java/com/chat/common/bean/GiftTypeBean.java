/*
 * Describes one gift tab. isGift tests type against TYPE_GIFT, while the other predicates test
 * gtype, so one tab can be a gift tab and also a fun, bag or lucky tab.
 */
package com.chat.common.bean;

public class GiftTypeBean {
    public static final int TYPE_GIFT = 1;
    public static final int FUN_GIFT = 5;
    public static final int BAG_GIFT = 6;
    public static final int LUCKY_GIFT = 7;

    public int type;
    public String tle;
    public int gtype;

    public boolean isGift() {
        return type == TYPE_GIFT;
    }

    public boolean isFunGift() {
        return gtype == FUN_GIFT;
    }

    public boolean isBag() {
        return gtype == BAG_GIFT;
    }


    public boolean isLuckyGift() {
        return gtype == LUCKY_GIFT;
    }
}
