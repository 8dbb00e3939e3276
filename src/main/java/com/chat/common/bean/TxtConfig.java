/*
 * Holds the deleteTips text.
 */
package com.chat.common.bean;

public class TxtConfig {
    public String deleteTips;
}
