/*
 * One permission row, shown with an image and a text.
 */
package com.chat.common.bean;

public class RoomPermissionBean {
    public String img;
    public String tle;
}
