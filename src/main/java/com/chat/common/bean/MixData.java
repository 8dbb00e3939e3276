/*
 * Bundles the ids for a menu's mix field and serializes itself to JSON through the app's shared
 * Gson instance.
 */
package com.chat.common.bean;

import com.chat.common.AppHolder;

/**
 * 目前用于菜单的mix字段
 */

public class MixData {
    //好友id
    public String tid;
    public String userid;

    //俱乐部id
    public String clubId;

    public String roomid;

    public int ctype;

    public int from;

    public MixData() {
    }

    /**
     * Copies one id into roomid, clubId, userid and tid, so the value is present in whichever of
     * those fields is read.
     */
    public MixData(String roomid) {
        this.roomid = roomid;

        clubId = roomid;
        userid = roomid;
        tid = roomid;
    }

    @Override
    public String toString() {
        return AppHolder.getGson().toJson(this);
    }
}
