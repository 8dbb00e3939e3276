/*
 * Loads the list shown by AgainActivity and submits a new entry made of a prop name and an amount.
 * After a submit it reloads that list, so the screen shows what the server now holds. Both calls
 * go through the shared XApi transformer, scheduler and lifecycle binding, and the presenter
 * stores nothing.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.AgainResult;
import com.chat.voice.ui.activity.AgainActivity;

public class AgainPresenter extends XPresent<AgainActivity> {
    public void loadAgainList() {
        ApiClient.getService().getAgainList()
                .compose(XApi.<BaseModel<AgainResult>>getApiTransformer())
                .compose(XApi.<BaseModel<AgainResult>>getScheduler())
                .compose(getV().<BaseModel<AgainResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<AgainResult>>() {
                    @Override
                    public void onNext(BaseModel<AgainResult> data) {
                        // Only the envelope is checked, so againList can be called with a null
                        // payload and must cope with it.
                        if (data != null) {
                            getV().againList(data.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    public void submitAgain(String propName, String amount) {
        ApiClient.getService().submitStars(propName, amount)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // This line only starts the reload. Its result reaches againList later
                        // through its own subscription, independent of the submitSuccess call that
                        // follows.
                        loadAgainList();
                        getV().submitSuccess();
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
}
