/*
 * A list of agents, each with a country list, a phone number and a user profile.
 */
package com.chat.common.bean;

import java.util.List;

public class AgentResult {
    public List<AgentBean> list;

    public static class AgentBean {
        public List<SelectCountryBean> country;
        public String phone;
        public UserInfoBean userInfo;
    }
}
