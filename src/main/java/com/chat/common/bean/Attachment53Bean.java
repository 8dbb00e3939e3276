package com.chat.common.bean;

/**
 * Texts fromTle and toTle are shown to the other side and to this user respectively.
 */
public class Attachment53Bean {
    public UserInfoBean fromUser;
    public UserInfoBean toUser;
    public String img;//礼物图片
    public String desc1;//'' '送给'  彩色区'
    public String desc2;//& '′' 彩色区
    public String fromTle;//对方显示
    public String toTle;//自己显示
}
