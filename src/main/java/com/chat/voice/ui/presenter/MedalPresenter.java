/*
 * Lists the medals and claims one. loadMedalList passes the response's medal list to the
 * activity's medalList. fetchMedal posts the claim for a medal id and, when the response has data,
 * reloads the whole list and hands the response's refreshMedal to medalRefresh. Both requests are
 * tied to the activity's lifecycle and make no view callback on failure.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.MedalFetchResult;
import com.chat.common.bean.MedalListResult;
import com.chat.voice.ui.activity.MedalActivity;

public class MedalPresenter extends XPresent<MedalActivity> {
    public void loadMedalList() {
        ApiClient.getService().getMedalList()
                .compose(XApi.<BaseModel<MedalListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<MedalListResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<MedalListResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<MedalListResult> medalListResult) {
                        onMedalList(medalListResult);
                    }

                    public void onMedalList(BaseModel<MedalListResult> baseModel) {
                        // Both the wrapper and its data must be present; an empty body does not
                        // clear the activity's list because medalList is not called.
                        if (baseModel != null && baseModel.data != null) {
                            getV().medalList(baseModel.data.medalList);
                        }
                    }
                });
    }

    /**
     * medalID is sent as given; no local check is made for a null or empty id.
     */
    public void fetchMedal(String medalID) {
        ApiClient.getService().fetchMedal(medalID)
                .compose(XApi.<BaseModel<MedalFetchResult>>getApiTransformer())
                .compose(XApi.<BaseModel<MedalFetchResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<MedalFetchResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<MedalFetchResult> medalFetchResultBaseModel) {
                        onMedalFetched(medalFetchResultBaseModel);
                    }

                    public void onMedalFetched(BaseModel<MedalFetchResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            // The list reload is a separate asynchronous request, so medalRefresh
                            // on the next line reaches the activity before the refreshed list
                            // does.
                            loadMedalList();
                            getV().medalRefresh(baseModel.data.refreshMedal);
                        }
                    }
                });
    }
}
