// Stand-in for the NetEase IM UI kit's NimUIKit: login into the in-process message store and the plain chat screens (the real kit wraps NetEase's cloud SDK).
package com.netease.nim.uikit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.MessageStore;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NimUIKit {

    /**
     * Extra naming the session a chat screen opens.
     */
    public static final String EXTRA_ACCOUNT = "account";

    /**
     * The cloud's answer to an account or token it does not accept.
     */
    private static final int CODE_WRONG_LOGIN = 302;

    private static Context context;

    public static void init(Context context) {
        NimUIKit.context = context.getApplicationContext();
    }

    public static void setAccount(String account) {
        MessageStore.getInstance().setAccount(account);
    }

    /**
     * Signs the account in and answers the callback on the main thread, as the SDK does once the
     * cloud has replied. An empty account or token is refused.
     */
    public static void doLogin(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(loginInfo.getAccount()) || TextUtils.isEmpty(loginInfo.getToken())) {
                if (callback != null) {
                    callback.onFailed(CODE_WRONG_LOGIN);
                }
                return;
            }
            MessageStore.getInstance().setAccount(loginInfo.getAccount());
            if (callback != null) {
                callback.onSuccess(loginInfo);
            }
        });
    }

    public static void startP2PSession(Context context, String account) {
        startSession(context, P2PMessageActivity.class, account);
    }

    public static void startTeamSession(Context context, String tid) {
        startSession(context, TeamMessageActivity.class, tid);
    }

    private static void startSession(Context context, Class<? extends Activity> screen, String sessionId) {
        Intent intent = new Intent(context, screen);
        intent.putExtra(EXTRA_ACCOUNT, sessionId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
