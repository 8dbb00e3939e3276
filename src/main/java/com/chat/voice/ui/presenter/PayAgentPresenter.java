/*
 * Shows recharge-agent info and performs agent recharges. loadAgentInfo passes the agent info to
 * the activity's infoResult. payAgent posts a recharge for userID with payType, reports the
 * outcome through success, and on success calls loadAgentInfo so the activity receives fresh info.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.AgentInfoResult;
import com.chat.voice.ui.activity.PayAgentActivity;

public class PayAgentPresenter extends XPresent<PayAgentActivity> {
    public void loadAgentInfo() {
        ApiClient.getService().getRechargeAgency()
                .compose(XApi.<BaseModel<AgentInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<AgentInfoResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<AgentInfoResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<AgentInfoResult> agentInfoResultBaseModel) {
                        onAgentInfo(agentInfoResultBaseModel);
                    }

                    public void onAgentInfo(BaseModel<AgentInfoResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            getV().infoResult(baseModel.data);
                        }
                    }
                });
    }

    public void payAgent(long userID, String payType) {
        ApiClient.getService().postAgentRecharge(userID, payType)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    // This is the only failure path in the file that reaches the view: it reports
                    // false and does not reload the info.
                    @Override
                    protected void onFail(NetError error) {
                        getV().success(false);
                    }

                    @Override
                    public void onNext(BaseModel objectBaseModel) {
                        // success(true) is sent before the reload, so the activity sees the result
                        // first and the refreshed infoResult later, from a separate request.
                        getV().success(true);
                        loadAgentInfo();
                    }
                });
    }
}
