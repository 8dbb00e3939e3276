/*
 * Requests the list of selectable languages and passes it to the language-change activity. The
 * call runs through the shared transformer, scheduler and lifecycle chain, and the subscriber
 * forwards only the language field of the result.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.LanguageResult;
import com.chat.voice.ui.activity.ChangeLanguageActivity;

public class ChangeLanguagePresenter extends XPresent<ChangeLanguageActivity> {

    /**
     * Each call subscribes anew, so repeated calls start separate requests and the view may
     * receive the list more than once.
     */
    public void loadLanguages() {
        ApiClient.getService().getLanguages()
                .compose(XApi.<BaseModel<LanguageResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LanguageResult>>getScheduler())
                .compose(getV().<BaseModel<LanguageResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LanguageResult>>() {
                    @Override
                    public void onNext(BaseModel<LanguageResult> model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    private void handleResult(BaseModel<LanguageResult> model) {
                        // Both the model and its data must be non-null before dataLIst is called;
                        // otherwise, as on failure, the activity hears nothing.
                        if (model != null && model.data != null) {
                            getV().dataLIst(model.data.language);
                        }
                    }

                });
    }
}
