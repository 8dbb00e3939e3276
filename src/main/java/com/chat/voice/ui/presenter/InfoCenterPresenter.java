/*
 * Loads the full user profile for the info center fragment, shows it, and keeps a copy as JSON in
 * AccountManager.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.AppHolder;
import com.chat.common.api.ApiClient;
import com.chat.common.bean.InfoCenterResult;
import com.chat.voice.account.AccountManager;
import com.chat.voice.ui.fragment.InfoCenterFragment;

public class InfoCenterPresenter extends XPresent<InfoCenterFragment> {

    public void loadUserInfo() {
        ApiClient.getService().getFullUserInfo()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoCenterResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<InfoCenterResult> infoCenterResultBaseModel) {
                        handleResult(infoCenterResultBaseModel);
                    }

                    public void handleResult(BaseModel<InfoCenterResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            getV().userInfo(baseModel.data);
                            // The view is updated first. The same object is then serialized with
                            // the shared Gson instance and saved, so later readers of
                            // AccountManager see the latest successful fetch. A failed or empty
                            // response leaves the saved copy as it was.
                            AccountManager.getInstance().saveInfoCenter(AppHolder.getGson().toJson(baseModel.data));
                        }

                    }
                });
    }
}
