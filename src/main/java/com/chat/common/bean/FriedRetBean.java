/*
 * Stake figures for one column, with helpers that turn the totals into display text.
 */
package com.chat.common.bean;

/**
 * Stakes on one column (bet 1=A 2=B 3=C) of the golden-flower game; value is the player's own
 * stake.
 */
public class FriedRetBean {
    public int bet;
    public int[] stake;
    public int times;
    public int total;
    public int value;

    /**
     * Gives the total as text, so the view can set it directly.
     */
    public String getTotal() {
        return String.valueOf(total);
    }

    /**
     * The player's win on this column, stake times multiplier, e.g. value 100 and times 3 give
     * "+300".
     */
    public String getWinTotal() {
        return "+" + value * times;
    }
}
