/*
 * Carries the result of a fruit game round, with status read as three states: 0 for isRet, 1 for
 * isRewarding and 2 for isEnd; any other value matches none of them.
 */
package com.chat.common.bean;

import java.util.List;

public class FruitRetBean {

    public String balance;
    public long otime;
    public int fruit;
    public int status;
    public List<FruitBean> list;

    public boolean isRet() {
        return status == 0;
    }

    public boolean isRewarding() {
        return status == 1;
    }

    public boolean isEnd() {
        return status == 2;
    }
}
