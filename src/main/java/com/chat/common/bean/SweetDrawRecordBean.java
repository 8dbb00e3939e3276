/*
 * One draw record: count, creation time, description and image.
 */
package com.chat.common.bean;

public class SweetDrawRecordBean {
    public String count;
    public String created_at;
    public String desc;
    public String img;
}
