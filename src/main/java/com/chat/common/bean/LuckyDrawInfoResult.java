/*
 * Groups what a lucky wheel screen shows: a ranking board with a link, the prize items, the coin
 * balance, the spin-count price options and past winners.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * 幸运转盘信息
 */

public class LuckyDrawInfoResult {

    public LuckyRankBean rank;
    public List<LuckyDrawItem> items;
    public String coins;
    public List<LuckyDrawNum> drawNumConfig;
    //抽奖记录
    public List<LuckyDrawHistory> drawHistory;

    public static class LuckyRankBean {

        public List<RankListBean> board;
        public Link link;
    }

    public static class LuckyDrawItem {
        public String itemsid;
        public String value;
        public String icon;
    }

    /**
     * One purchasable spin option. count and price are strings, so any arithmetic on them needs
     * parsing first.
     */
    public static class LuckyDrawNum {
        //名称
        public String name;
        //转动次数
        public String count;
        //转一次价格
        public String price;
        //类型
        public int ctype;
        public int type;
    }

    public static class LuckyDrawHistory {
        public UserInfoBean userInfo;
        public String value;
        public String icon;
    }
}
