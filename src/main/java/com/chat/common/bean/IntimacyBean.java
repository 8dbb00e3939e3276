/*
 * A user paired with an intimacy tips text.
 */
package com.chat.common.bean;

public class IntimacyBean {
    public String intimacyTips;
    public UserInfoBean userInfo;
}
