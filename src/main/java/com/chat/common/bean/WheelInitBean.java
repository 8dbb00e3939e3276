/*
 * Holds the state of a wheel round and reads its status field as one of three phases. Each wheel
 * result entry can report its kind and build an image name.
 */
package com.chat.common.bean;

import java.util.List;
import java.util.Map;

public class WheelInitBean {

    public int maximum;
    public int status;//0选择时间阶段, 1阶段时间阶段, 2奖励演出阶段
    public String round;
    public String profit;
    public List<WheelRetBean> list;
    public int fruit;
    public Integer[] history;
    public String balance;
    public int[] hot;
    public int otime;
    public int[] prices;
    public int index;
    public Map<Integer, Integer[]> stake;
    public RuleBean rule;

    /**
     * A status outside 0 to 2 makes all three phase checks false.
     */
    public boolean isSelectTime() {
        return status == 0;
    }

    public boolean isRotating() {
        return status == 1;
    }

    public boolean isRewarding() {
        return status == 2;
    }

    public static class WheelRetBean {

        public int ctype;
        public int fruit;
        public String times;
        public int type;
        public int value;

        public boolean isBigOne() {
            return type == 1;
        }

        public boolean isBigTwo() {
            return type == 2;
        }

        /**
         * The Own checks need type 0 and take the kind from ctype instead.
         */
        public boolean isOwnBigOne() {
            return type == 0 && ctype == 1;
        }

        public boolean isOwnBigTwo() {
            return type == 0 && ctype == 2;
        }

        /**
         * Builds an image file name from the fruit number; for example, fruit 3 gives "3.png".
         */
        public String getName() {
            return fruit + ".png";
        }
    }
}
