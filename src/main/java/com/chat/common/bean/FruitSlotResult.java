/*
 * Slot reply: coins, the draw, cell positions, pressed results and random times.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * Result of a fruit slot start or guess.
 */
public class FruitSlotResult {
    public int coins;
    public DrawRet drawRet;
    public List<FruitSlotBean> positions;
    public List<FruitSlotBean> pressedRets;
    public RandomTimes randomTimes;

    public boolean hasReward() {
        // A missing drawRet or zero points means no reward; for example, drawPoint 0 gives false.
        return drawRet != null && drawRet.drawPoint > 0;
    }

    public static class DrawRet {
        public int drawPoint;
        public int drawNum;
        public String drawId;
    }

    public static class RandomTimes {
        public int left;
        public int right;
    }
}
