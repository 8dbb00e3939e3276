/*
 * Supports sharing a room with friends. loadFriends fills the activity with the friend list, and
 * shareRoom sends room_id with a uids string and closes the activity on success. inviteFriend and
 * cancelInvite post buyProp and submitSVip requests whose responses are not passed to the view.
 * All four calls share the transformer, scheduler and lifecycle chain, and none reports failures
 * to the activity.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.ListResult;
import com.chat.voice.ui.activity.RoomShareFriendActivity;

public class RoomShareFriendPresenter extends XPresent<RoomShareFriendActivity> {

    /**
     * The whole friend list arrives in one call and goes to listData as a single list, with no
     * page or refresh arguments.
     */
    public void loadFriends() {
        ApiClient.getService().getFriendList()
                .compose(XApi.<BaseModel<ListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ListResult>>getScheduler())
                .compose(getV().<BaseModel<ListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<ListResult> model) {
                        if(model!=null&&model.data!=null) {
                            getV().listData(model.data.getList());
                        }
                    }
                });
    }

    /**
     * uids is forwarded as one string, exactly as given; this presenter does no joining or
     * checking of it.
     */
    public void shareRoom(String room_id,String uids) {
        ApiClient.getService().shareRoom(room_id,uids)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<Object> model) {
                        if(model!=null&&model.data!=null) {
                            // finish closes the activity only when the response carries data, so a
                            // reply with null data keeps the screen open.
                            getV().finish();
                        }
                    }
                });
    }

    /**
     * menu_id, size and uid go to buyProp together with the fixed values 1 and an empty string.
     */
    public void inviteFriend(final int menu_id,final int size,final long uid) {
        ApiClient.getService().buyProp(menu_id,size,uid,1,"")
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    // The raw BaseModel type declares no payload, and this handler does nothing
                    // with the response.
                    @Override
                    public void onNext(BaseModel model) {
                    }
                });
    }

    /**
     * Sends menu_id and id through submitSVip; as with inviteFriend, the activity gets no callback
     * on success or failure.
     */
    public void cancelInvite(int menu_id,long id) {
        ApiClient.getService().submitSVip(menu_id,id)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel model) {
                    }
                });
    }
}
