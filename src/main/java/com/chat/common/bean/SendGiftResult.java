package com.chat.common.bean;

/**
 *          Gift sent
 */
public class SendGiftResult {

    public int gid;

    public String img;

    public int count;

    public int batter;

    public String coinstotal;//Total amount of coins

    public String freeCoins;//Free coins

    public LevelBean experienceInfo;//Experience Value

    public AnimBean animate;

    /**
     * Only batter == 1 is a combo send.
     */
    public boolean isComboGift(){
        return batter == 1;
    }

}
