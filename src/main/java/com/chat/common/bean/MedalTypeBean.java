/*
 * Groups medals by type; a type other than 1 or 2 makes both checks false.
 */
package com.chat.common.bean;

import java.util.List;

public class MedalTypeBean {
    public List<MedalBean> list;
    public int type;//1 成就 2 活动

    public boolean isAchievement() {
        return type == 1;
    }

    public boolean isActivity() {
        return type == 2;
    }
}
