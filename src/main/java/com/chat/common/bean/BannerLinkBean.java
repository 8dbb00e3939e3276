/*
 * Banner entry with a text, a background image, an icon and a link target.
 */
package com.chat.common.bean;

public class BannerLinkBean {
    public String txt;
    public String bg;//背景图
    public String icon;//图标
    public Link link;//跳转
}
