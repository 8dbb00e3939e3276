/*
 * A user shown by avatar, together with the user id.
 */
package com.chat.common.bean;

public class LikeUserBean {
    public String avatar;
    public long userid;
}
