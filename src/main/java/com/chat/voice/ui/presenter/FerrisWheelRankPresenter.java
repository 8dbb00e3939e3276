/*
 * Fetches one rank list for the Ferris wheel rank screen and hands its pageData to the activity.
 * The date argument selects the list, and the other request arguments are fixed.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.RankListResult;
import com.chat.voice.ui.activity.FerrisWheelRankActivity;

public class FerrisWheelRankPresenter extends XPresent<FerrisWheelRankActivity> {


    public void loadRankList(int date) {
        // Only date varies; the remaining three arguments are the same on every call.
        ApiClient.getService().getRankList(date, 1, 0,"").compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(
                        getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RankListResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<RankListResult> rankListResultBaseModel) {
                        handleResult(rankListResultBaseModel);
                    }

                    public void handleResult(BaseModel<RankListResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            // Unlike the other presenters here, this one checks that the view is
                            // still attached before it delivers the list.
                            if (getV() != null) {
                                getV().listData(baseModel.data.pageData);
                            }

                        }
                    }
                });
    }
}
