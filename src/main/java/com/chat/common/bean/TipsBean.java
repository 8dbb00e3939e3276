/*
 * Holds a tips title and its lines of text as a string array.
 */
package com.chat.common.bean;

public class TipsBean {
    public String tle;
    public String[] txt;
}
