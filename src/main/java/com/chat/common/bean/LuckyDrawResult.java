/*
 * Result of one lucky draw: the balance left and the prizes won.
 */
package com.chat.common.bean;

import java.util.List;

public class LuckyDrawResult {
    /**
     * The balance after the draw.
     */
    public String coins;
    /**
     * The prizes won, in the order drawn; the first is where the wheel stops.
     */
    public List<LuckyDrawInfoResult.LuckyDrawItem> items;
}
