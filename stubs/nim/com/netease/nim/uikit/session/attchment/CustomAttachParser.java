// Stand-in for the NetEase IM UI kit's CustomAttachParser: the app's custom attachment parser (the in-process store holds text messages only, so there is nothing to parse).
package com.netease.nim.uikit.session.attchment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {
    public CustomAttachParser() {
    }
}
