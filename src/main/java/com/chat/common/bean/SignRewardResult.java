/*
 * Holds daily reward items, consecutive-sign-in reward items and a tle text from sign-in.
 */
package com.chat.common.bean;

import java.util.List;

/**
 *          Sign-in reward
 */

public class SignRewardResult {

    public List<RewardItemBean> reward;

    public List<RewardItemBean> continuityReward;

    public String tle;
}
