/*
 * Result holder with an optional single game, an optional game list and extra strings.
 */
package com.garrolin.game.bean;

import android.text.TextUtils;

import java.util.List;

public class GarroLinResult {
    public GameInfoBean gameInfo;
    public List<GameInfoBean> gameList;
    public String language;
    public String mixData;
    public String code;

    public boolean hasSingleGame() {
        return gameInfo != null && !TextUtils.isEmpty(gameInfo.gameId);
    }

    /**
     * A one-element list counts as no list here.
     */
    public boolean hasGameList() {
        return gameList != null && gameList.size() > 1;
    }
}
