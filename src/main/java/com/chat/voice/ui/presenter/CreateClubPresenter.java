/*
 * Submits a new club's name, icon URL, cover URL and notice through createClub and tells the
 * create-club fragment when it succeeds. The request uses the shared transformer, scheduler and
 * lifecycle chain.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.voice.ui.fragment.CreateClubFragment;

public class CreateClubPresenter extends XPresent<CreateClubFragment> {

    public void createClub(String clubName, String iconUrl, String coverUrl, String notice) {
        ApiClient.getService().createClub(clubName, iconUrl, coverUrl, notice)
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
                        // createSuccess needs both the model and its data to be non-null; a reply
                        // without data and a failure both leave the fragment without any callback.
                        if (model != null && model.data != null) {
                            getV().createSuccess();
                        }
                    }
                });
    }

}
