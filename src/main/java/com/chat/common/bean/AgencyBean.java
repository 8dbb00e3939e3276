/*
 * One agency list row that pairs a user with cash and member figures.
 */
package com.chat.common.bean;

/**
 * Row of the country agency list; the header row is built locally with isTitle set.
 */
public class AgencyBean {
    public String cash;
    public boolean isTitle;
    public String member;
    public UserInfoBean userInfo;
}
