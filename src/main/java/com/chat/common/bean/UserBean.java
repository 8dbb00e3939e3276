/*
 * Holds a user entry with profile and text fields, used for both friend and family applications. A
 * non-empty id marks a family application, so getApplyType returns TYPE_CLUB and getApplyId
 * returns id; otherwise the entry is a friend request that uses applyId.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class UserBean {

    public static final int TYPE_FRIEND = 1;//Friends

    public static final int TYPE_CLUB = 2;//Guilds

    public String value;

    public String reward;

    public String level;

    public String trophy;

    public String id;

    public UserInfoBean userInfo;

    public String txt;

    public int fight;

    public String applyId;

    /**
     * True only when fight is 0.
     */
    public boolean isChallenged(){
        return fight==0;
    }    


    public int getApplyType(){
        //Applications for Family
        if(!TextUtils.isEmpty(id)){
            return TYPE_CLUB;
        }
        //Friend applications
        return TYPE_FRIEND;
    }


    public String getApplyId(){
        //Applications for Family
        if(!TextUtils.isEmpty(id)){
           return id;
        }
        //Friend applications
        return applyId;
    }
}
