/*
 * A resource entry: fname, its md5 and its version.
 */
package com.chat.common.bean;

public class ResourceItemBean {
    public String fname;
    public String md5;
    public String version;
}
