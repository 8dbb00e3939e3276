// Stand-in for the NetEase IM UI kit's P2PMessageActivity: the plain chat screen of a one-to-one session.
package com.netease.nim.uikit.session.activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class P2PMessageActivity extends BaseMessageActivity {
    @Override
    SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }
}
