/*
 * Bank balances given as text: the total and the free coins.
 */
package com.chat.common.bean;

public class CoinResult {
    public BankBean bank;

    public static class BankBean {
        public String total;
        public String freeCoins;
    }
}
