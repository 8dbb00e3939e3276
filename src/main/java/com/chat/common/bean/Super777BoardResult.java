/*
 * Holds two Super 777 leaderboards, win and lucky, each a list of RankListBean.
 */
package com.chat.common.bean;

import java.util.List;

/**
 *          Super 777 Leaderboard
 */

public class Super777BoardResult {

    public List<RankListBean> win;

    public List<RankListBean> lucky;

}
