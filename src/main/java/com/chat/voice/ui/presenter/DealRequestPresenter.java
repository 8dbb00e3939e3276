/*
 * Accepts, rejects or clears pending join requests for the deal-request activity. Each method
 * sends one service call through the shared transformer, scheduler and lifecycle chain. On any
 * successful reply it calls a view method without reading the body, and failures are not reported.
 * Accept and reject both end in dealSuccess, so the activity cannot tell them apart from the
 * callback.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.voice.ui.activity.DealRequestActivity;

public class DealRequestPresenter extends XPresent<DealRequestActivity> {

    public void acceptRequest(String clubId, int userId) {
        // Acceptance goes through auditFriendApply with the literal "{}", an empty JSON object, as
        // its third argument.
        ApiClient.getService().auditFriendApply(clubId, userId, "{}")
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
                        getV().dealSuccess();
                    }

                });
    }

    public void rejectRequest(String clubId, int userId) {
        // Rejection uses dealClubApply with only the club and user ids.
        ApiClient.getService().dealClubApply(clubId, userId)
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
                        getV().dealSuccess();
                    }

                });
    }

    public void clearRequests() {
        // clearAllFriendRequests is sent with no club or user id.
        ApiClient.getService().clearAllFriendRequests().compose(XApi.<BaseModel>getApiTransformer())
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
                        // clearSuccess fires for every successful reply, whatever the body holds.
                        getV().clearSuccess();
                    }
                });
    }

}
