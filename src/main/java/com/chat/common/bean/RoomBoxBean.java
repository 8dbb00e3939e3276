/*
 * A room's box: its id, boxs text, count and countdown; a num of 0 means no box.
 */
package com.chat.common.bean;

/**
 * Treasure box of a room; otime is the countdown in seconds.
 */
public class RoomBoxBean {
    public String boxid;
    public String boxs;
    public int num;
    public long otime;

    public boolean hasBox() {
        return num > 0;
    }
}
