/*
 * Models a room broadcast event: type holds one of the TYPE_ codes, each is* method compares it
 * with exactly one code, and data carries the payload. hasLink checks data and then data.link
 * before asking the link, so callers need no null checks of their own.
 */
package com.chat.common.bean;

public class RoomBroadcast {

    public int type;
    public BroadCastDataBean data;

    /**
     * No constant here uses 1, so a type of 1 or any unlisted value makes every is* method return
     * false.
     */
    public static final int TYPE_PK_WIN = 2;
    public static final int TYPE_ROOM_BOX = 3;
    public static final int TYPE_ROOM_CRYSTAL = 4;
    public static final int TYPE_ROOM_SWEET_DRAW = 5;
    public static final int TYPE_ROOM_GAME_WIN = 6;
    public static final int TYPE_ROOM_RED_PACKAGE = 7;

    public boolean isPkWin() {
        return type == TYPE_PK_WIN;
    }

    public boolean isRoomBox() {
        return type == TYPE_ROOM_BOX;
    }

    public boolean isRoomCrystal() {
        return type == TYPE_ROOM_CRYSTAL;
    }

    public boolean isRoomGameWin() {
        return type == TYPE_ROOM_GAME_WIN;
    }

    public boolean isRoomSweetDraw() {
        return type == TYPE_ROOM_SWEET_DRAW;
    }

    public boolean isRoomRedPackage() {
        return type == TYPE_ROOM_RED_PACKAGE;
    }

    public boolean hasLink(){
        return data != null && data.link != null && data.link.hasLink();
    }
}
