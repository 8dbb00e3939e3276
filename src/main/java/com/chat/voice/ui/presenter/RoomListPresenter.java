/*
 * Serves the room list fragment with two independent calls. The first is a paged room list
 * selected by a MenuListBean. The second is the info-center fetch, whose roomInfo is written to
 * the ConfigStore singleton and not given to the fragment. Code that reads room info from
 * ConfigStore sees the value written here only after that request completes.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.InfoCenterResult;
import com.chat.common.bean.ListResult;
import com.chat.common.bean.MenuListBean;
import com.chat.common.cache.ConfigStore;
import com.chat.voice.ui.fragment.RoomListFragment;

public class RoomListPresenter extends XPresent<RoomListFragment> {

    /**
     * With a null menu no request is made. isRefresh is final so the subscriber can forward it to
     * listData unchanged.
     */
    public void loadRoomList(final boolean isRefresh, int page, MenuListBean menu) {
        if(menu!=null) {
            ApiClient.getService().getMenuList(menu.module, menu.style, menu.type, page,menu.mixData)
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
                                getV().listData(isRefresh,model.data.hasMore(),model.data.getList());
                            }
                        }
                    });
        }
    }

    /**
     * This method never calls the view. Its only effect on success is the ConfigStore write, and a
     * failure leaves the stored room info as it was.
     */
    public void loadRoomInfo() {
        ApiClient.getService().getInfoCenter()
                .compose(XApi.<BaseModel<InfoCenterResult>>getApiTransformer())
                .compose(XApi.<BaseModel<InfoCenterResult>>getScheduler())
                .compose(getV().<BaseModel<InfoCenterResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoCenterResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<InfoCenterResult> model) {
                        if(model!=null&&model.data!=null) {
                            // Only a response with data overwrites the stored room info. roomInfo
                            // itself is not null-checked and is stored as it is.
                            ConfigStore.getInstance().setRoomInfo(model.data.roomInfo);
                        }
                    }
                });
    }
}
