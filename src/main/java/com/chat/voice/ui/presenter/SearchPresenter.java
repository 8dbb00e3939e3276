/*
 * Runs the two searches of SearchActivity: searchUsers looks up by nickname and searchRooms by
 * room id, each as a separate request. Both follow the same path: the service call, the shared
 * XApi transformer and scheduler, lifecycle binding, then a callback that forwards non-null data
 * to the view. The two results arrive through different view methods, userData and roomData.
 * Failed requests produce no callback.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.RoomInfoResult;
import com.chat.voice.ui.activity.SearchActivity;

public class SearchPresenter extends XPresent<SearchActivity> {

    public SearchPresenter() {

    }

    /**
     * A null or empty nickname is passed straight to the service, because the presenter does not
     * check it.
     */
    public void searchUsers(String nick) {
        ApiClient.getService().searchUser(nick)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber() {

                    @Override
                    public void onNext(Object t) {
                        onUserResult((BaseModel<ListItemBean>) t);
                    }

                    public void onUserResult(BaseModel<ListItemBean> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            getV().userData(baseModel.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * The room id is sent as a string. A reply with null data leaves the view without any
     * callback, just as a network failure does.
     */
    public void searchRooms(String roomId) {
        ApiClient.getService().searchRoom(roomId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber() {

                    @Override
                    public void onNext(Object t) {
                        onRoomResult((BaseModel<RoomInfoResult>) t);
                    }

                    public void onRoomResult(BaseModel<RoomInfoResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            getV().roomData(baseModel.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

}
