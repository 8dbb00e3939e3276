/*
 * State of the sweet draw page: balance, energy bar, draw counts and pools.
 */
package com.chat.common.bean;

import java.util.List;

public class SweetDrawInfoResult {
    /**
     * The user's coin balance.
     */
    public String coins;
    /**
     * Energy gathered by drawing, and the energy that fills the bar.
     */
    public int nowValue;
    public int maxValue;
    /**
     * Draw counts offered for one go, for example 1 and 10.
     */
    public int[] counts;
    /**
     * The draw pools; each has its own price and prizes.
     */
    public List<SweetPool> list;

    /**
     * One pool, keyed by itemsid, with its name, icon, price and prize items.
     */
    public static class SweetPool {
        public String itemsid;
        public String name;
        public String icon;
        public String price;
        public List<SweetDrawResult.SweetDrawResultReward> items;
    }
}
