/*
 * Holds a sweet draw's outcome: current value, draw count, top item id, coins, and the rewards
 * won, each with image, price, icon and count text.
 */
package com.chat.common.bean;

import java.util.List;

public class SweetDrawResult {
    public int nowValue;
    public int sweetDrawTimes;
    public String maxItemid;
    public String coins;
    public List<SweetDrawResultReward> items;
    public static class SweetDrawResultReward {
        public String img;
        public String price;
        public String icon;
        public String count;
    }
}
