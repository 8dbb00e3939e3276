/*
 * Gathers account data such as club, user, coin and point values, email, kick options and two rule
 * blocks.
 */
package com.chat.common.bean;

import java.util.List;

public class InfoResult {

    public ClubInfoBean club;
    public UserInfoBean user;
    public String coins;
    public int loveBell;
    public String points;
    public String email;
    public List<KickConfigBean> kickConfig;
    public RuleBean pointsRule;
    public RuleBean fruit;

    public boolean isOpen() {
        // Reads loveBell inversely: 0 means open and any other value means closed.
        return loveBell == 0;
    }

    public static class KickConfigBean {
        public String name;
        public int type;
    }
}
