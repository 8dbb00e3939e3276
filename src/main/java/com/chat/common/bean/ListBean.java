/*
 * Flat record of a game history row, holding a round, an icon, result codes, a value, two
 * timestamps and a list of RetRecordBean entries in mine.
 */
package com.chat.common.bean;

import com.chat.common.util.CommonUtils;

import java.util.List;

public class ListBean {

    public String round;
    public String icon;

    public int fruit;
    public int car;
    public int reward;

    public int type;
    public String value;
    public long time;

    public List<NetFruitRecordBean.RetRecordBean> mine;

    public long date;

    // time is in seconds
    public String getLocalTime() {
        // Multiplying by 1000L turns the seconds into milliseconds in long arithmetic before
        // formatting, e.g. 60 becomes 60000.
        return CommonUtils.formatTime(time * 1000L);
    }
}
