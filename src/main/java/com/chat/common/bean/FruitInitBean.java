/*
 * First state of the fruit game: balance, round data, history, prices, profit and tle.
 */
package com.chat.common.bean;

import java.util.List;

public class FruitInitBean {
    public String balance;
    public FruitRetBean data;
    public List<Integer> history;
    public int index;
    public int[] prices;
    public String profit;
    public String tle;
}
