/*
 * Models a couple relationship response: the current grade with its list of levels, both partners'
 * info, and the rules. getLevelIndex finds the current level's position in grade.list, and
 * getLevel pages through that list.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * 爱情关系
 */

public class LoverResult {


    public LevelDetail grade;
    public LoverInfo lovers;

    //规则
    public List<RuleBean> rule;

    /**
     * Scans grade.list for the entry whose level equals grade.level. For example, level 3 in a
     * list with levels [1,2,3] gives index 2. Falls back to 0 when nothing matches or the data is
     * missing.
     */
    public int getLevelIndex() {
        if (grade != null && grade.list != null) {
            int count = grade.list.size();
            for (int i = 0; i < count; i++) {
                if (grade.level == grade.list.get(i).level) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Returns null when grade or its list is missing, or when position is at or past the end of
     * the list.
     */
    public LevelDetail getLevel(int position) {
        if (grade != null && grade.list != null) {
            if (position < grade.list.size()) {
                return grade.list.get(position);
            }
        }
        return null;
    }

    public static class LoverInfo {

        public UserInfoBean userInfo;
        public UserInfoBean loverUserInfo;
        //关系id
        public String lid;
        //关系开始时间
        public String date;
        public int level;
        //关系持续天数
        public String loverDays;
    }
}
