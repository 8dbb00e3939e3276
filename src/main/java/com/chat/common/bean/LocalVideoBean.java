/*
 * Holds one video's id, file path and length.
 */
package com.chat.common.bean;

/**
 * Video found on the device through MediaStore; duration is in milliseconds.
 */
public class LocalVideoBean {
    public long duration;
    public String id;
    public String path;
}
