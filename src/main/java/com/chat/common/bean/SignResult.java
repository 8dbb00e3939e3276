package com.chat.common.bean;

import java.util.List;

/**
 *          Sign-in result
 */

public class SignResult {

    public int isSigned;//Have you signed up today?

    public int totalDays;//Consecutive check-in days

    public int today;

    public String tle;

    public List<SignDayBean> stageReward;

    public boolean isSigned() {
        // Only 1 means signed today.
        return isSigned == 1;
    }

}
