/*
 * A Ferris wheel round: the winning fruit, countdown, reward, round and winners.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * Ferris wheel result; otime is the countdown in seconds.
 */
public class WheelRewardBean {
    public int fruit;
    public int otime;
    public int reward;
    public String round;
    public List<UserBean> winList;

    /**
     * Leaves reward at 0 and winList null until they are set.
     */
    public WheelRewardBean(int fruit, int otime, String round) {
        this.fruit = fruit;
        this.otime = otime;
        this.round = round;
    }
}
