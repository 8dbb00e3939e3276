/*
 * Groups the gift panel payload: send-count choices, tabs, coin balances, a link, the gift list
 * and experience data.
 */
package com.chat.common.bean;

import java.util.List;

public class GiftResult {

    public int[] sendNum;
    public List<GiftTypeBean> tabs;
    public String coins;
    public Link link;
    public String freeCoins;
    public List<GiftItemBean> list;
    public LevelBean experienceInfo;
}
