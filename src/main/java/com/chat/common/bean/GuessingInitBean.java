/*
 * First state of guessing: balance, gifts, guize codes, index and rule lines.
 */
package com.chat.common.bean;

import java.util.ArrayList;
import java.util.List;

public class GuessingInitBean {
    public String balance;
    public List<GiftItemBean> gifts;
    public List<Integer> guize;
    public int index;
    public String[] rule;

    /**
     * Never null, so the gift adapter always gets a list.
     */
    public List<GiftItemBean> getGifts() {
        // Puts an empty list in place of a missing one and keeps it, so later calls return the
        // same list.
        if (gifts == null) {
            gifts = new ArrayList<>();
        }
        return gifts;
    }
}
