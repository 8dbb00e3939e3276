/*
 * Bottle screen state: free catch and throw counts, with their tips.
 */
package com.chat.common.bean;

public class BottleResult {
    public int catchFreeCount;
    public int throwFreeCount;
    public String catchTips;
    public String throwTips;
    public int videoClubShow;//是否显示发语音、视频 VIP

    public boolean showVideoClub() {
        // True only when videoClubShow is 1.
        return videoClubShow == 1;
    }
}
