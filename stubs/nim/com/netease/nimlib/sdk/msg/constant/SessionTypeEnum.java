// Stand-in for the NetEase IM SDK's SessionTypeEnum: the kinds of chat session.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, Team, System, ChatRoom, SUPER_TEAM, QChat
}
