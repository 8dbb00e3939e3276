// Stand-in for the NetEase IM SDK's IMMessage: a text or custom message held by the in-process message store.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

public interface IMMessage extends Serializable {
    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    String getContent();

    /** A custom message's attachment, as JSON; null for a text message. */
    String getAttachStr();

    long getTime();

    Map<String, Object> getPushPayload();
}
