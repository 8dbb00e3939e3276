/*
 * Invite tips text and the link to share.
 */
package com.chat.common.bean;

public class ShareContentResult {
    public String inviteTips;
    public String url;
}
