/*
 * Tells which list should refresh, by type: 2 friends, 3 friend requests, 4 club requests, 5
 * newcomer guide.
 */
package com.chat.common.bean;

public class UpdateDataBean {
    public int type;

    public boolean isFriendList(){
        return type == 2;
    }

    public boolean isFriendApplyList(){
        return type == 3;
    }

    public boolean isClubApplyList(){
        return type == 4;
    }

    public boolean isNewerGuide(){
        return type == 5;
    }
}
