/*
 * A reward notice: coins, times, room id, text and the user.
 */
package com.chat.common.bean;

public class LuckyRewardBean {
    public String coins;
    public String times;
    public String roomid;
    public String txt;
    public UserInfoBean userInfo;
}
