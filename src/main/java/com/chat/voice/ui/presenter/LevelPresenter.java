/*
 * Fetches the level details and hands them to the activity's levelInfo when the response carries
 * data.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.LevelResult;
import com.chat.voice.ui.activity.LevelActivity;

public class LevelPresenter extends XPresent<LevelActivity> {


    public void loadLevelInfo() {
        // Bound to the activity lifecycle like the other calls. On failure, nothing is called on
        // the view, so it keeps whatever it showed before.
        ApiClient.getService().getLevelDetail()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(
                        getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LevelResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<LevelResult> levelResultBaseModel) {
                        handleResult(levelResultBaseModel);
                    }

                    public void handleResult(BaseModel<LevelResult> baseModel) {
                        // Both the wrapper and its data must be non-null before the view is
                        // touched.
                        if (baseModel != null&&baseModel.data!=null) {
                            getV().levelInfo(baseModel.data);
                        }

                    }
                });
    }
}
