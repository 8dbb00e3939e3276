/*
 * Entrance data: the animation, and the user's avatar, nickname and fame rank.
 */
package com.chat.common.bean;

/**
 * Fame-hall entrance shown when a famous user enters the room; famousLevel 1 to 3 picks the frame.
 */
public class AnimationBean {
    public AnimBean animate;
    public String avatar;
    public int famousLevel;
    public String famousRank;
    public String nickname;
}
