// Stand-in for the NetEase IM SDK's MsgService: served by the in-process message store (com.netease.nimlib.sdk.MessageStore; the real SDK talks to NetEase's cloud).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface MsgService {
    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    int getTotalUnreadCount();
}
