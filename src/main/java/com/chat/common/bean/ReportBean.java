/*
 * One report reason with a name and a type code.
 */
package com.chat.common.bean;

public class ReportBean {
    public String name;
    public int type;
}
