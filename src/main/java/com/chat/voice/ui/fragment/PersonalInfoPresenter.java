/*
 * Loads one user's info by uid through the same transformer, scheduler and lifecycle chain as the
 * other presenters. It caches the result under the returned user id before passing it to
 * PersonalInfoActivity's userInfo.
 */
package com.chat.voice.ui.fragment;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.UserInfoCache;
import com.chat.voice.ui.activity.PersonalInfoActivity;

public class PersonalInfoPresenter extends XPresent<PersonalInfoActivity> {

    public void loadUserInfo(String uid) {
        ApiClient.getService().getUserInfoByFlag(uid)
                .compose(XApi.<BaseModel<ListItemBean>>getApiTransformer())
                .compose(XApi.<BaseModel<ListItemBean>>getScheduler())
                .compose(getV().<BaseModel<ListItemBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListItemBean>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<ListItemBean> listItemBeanBaseModel) {
                        handleResult(listItemBeanBaseModel);
                    }

                    public void handleResult(BaseModel<ListItemBean> data) {
                        // Both the wrapper and its payload must be non-null; otherwise nothing is
                        // cached or shown.
                        if (data != null && data.data != null){
                            if (data.data.userInfo != null) {
                                // The cache key comes from the response's userid, not the uid
                                // argument; a missing userInfo skips caching, but the view still
                                // receives the data.
                                UserInfoCache.getInstance().putCachedUser(data.data.userInfo.userid, data.data);
                            }
                            getV().userInfo(data.data);
                        }

                    }

                });
    }
}
