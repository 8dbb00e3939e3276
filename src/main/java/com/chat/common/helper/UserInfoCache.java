/*
 * Keeps user list items in memory, keyed by user id, and fills them through batched network
 * requests. fetchUserInfos asks only for positive ids not yet cached, at most 20 per call, and
 * stores results asynchronously when the response arrives. getCachedUser returns null until then.
 * Nothing is synchronized, so writes happen on whatever thread XApi.getScheduler delivers on.
 */
package com.chat.common.helper;

import android.text.TextUtils;
import android.util.LongSparseArray;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.UserInfoListResult;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

public class UserInfoCache {

    private static UserInfoCache instance;
    private final LongSparseArray<com.chat.common.bean.ListItemBean> userInfoCache = new LongSparseArray<>();

    private UserInfoCache() {
    }

    public static UserInfoCache getInstance() {
        if (instance == null) {
            instance = new UserInfoCache();
        }
        return instance;
    }

    public com.chat.common.bean.ListItemBean getCachedUser(long userId) {
        return userInfoCache.get(userId);
    }

    public void putCachedUser(long userId, com.chat.common.bean.ListItemBean user) {
        userInfoCache.put(userId, user);
    }

    public void fetchUserInfos(Long[] userIds) {
        if (userIds == null || userIds.length <= 0) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        // The ids are built into a comma-separated string. For example, [7, 3, 9] with 3 already
        // cached gives "7,9".
        int count = 0;
        for (int i = 0; i < userIds.length; i++) {
            Long id = userIds[i];
            if (id > 0 && userInfoCache.get(id) == null) {
                count++;
                ids.append(id);
                // Caps a request at 20 ids; ids beyond that need another call.
                if (count >= 20) break;
                if (i < userIds.length - 1) {
                    ids.append(",");
                }
            }
        }
        String idsStr = ids.toString();
        if (count <= 0 || TextUtils.isEmpty(idsStr)) {
            return;
        }
        // Binds to a fresh BehaviorSubject that never emits, so no activity lifecycle event ends
        // this request.
        ApiClient.getService().getUserInfoList(idsStr)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object t) {
                        handleUserInfos((BaseModel<UserInfoListResult>) t);
                    }

                    // Failures are ignored, so those ids stay uncached and a later fetch asks for
                    // them again.
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    private void handleUserInfos(BaseModel<UserInfoListResult> t) {
        if (t != null && t.data != null) {
            for (com.chat.common.bean.ListItemBean user : t.data.list) {
                if (user.userInfo != null) {
                    // Each user is stored under the returned userInfo.userid, not the requested
                    // id. Entries without userInfo are skipped, and repeats overwrite earlier
                    // ones.
                    userInfoCache.put(user.userInfo.userid, user);
                }
            }
        }
    }
}
