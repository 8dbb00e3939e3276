// Stand-in for the NetEase IM SDK's MsgAttachmentParser: the type of a custom attachment parser (the in-process store holds text messages only).
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
}
