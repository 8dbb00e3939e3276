/*
 * Loads a user's lover details and handles a break-up. loadLoverInfo fetches the detail for userID
 * and passes it to the activity's loverInfo. breakUpLover posts the break-up and, once it
 * succeeds, calls loadLoverInfo again with the same userID and then the activity's breakUp. The
 * screen is therefore refreshed from the server instead of being patched locally.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.LoverResult;
import com.chat.voice.ui.activity.LoverActivity;

public class LoverPresenter extends XPresent<LoverActivity> {
    public void loadLoverInfo(long userID) {
        ApiClient.getService().getLoverDetail(userID)
                .compose(XApi.<BaseModel<LoverResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoverResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoverResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<LoverResult> baseModel) {
                        onLoverInfo(baseModel);
                    }

                    public void onLoverInfo(BaseModel<LoverResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            getV().loverInfo(baseModel.data);
                        }
                    }
                });
    }

    /**
     * The break-up request takes no argument; userID is kept only so the detail can be reloaded
     * for the same user after success.
     */
    public void breakUpLover(long userID) {
        ApiClient.getService().breakUpLover()
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        onBreakUp(baseModel);
                    }

                    public void onBreakUp(BaseModel baseModel) {
                        // The reload is asynchronous: breakUp on the next line reaches the
                        // activity first, and loverInfo arrives later with the server's
                        // post-break-up state.
                        loadLoverInfo(userID);
                        getV().breakUp();
                    }
                });
    }
}
