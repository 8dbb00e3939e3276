/*
 * One language choice: language, name and a selected flag.
 */
package com.chat.common.bean;

public class LanguageBean {
    public boolean isSelect;
    public String language;
    public String name;
}
