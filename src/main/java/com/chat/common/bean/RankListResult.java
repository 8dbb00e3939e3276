/*
 * A page of RankListBean rows plus one separate userData row; hasClub checks whether isClub equals
 * 1.
 */
package com.chat.common.bean;

import java.util.List;

public class RankListResult {
    public int isClub;
    public List<RankListBean> pageData;
    public RankListBean userData;

    public boolean hasClub() {
        return isClub == 1;
    }
}
