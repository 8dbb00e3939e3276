/*
 * Carries a login response made of a token pair and user info, with helpers for the first-login
 * flag and the user id.
 */
package com.chat.common.bean;

/**
 * 登录结果
 */
public class LoginResult {

    public UserInfoBean userInfo;
    public String token;
    //是否第一次登录
    public int isRegister;
    public String uimtoken;

    public boolean isRegister() {
        return isRegister == 1;
    }

    /**
     * Returns 0 when userInfo is absent, so a missing user can be detected without a null check.
     */
    public long getUserId() {
        if (userInfo != null) {
            return userInfo.userid;
        }
        return 0;
    }

    public LoginResult(String token, String uimtoken, UserInfoBean userInfo) {
        this.token = token;
        this.uimtoken = uimtoken;
        this.userInfo = userInfo;
    }
}
