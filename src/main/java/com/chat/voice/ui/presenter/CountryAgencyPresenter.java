/*
 * Serves the country agency activity: it pages agencies for a country, loads the country agency
 * summary, and adds or removes an agency. Each method runs its service call through the shared
 * transformer, scheduler and lifecycle chain and reports back through an anonymous subscriber.
 * Paged results carry a first-page flag and a more-pages flag. Adding reports success with no
 * data, and removing reports nothing.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.AgencyBean;
import com.chat.common.bean.AgencyResult;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.CountryAgencyActivity;

public class CountryAgencyPresenter extends XPresent<CountryAgencyActivity> {

    /**
     * page is final so the subscriber can derive the first-page flag after the reply.
     */
    public void loadAgencies(int countryId, final int page) {
        ApiClient.getService().getFamilyAgencyList(countryId, page)
                .compose(XApi.<BaseModel<ListDataResult<AgencyBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<AgencyBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<AgencyBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<AgencyBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<AgencyBean>> model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    private void handleResult(BaseModel<ListDataResult<AgencyBean>> model) {
                        if (model != null && model.data != null) {
                            // Unlike the other paged views here, the first-page flag comes first:
                            // page 1 gives list(true, hasMore, pageData) and page 4 gives
                            // list(false, hasMore, pageData).
                            getV().list(page == 1, model.data.hasMore(), model.data.pageData);
                        }
                    }
                });
    }

    public void loadAgencyData() {
        // No parameters are sent with this request.
        ApiClient.getService().getCountryAgency()
                .compose(XApi.<BaseModel<AgencyResult>>getApiTransformer())
                .compose(XApi.<BaseModel<AgencyResult>>getScheduler())
                .compose(getV().<BaseModel<AgencyResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<AgencyResult>>() {
                    @Override
                    public void onNext(BaseModel<AgencyResult> model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    private void handleResult(BaseModel<AgencyResult> model) {
                        // Only the model is checked, so initAgencyData can receive null when the
                        // body has no data and must accept it.
                        if (model != null) {
                            getV().initAgencyData(model.data);
                        }
                    }

                });
    }

    public void addAgency(String reason) {
        // The reason text is sent to addFamilyAgency as is.
        ApiClient.getService().addFamilyAgency(reason)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    private void handleResult(BaseModel model) {
                        // addAgencySuccess is called on any successful reply regardless of the
                        // body's content; a failure leaves the activity without a callback.
                        getV().addAgencySuccess();
                    }

                });
    }

    public void removeAgency(long userId) {
        // removeAgency takes the user id of the agency to drop; its success handler does nothing,
        // so the activity gets no signal either way.
        ApiClient.getService().deleteFamilyAgency(userId)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    private void handleResult(BaseModel model) {

                    }

                });
    }


}
