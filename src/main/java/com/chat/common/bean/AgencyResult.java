/*
 * Agency summary with bank card, totals, month figures and rule.
 */
package com.chat.common.bean;

public class AgencyResult {
    public BankCard bankCard;
    public String last;
    public String month;
    public String nums;
    public RuleBean rule;
    public long total;
    public String valueStr;
}
