/*
 * Maps a resource file name plus a relative url to a remote URL and a local path, then hands both
 * to ResourceLoader.fetchResource. Its state comes from setResources, or is loaded lazily from
 * ConfigStore and the cache root when missing.
 */
package com.chat.common.cache;

import android.content.Context;
import android.text.TextUtils;

import com.chat.common.AppHolder;
import com.chat.common.bean.ResourceItemBean;
import com.chat.common.listener.ResUrlListener;

import java.util.List;

public class ResourceUrls {

    private static List<ResourceItemBean> resourceList;
    private static String baseUrl;
    private static String localRootDir;

    public static void setResources(String localDir, String url, List<ResourceItemBean> list) {
        resourceList = list;
        // Adds a trailing slash when absent, e.g. base becomes base/, so the URLs built below can
        // append directly.
        baseUrl = url.endsWith("/") ? url : (url + "/");
        localRootDir = localDir;
        ConfigStore.getInstance().saveResources(baseUrl, list);
    }

    private static void ensureInit() {
        if (resourceList == null) {
            resourceList = ConfigStore.getInstance().getResourceList();
        }
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = ConfigStore.getInstance().getDomainUrl();
        }
        if (TextUtils.isEmpty(localRootDir)) {
            localRootDir = AppHolder.getCacheDirs().getRootDir().getAbsolutePath();
        }

    }

    public static String getResourceUrl(String url, String fname) {
        ensureInit();
        // Known names use their version folder, e.g. fname gift, version 3 and url a.svga give
        // base/gift/3/a.svga. Unknown names use the dir folder instead, giving
        // base/gift/dir/a.svga.
        if (resourceList != null && resourceList.size() > 0) {
            for (ResourceItemBean itemBean : resourceList) {
                if (TextUtils.equals(itemBean.fname, fname)) {
                    return baseUrl + itemBean.fname + "/" + itemBean.version + "/" + url;
                }
            }
        }
        return baseUrl + fname + "/dir/" + url;
    }

    private static String getLocalPath(String url, String fname) {
        if (TextUtils.isEmpty(localRootDir)) {
            localRootDir = AppHolder.getCacheDirs().getRootDir().getAbsolutePath();
        }
        // Local copies sit at root/fname/url, with no version segment.
        return localRootDir + "/" + fname + "/" + url;
    }

    public static void loadResource(Context context, String url, String fname, ResUrlListener listener) {
        // An empty url returns without calling the listener.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String localPath = getLocalPath(url, fname);
        String netUrl = getResourceUrl(url, fname);
        ResourceLoader.fetchResource(context, localPath, netUrl, listener);
    }

}
