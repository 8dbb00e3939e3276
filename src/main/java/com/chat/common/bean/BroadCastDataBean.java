/*
 * Field-only holder with public mutable fields and no methods; callers read the display strings, a
 * room id, red-packet data, user data and a link directly.
 */
package com.chat.common.bean;

public class BroadCastDataBean {
    public int level;
    public String value;
    public String icon;
    public String roomid;

    public String price;// 房间价格
    public String name; // 抢包红包礼物对应名称展示
    public String txt; //super红包weba地址
    public String boxs;
    public String img;
    public RedPackageInfoBean hongbao;
    public UserInfoBean userInfo;

    //守护广播
    public String cover;
    //装扮表情，点亮徽章广播
    public Link link;
}
