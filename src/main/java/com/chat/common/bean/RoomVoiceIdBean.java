/*
 * Pairs a voice id with a seat number.
 */
package com.chat.common.bean;

public class RoomVoiceIdBean {
    public int id;
    public int seat;
}
