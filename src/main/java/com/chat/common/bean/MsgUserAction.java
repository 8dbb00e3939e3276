/*
 * One action chosen in the user dialog, with a target user and text.
 */
package com.chat.common.bean;

/**
 * Action picked in the room user dialog: 1 names a user (userid and mark), 2 selects a name, 3
 * kicks userid.
 */
public class MsgUserAction {
    public int type;
    public long userid;
    public String content;

    public MsgUserAction(int type, long userid, String content) {
        this.type = type;
        this.userid = userid;
        this.content = content;
    }

    /**
     * Leaves userid at 0, for actions that target no user, such as type 2.
     */
    public MsgUserAction(int type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * Leaves content null, for actions that carry only a user, such as type 3.
     */
    public MsgUserAction(int type, long userid) {
        this.type = type;
        this.userid = userid;
    }
}
