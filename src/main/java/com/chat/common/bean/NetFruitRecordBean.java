/*
 * Holds one fruit machine round record (round, time, winning value and reward), plus the current
 * user's own entries in mine.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * 水果机纪录
 */

public class NetFruitRecordBean {


    public int reward;
    public int fruit;
    //轮数
    public String round;
    public String time;

    //水果机开奖结果
    public String value;

    public List<RetRecordBean> mine;

    public static class RetRecordBean {
        public String value;
        public int fruit;
        public int type;
        //是否中奖
        public String reward;
        public int car;
    }
}
