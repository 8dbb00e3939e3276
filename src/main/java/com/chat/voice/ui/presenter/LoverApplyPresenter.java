/*
 * Backs the lover-application screen with two server calls. The first sends an application for a
 * user and a number of days. The second loads the gift list for this screen and hands the list to
 * the activity through loverGift. Each call passes through XApi's response transformer and
 * scheduler and is then bound to the activity's lifecycle.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.GiftResult;
import com.chat.voice.ui.activity.LoverApplyActivity;

public class LoverApplyPresenter extends XPresent<LoverApplyActivity> {
    /**
     * Passes userID and days unchanged to sendLoverGift; no local check is made on the range of
     * days.
     */
    public void sendLoverApply(long userID, int days) {
        ApiClient.getService().sendLoverGift(userID, days)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        onApplySent(baseModel);
                    }

                    public void onApplySent(BaseModel baseModel) {
                    }
                });
    }

    public void loadLoverGifts() {
        ApiClient.getService().getGiftList(4)
                .compose(XApi.<BaseModel<GiftResult>>getApiTransformer())
                .compose(XApi.<BaseModel<GiftResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<GiftResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<GiftResult> baseModel) {
                        onGiftsLoaded(baseModel);
                    }

                    public void onGiftsLoaded(BaseModel<GiftResult> baseModel) {
                        // Without a wrapper or without data, loverGift is not called at all, so
                        // the activity never receives a null list from here.
                        if (baseModel != null && baseModel.data != null) {
                            getV().loverGift(baseModel.data.list);
                        }
                    }
                });
    }
}
