/*
 * Holds the splash advert's banner, how long it stays and its link.
 */
package com.chat.common.bean;

/**
 * Splash advert; duration is in seconds.
 */
public class AdResult {
    public String banner;
    public int duration;
    public Link link;
}
