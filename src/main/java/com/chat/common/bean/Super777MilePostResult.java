package com.chat.common.bean;

import android.content.Context;

import com.chat.common.R;

import java.util.List;

/**
 *          Super 777 milestone rewards
 */

public class Super777MilePostResult {

    public UserInfoBean userInfo;

    public String date;//valid date

    public String todayWin;//Today won prize money

    public String winNum;//Number of wins

    public String loseNum;//Number of losses

    public int isReward;//1：Obtainable 2：Drawn

    public List<Super777RewardBean> list;

    /**
     * Only status 1 can be claimed.
     */
    public boolean canFetch(){
        return isReward == 1;
    }

    public String getString(Context context){
        // Status 2 shows drawn text; 0, 1 or any other value shows the other string.
        if(isReward == 2){
           return context.getResources().getString(R.string.HU_APP_KEY_398);
        }
        return context.getResources().getString(R.string.HU_APP_KEY_372);
    }

}
