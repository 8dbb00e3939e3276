/*
 * Loads one page of a ranking list for the fragment, selected by module, page, member and roomId.
 * The page entries, the user's own data and the hasClub flag all go to listData in a single call.
 * The request uses the shared transformer, scheduler and lifecycle chain, and a failure produces
 * no view call.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.RankListResult;
import com.chat.voice.ui.fragment.RankItemFragment;

public class RankItemPresenter extends XPresent<RankItemFragment> {

    public void loadRankList(int module, int page, int member, String roomId) {
        ApiClient.getService().getRankList(module, page, member, roomId)
                .compose(XApi.<BaseModel<RankListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RankListResult>>getScheduler())
                .compose(getV().<BaseModel<RankListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RankListResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<RankListResult> model) {
                        if (model != null && model.data != null) {
                            // This handler also checks that the view is still attached, so
                            // listData is not called on a null getV() when the response arrives
                            // after detachment.
                            if(getV()!=null)
                            getV().listData(model.data.pageData, model.data.userData,model.data.hasClub());
                        }
                    }
                });
    }
}
