/*
 * Builds and caches one Retrofit service for the shared API, with its base address chosen from the
 * running app's package name. getService registers the network provider on first use and creates
 * the service against getBaseUrl; later calls return the cached instance until clearService drops
 * it, so the next call rebuilds it.
 */
package com.chat.common.api;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.AppHolder;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.CommonUtils;

public class ApiClient {
    private static CommonApiService service;

    public static CommonApiService getService() {
        // A missing provider forces registration and a rebuild even when a service is already
        // cached.
        if (XApi.getInstance().getNetProvider() == null) {
            XApi.registerProvider(ChatFacade.getNetProvider());
            service = XApi.getInstance().getRetrofit(getBaseUrl())
                    .create(CommonApiService.class);
        } else if (service == null) {
            service = XApi.getInstance().getRetrofit(getBaseUrl())
                    .create(CommonApiService.class);
        }
        return service;
    }

    /**
     * 按包名返回 H5/API 等公开地址基址（以 / 结尾），与 {@link #getService()} 中 Retrofit baseUrl 一致。
     */
    public static String getBaseUrl() {
        return resolveBaseUrl();
    }

    /**
     * Each known package name maps to its own host; any other package falls back to the default
     * host.
     */
    private static String resolveBaseUrl() {
        String packageName = CommonUtils.getPackageName(AppHolder.getContext());
        if (TextUtils.equals(packageName, "com.voicechat.volla")) {
            return "https://www.first-app.example/";
        }
        if (TextUtils.equals(packageName, "com.driftingbottle.application")) {
            return "https://www.second-app.example/";
        }
        return "https://www.default-app.example/";
    }

    public static void clearService() {
        service = null;
    }

}
