/*
 * A user paired with a num array.
 */
package com.chat.common.bean;

public class Super777ListBean {
    public int[] num;
    public UserInfoBean userInfo;
}
