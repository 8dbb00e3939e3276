/*
 * Signs in with an account and password for its activity. It reports the LoginResult on success,
 * or cancels the loading indicator on failure.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.LoginResult;
import com.chat.common.util.CommonUtils;
import com.chat.voice.account.AccountManager;
import com.chat.voice.ui.activity.LoginEmailActivity;

public class LoginEmailPresenter extends XPresent<LoginEmailActivity> {

    public void loginByEmail(String account, String pwd) {
        // Besides the credentials, the request carries this device's id and MAC address, read
        // through the activity as context, and the pending code held by AccountManager. The first
        // argument is a fixed 9, the same value as in FbBackPresenter.login.
        ApiClient.getService().loginBySns(9, account, pwd, CommonUtils.getDeviceId(getV()),
                CommonUtils.getMacAddress(getV()), AccountManager.getInstance().getPendingCode())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle()).

                subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().cancelLoading();
                    }

                    @Override
                    public void onNext(BaseModel<LoginResult> loginResultBaseModel) {
                        handleResult(loginResultBaseModel);
                    }

                    public void handleResult(BaseModel<LoginResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            getV().loginSuccess(baseModel.data);

                        }


                    }
                });
    }


}
