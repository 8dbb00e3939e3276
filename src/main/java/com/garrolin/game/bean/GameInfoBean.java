/*
 * Plain data holder describing one game entry and whether it is selected.
 */
package com.garrolin.game.bean;

public class GameInfoBean {
    public String gameVersion;
    public boolean isSelect;
    public String gameId;
    public String icon;
    public String download_url;
}
