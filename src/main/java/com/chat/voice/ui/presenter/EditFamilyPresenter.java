/*
 * Sends the name, label and avatar for a new family to createFamily and tells EditFamilyActivity
 * when a response arrives.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.voice.ui.activity.EditFamilyActivity;

public class EditFamilyPresenter extends XPresent<EditFamilyActivity> {

    /**
     * The arguments go to the service exactly as given, and no field is checked here.
     */
    public void saveFamilyInfo(String name, String label, String avatar) {
        ApiClient.getService().createFamily(name, label, avatar)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel o) {
                        handleResult(o);
                    }

                    // The response body is not inspected, so editSuccess runs for any response the
                    // subscriber receives; failures end in the empty onFail.
                    public void handleResult(BaseModel model) {
                        getV().editSuccess();
                    }
                });


    }
}
