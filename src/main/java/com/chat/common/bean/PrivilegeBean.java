/*
 * Plain display data for one privilege: icon, title, description and explanation.
 */
package com.chat.common.bean;

/**
 * 特权
 */

public class PrivilegeBean {

    public String icon;
    public String title;
    public String desc;
    //特权说明
    public String explain;
}
