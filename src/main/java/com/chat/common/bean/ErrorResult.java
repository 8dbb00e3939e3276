/*
 * Field-only holder for a message, button list, price, balance, user and link.
 */
package com.chat.common.bean;

import java.util.List;

public class ErrorResult {
    public String txt;
    public List<BannerLinkBean> btns;


    public String price;
    public String balance;

    public UserInfoBean userInfo;

    public Link link;
}
