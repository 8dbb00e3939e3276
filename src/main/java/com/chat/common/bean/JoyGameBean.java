/*
 * One game entry: game id, icon and svga animation.
 */
package com.chat.common.bean;

public class JoyGameBean {
    public int gameId;
    public String ico;
    public String svga;
}
