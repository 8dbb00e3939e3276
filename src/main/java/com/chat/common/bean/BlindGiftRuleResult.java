/*
 * Blind gift rule page: the gift shown on top, each possible gift with its price and ratio, and
 * the rule text.
 */
package com.chat.common.bean;

import java.util.List;

public class BlindGiftRuleResult {
    public GiftInfo gift;
    public List<BlindGift> list;
    public RuleBean rule;

    public static class BlindGift {
        public String gimg;
        public String price;
        public String ratio;
    }

    public static class GiftInfo {
        public String gimg;
        public String tle;
        public String desc;
    }
}
