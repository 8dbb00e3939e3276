/*
 * Presenter for the add-agent screen. It fetches paged agent history and posts an add-agent
 * request, and each goes through the same chain of API transformer, scheduler and lifecycle
 * binding before results reach the activity. A successful add tells the view and then reloads
 * history from page 1, so the list restarts from the first page. Failures in both calls reach
 * empty onFail handlers, which leaves the view untouched.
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
import com.chat.voice.ui.activity.AddAgentActivity;

public class AddAgentPresenter extends XPresent<AddAgentActivity> {

    /**
     * page is final because the subscriber derives the refresh flag from it: page 1 gives true for
     * the first argument of infoResult and any other page gives false. hasMore comes from the
     * server result.
     */
    public void loadAgentHistory(final int page) {
        ApiClient.getService().getAgentHistory(page)
                .compose(XApi.<BaseModel<ListDataResult<AgentHistoryBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<AgentHistoryBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<AgentHistoryBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<AgentHistoryBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<ListDataResult<AgentHistoryBean>> model) {
                        // A response with a null model or a null data payload is dropped without
                        // calling the view.
                        if(model!=null&&model.data!=null) {
                            getV().infoResult(page==1,model.data.hasMore(),model.data.pageData);
                        }
                    }
                });
    }


    public void addAgent(String userId) {
        ApiClient.getService().addAgent(userId)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<Object> model) {
                        // Only a response with a non-null data object counts as success.
                        // addSuccess runs before the page-1 reload is even issued, so the view
                        // hears of success before the refreshed list arrives.
                        if(model!=null&&model.data!=null) {
                            getV().addSuccess();
                            loadAgentHistory(1);
                        }
                    }
                });
    }
}
