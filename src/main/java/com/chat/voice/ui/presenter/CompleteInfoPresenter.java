/*
 * Sends the user's sex, nickname and avatar URL to updateProfile and returns the resulting login
 * data to the profile-completion activity. The request uses the shared transformer, scheduler and
 * lifecycle chain. On success the login result goes to updateSuccess when it is non-null. On
 * failure the loading dialog held by the activity's fragment manager is closed.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.LoginResult;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.activity.CompleteInfoActivity;

public class CompleteInfoPresenter extends XPresent<CompleteInfoActivity> {

    public void updateInfo(int sex, String nickName, String avatorUrl) {
        ApiClient.getService().updateProfile(sex, nickName, avatorUrl)
                .compose(XApi.<BaseModel<LoginResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoginResult>>getScheduler())
                .compose(getV().<BaseModel<LoginResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    public void onNext(BaseModel<LoginResult> model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // This failure path is the only place in this class that closes the
                        // loading dialog; a successful reply with null data closes nothing and
                        // calls nothing here.
                        LoadingDialog.close(getV().getSupportFragmentManager());
                    }

                    private void handleResult(BaseModel<LoginResult> model) {
                        if (model != null && model.data != null) {
                            getV().updateSuccess(model.data);
                        }
                    }
                });
    }

}
