/*
 * Fetches level information for one club and shows it in the club level activity. The request uses
 * the shared transformer, scheduler and lifecycle chain. The whole result object, not one field,
 * is passed to clubLevel once both the model and its data are non-null.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.ClubLevelResult;
import com.chat.voice.ui.activity.ClubLevelActivity;

public class ClubLevelPresenter extends XPresent<ClubLevelActivity> {

    /**
     * The id string is sent unchanged, and each call starts its own request.
     */
    public void loadClubLevel(String id) {
        ApiClient.getService().getClubLevel(id)
                .compose(XApi.<BaseModel<ClubLevelResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ClubLevelResult>>getScheduler())
                .compose(getV().<BaseModel<ClubLevelResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ClubLevelResult>>() {
                    @Override
                    public void onNext(BaseModel<ClubLevelResult> model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    private void handleResult(BaseModel<ClubLevelResult> model) {
                        // A failure or a reply without data gives the activity no callback at all.
                        if (model != null && model.data != null) {
                            getV().clubLevel(model.data);
                        }
                    }
                });
    }

}
