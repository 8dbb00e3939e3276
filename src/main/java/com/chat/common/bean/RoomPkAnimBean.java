/*
 * The two covers used in a room pk animation.
 */
package com.chat.common.bean;

public class RoomPkAnimBean {
    public String fromCover;
    public String toCover;
}
