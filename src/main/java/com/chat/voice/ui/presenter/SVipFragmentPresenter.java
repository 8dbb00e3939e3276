/*
 * Submits the SVip open state for a member and passes the server's SVipResult back to
 * SVipFragment. Network failures are ignored.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.SVipResult;
import com.chat.voice.ui.fragment.SVipFragment;

public class SVipFragmentPresenter extends XPresent<SVipFragment> {

    /**
     * Both arguments go to submitSVip exactly as given. The call is bound to the fragment's
     * lifecycle, and nothing reaches the view on a network failure.
     */
    public void loadSVip(int isOpen, long memberId) {
        ApiClient.getService().submitSVip(isOpen, memberId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber() {

                    @Override
                    public void onNext(Object t) {
                        onSVipResult((BaseModel<SVipResult>) t);
                    }

                    public void onSVipResult(BaseModel<SVipResult> baseModel) {
                        // Only the wrapper is null-checked here, so sVipResult may be called with
                        // null data and must handle it.
                        if (baseModel != null) {
                            getV().sVipResult(baseModel.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }

                });
    }
}
