/*
 * Holds value, level, icon, a cap, a user rank list and rewards; getProgress yields a fill ratio.
 */
package com.chat.common.bean;

import java.util.List;

public class CrystalInfoBean {
    public int value;
    public int level;
    public String icon;

    public int maxValue;

    public List<UserInfoBean> rank;

    public List<RewardItemBean> reward;

    /**
     * Capped at 1, and 0 when maxValue is not positive; value 50 of 200 gives 0.25.
     */
    public float getProgress() {
        if (maxValue > 0) {
            if (value >= maxValue) {
                return 1f;
            } else {
                return value * 1f / maxValue;
            }
        }
        return 0;
    }

    public boolean showRank(){
        return rank!=null&&rank.size()>0;
    }

}
