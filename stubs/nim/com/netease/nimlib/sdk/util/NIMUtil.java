// Stand-in for the NetEase IM SDK's NIMUtil. The stand-in SDK starts no service process, so the app only ever runs in its main process.
package com.netease.nimlib.sdk.util;

import android.content.Context;

public class NIMUtil {
    public static boolean isMainProcess(Context context) {
        return true;
    }
}
