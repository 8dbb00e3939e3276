/*
 * Two-step password reset. sendCode asks the server to send an SMS code to the mobile number and
 * starts the view's countdown once the server returns data. resetPassword then submits the mobile,
 * the code and the new password and reports success to the activity. Both calls share the
 * transformer, scheduler and lifecycle chain, and failures are not passed to the view.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.LoginResult;
import com.chat.voice.ui.activity.ResetPasswordActivity;

public class ResetPasswordPresenter extends XPresent<ResetPasswordActivity> {

    public void sendCode(String mobile) {
        ApiClient.getService().sendSmsCode(mobile,2)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<Object> model) {
                        if(model!=null&&model.data!=null) {
                            // The countdown starts only after a response with non-null data; on
                            // failure countTime is not called.
                            getV().countTime(60L);
                        }
                    }
                });
    }

    /**
     * The LoginResult payload returned by this call is not read.
     */
    public void resetPassword(String mobile, String code, String pwd) {
        ApiClient.getService().resetPassword(mobile,code,pwd)
                .compose(XApi.<BaseModel<LoginResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoginResult>>getScheduler())
                .compose(getV().<BaseModel<LoginResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<LoginResult> model) {
                        // submitSuccess is called for any delivered response, without the null
                        // checks that sendCode uses.
                        getV().submitSuccess();
                    }
                });
    }
}
