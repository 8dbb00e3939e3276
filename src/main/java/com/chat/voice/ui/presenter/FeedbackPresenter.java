/*
 * Presenter for the feedback screen. loadFeedbackType fetches the available feedback types and
 * passes their typeConfig part to the view's info. submitFeedback sends a type, title, e-mail and
 * icon and reports success. Both requests are bound to the view lifecycle.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.FeedbackResult;
import com.chat.voice.ui.activity.FeedbackActivity;

public class FeedbackPresenter extends XPresent<FeedbackActivity> {

    public void loadFeedbackType() {
        ApiClient.getService().getFeedbackInit()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FeedbackResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<FeedbackResult> feedbackResultBaseModel) {
                        handleResult(feedbackResultBaseModel);
                    }

                    public void handleResult(BaseModel<FeedbackResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            // Only the typeConfig field is passed on; the rest of FeedbackResult
                            // is not used by this presenter.
                            getV().info(baseModel.data.typeConfig);
                        }

                    }
                });
    }

    public void submitFeedback(int type,String title,String email,String icon) {
        ApiClient.getService().submitFeedback(type, title, email,icon)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Only failure closes the loading indicator here; the success path calls
                        // submitSuccess instead.
                        getV().closeLoading();
                    }

                    @Override
                    public void onNext(BaseModel objectBaseModel) {
                        handleResult(objectBaseModel);
                    }

                    public void handleResult(BaseModel baseModel) {
                        // Success requires a non-null data field. A reply without data is treated
                        // like no reply: submitSuccess is not called, and the loading indicator is
                        // not closed by this presenter.
                        if (baseModel != null && baseModel.data != null) {
                            getV().submitSuccess();
                        }

                    }
                });
    }
}
