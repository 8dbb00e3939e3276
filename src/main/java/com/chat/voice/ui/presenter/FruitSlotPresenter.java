/*
 * Runs a fruit slot game through three server calls that all feed the same view method.
 * loadFruitSlotInfo fetches the initial state, spinFruitSlot starts a round with the current and
 * default bids, and playFruitSlot submits a guess. Each call returns a FruitSlotResult, and the
 * first argument of fruitSlot, 1, 2 or 3, tells the view which call produced it. Of the three,
 * only a failed spin is reported to the view, through fail.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.FruitSlotResult;
import com.chat.voice.ui.activity.FruitSlotActivity;

public class FruitSlotPresenter extends XPresent<FruitSlotActivity> {


    public void loadFruitSlotInfo() {
        ApiClient.getService().sendFruitSlotInit()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FruitSlotResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<FruitSlotResult> fruitSlotResultBaseModel) {
                        handleResult(fruitSlotResultBaseModel);
                    }

                    public void handleResult(BaseModel<FruitSlotResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            // Code 1 marks the initial state, so the view can tell it apart from
                            // spin (2) and play (3) results arriving at the same method.
                            getV().fruitSlot(1, baseModel.data);
                        }

                    }
                });
    }

    public void spinFruitSlot(String currentBid, String defaultBid) {
        // The third argument is a fixed 0 from this method.
        ApiClient.getService().startFruitSlot(currentBid, defaultBid, 0)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FruitSlotResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // This is the only failure in this presenter that reaches the view.
                        getV().fail();
                    }

                    @Override
                    public void onNext(BaseModel<FruitSlotResult> fruitSlotResultBaseModel) {
                        handleResult(fruitSlotResultBaseModel);
                    }

                    public void handleResult(BaseModel<FruitSlotResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            getV().fruitSlot(2, baseModel.data);
                        }

                    }
                });
    }

    public void playFruitSlot(int start, String lines, String bet, String type) {
        // start, lines, bet and type are passed to the service as given; nothing is checked here.
        ApiClient.getService().guessFruitSlot(start, lines, bet, type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FruitSlotResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<FruitSlotResult> fruitSlotResultBaseModel) {
                        handleResult(fruitSlotResultBaseModel);
                    }

                    public void handleResult(BaseModel<FruitSlotResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            // Code 3 marks a play result.
                            getV().fruitSlot(3, baseModel.data);
                        }

                    }
                });
    }
}
