/*
 * Backs a generic list activity with three requests: a paged menu list described by a
 * MenuListBean, the full friend list, and removal of an entry from the blacklist by id. Both list
 * loads end in the same listData callback with refresh, has-more and items arguments, so the
 * activity receives either source in the same shape. Each request is composed with the API
 * transformer, the scheduler and the lifecycle binding taken from the current view.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.ListResult;
import com.chat.common.bean.MenuListBean;
import com.chat.voice.ui.activity.RecycleViewActivity;

public class RecycleViewActivityPresenter extends XPresent<RecycleViewActivity> {

    /**
     * A null menu makes this a no-op, with no request and no view callback. isRefresh is final
     * because the subscriber passes it through unchanged to listData.
     */
    public void loadMenuList(final boolean isRefresh, int page, MenuListBean menu) {
        if (menu != null) {
            ApiClient.getService().getMenuList(menu.module, menu.style, menu.type, page, menu.mixData)
                    .compose(XApi.<BaseModel<ListResult>>getApiTransformer())
                    .compose(XApi.<BaseModel<ListResult>>getScheduler())
                    .compose(getV().<BaseModel<ListResult>>bindToLifecycle())
                    .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                        @Override
                        protected void onFail(NetError error) {
                        }

                        @Override
                        public void onNext(BaseModel<ListResult> model) {
                            if (model != null && model.data != null) {
                                // hasMore and the item list both come from the server result;
                                // responses without data are skipped.
                                getV().listData(isRefresh, model.data.hasMore(), model.data.getList());
                            }
                        }
                    });
        }
    }

    /**
     * The friend list is requested without a page, so the result is always reported as a refresh
     * with no more pages: listData(true, false, list).
     */
    public void loadList() {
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
                        if (model != null && model.data != null) {
                            getV().listData(true,false, model.data.getList());
                        }

                    }
                });
    }

    /**
     * A successful removal delivers nothing to the view, and the list is not reloaded in this
     * presenter, unlike deleteItem in the fragment presenter.
     */
    public void deleteItem(long id) {
        ApiClient.getService().removeFromBlacklist(id)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<Object> model) {
                    }
                });
    }
}
