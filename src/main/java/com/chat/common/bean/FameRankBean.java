/*
 * One fame hall row: points, rank text, reward and the user.
 */
package com.chat.common.bean;

public class FameRankBean {
    public String points;
    public String rankStr;
    public String reward;
    public UserInfoBean userInfo;
}
