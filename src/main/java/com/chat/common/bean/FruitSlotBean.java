/*
 * One slot cell: its index, type, score and draw points.
 */
package com.chat.common.bean;

public class FruitSlotBean {
    public int index;
    public int type;
    public int score;
    public int drawPoint;
}
