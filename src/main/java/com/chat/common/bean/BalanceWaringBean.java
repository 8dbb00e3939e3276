package com.chat.common.bean;

/**
 * "top":{
 * "tips":"tips",//文案
 * "timeout":5  // 持续时间
 * },
 * "bottom":{
 * "coins":"3000",//  金币
 * "realPrice":"$30",//价格
 * "typeid":"2530",//商品id
 * "timeout":5,//持续时间
 * "link":{  // 跳转
 * "url":"/w",
 * "param":{ // 参数anchorId/id/aid
 * anchorId/id/aid :12
 * }
 * }
 */
public class BalanceWaringBean {
    /**
     * Both parts carry their own timeout for how long they stay shown.
     */
    public Top top;
    public Bottom bottom;

    public static class Top {
        public String tips;
        public int timeout;
    }

    public static class Bottom {
        public String coins;
        public String realPrice;
        public String typeid;
        public int timeout;
        public Link link;
    }
}
