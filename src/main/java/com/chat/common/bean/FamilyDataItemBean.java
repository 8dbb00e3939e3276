/*
 * One data row: a user, paired with an item that holds validity and value text.
 */
package com.chat.common.bean;

public class FamilyDataItemBean {
    public ItemBean item;
    public UserInfoBean userInfo;

    public static class ItemBean {
        public String validDays;
        public String validHours;
        public String valueStr;
        public String valueImg;
    }
}
