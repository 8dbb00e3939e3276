/*
 * An accepted guessing match: both users, the gift, guize, the rules and the pk id.
 */
package com.chat.common.bean;

import java.util.List;

public class GuessingAcceptBean {
    public UserInfoBean fromInfo;
    public UserInfoBean toInfo;
    public GiftItemBean gift;
    public List<Integer> guize;
    public String pkid;
    public String[] rule;
}
