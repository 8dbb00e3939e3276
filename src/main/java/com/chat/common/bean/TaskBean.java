/*
 * Describes one mission with text, progress values, reward items, a link and styled caption parts.
 * The is* helpers compare the task string with fixed codes through TextUtils.equals, which accepts
 * a null task and matches only exact, case-sensitive text.
 */
package com.chat.common.bean;

import android.text.TextUtils;

import java.util.List;

/**
 *          Mission
 */
public class TaskBean {

    public String name;//mission name

    public String task;//mission type

    public String desc;//Mission Description

    public GuideRechargeBean bonus;

    public String act;//mission（Getting rewards、Go to the task）

    /**
     * today and complete are strings, so any progress arithmetic needs parsing first.
     */
    public String today;//Today's value

    public String complete;//Target value

    public String title;//Title Bar

    public String icon;

    public Link link;

    public int status;

    public List<RewardItemBean> reward;

    public List<TextColor> caption;

    /**
     * One caption fragment holding its text, a single clo value and the clr and num arrays as
     * received.
     */
    public static class TextColor {
        public String str;
        public String clo;
        public String[] clr;
        public String[] num;
    }

    public boolean isEnterRoom(){
        return TextUtils.equals("ENTER_THE_ROOM", task);
    }

    public boolean isSayHi(){
        return TextUtils.equals("SAY_HI", task);
    }

    public boolean isOnMic(){
        return TextUtils.equals("ON_MIC", task);
    }

    public boolean isAddFriend(){
        return TextUtils.equals("ADD_FRIENDS", task);
    }

    public boolean isSendGift(){
        return TextUtils.equals("SEND_GIFTS", task);
    }

    public boolean isFirstRecharge(){
        return TextUtils.equals("INITIAL_CHARGE", task);
    }
}
