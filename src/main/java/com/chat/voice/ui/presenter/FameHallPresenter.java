/*
 * Loads the fame hall for FameHallActivity and saves the user's showFame setting. loadFameHall
 * hands a non-null result to fameHallInfo. setFameAnimEnabled posts the setting and, when the
 * response carries data, calls showFameAnimSwitch. Both requests are bound to the activity's
 * lifecycle.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.FameHallResult;
import com.chat.voice.ui.activity.FameHallActivity;

public class FameHallPresenter extends XPresent<FameHallActivity> {

    public void loadFameHall() {
        ApiClient.getService().getFameHall()
                .compose(XApi.<BaseModel<FameHallResult>>getApiTransformer())
                .compose(XApi.<BaseModel<FameHallResult>>getScheduler())
                .compose(getV().<BaseModel<FameHallResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FameHallResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<FameHallResult> model) {
                        handleResult(model);
                    }

                    public void handleResult(BaseModel<FameHallResult> model) {
                        if (null != model && model.data != null) {
                            getV().fameHallInfo(model.data);
                        }
                    }
                });
    }

    public void setFameAnimEnabled(boolean isOpen) {
        // The boolean is sent to updateSetting under the showFame key, as 1 for true and 0 for
        // false.
        ApiClient.getService().updateSetting("showFame", isOpen ? 1 : 0)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel model) {
                        handleResult(model);
                    }

                    // A response without data, or a failed request, makes no call to the view, so
                    // the switch stays as it was.
                    public void handleResult(BaseModel model) {
                        if (null != model && model.data != null) {
                            getV().showFameAnimSwitch(!(isOpen));
                        }
                    }
                });
    }
}
