/*
 * Fetches family income for MyProfitActivity and submits family or agency cash-out requests for
 * it. Each request goes through the same chain: the API transformer, then the scheduler
 * transformer, then the view's lifecycle binding, so results are tied to the view's lifetime.
 * Income data goes to the view's infoResult. A family withdrawal first tells the view it succeeded
 * and then reloads income, so the shown figures are refetched. onFail takes no action in any of
 * the three calls.
 */
package com.chat.voice.ui.fragment;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.FamilyIncomeResult;
import com.chat.voice.ui.activity.MyProfitActivity;

public class MyProfitPresenter extends XPresent<MyProfitActivity> {

    public void loadFamilyIncome(){
        // The result is forwarded only when both the wrapper and its data are non-null; a response
        // with null data leaves the view unchanged.
        ApiClient.getService().getFamilyIncome()
                .compose(XApi.<BaseModel<FamilyIncomeResult>>getApiTransformer())
                .compose(XApi.<BaseModel<FamilyIncomeResult>>getScheduler())
                .compose(getV().<BaseModel<FamilyIncomeResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FamilyIncomeResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<FamilyIncomeResult> FamilyIncomeResultBaseModel) {
                        handleResult(FamilyIncomeResultBaseModel);
                    }

                    // Declared inside the anonymous subscriber, so getV() here is the presenter's
                    // attached view.
                    public void handleResult(BaseModel<FamilyIncomeResult> model){
                        if (model != null){
                            if (model.data!=null){
                                getV().infoResult(model.data);
                            }
                        }

                    }

                });

    }
    /**
     * The amount is sent as the given string, with no parsing or range check here; each response
     * reaching onNext triggers a second request through loadFamilyIncome.
     */
    public void submitWithdraw(String price){
        ApiClient.getService().requestFamilyCash("",price)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel Object) {
                        handleResult(Object);
                    }

                    public void handleResult(BaseModel model){
                            // The model is not inspected: any response reaching onNext counts as
                            // success.
                            getV().submitSuccess();
                        // The view is notified first, then income is fetched again so the balance
                        // can reflect the withdrawal.
                        loadFamilyIncome();

                    }

                });

    }
    /**
     * Submits a country-agency withdrawal of the given amount and closes the activity on any
     * response reaching onNext.
     */
    public void countryAgencyWithdraw(String id){
        // Same transformer order as the other calls, with bindToLifecycle applied last over the
        // scheduled stream.
        ApiClient.getService().requestAgencyCash("",id)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel Object) {
                        handleResult(Object);
                    }

                    public void handleResult(BaseModel model){
                        getV().finish();

                    }

                });

    }
}
