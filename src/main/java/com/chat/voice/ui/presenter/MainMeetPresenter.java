/*
 * Requests one page of a menu's list and reports it to the meet fragment as either data or a
 * failure.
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
import com.chat.voice.ui.fragment.MainMeetFragment;

/**
 * Presenter for the meet tab: one page of its menu's list.
 */
public class MainMeetPresenter extends XPresent<MainMeetFragment> {

    /**
     * A null menu sends no request.
     */
    public void loadUsers(final boolean isRefresh, int page, MenuListBean menu) {
        if (menu == null) {
            return;
        }
        // The menu's module, style, type and mixData select the list, and page selects the page.
        // The API transformer and scheduler are applied first, and binding to the view's lifecycle
        // stops results once that lifecycle ends.
        ApiClient.getService().getMenuList(menu.module, menu.style, menu.type, page, menu.mixData)
                .compose(XApi.<BaseModel<ListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ListResult>>getScheduler())
                .compose(getV().<BaseModel<ListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Any network error only closes the fragment's indicators; the page number
                        // the fragment already advanced stays as it is.
                        getV().listFailed();
                    }

                    @Override
                    public void onNext(BaseModel<ListResult> model) {
                        // A reply without data counts as failure rather than as an empty page, and
                        // isRefresh is passed back so the fragment knows whether to replace the
                        // list or append to it.
                        if (model != null && model.data != null) {
                            getV().listData(isRefresh, model.data.hasMore(), model.data.getList());
                        } else {
                            getV().listFailed();
                        }
                    }
                });
    }
}
