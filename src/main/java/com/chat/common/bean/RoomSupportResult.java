/*
 * A room's support figures for this week and last week, with its apply status, top users and
 * reward ladder.
 */
package com.chat.common.bean;

import java.util.List;

public class RoomSupportResult {
    /**
     * Support gathered this week and last week.
     */
    public String thisWeek;
    public String lastWeek;
    /**
     * Members, admins and owners who supported the room.
     */
    public String memberCount;
    public String adminCount;
    public String ownerCount;
    /**
     * The diamond reward and medal the support earns.
     */
    public String diamondReward;
    public String medal;
    /**
     * 1 when the room may apply, 2 once it has applied.
     */
    public int status;
    /**
     * The top supporters, first the best.
     */
    public List<LikeUserBean> users;
    /**
     * The reward ladder that support can reach.
     */
    public RoomCondition condition;

    public boolean canApply() {
        // Any status other than 1, including 2 once the room has applied, gives false.
        return status == 1;
    }

    public static class RoomCondition {
        /**
         * Rewards by the support reached.
         */
        public List<Reward> list;

        /**
         * One step of the ladder: a trophy and its reward.
         */
        public static class Reward {
            public String trophy;
            public String reward;
        }
    }
}
