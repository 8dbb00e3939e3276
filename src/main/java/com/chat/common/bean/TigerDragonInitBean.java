/*
 * Adds index, pokerDir, stake prices as text, and the rule to the round state.
 */
package com.chat.common.bean;

/**
 * First state of the dragon-tiger game, with the stake prices and the rule.
 */
public class TigerDragonInitBean extends TigerDragonListBean {
    public int index;
    public String pokerDir;
    public String[] prices;
    public RuleBean rule;
}
