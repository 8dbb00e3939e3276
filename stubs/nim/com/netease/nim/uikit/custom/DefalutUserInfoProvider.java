// Stand-in for the NetEase IM UI kit's DefalutUserInfoProvider: the user-info source handed to the SDK options (the stand-in screens show account ids).
package com.netease.nim.uikit.custom;

import android.content.Context;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class DefalutUserInfoProvider implements UserInfoProvider {
    private final Context context;

    public DefalutUserInfoProvider(Context context) {
        this.context = context;
    }
}
