/*
 * Loads prop pack entries of one type into the bag fragment and toggles whether a prop is in use.
 * Both requests go through the same transformer, scheduler and lifecycle chain. Each reply is
 * handled in an anonymous subscriber that calls back into the fragment, and failures produce no
 * view call.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.PropResult;
import com.chat.voice.ui.fragment.BagFragment;

public class BagPresenter extends XPresent<BagFragment> {

    /**
     * The type value is passed unchanged to getPropPack, and only the propList field of a non-null
     * result reaches bagList.
     */
    public void loadBag(int type) {
        ApiClient.getService().getPropPack(type)
                .compose(XApi.<BaseModel<PropResult>>getApiTransformer())
                .compose(XApi.<BaseModel<PropResult>>getScheduler())
                .compose(getV().<BaseModel<PropResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<PropResult>>() {
                    @Override
                    public void onNext(BaseModel<PropResult> model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    private void handleResult(BaseModel<PropResult> model) {
                        if (model != null && model.data != null) {
                            getV().bagList(model.data.propList);
                        }
                    }
                });
    }

    public void useProp2(final int id, final boolean use) {
        // The flag is inverted into the service code: use true sends 0 and use false sends 1.
        ApiClient.getService().consumeProp(id, use ? 0 : 1)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    private void handleResult(BaseModel model) {
                        // The view is told the negated flag whatever the body holds, so a call
                        // with id 7 and use true ends in useProp(7, false) once the request
                        // succeeds.
                        getV().useProp(id, !use);
                    }
                });
    }

}
