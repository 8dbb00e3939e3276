/*
 * One fruit's betting figures: fruit number, times, total, users and own value.
 */
package com.chat.common.bean;

public class FruitBean {
    public int fruit;
    public String times;
    public String total;
    public String[] user;
    public int value;
}
