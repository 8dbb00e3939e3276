// Stand-in for the NetEase IM UI kit's TeamMessageActivity: the plain chat screen of a team (club group) session.
package com.netease.nim.uikit.session.activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class TeamMessageActivity extends BaseMessageActivity {
    @Override
    SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }
}
