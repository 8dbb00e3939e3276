/*
 * Performs the same token login as LoginNewPresenter. It sends the account, login type and device
 * details, logs registration events when the result is a new account, then passes the result to
 * the activity.
 */
package com.chat.voice.ui.presenter;

import android.content.Context;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.LoginResult;
import com.chat.common.util.CommonUtils;
import com.chat.voice.account.AccountManager;
import com.chat.voice.tracking.FacebookEventLogger;
import com.chat.voice.tracking.FirebaseEventLogger;
import com.chat.voice.ui.activity.LoginActivity;

public class LoginPresenter extends XPresent<LoginActivity> {

  public void login(final Context context, final String account, final int type) {
    // The device id and MAC address come from the context argument, not from the view; the verify
    // key and pending code come from AccountManager.
    ApiClient.getService().loginByToken(account, type,
        CommonUtils.getDeviceId(context), CommonUtils.getMacAddress(context),
        AccountManager.getInstance().getVerifyKey(), AccountManager.getInstance().getPendingCode())
        .compose(XApi.getApiTransformer())
        .compose(XApi.getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
          @Override
          protected void onFail(NetError error) {
            // On failure, the loading indicator is cancelled and nothing else happens.
            getV().cancelLoading();
          }

          @Override
          public void onNext(BaseModel<LoginResult> loginResultBaseModel) {
            handleResult(loginResultBaseModel);
          }

          public void handleResult(BaseModel<LoginResult> baseModel) {
            if (baseModel != null && baseModel.data != null) {
              // Registration events go to both loggers with the same user id, and only when
              // isRegister is true.
              if (baseModel.data.isRegister()) {
                FirebaseEventLogger.getInstance().logRegister(getV(), baseModel.data.getUserId());
                FacebookEventLogger.getInstance().logRegister(getV(), baseModel.data.getUserId());
              }
              getV().loginSuccess(baseModel.data);
            }


          }
        });
  }

}
