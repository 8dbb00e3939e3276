/*
 * Loads the medals the user owns and saves which one to wear. loadOwnedMedals passes the response
 * data to the activity's ownList. saveMedal posts the chosen medal id through wearMedal and calls
 * saveSuccess when a response arrives. Both requests are bound to the activity's lifecycle.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.MedalOwnResult;
import com.chat.voice.ui.activity.MyMedalActivity;

public class MyMedalPresenter extends XPresent<MyMedalActivity> {
    public void loadOwnedMedals() {
        ApiClient.getService().getOwnedMedals()
                .compose(XApi.<BaseModel<MedalOwnResult>>getApiTransformer())
                .compose(XApi.<BaseModel<MedalOwnResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<MedalOwnResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<MedalOwnResult> medalOwnResultBaseModel) {
                        onOwnedMedals(medalOwnResultBaseModel);
                    }

                    public void onOwnedMedals(BaseModel<MedalOwnResult> baseModel) {
                        // Only the wrapper is checked, so ownList can receive null data and has to
                        // handle it.
                        if (baseModel != null) {
                            getV().ownList(baseModel.data);
                        }
                    }
                });
    }

    public void saveMedal(String medalID) {
        ApiClient.getService().wearMedal(medalID)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        onMedalSaved(objectBaseModel);
                    }

                    // saveSuccess is called for any response that reaches onNext, whatever its
                    // body; the owned list is not reloaded here.
                    public void onMedalSaved(BaseModel<Object> objectBaseModel) {
                        getV().saveSuccess();
                    }
                });
    }
}
