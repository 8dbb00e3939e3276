/*
 * Club level details and rules, plus whether the club is the viewer's own.
 */
package com.chat.common.bean;

import java.util.List;

public class ClubLevelResult {
    public List<ClubLevelDetailBean> list;
    public RuleBean rule;
    public int isMyClub;//1 自己的俱乐部

    public boolean isMyClub() {
        return isMyClub == 1;
    }
}
