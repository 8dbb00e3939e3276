/*
 * Models a PK battle panel: two sides with their values, a total, a status and a result. Helpers
 * give each side's share of the total as a percentage.
 */
package com.chat.common.bean;

/**
 * 约战
 */

public class PkPanelBean {

    public String avatar;

    //状态 2 进行中
    public int status;
    //pk结果 1赢 0输
    public int win;

    public PkUserBean fromUser;//发起方

    public int value;// pk值

    public String reward;// 奖励

    public String pkid;

    public PkUserBean toUser;//接收方

    public String gifts;

    public int otime;

    public boolean isPkGoing() {
        return status == 2;
    }

    public static class PkUserBean {
        public int value;

        public UserInfoBean userInfo;
        public String roomid;
    }

    /**
     * Gives fromUser.value as a percentage of value, truncated: 30 of 120 gives 25. Returns 0 if
     * fromUser is missing or value is not positive.
     */
    public int getLeftProgress() {
        if (fromUser != null && value > 0) {
            return (int) (fromUser.value * 100f / value);
        }
        return 0;
    }

    public int getRightProgress() {
        if (toUser != null && value > 0) {
            return (int) (toUser.value * 100f / value);
        }
        return 0;
    }

    /**
     * A win value other than 0 or 1 makes both isWin and isLose false.
     */
    public boolean isWin() {
        return win == 1;
    }

    public boolean isLose() {
        return win == 0;
    }
}
