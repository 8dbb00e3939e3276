// Stand-in for the NetEase IM SDK's UserInfoProvider: the type of the app's user-info source.
package com.netease.nimlib.sdk.uinfo;

public interface UserInfoProvider {
}
