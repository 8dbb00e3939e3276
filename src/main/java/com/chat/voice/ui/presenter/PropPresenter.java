/*
 * Lists props of a given type and buys them. loadPropList passes the response's prop list to the
 * fragment. buyProp sends type, count and hongCount with two fixed extra arguments, then calls
 * buySuccess for any response reaching onNext. The list is not reloaded after a purchase, and a
 * failure in either call produces no fragment callback.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.PropResult;
import com.chat.voice.ui.fragment.PropFragment;

public class PropPresenter extends XPresent<PropFragment> {
    public void loadPropList(int type) {
        ApiClient.getService().getPropSingle(type)
                .compose(XApi.<BaseModel<PropResult>>getApiTransformer())
                .compose(XApi.<BaseModel<PropResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<PropResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<PropResult> propResultBaseModel) {
                        onPropList(propResultBaseModel);
                    }

                    public void onPropList(BaseModel<PropResult> baseModel) {
                        // An empty body skips propList entirely rather than passing null.
                        if (baseModel != null && baseModel.data != null) {
                            getV().propList(baseModel.data.propList);
                        }
                    }
                });
    }

    /**
     * count and hongCount are passed unchanged; no local check is made on zero or negative values.
     */
    public void buyProp(int type, int count, long hongCount) {
        ApiClient.getService().buyProp(type, count, hongCount, 1, "")
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        onBuySuccess(baseModel);
                    }

                    public void onBuySuccess(BaseModel baseModel) {
                        getV().buySuccess();
                    }
                });
    }
}
