/*
 * A single static entry point with no state of its own: callers pass each failed socket result
 * with a context, and it decides between showing the message alone and showing it followed by a
 * logout through AccountManager.
 */
package com.chat.voice.net;

import android.content.Context;
import android.text.TextUtils;

import com.chat.common.bean.im.BaseImResult;
import com.chat.common.util.ToastUtils;
import com.chat.voice.account.AccountManager;

/**
 * 长连接错误处理: a failed result from the room socket, on the main thread.
 */
public class ImErrorHandler {

    /**
     * Shows the server's message. A token the server no longer accepts signs a logged-in user out
     * and back to the login screen, as a logout does.
     */
    public static void handleImError(Context context, BaseImResult result) {
        // A null result shows nothing and leaves the session as it is.
        if (result == null) {
            return;
        }
        if (!TextUtils.isEmpty(result.msg)) {
            ToastUtils.showToast(context, result.msg);
        }
        // The loggedIn check means a token error that arrives while signed out only shows its
        // message.
        if (result.isTokenInvalid() && AccountManager.getInstance().loggedIn) {
            AccountManager.getInstance().logout(context);
        }
    }
}
