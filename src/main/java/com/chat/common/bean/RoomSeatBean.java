/*
 * One mic seat: st holds the seat state, banned and offmic hold the mic restrictions, and userInfo
 * holds the occupant.
 */
package com.chat.common.bean;

import java.util.List;

public class RoomSeatBean {

    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_BAN = 2;//麦位禁言
    public static final int TYPE_LOCK = 3;

    /**
     * A seat starts as normal, st 1, which matches TYPE_NORMAL; isLock tests for 3, the value of
     * TYPE_LOCK.
     */
    public int st = 1;
    public int seat;
    public int banned;
    public int offmic;
    public int tone;
    public String stars;
    public UserInfoBean userInfo;
    public List<FunAnimBean> func;
    public long time;
    public boolean isSelect;

    public RoomSeatBean(int seat) {
        this.seat = seat;
    }

    public boolean isNormal() {
        return st == 1;
    }

    public boolean isLock() {
        return st == 3;
    }

    public boolean isBan() {
        return banned == 1;
    }

    public boolean openMic(){
        // The mic counts as open only when the seat is not banned and offmic is exactly 0.
        return !isBan() && offmic == 0;
    }
}
