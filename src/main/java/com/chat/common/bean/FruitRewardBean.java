/*
 * One fruit round's outcome, with a check for whether the user won.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * Result of one fruit-machine round (IM "fruitReward"): the winning fruit (1 to 8), the user's own
 * win and the round's top winners, each with userInfo and reward.
 */
public class FruitRewardBean {
    public String tle;
    public int fruit;
    public String reward;
    public List<UserBean> list;

    /**
     * Whether the user won anything this round; an empty or zero reward is a loss.
     */
    public boolean isWin() {
        // reward is text, so a value that is not a number, such as "abc", is caught and counts as
        // a loss, while "0.5" counts as a win.
        try {
            return reward != null && Double.parseDouble(reward) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
