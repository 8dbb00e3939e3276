package com.chat.common.bean;

import java.util.List;

/**
 *          Sign in for one day
 */

public class SignDayBean {

    public int stage;//Day index

    public int status;//1==Signed In

    public List<RewardItemBean> reward;

    /**
     * Only status 1 counts as signed.
     */
    public boolean isSign() { return status == 1;}

    public boolean isLastDay() {
        // Day 7 is treated as the last stage.
        return stage == 7;
    }

}
