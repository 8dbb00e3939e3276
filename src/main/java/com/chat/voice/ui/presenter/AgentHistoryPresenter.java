/*
 * Pages through two record lists for AgentHistoryActivity: the recharge flow and the family cash
 * record. Both endpoints return pages of AgentHistoryBean. The caller supplies the page number and
 * the presenter keeps no page counter. It passes the view whether this was the first page, whether
 * more pages exist and the page items, so both lists share the one infoResult callback.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.AgentHistoryBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.AgentHistoryActivity;

public class AgentHistoryPresenter extends XPresent<AgentHistoryActivity> {
    /**
     * p is the page to fetch, counted from 1. It is final so the callback can still compare it
     * after the request returns.
     */
    public void loadAgentHistory(final int p) {
        ApiClient.getService().getRechargeFlow(p)
                .compose(XApi.<BaseModel<ListDataResult<AgentHistoryBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<AgentHistoryBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<AgentHistoryBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<AgentHistoryBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<AgentHistoryBean>> data) {
                        if (data != null && data.data != null) {
                            // p == 1 marks the first page: p = 1 passes true and p = 3 passes
                            // false. The hasMore value comes from the returned page itself.
                            getV().infoResult(p == 1, data.data.hasMore(), data.data.pageData);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    public void loadAgentRecords(final int p) {
        // Follows the same paging contract as loadAgentHistory, but against the family cash record
        // endpoint.
        ApiClient.getService().getFamilyCashRecord(p)
                .compose(XApi.<BaseModel<ListDataResult<AgentHistoryBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<AgentHistoryBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<AgentHistoryBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<AgentHistoryBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<AgentHistoryBean>> data) {
                        if (data != null && data.data != null) {
                            getV().infoResult(p == 1, data.data.hasMore(), data.data.pageData);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
}
