/*
 * Loads a club's detail for the club activity. The request goes through the shared transformer,
 * scheduler and lifecycle chain. The whole result object reaches clubDetail when both the model
 * and its data are non-null, and a failure or empty reply leaves the activity without a callback.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.ClubDetailResult;
import com.chat.voice.ui.activity.ClubActivity;

public class ClubPresenter extends XPresent<ClubActivity> {

    /**
     * The id is passed to getClubDetail as is; every call subscribes anew, so repeated calls
     * deliver repeated clubDetail callbacks.
     */
    public void loadClubDetail(String id) {
        ApiClient.getService().getClubDetail(id)
                .compose(XApi.<BaseModel<ClubDetailResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ClubDetailResult>>getScheduler())
                .compose(getV().<BaseModel<ClubDetailResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ClubDetailResult>>() {
                    @Override
                    public void onNext(BaseModel<ClubDetailResult> model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    private void handleResult(BaseModel<ClubDetailResult> model) {
                        if (model != null && model.data != null) {
                            getV().clubDetail(model.data);
                        }
                    }
                });
    }

}
