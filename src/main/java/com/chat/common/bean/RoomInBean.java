/*
 * Pairs a room id with a token, both held as plain string fields.
 */
package com.chat.common.bean;

public class RoomInBean {
    public String roomid;
    public String token;
}
