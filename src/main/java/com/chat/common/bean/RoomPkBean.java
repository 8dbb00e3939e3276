/*
 * State of a PK between fromRoom and toRoom: status 1 means matching and 2 means in progress,
 * while win 1 is a win and 0 a loss.
 */
package com.chat.common.bean;

public class RoomPkBean {

    public int otime;
    public int value;
    public int status;
    public int win;
    public String reward;
    public RoomInfoBean fromRoom;
    public RoomInfoBean toRoom;

    public boolean isMatching() {
        return status == 1;
    }

    public boolean isPkGoing() {
        return status == 2;
    }

    public int getLeftProgress() {
        // Returns each side's share of the total value as a whole percent, truncated:
        // fromRoom.value 30 with value 120 gives 25. A missing room, or a total of 0 or less,
        // gives 0.
        if (fromRoom != null && value > 0) {
            return (int) (fromRoom.value * 100f / value);
        }
        return 0;
    }

    public int getRightProgress() {
        if (toRoom != null && value > 0) {
            return (int) (toRoom.value * 100f / value);
        }
        return 0;
    }

    public boolean isWin() {
        return win == 1;
    }

    public boolean isLose() {
        return win == 0;
    }
}
