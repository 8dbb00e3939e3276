/*
 * Balance figures kept as server strings: ad income, its image and coins.
 */
package com.chat.common.bean;

public class BalanceBean {
    public String income; //广告收益
    public String incomeImg;
    public String coins; //金币

}
