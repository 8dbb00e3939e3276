/*
 * Static holder filled by init. It keeps the given Context, creates the cache folders and a shared
 * Gson, readies ConfigStore with the same Context, and registers a BaseHelper callback. The
 * context and cache dirs stay null until init runs, while getGson creates its instance lazily.
 */
package com.chat.common;

import android.content.Context;

import cn.droidlover.xdroidmvp.helper.BaseHelper;

import com.chat.common.cache.CacheDirs;
import com.chat.common.cache.ConfigStore;
import com.chat.common.listener.CommonCallBackImpl;
import com.google.gson.Gson;

public class AppHolder {
    private static Context context;
    private static Gson gson;
    private static CacheDirs cacheDirs;

    public static void init(Context context) {
        AppHolder.context = context;
        cacheDirs = new CacheDirs(context);
        gson = new Gson();
        ConfigStore.init(context);
        BaseHelper.setCallBack(new CommonCallBackImpl());
    }

    public static Context getContext() {
        return context;
    }

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public static CacheDirs getCacheDirs() {
        return cacheDirs;
    }
}
