/*
 * Reads task and notification counters and turns them into display checks.
 */
package com.chat.common.bean.event;

/**
 * description:任务
 */
public class TaskFinishResult {

    /**
     * show : 0不显示,1显示
     * taskReward : 0没有，1有
     * friendAudit : 好友
     * clubAudit : 俱乐部
     * newActivities : 1有
     */

    public int show;
    public int taskReward;
    public int friendAudit;
    public int clubAudit;
    public int newActivities;

    /**
     * Only exactly 1 passes; the same holds for showRed and showActRed.
     */
    public boolean showTask() {
        return show == 1;
    }

    public boolean showRed() {
        return taskReward == 1;
    }

    public boolean showActRed() {
        return newActivities == 1;
    }

    /**
     * Adds the two audit counts, so 2 friend audits and 3 club audits give 5.
     */
    public int getApplySize() {
        return friendAudit + clubAudit;
    }
}
