/*
 * Backs SettingActivity with four server calls: toggling the love-bell setting, loading the email
 * and love-bell state, sending a verification code and binding an email. Each builds a service
 * request, runs it through XApi's transformer and scheduler, binds it to the activity lifecycle
 * and reports back through a view method. The presenter keeps no state. Any value a callback
 * needs, such as isOpen or email, is captured from the method arguments.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.InfoResult;
import com.chat.voice.ui.activity.SettingActivity;

public class SettingPresenter extends XPresent<SettingActivity> {

    public SettingPresenter() {

    }

    public void setLoveBell(boolean isOpen) {
        // The boolean is sent under the key loveBell as 1 for on and 0 for off.
        ApiClient.getService().updateSetting("loveBell", isOpen ? 1 : 0)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber() {

                    @Override
                    public void onNext(Object t) {
                        onLoveBellResult((BaseModel<Object>) t);
                    }

                    public void onLoveBellResult(BaseModel<Object> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            // The view is called with the negation of the argument. For example,
                            // setLoveBell(true) leads to loveBellOpen(false).
                            getV().loveBellOpen(!isOpen);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }

                });
    }

    public void loadInfo() {
        // Requests only the email and loveBell fields, with 0L as the second argument. The view
        // gets the email and the state that InfoResult.isOpen() derives.
        ApiClient.getService().getInfo("email,loveBell", 0L)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber() {

                    @Override
                    public void onNext(Object t) {
                        onInfoResult((BaseModel<InfoResult>) t);
                    }

                    public void onInfoResult(BaseModel<InfoResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            getV().Info(baseModel.data.email, baseModel.data.isOpen());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }

                });
    }

    public void sendCode(String account) {
        // Passes 3 as the second argument. Success is ignored, and only a failure notifies the
        // view, through getCodeFail.
        ApiClient.getService().sendSmsCode(account, 3)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber() {

                    @Override
                    public void onNext(Object t) {
                        onCodeResult((BaseModel<Object>) t);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().getCodeFail();
                    }

                    public void onCodeResult(BaseModel<Object> baseModel) {
                    }
                });
    }

    public void bindEmail2(String email, String code, String reCode) {
        ApiClient.getService().bindEmail(email, code, reCode, reCode)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber() {

                    @Override
                    public void onNext(Object t) {
                        onBindEmailResult((BaseModel<Object>) t);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().bindEmail("");
                    }

                    public void onBindEmailResult(BaseModel<Object> baseModel) {
                        // Any response, even one with null data, counts as success and passes the
                        // requested email back. On failure the view gets an empty string, so
                        // bindEmail can tell the two cases apart by whether the string is empty.
                        getV().bindEmail(email);
                    }
                });
    }
}
