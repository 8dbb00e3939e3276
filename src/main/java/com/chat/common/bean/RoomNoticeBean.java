/*
 * Holds the notice text and an int hide flag.
 */
package com.chat.common.bean;

/**
 * description：房间公告
 */
public class RoomNoticeBean {
    public String notice;
    public int hide;
}
