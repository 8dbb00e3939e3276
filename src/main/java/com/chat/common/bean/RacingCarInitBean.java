/*
 * Adds avatar, iconDir, index, stake prices and rule to the round state.
 */
package com.chat.common.bean;

/**
 * First state of the racing game, with the stake prices and the rule.
 */
public class RacingCarInitBean extends RacingCarListBean {
    public String avatar;
    public String iconDir;
    public int index;
    public int[] prices;
    public RuleBean rule;
}
