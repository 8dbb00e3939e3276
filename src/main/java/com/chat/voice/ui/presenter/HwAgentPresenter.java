/*
 * Fetches the purchase list for a recharge type and passes it to the activity.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.PurchaseResult;
import com.chat.voice.ui.activity.HwAgentActivity;

public class HwAgentPresenter extends XPresent<HwAgentActivity> {


    /**
     * rechargeType is the only request value that changes between calls.
     */
    public void loadPurchaseList(int rechargeType) {
        ApiClient.getService().getPurchaseList(rechargeType, "")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<PurchaseResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<PurchaseResult> purchaseResultBaseModel) {
                        handleResult(purchaseResultBaseModel);
                    }

                    public void handleResult(BaseModel<PurchaseResult> baseModel) {
                        // Only the wrapper is checked, not its data, so purchaseList can receive
                        // null and has to cope with it. A failed request never reaches the view.
                        if (baseModel != null) {
                            getV().purchaseList(baseModel.data);
                        }

                    }
                });
    }
}
