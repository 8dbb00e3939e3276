/*
 * Holds one state snapshot of a round-based game: balance, bet, status, outcome and brand lists,
 * history, price options and nested rule text. Small predicates turn the status, animate and
 * balance fields into flags.
 */
package com.chat.common.bean;

import android.text.TextUtils;

import java.util.List;

public class FriedInitBean {

    public String balance;
    public int animate;
    public int bet;
    public long otime;
    public int status;
    public int index;
    public List<FriedBrandBean> brand;
    public List<FriedRetBean> list;
    public List<String> history;
    public int[] prices;
    public List<Rule> rule;

    /**
     * True only when balance is non-empty; TextUtils.isEmpty treats null and "" alike, so a
     * missing balance also gives false.
     */
    public boolean isMyRet() {
        return !TextUtils.isEmpty(balance);
    }

    public boolean isRet() {
        return status == 0;
    }

    public boolean isReward() {
        return status == 1;
    }

    public boolean isAnimate() {
        return animate == 1;
    }

    public static class Rule {
        public String tle;
        public List<RuleBean> map;
    }

    public static class RuleBean {
        public String txt;
        public List<List<BrandBean>> deck;
    }

}
