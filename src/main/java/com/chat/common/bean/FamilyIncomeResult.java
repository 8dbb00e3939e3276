/*
 * Family income: the balance, bank card, limit and rule entries.
 */
package com.chat.common.bean;

import java.util.List;

public class FamilyIncomeResult {
    public long balance;
    public BankCard bankCard;
    public int limit;
    public List<RuleBean> rule;

    /**
     * Puts a dollar sign before the number; for example, 25 gives "$25".
     */
    public String getBalance() {
        return "$" + balance;
    }
}
