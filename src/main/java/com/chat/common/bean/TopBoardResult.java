/*
 * Holds one leaderboard with entries, name, type and link. isTotal, isCp and isClub compare type
 * with the constants 1, 2 and 3, and any other value matches none of them.
 */
package com.chat.common.bean;

import java.util.List;

/**
 *          Top board
 */
public class TopBoardResult {

    public static final int TYPE_TOTAL = 1;

    public static final int TYPE_CP = 2;

    public static final int TYPE_CLUB = 3;

    public List<TopBoardBean> list;

    public String name;

    public int type;//1–Aggregate2–CP3–Family

    public Link link;//Link

    public boolean isTotal(){
        return type == TYPE_TOTAL;
    }

    public boolean isCp(){
        return type == TYPE_CP;
    }

    public boolean isClub(){
        return type == TYPE_CLUB;
    }
}
