/*
 * Fetches the recharge agent list from the API service and hands it to the agent activity. The
 * request passes through the library's API and scheduler transformers and is bound to the
 * activity's lifecycle before subscribing. The subscriber unwraps the single response, and only
 * its list field reaches the view.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.AgentResult;
import com.chat.voice.ui.activity.AgentActivity;

public class AgentPresenter extends XPresent<AgentActivity> {

    public void loadAgents() {
        ApiClient.getService().getRechargeAgent()
                .compose(XApi.<BaseModel<AgentResult>>getApiTransformer())
                .compose(XApi.<BaseModel<AgentResult>>getScheduler())
                .compose(getV().<BaseModel<AgentResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<AgentResult>>() {
                    @Override
                    public void onNext(BaseModel<AgentResult> model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }

                    private void handleResult(BaseModel<AgentResult> model) {
                        // A null model or null data skips the view call, so the activity receives
                        // no list and no other signal.
                        if (model != null && model.data != null) {
                            getV().list(model.data.list);
                        }
                    }
                });
    }
}
