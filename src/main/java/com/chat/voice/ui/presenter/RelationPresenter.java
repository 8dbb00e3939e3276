/*
 * Loads a page of relation entries through the shared menu-list endpoint. The call passes the
 * fixed "personal" and "1" arguments, the caller's menu_id and page, and an empty last argument.
 * Results go to the fragment's listData.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.ListResult;
import com.chat.voice.ui.fragment.RelationFragment;

public class RelationPresenter extends XPresent<RelationFragment> {

    /**
     * page is final because the subscriber derives the refresh flag from it. Page 1 gives true and
     * page 2 gives false, so only the first page is reported as a refresh.
     */
    public void loadRelations(int menu_id,final int page) {
        ApiClient.getService().getMenuList("personal","1",menu_id,page,"")
                .compose(XApi.<BaseModel<ListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ListResult>>getScheduler())
                .compose(getV().<BaseModel<ListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<ListResult> model) {
                        // Nothing reaches the view if the model or its data is null.
                        if(model!=null&&model.data!=null) {
                            getV().listData(page==1,model.data.hasMore(),model.data.getList());
                        }
                    }
                });
    }
}
