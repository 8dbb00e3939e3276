/*
 * Plain holder of two text strings, a Link and a UserInfoBean, with no behaviour.
 */
package com.chat.common.bean;

public class RechargeTipResult {
    public String txt1;
    public String txt2;
    public Link link;
    public UserInfoBean userInfo;

}
