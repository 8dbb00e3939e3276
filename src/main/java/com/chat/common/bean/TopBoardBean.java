/*
 * A board entry holding two users and a club, with a helper that picks its image.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class TopBoardBean {
    public UserInfoBean loverUserInfo;
    public UserInfoBean userInfo;
    public ClubInfoBean clubInfo;

    /**
     * Club boards show the club image, the others the user's avatar; empty when neither is there.
     */
    public String getImg() {
        // A club with an empty image falls through to the avatar, and that avatar may itself be
        // null.
        if (clubInfo != null && !TextUtils.isEmpty(clubInfo.img)) {
            return clubInfo.img;
        }
        if (userInfo != null) {
            return userInfo.avatar;
        }
        return "";
    }
}
