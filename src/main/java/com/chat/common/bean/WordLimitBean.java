/*
 * The length limits for the intro and the nickname.
 */
package com.chat.common.bean;

/**
 * Maximum lengths of the profile texts.
 */
public class WordLimitBean {
    public int intro;
    public int nickname;
}
