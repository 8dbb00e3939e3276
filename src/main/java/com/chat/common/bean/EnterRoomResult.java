/*
 * Reply to entering a room; it carries only the room id.
 */
package com.chat.common.bean;

public class EnterRoomResult {
    public String roomid;
}
