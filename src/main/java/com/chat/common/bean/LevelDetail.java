/*
 * Describes a level with current and total values, a kept amount, special reward items and nested
 * sub-levels, and derives progress and label text from them.
 */
package com.chat.common.bean;

import java.util.List;

public class LevelDetail {

    public String name;
    public int level;
    public long value;
    public long total;
    public long keep;
    public String icon;
    public long need;
    public String tips;
    public List<RewardItemBean> special;
    public List<LevelDetail> list;

    public float getProgress() {
        // Returns value/total as a float fraction raised to at least 0.01, e.g. 5 of 1000 gives
        // 0.005, which is returned as 0.01.
        float progress = value * 1.0f/ total;
        return progress < 0.01f ? 0.01f:progress;
    }

    public String getCurrentProgressStr(String desc) {
        // Puts keep, not value, above the caller's text on a second line.
        return keep + "\n" + desc;
    }

    public String getTotalStr(String desc) {
        return total + "\n" + desc;
    }
}
