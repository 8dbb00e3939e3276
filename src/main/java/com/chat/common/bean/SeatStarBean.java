/*
 * Holds only a seat's status code.
 */
package com.chat.common.bean;

public class SeatStarBean {
    public int status;
}
