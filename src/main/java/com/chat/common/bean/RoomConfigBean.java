/*
 * Room configuration: menu entries, game help, activity entrances and a tally flag; showSeatStar
 * is true only when tally is 1.
 */
package com.chat.common.bean;

import java.util.List;

public class RoomConfigBean {

    public int tally;
    public List<RoomMenuBean> menus;
    public RoomGameHelpBean gameHelp;
    public List<ActivityBannerBean> actEntrance;

    public boolean showSeatStar() {
        return tally == 1;
    }

}
