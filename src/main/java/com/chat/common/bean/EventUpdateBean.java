/*
 * Event carrying one type code set at construction, as there is no no-arg constructor; the two
 * predicates compare it with the constants.
 */
package com.chat.common.bean;

public class EventUpdateBean {
    public static final int TYPE_FRIEND_APPLY = 1;
    public static final int TYPE_CLUB_APPLY = 2;
    public int type;

    public EventUpdateBean(int type){
        this.type=type;
    }

    public boolean isUpdateFriendApply() {
        return type == TYPE_FRIEND_APPLY;
    }

    public boolean isUpdateClubApply() {
        return type == TYPE_CLUB_APPLY;
    }
}
