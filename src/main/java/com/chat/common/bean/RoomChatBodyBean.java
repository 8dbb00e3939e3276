/*
 * Holds the content of one room chat message and answers display questions about it: red-package
 * state comes from hongbao, entry effects from inEffect, guess results from status, and animation
 * eligibility from animate and famousInAnimate. The car animation checks also read the global
 * ConfigStore switch, so their answers can change while this object stays the same.
 */
package com.chat.common.bean;

import android.text.TextUtils;

import com.chat.common.cache.ConfigStore;

public class RoomChatBodyBean {
    public String img;
    public String car;
    public String num;
    public String txt;
    public UserInfoBean userInfo;
    public SendGiftInfoBean gift;
    public RedPackageInfoBean hongbao;
    public AnimBean animate;
    public AnimBean famousInAnimate;
    public Link link;
    public String pkid;
    public int status;
    public int isFamous;
    public int famousLevel;
    public String famousRank;
    public String count;
    public String reward;
    public int inEffect;//1:贵族 2:工会 3:恋人
    public String price;
    public boolean isSayHello;

    public boolean hasSVip() {
        return userInfo != null && userInfo.isSVip();
    }

    public String getRedPackageId(){
        // Both red-package getters return an empty string, not null, when hongbao is absent.
        return hongbao == null ? "" : hongbao.hongbaoid;
    }

    public String getRedPackageReward(){
        return hongbao == null ? "" : hongbao.amount;
    }

    public boolean hasRedPackage(){
        // Unlike getRedPackageId, this also rejects a hongbao that is present but has a null or
        // empty id.
        return hongbao != null && !TextUtils.isEmpty(hongbao.hongbaoid);
    }

    public boolean canFetch() {
        return hongbao != null && hongbao.canFetch();
    }

    public boolean isLoverEffect() {
        return inEffect == 3;
    }

    public boolean isClubEffect() {
        return inEffect == 2;
    }

    public boolean isNobleEffect() {
        return inEffect == 1;
    }

    //跑车动画
    public boolean hasCarAnim() {
        // Requires the global car-animation switch, an animate object and a non-empty svgaDir; if
        // any one fails, the result is false.
        return ConfigStore.getInstance().isCarAnimEnabled() && animate != null && !TextUtils.isEmpty(animate.svgaDir);
    }

    public boolean isNeedHeadCarAnim(){
        // Needs no svgaDir, only that the car is a week-star car or a VIP car.
        return ConfigStore.getInstance().isCarAnimEnabled() && animate != null && (animate.isWeekStarCar() || animate.isVipCar());
    }

    public boolean isGuessStart() {
        // status codes are 0 for start, 1 for win and 3 for tie; 2 and any other value match none
        // of these checks.
        return status == 0;
    }

    public boolean isGuessTie() {
        return status == 3;
    }

    public boolean isGuessWin() {
        return status == 1;
    }

    public boolean isFameAnim() {
        // isFamous must be exactly 1, and the entry animation must have a non-empty svgaDir.
        return isFamous == 1 && famousInAnimate != null && !TextUtils.isEmpty(famousInAnimate.svgaDir);
    }
}
