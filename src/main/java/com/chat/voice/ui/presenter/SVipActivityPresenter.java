/*
 * Fetches the SVip setup data for the current payment channel and hands it to SVipActivity through
 * vipInit. A failed request is swallowed, and the view gets no callback.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.SVipResult;
import com.chat.voice.ui.activity.SVipActivity;
import com.chat.voice.billing.PayHelper;

public class SVipActivityPresenter extends XPresent<SVipActivity> {
    public SVipActivityPresenter() {

    }

    /**
     * The result reaches the view only when both the response wrapper and its data are non-null.
     * The subscription is disposed with the activity's lifecycle through bindToLifecycle.
     */
    public void loadVipInfo() {
        // The config id sent is 13 on the Huawei channel and 8 (Google Play) otherwise.
        ApiClient.getService().getSVipInit(PayHelper.getInstance().isHuawei() ? 13:8)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object t) {
                        // The cast does not check the type argument. A payload of another type
                        // would only fail, with a ClassCastException, when data is passed to
                        // vipInit.
                        onVipResult((BaseModel<com.chat.common.bean.SVipResult>) t);
                    }

                    public void onVipResult(BaseModel<com.chat.common.bean.SVipResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            getV().vipInit(baseModel.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
