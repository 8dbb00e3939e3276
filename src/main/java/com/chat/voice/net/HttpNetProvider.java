package com.chat.voice.net;

import android.content.Context;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.net.HttpInterceptor;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.NetProvider;

import com.chat.common.util.ToastUtils;
import com.chat.voice.App;
import com.chat.voice.account.AccountManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求配置: every request carries the common parameters, signature and token that
 * AccountManager builds, as headers; failed requests are handled here before the caller sees them.
 */
public class HttpNetProvider implements NetProvider {

    private static final long CONNECT_TIMEOUT_MILLS = 15 * 1000;
    private static final long READ_TIMEOUT_MILLS = 20 * 1000;

    @Override
    public Interceptor[] configInterceptors() {
        return new Interceptor[]{new HttpInterceptor(), new RequestParamsInterceptor()};
    }

    @Override
    public long configConnectTimeoutMills() {
        return CONNECT_TIMEOUT_MILLS;
    }

    @Override
    public long configReadTimeoutMills() {
        return READ_TIMEOUT_MILLS;
    }

    /**
     * The server's message is shown for refused logins and other error codes. A token that is no
     * longer valid signs a logged-in user out and back to the login screen.
     */
    @Override
    public void handleError(NetError error) {
        if (error == null) {
            return;
        }
        Context context = App.getAppContext();
        int type = error.getType();
        if (type == NetError.AUTH_ERROR || type == NetError.BUSINESS_ERROR) {
            if (!TextUtils.isEmpty(error.getMessage())) {
                ToastUtils.showToast(context, error.getMessage());
            }
        }
        if (type == NetError.AUTH_ERROR && AccountManager.getInstance().loggedIn) {
            // 登录失效,退出到登录页
            AccountManager.getInstance().logout(context);
        }
    }

    /**
     * Adds buildRequestParams (device, version, language, time "T", signature "SG" and
     * "Authorization") to each request as headers; they are built again for every request, so
     * the time and signature are fresh.
     */
    static class RequestParamsInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            Map<String, String> params = AccountManager.buildRequestParams(App.getAppContext());
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
            return chain.proceed(builder.build());
        }
    }
}
