/*
 * Open guessing matches, each with a gift, a pk id and a user.
 */
package com.chat.common.bean;

import java.util.List;

public class GuessingSquareBean {
    public List<SquareBean> list;

    public static class SquareBean {
        public String gift;
        public String pkid;
        public UserInfoBean userInfo;
    }
}
