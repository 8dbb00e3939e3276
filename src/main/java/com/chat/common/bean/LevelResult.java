/*
 * Holds the charm and wealth level entries.
 */
package com.chat.common.bean;

public class LevelResult {
    public LevelItemBean charm;
    public LevelItemBean wealth;
}
