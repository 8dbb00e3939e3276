/*
 * Loads pages of event entries for EventListFragment from the shared getAppPage endpoint and
 * passes each page to the fragment's listData.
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
import com.chat.voice.ui.fragment.EventListFragment;

public class EventListPresenter extends XPresent<EventListFragment> {

    public void loadEventList(int size, int page) {
        // The first two arguments are fixed for this list, while size and page come from the
        // caller.
        ApiClient.getService().getAppPage("veroomActivity", "1", size, page)
                .compose(XApi.<BaseModel<ListDataResult<ActivityBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ActivityBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<ActivityBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ActivityBean>>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<ListDataResult<ActivityBean>> model) {
                        handleResult(model);
                    }

                    public void handleResult(BaseModel<ListDataResult<ActivityBean>> model) {
                        if (null != model && model.data != null) {
                            // page == 1 marks the first page, so the fragment gets true for page 1
                            // and false from page 2 onward. hasMore comes from the result, and
                            // pageData holds the entries.
                            getV().listData(page == 1, model.data.hasMore(), model.data.pageData);
                        }
                    }
                });
    }
}
