/*
 * Fame hall page: the viewer's current rank, the ranked list, privilege texts and rules.
 */
package com.chat.common.bean;

import java.util.List;

public class FameHallResult {
    public FameRankBean currentRank;
    public List<FameRankBean> list;
    public PrivConfig privConfig;
    public RuleBean rule;
    public int showFame;//1 开启名人堂进场特效

    /**
     * Only the value 1 turns the entrance effect on; 0, or any other value, leaves it off.
     */
    public boolean showFameAnim() {
        return showFame == 1;
    }

    public static class ExplainBean {
        public String icon;
        public String name;
    }

    public static class PrivConfig {
        public String title;
        public String subTitle;
        public List<ExplainBean> explain;
    }
}
