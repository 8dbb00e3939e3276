/*
 * Loads one page of the discover feed and passes it to the discover fragment. The request goes
 * through the shared transformer, scheduler and lifecycle chain. The subscriber passes on the
 * result's games field together with the page items.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.ActivityBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.fragment.DiscoverFragment;

public class DiscoverPresenter extends XPresent<DiscoverFragment> {

    /**
     * page is final because the subscriber reads it after the reply arrives.
     */
    public void loadDiscover(final int page) {
        ApiClient.getService().getDiscoverRooms(page)
                .compose(XApi.<BaseModel<ListDataResult<ActivityBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ActivityBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<ActivityBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ActivityBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ActivityBean>> model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    private void handleResult(BaseModel<ListDataResult<ActivityBean>> model) {
                        if (model != null && model.data != null) {
                            // The argument order is games, first-page flag, hasMore, then items;
                            // page 1 gives true and page 2 gives false for the flag, and nothing
                            // is sent when the model or its data is null.
                            getV().mainDiscover(model.data.games, page == 1, model.data.hasMore(), model.data.pageData);
                        }
                    }
                });
    }


}
