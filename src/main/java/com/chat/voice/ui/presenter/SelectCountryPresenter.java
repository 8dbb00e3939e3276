/*
 * Loads the country list for SelectCountryActivity and stores the chosen country for the account.
 * loadAreas hands the full list and the hot subset to areaInfo together. login reports through
 * success: true with the account on a non-null result, and false with an empty string on a network
 * failure.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.LoginResult;
import com.chat.common.bean.RegionResult;
import com.chat.voice.ui.activity.SelectCountryActivity;

public class SelectCountryPresenter extends XPresent<SelectCountryActivity> {

    public void loadAreas() {
        ApiClient.getService().getCountries()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object t) {
                        onAreaResult((BaseModel<RegionResult>) t);
                    }

                    public void onAreaResult(BaseModel<RegionResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            // Both lists come from the same response, so the view receives them in
                            // one call and never gets one without the other.
                            getV().areaInfo(baseModel.data.list, baseModel.data.hots);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                });
    }

    /**
     * account is final so the anonymous callback can read it and hand it back through success.
     */
    public void login(final String account) {
        ApiClient.getService().updateCountry(account)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object t) {
                        onLoginResult((BaseModel<LoginResult>) t);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().success(false, "");
                    }

                    public void onLoginResult(BaseModel<LoginResult> baseModel) {
                        // A successful response with null data triggers neither branch, so in that
                        // case the view gets no callback at all.
                        if (baseModel != null && baseModel.data != null) {
                            getV().success(true, account);
                        }
                    }

                });
    }
}
