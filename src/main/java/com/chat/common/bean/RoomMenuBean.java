/*
 * One room menu entry with an icon, a title and a link; ctype 1 marks a party game and 2 a hot
 * game.
 */
package com.chat.common.bean;

public class RoomMenuBean {

    public int ctype;
    public Link link;
    public String ico;
    public String tle;

    public boolean isPartyGame() {
        return ctype == 1;
    }

    public boolean isHotGame() {
        return ctype == 2;
    }

}
