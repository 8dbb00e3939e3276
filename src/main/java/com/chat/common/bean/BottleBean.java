/*
 * One bottle message with id, text, file, a duration in seconds and a creation time string.
 */
package com.chat.common.bean;

public class BottleBean {
    public String bid;
    public String content;
    public String file;
    public int duration;//秒
    public String created_at;
}
