/*
 * Loads the room's support status and submits an application for support. A successful application
 * triggers a fresh loadSupport and then applySuccess. The view is therefore told of the
 * application right away, while the updated status arrives later through roomSupport.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.RoomSupportResult;
import com.chat.voice.ui.activity.RoomSupportActivity;

public class RoomSupportPresenter extends XPresent<RoomSupportActivity> {

    /**
     * roomSupport receives the RoomSupportResult only when both the model and its data are
     * non-null.
     */
    public void loadSupport() {
        ApiClient.getService().getRoomSupport()
                .compose(XApi.<BaseModel<RoomSupportResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomSupportResult>>getScheduler())
                .compose(getV().<BaseModel<RoomSupportResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomSupportResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<RoomSupportResult> model) {
                        if(model!=null&&model.data!=null) {
                            getV().roomSupport(model.data);
                        }
                    }
                });
    }

    public void applySupport() {
        ApiClient.getService().applyRoomSupport()
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<Object> model) {
                        // loadSupport only starts a new request here, so its response arrives
                        // after applySuccess has already run. This onNext does not check the model
                        // before reacting.
                        loadSupport();
                        getV().applySuccess();
                    }
                });
    }
}
