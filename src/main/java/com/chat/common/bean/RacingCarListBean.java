/*
 * Plain data for a racing round: otime, balance strings, the per-car CarRet list, a status code
 * and the history list.
 */
package com.chat.common.bean;

import java.util.List;

public class RacingCarListBean {
    public long otime;
    public String balance;
    public String profit;
    public String total;
    public int car;
    public String value;
    public int round;
    public List<CarRet> list;
    public int status;
    public List<Integer> history;

    /**
     * status 1 makes isRotating true and status 0 makes isRet true; any other status makes both
     * false.
     */
    public boolean isRotating() {
        return status == 1;
    }

    public boolean isRet() {
        return status == 0;
    }

    public static class CarRet {
        public int car;
        public int[] stake;
        public String times;
        public int total;
        public int value;
    }

}
