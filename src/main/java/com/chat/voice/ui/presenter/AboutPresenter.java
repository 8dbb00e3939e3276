/*
 * Presenter for the about screen: it sends the account-deletion request to the server and, once a
 * response arrives, tells the activity to carry out its deleteUser step.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.voice.ui.activity.AboutActivity;

public class AboutPresenter extends XPresent<AboutActivity> {

  /**
   * 删除账号
   */
    public void logout() {
        // The response body is never inspected, so any successful emission reaches the view.
        // Because the chain is bound to the activity lifecycle, a reply that arrives after the
        // screen is gone is not delivered.
        ApiClient.getService().deleteUser()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        handleResult(baseModel);
                    }

                    public void handleResult(BaseModel baseModel) {
                        getV().deleteUser();
                    }
                });
    }

}
