/*
 * Sends the create and edit requests for an activity and fetches the data that sets up the
 * activity form, passing each successful result to the AddEventActivity view. Each method builds a
 * request from ApiClient, runs it through XApi's API transformer and scheduler, binds it to the
 * view's lifecycle and subscribes. Create and edit both end in the view's editSuccess, and the
 * init request ends in actInit. The presenter keeps no state between calls, and a failed request
 * leaves the view unchanged.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.ActivityAddResult;
import com.chat.common.bean.ActivityBean;
import com.chat.voice.ui.activity.AddEventActivity;

public class AddEventPresenter extends XPresent<AddEventActivity> {
    /**
     * 添加活动
     */
    public void addActivity(String title, int cycle, long startTime, String position, String url,
                            String linkurl) {
        // Creates a new activity from the form values. The transformer, scheduler and lifecycle
        // chain is the same for every request in these presenters, so the result is tied to the
        // lifetime of the view that asked for it.
        ApiClient.getService().makeActivity(title, cycle, startTime, position, url, linkurl)
                .compose(XApi.<BaseModel<ActivityBean>>getApiTransformer())
                .compose(XApi.<BaseModel<ActivityBean>>getScheduler())
                .compose(getV().<BaseModel<ActivityBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ActivityBean>>() {
                    @Override
                    public void onNext(BaseModel<ActivityBean> data) {
                        // The envelope and its payload must both be present, so a response whose
                        // data field is null is dropped rather than passed to editSuccess as null.
                        if (null != data && data.data != null) {
                            getV().editSuccess(data.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    public void loadActivityInit() {
        // Loads the values that set up the form. It takes no arguments and stores nothing, so
        // calling it again only triggers another actInit.
        ApiClient.getService().getActivityInit()
                .compose(XApi.<BaseModel<ActivityAddResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ActivityAddResult>>getScheduler())
                .compose(getV().<BaseModel<ActivityAddResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ActivityAddResult>>() {
                    @Override
                    public void onNext(BaseModel<ActivityAddResult> data) {
                        if (null != data && data.data != null) {
                            getV().actInit(data.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    public void editActivity(String activityId,
                             String title,
                             int cycle,
                             long startTime,
                             String position,
                             String url,
                             String linkurl) {
        // Takes the same fields as addActivity plus the id of the activity being changed. The
        // result goes to the same editSuccess callback, so the view handles a create and an edit
        // through one path.
        ApiClient.getService().editActivity(activityId,
                title,
                cycle,
                startTime,
                position,
                url,
                linkurl)
                .compose(XApi.<BaseModel<ActivityBean>>getApiTransformer())
                .compose(XApi.<BaseModel<ActivityBean>>getScheduler())
                .compose(getV().<BaseModel<ActivityBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ActivityBean>>() {
                    @Override
                    public void onNext(BaseModel<ActivityBean> data) {
                        if (null != data && data.data != null) {
                            getV().editSuccess(data.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
}
