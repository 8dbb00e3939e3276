/*
 * Builds room messages whose constructors each fill only some fields, and turns them into JSON
 * through the app's shared Gson.
 */
package com.chat.common.bean.im;

import com.chat.common.AppHolder;

public class RoomImBean {

    public long id;
    public long userid;
    public String roomid;
    public String content;
    public int type;
    public int seat;
    public int status;
    public int isInvite;
    public long targetUserid;

    public RoomImBean(long id) {
        this.id = id;
    }

    public RoomImBean(String roomid) {
        this.roomid = roomid;
    }

    public RoomImBean(String roomid, long userid) {
        this.roomid = roomid;
        this.userid = userid;
    }

    public RoomImBean(String roomid, String content) {
        this.roomid = roomid;
        this.content = content;
    }

    /**
     * Sets type from the seat: seat 0 gives type 1, and any other seat, such as 4, gives type 2. A
     * call with an int second argument picks this constructor, while a long picks the userid one.
     */
    public RoomImBean(String roomid, int seat) {
        this.seat = seat;
        this.roomid = roomid;

        if (seat == 0) {
            type = 1;
        } else {
            type = 2;
        }
    }

    public String toString() {
        return AppHolder.getGson().toJson(this);
    }
}
