/*
 * One crystal record: its level, otime and the user it belongs to.
 */
package com.chat.common.bean;

public class CrystalOpenBean {
    public int level;
    public long otime;
    public UserInfoBean userInfo;
}
