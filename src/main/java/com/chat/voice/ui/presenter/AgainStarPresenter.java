/*
 * Backs AgainStarFragment by fetching the same list endpoint as AgainPresenter and delivering the
 * result to againStar. It also posts an exchange for a user id and then refreshes that list. The
 * requests share the XApi transformer, scheduler and lifecycle chain, and no state is kept between
 * calls.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.AgainResult;
import com.chat.voice.ui.fragment.AgainStarFragment;

public class AgainStarPresenter extends XPresent<AgainStarFragment> {
    public void loadAgainStarList() {
        ApiClient.getService().getAgainList()
                .compose(XApi.<BaseModel<AgainResult>>getApiTransformer())
                .compose(XApi.<BaseModel<AgainResult>>getScheduler())
                .compose(getV().<BaseModel<AgainResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<AgainResult>>() {
                    @Override
                    public void onNext(BaseModel<AgainResult> data) {
                        // A null payload still reaches againStar, because only a missing envelope
                        // is skipped.
                        if (data != null) {
                            getV().againStar(data.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    public void exchangeStar(int userid) {
        ApiClient.getService().exchangeStars(userid)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // The view is told of success before the reload starts, the opposite order
                        // to AgainPresenter.submitAgain. The refreshed list arrives later through
                        // loadAgainStarList's own callback.
                        getV().exchangeSuccess();
                        loadAgainStarList();
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
}
