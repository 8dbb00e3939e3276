/*
 * Round state: balance, cards, history, stakes, timer, round, users and winners.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * State of a dragon-tiger round; type is the winning side (1 tiger, 2 tie, 3 dragon).
 */
public class TigerDragonListBean {
    public int balance;
    public List<BrandBean> brand;
    public List<Integer> history;
    public List<RetBean> list;
    public int otime;
    public int round;
    public int total;
    public int type;
    public WinBean userData;
    public List<String> users;
    public int value;
    public List<WinBean> winList;
    public int status;//0 下注 1 结算

    public boolean isRewarding() {
        // Only status 1 counts as settling; 0, and any other value, give false.
        return status == 1;
    }

    /**
     * One winner: number, reward and user.
     */
    public static class WinBean {
        public String num;
        public String reward;
        public UserInfoBean userInfo;
    }
}
