/*
 * Member row pairing a user with a club id and role code plus a local selection flag; helpers map
 * the role to an icon and a localized name.
 */
package com.chat.common.bean;

import android.content.Context;

import com.chat.common.R;

public class ClubMemberBean {
    public UserInfoBean userInfo;
    public String clubId;
    public int role;//'成员角色 0 无 1创建人 2管理员 3 成员 4 游客',


    public boolean isSelect;//仅本地做标记

    public static final int TYPE_CANCEL_ADMIN=1;
    public static final int TYPE_ADMIN =2;
    public static final int TYPE_KICK =3;

    public boolean isCreator(){
        return role==1;
    }
    /**
     * Passing false writes role 3 whatever the previous role was, including creator.
     */
    public void setAdmin(boolean isAdmin){
        if (isAdmin){
            role=2;
        }else {
            role=3;
        }
    }
    public boolean isAdmin(){
        return role==2;
    }
    public boolean isMember(){
        return role==3;
    }

    /**
     * Roles 1 and 2 get their own icons; every other code, including 0 and 4, falls back to the
     * member icon, and getRoleName uses the same three-way split.
     */
    public int getRoleRes(){
        if (isCreator()){
            return R.drawable.icon_club_creator;
        }
        if (isAdmin()){
            return R.drawable.icon_club_manager;
        }
        return R.drawable.icon_club_member;
    }

    public String getRoleName(Context cxt){
        if (isCreator()){
            return cxt.getString(R.string.HU_APP_KEY_247);
        }
        if (isAdmin()){
            return cxt.getString(R.string.HU_APP_KEY_253);
        }
        return cxt.getString(R.string.HU_APP_KEY_248);
    }

}
