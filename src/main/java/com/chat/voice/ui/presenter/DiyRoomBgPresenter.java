/*
 * Fetches room background data for DiyRoomBgActivity. Both requests run through the same XApi
 * transformer and scheduler chain and are bound to the activity's lifecycle. Each hands a non-null
 * RoomDiyResult to the view's roomInfo, and a failed request leaves the view untouched.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.RoomDiyResult;
import com.chat.voice.ui.activity.DiyRoomBgActivity;

public class DiyRoomBgPresenter extends XPresent<DiyRoomBgActivity> {

    /**
     * 单个房间背景
     */
    public void loadRoomDiy(String id) {
        // Looks up the background for the given id; bindToLifecycle ties the subscription to the
        // activity, so the callback is not delivered after it ends.
        ApiClient.getService().getRoomBackpic(id)
                .compose(XApi.<BaseModel<RoomDiyResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomDiyResult>>getScheduler())
                .compose(getV().<BaseModel<RoomDiyResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomDiyResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<RoomDiyResult> model) {
                        handleResult(model);
                    }

                    public void handleResult(BaseModel<RoomDiyResult> model) {
                        // A response without a body is dropped rather than passed to the view.
                        if (null != model && model.data != null) {
                            getV().roomInfo(model.data);
                        }
                    }
                });
    }

    /**
     * 房间背景
     */
    public void loadDiyRoomList() {
        // Takes no id, and its result goes to the same roomInfo callback as loadRoomDiy, so the
        // view receives both kinds of answer the same way.
        ApiClient.getService().buyRoomPicture()
                .compose(XApi.<BaseModel<RoomDiyResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomDiyResult>>getScheduler())
                .compose(getV().<BaseModel<RoomDiyResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomDiyResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<RoomDiyResult> model) {
                        handleResult(model);
                    }

                    public void handleResult(BaseModel<RoomDiyResult> model) {
                        if (null != model && model.data != null) {
                            getV().roomInfo(model.data);
                        }
                    }
                });
    }

}
