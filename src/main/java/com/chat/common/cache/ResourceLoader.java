/*
 * Downloads remote resource files to local paths and reports each path back through
 * ResUrlListener. cacheResources records the resource list and clears local folders whose stored
 * MD5 no longer matches. fetchResource answers at once from a local file of at least 1 KB.
 * Otherwise it queues listeners per network URL so that only the first request downloads, on
 * TaskExecutor. dispatchResult then calls every queued listener and drops the queue.
 */
package com.chat.common.cache;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.AppHolder;
import com.chat.common.bean.ResourceItemBean;
import com.chat.common.helper.FileDownloader;
import com.chat.common.listener.ResUrlListener;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.FileUtils;
import com.chat.common.util.TaskExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {

    /**
     * Guarded by the ResourceLoader class lock: fetchResource locks it and dispatchResult is
     * static synchronized.
     */
    private static final ArrayMap<String, List<ResUrlListener>> pendingListeners = new ArrayMap<>();

    /**
     * Each folder's last seen MD5 is kept in SharedPref under fname plus RES_NAME. When the new
     * MD5 differs, the folder is deleted if present or created if absent, and the new MD5 is
     * stored. Unchanged resources keep their files.
     */
    public static void cacheResources(Context c, String domainUrl, List<ResourceItemBean> list) {
        if (list == null) {
            return;
        }
        Context appContext = c.getApplicationContext();
        SharedPref sp = SharedPref.getInstance(appContext);
        String localDir = AppHolder.getCacheDirs().getRootDir().getAbsolutePath();
        ResourceUrls.setResources(localDir, domainUrl, list);
        for (ResourceItemBean bean : list) {
            File target = new File(localDir, bean.fname);
            String oldMd5 = sp.getString(bean.fname + "RES_NAME", "");
            if (!bean.md5.equals(oldMd5)) {
                if (target.exists()) {
                    CommonUtils.deleteFile(target);
                } else {
                    target.mkdir();
                }
                sp.putString(bean.fname + "RES_NAME", bean.md5);
            }
        }
    }

    public static void fetchResource(Context context, String localUrl, String netUrl, ResUrlListener listener) {
        File file = new File(localUrl);
        // Files under 1024 bytes count as missing, e.g. an 800-byte partial file is fetched again.
        // A hit calls the listener right away on the caller's thread.
        if (file.exists() && file.length() >= 1024) {
            XLog.d("ResConfig", " 本地缓存 localUrl: " + localUrl);
            if (listener != null) {
                listener.onResUrl(file.getAbsolutePath());
            }
        } else if (!TextUtils.isEmpty(netUrl) && netUrl.startsWith("http")) {
            synchronized (ResourceLoader.class) {
                // Later callers for the same URL only join the queue and return, so only the first
                // caller starts a download.
                if (pendingListeners.containsKey(netUrl)) {
                    List<ResUrlListener> listeners = pendingListeners.get(netUrl);
                    if (listeners != null) {
                        listeners.add(listener);
                        XLog.d("ResConfig", "网络获取 拦截 netUrl:" + netUrl + " listeners : " + listeners.size());
                        return;
                    }
                }
                List<ResUrlListener> list = new ArrayList<>();
                list.add(listener);
                pendingListeners.put(netUrl, list);
            }
            XLog.d("ResConfig", "网络获取 netUrl:" + netUrl);
            TaskExecutor.execute(() -> {
                try {
                    // The target is deleted and recreated before downloading, so a short leftover
                    // file is cleared first. A failure here is printed and the download still
                    // runs.
                    if (file.exists()) {
                        file.delete();
                    }
                    FileUtils.createFile(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FileDownloader.getInstance().download(netUrl, localUrl, success -> onDownloadResult(context, netUrl, localUrl, success));
            });
        }
    }

    private static void onDownloadResult(Context context, String netUrl, String localUrl, boolean success) {
        if (success) {
            // On success, listeners run on the given Activity's UI thread, or else on the current
            // Activity's, or else directly on the download callback's thread.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.runOnUiThread(() -> notifyListeners(netUrl, localUrl));
            } else {
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> notifyListenersOnUi(netUrl, localUrl));
                } else {
                    dispatchResult(netUrl, localUrl);
                }
            }
        } else {
            // Failure also dispatches localUrl, so listeners get the same path as they would on
            // success.
            dispatchResult(netUrl, localUrl);
        }
    }

    private static void notifyListenersOnUi(String netUrl, String localUrl) {
        dispatchResult(netUrl, localUrl);
    }

    private static void notifyListeners(String netUrl, String localUrl) {
        dispatchResult(netUrl, localUrl);
    }

    /**
     * Being static synchronized, it shares the class lock with fetchResource, and listeners run
     * while that lock is held. Removing the entry afterwards lets the next fetch for that URL
     * start a new download.
     */
    private static synchronized void dispatchResult(String netUrl, String localUrl) {
        List<ResUrlListener> listeners = pendingListeners.get(netUrl);
        if (listeners != null) {
            for (ResUrlListener listener : listeners) {
                if (listener != null) {
                    listener.onResUrl(localUrl);
                    XLog.d("ResConfig", " 网络获取成功 localPath: " + localUrl);
                }
            }
        }

        pendingListeners.remove(netUrl);
    }
}
