/*
 * Plain holder pairing a valueStr string with a Link, with no behaviour.
 */
package com.chat.common.bean;

public class RoomBoardBean {
    public String valueStr;
    public Link link;

}
