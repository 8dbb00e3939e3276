/*
 * Plain reward data for a round, reusing TigerDragonListBean.WinBean for the winList entries.
 */
package com.chat.common.bean;

import java.util.List;

public class RacingCarRewardBean {
    public long otime;
    public List<TigerDragonListBean.WinBean> winList;
    public int reward;
    public String round;
    public String car;
}
