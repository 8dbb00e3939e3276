/*
 * Holds only the icon of one item.
 */
package com.chat.common.bean;

public class FunBean {
    public String icon;
}
