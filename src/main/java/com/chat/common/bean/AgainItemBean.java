/*
 * Holds a star count together with its price text.
 */
package com.chat.common.bean;

public class AgainItemBean {
    public int stars;
    public String price;
}
