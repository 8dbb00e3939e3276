/*
 * Fetches the club info for the message page and, when the response carries a club, passes its tid
 * to the fragment.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.InfoResult;
import com.chat.voice.ui.fragment.MsgPageFragment;

public class MsgPagePresenter extends XPresent<MsgPageFragment> {
    public void loadClubTid() {
        // getV is checked before the request is built because the chain calls
        // getV().bindToLifecycle(), which would throw a NullPointerException without a view.
        if (getV() != null) {
            ApiClient.getService().getInfo("club", 0L)
                    .compose(XApi.<BaseModel<InfoResult>>getApiTransformer())
                    .compose(XApi.<BaseModel<InfoResult>>getScheduler())
                    .compose(getV().bindToLifecycle())
                    .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                        @Override
                        protected void onFail(NetError error) {

                        }

                        @Override
                        public void onNext(BaseModel<InfoResult> result) {
                            onClubInfo(result);
                        }

                        public void onClubInfo(BaseModel<InfoResult> baseModel) {
                            // Wrapper, data and club are each checked; a response without a club
                            // leaves tid uncalled.
                            if (baseModel != null && baseModel.data != null && baseModel.data.club != null) {
                                getV().tid(baseModel.data.club.tid);
                            }
                        }
                    });
        }
    }
}
