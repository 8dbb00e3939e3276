/*
 * Drives the purse screen. loadPurchaseList fetches purchase options for a pay_type and po_id, and
 * createOrder submits a payment order and hands the amount and the returned redirectUrl to the
 * activity. Both calls are composed with the API transformer, the scheduler and the view's
 * lifecycle binding. Only createOrder reacts to failure, by calling cancelLoading on the view;
 * loadPurchaseList leaves the view as it is.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.PaymentOtherBean;
import com.chat.common.bean.PurchaseResult;
import com.chat.voice.ui.activity.MyPurseActivity;

public class MyPursePresenter extends XPresent<MyPurseActivity> {

    public void loadPurchaseList(int pay_type,String po_id) {
        ApiClient.getService().getPurchaseList(pay_type,po_id)
                .compose(XApi.<BaseModel<PurchaseResult>>getApiTransformer())
                .compose(XApi.<BaseModel<PurchaseResult>>getScheduler())
                .compose(getV().<BaseModel<PurchaseResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<PurchaseResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<PurchaseResult> model) {
                        // Only the model is null-checked here, not its data, so purchaseList can
                        // receive a null data value.
                        if(model!=null) {
                            getV().purchaseList(model.data);
                        }
                    }
                });
    }

    /**
     * amount is final because the anonymous subscriber captures it and passes the same value to
     * placeOrder. The amount is echoed from the request, not read from the response.
     */
    public void createOrder(int pay_type,String po_id,String code,final int amount,String package_id) {
        ApiClient.getService().createPaymentOrder(pay_type,po_id,code,amount,package_id)
                .compose(XApi.<BaseModel<PaymentOtherBean>>getApiTransformer())
                .compose(XApi.<BaseModel<PaymentOtherBean>>getScheduler())
                .compose(getV().<BaseModel<PaymentOtherBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<PaymentOtherBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // cancelLoading runs only on failure; the success branch below does not
                        // call it.
                        getV().cancelLoading();
                    }

                    @Override
                    public void onNext(BaseModel<PaymentOtherBean> model) {
                        // placeOrder runs only when data is present, so a response with null data
                        // leaves the view unchanged, including any loading state.
                        if(model!=null&&model.data!=null) {
                            getV().placeOrder(amount,model.data.redirectUrl);
                        }

                    }
                });
    }
}
