/*
 * Bundles the data for a user info panel: personal data, user and room info, a word limit and menu
 * items.
 */
package com.chat.common.bean;

import java.util.List;

public class InfoCenterResult {

    public PersonalInfo personal;
    public UserInfoBean userInfo;
    public RoomInfoBean roomInfo;
    public WordLimitBean wordLimit;
    public List<MenuItemBean> menu;

    public boolean hasRelation() {
        // Null-safe: a missing personal block counts as no relation.
        return personal != null && personal.hasRelation();
    }
}
