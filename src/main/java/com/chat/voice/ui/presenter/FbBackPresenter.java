/*
 * Runs a phone check, SMS code and e-mail sign-in sequence for its activity. checkUser checks a
 * phone number and sendSmsCode requests a code for it. registerAndLogin sets an e-mail and
 * password using that code and, on success, chains straight into login with the same credentials.
 * Failures of the code, register and login calls close the activity's loading indicator, while a
 * checkUser failure does nothing. None of these chains is composed with the view's lifecycle
 * binding.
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
import com.chat.voice.ui.activity.FbBackActivity;

public class FbBackPresenter extends XPresent<FbBackActivity> {

    /**
     * Any successful response, whatever its body holds, counts as a pass and calls
     * checkUserSuccess.
     */
    public void checkUser(String phone) {
        ApiClient.getService().checkUser(phone)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        handleResult(objectBaseModel);
                    }

                    public void handleResult(BaseModel<Object> baseModel) {
                        getV().checkUserSuccess();
                    }
                });
    }

    public void sendSmsCode(String phone) {
        // The second argument is a fixed 3 for this screen's SMS requests.
        ApiClient.getService().sendSmsCode(phone, 3)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        handleResult(objectBaseModel);
                    }

                    // A successful send leaves the loading indicator as it is; only the failure
                    // path above dismisses it.
                    public void handleResult(BaseModel<Object> baseModel) {

                    }
                });
    }


    /**
     * Order matters here: login starts only from inside this call's success handler, so it never
     * runs before the e-mail has been set.
     */
    public void registerAndLogin(String userId, String email, String code, String password) {
        // The password is sent twice, filling newPass and repeatPass of the register call.
        ApiClient.getService().setEmail(userId, email, code, password, password)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseModel<LoginResult> loginResultBaseModel) {
                        handleResult(loginResultBaseModel);
                    }

                    public void handleResult(BaseModel<LoginResult> baseModel) {
                        // A response without data ends the flow at this point, so login is skipped
                        // and the loading indicator stays up.
                        if (baseModel != null && baseModel.data != null) {
                            // After registering, logs in with the e-mail and the password.
                            login(email, password);
                        }

                    }
                });
    }


    /**
     * Also callable on its own. Along with the credentials, it sends the device id and MAC
     * address, read through the activity as context, and the pending code held by AccountManager.
     * The leading 9 is fixed.
     */
    public void login(String account, String pwd) {
        ApiClient.getService().loginBySns(9, account, pwd, CommonUtils.getDeviceId(getV()),
                CommonUtils.getMacAddress(getV()), AccountManager.getInstance().getPendingCode())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseModel<LoginResult> loginResultBaseModel) {
                        handleResult(loginResultBaseModel);
                    }

                    public void handleResult(BaseModel<LoginResult> baseModel) {
                        // Only a response carrying a LoginResult reaches loginSuccess; the loading
                        // indicator is dismissed here only on failure.
                        if (baseModel != null && baseModel.data != null) {
                            getV().loginSuccess(baseModel.data);
                        }


                    }
                });
    }
}
