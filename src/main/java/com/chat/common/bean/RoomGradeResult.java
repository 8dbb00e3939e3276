/*
 * Room grade data with reward lists and description items; getExp renders the grade as plain
 * value/total text, or an empty string when there is no grade.
 */
package com.chat.common.bean;

import java.util.List;

public class RoomGradeResult {

    public RoomStarBean grade;
    public List<RewardItemBean> next;
    public List<RewardItemBean> reward;
    public List<DescriptionItem> description;

    public String getExp() {
        return grade == null ? "" : grade.getProgressDesc(false);
    }

    public static class DescriptionItem {
        public String icon;
        public String tle;
        public String txt;
    }
}
