package com.chat.common.bean;

/**
 * "data":{
 * "gid":12,//  礼物id，调送礼接口
 * "gimg":"",//礼物图片
 * "payId":"21360458268598",//  支付id，调起支付
 * "desc":"小费",//礼物定义
 * "tle":"",//提示文案：向 xxx'/'为自己'  +消耗100金币获得用户 的心仪收到消息
 * "toUser":{},// 要显示的人
 * "fromUser":{},//发起人
 * "animate":{}//礼物动画
 * }
 */

public class ApplyLoverBean {
    /**
     * The gift id and the payment id are both used together with the gift image and animation in
     * the same data.
     */
    public int gid;
    public String gimg;
    public String payId;
    public String desc;
    public String price;
    public String tle;
    public AnimBean animate;
    public UserInfoBean toUser;
    public UserInfoBean fromUser;
}
