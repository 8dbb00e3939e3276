/*
 * Wraps one room chat message: the int type selects the kind, which the is* methods check, and
 * body holds the content and sender.
 */
package com.chat.common.bean;

public class RoomChatBean {

    public int type;
    public RoomChatBodyBean body;

    public boolean needRemove() {
        // Any type above 10, the red-package code, counts as removable, but 10 itself does not;
        // for example 11 gives true and 10 gives false.
        return type > MSG_TYPE;
    }

    public long getUserId() {
        // Returns 0 when either body or its userInfo is missing, so 0 also means there is no
        // sender.
        return null != this.body && null != this.body.userInfo ? this.body.userInfo.userid : 0L;
    }

    public boolean isUserMsg() {
        return type == 1;
    }

    public boolean isSystemMsg() {
        return type == 2;
    }

    public boolean isEnterMsg() {
        return type == 3;
    }

    public boolean isGiftMsg() {
        return type == 4;
    }

    public boolean isFightMsg() {
        return type == 7;
    }

    public boolean isSweetDrawMsg() {
        return type == 8;
    }

    public boolean isGuessingMsg() {
        return type == 9;
    }

    public boolean isRedPackageMsg(){
        return type == MSG_TYPE;
    }

    private static final int MSG_TYPE = 10;

    public static RoomChatBean getSayHelloMsg(){
        RoomChatBean roomChatBean = new RoomChatBean();
        RoomChatBodyBean bodyBean = new RoomChatBodyBean();
        bodyBean.isSayHello = true;
        roomChatBean.body = bodyBean;
        // Type 2 makes isSystemMsg true for this locally built greeting, which is marked by
        // isSayHello.
        roomChatBean.type = 2;
        return roomChatBean;
    }
}
