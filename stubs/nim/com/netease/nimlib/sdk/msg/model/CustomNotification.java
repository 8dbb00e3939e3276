// Stand-in for the NetEase IM SDK's CustomNotification: a system notice with a text content (handed in by NIMClient.receiveCustomNotification the way the cloud would).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomNotification implements Serializable {
    private String content;

    public CustomNotification() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
