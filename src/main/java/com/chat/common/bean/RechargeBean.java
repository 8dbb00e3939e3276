/*
 * Recharge data whose leaveTipsType code is compared against the TIP_ constants.
 */
package com.chat.common.bean;

public class RechargeBean {
    public String typeid;
    public int coins;
    public String realPrice;
    public String tips;
    public int timeout;
    public int leaveTipsType;
    public Link link;

    public static final int TIP_1 = 1;
    public static final int TIP_2 = 2;
    public static final int TIP_3 = 3;
    public static final int TIP_4 = 4;

    /**
     * Only TIP_4 counts as success; TIP_1 to TIP_3 and any other value return false.
     */
    public boolean rechargeSuccess() {
        return leaveTipsType == TIP_4;
    }

}
