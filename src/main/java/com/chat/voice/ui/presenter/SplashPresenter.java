/*
 * Drives SplashActivity's startup checks: loadAppInit fetches the app init data, and checkGender2
 * asks whether a user has a gender set. Before handing the data to appInit, loadAppInit writes to
 * AccountManager, turning email login mode on whenever the init data reports a user who is not
 * normal. Both callbacks check getV() for null before calling the view, and both ignore network
 * failures.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.AppInitResult;
import com.chat.common.bean.ListItemBean;
import com.chat.voice.account.AccountManager;
import com.chat.voice.ui.activity.SplashActivity;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

public class SplashPresenter extends XPresent<SplashActivity> {

    public SplashPresenter() {

    }

    public void loadAppInit() {
        ApiClient.getService().getAppInit()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber() {

                    @Override
                    public void onNext(Object t) {
                        onAppInitResult((BaseModel<AppInitResult>) t);
                    }

                    public void onAppInitResult(BaseModel<AppInitResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            // This runs before the view check, so the login mode is stored even if
                            // the view is gone. For example, isNormalUser() returning false sets
                            // email login mode to true.
                            AccountManager.getInstance().setEmailLoginMode(!baseModel.data.isNormalUser());
                            if (getV() != null) {
                                getV().appInit(baseModel.data);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                });
    }

    public void checkGender2(String userId) {
        ApiClient.getService().getUserInfoByFlag(userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber() {

                    @Override
                    public void onNext(Object t) {
                        onGenderResult((BaseModel<ListItemBean>) t);
                    }

                    public void onGenderResult(BaseModel<ListItemBean> baseModel) {
                        // A null anywhere along the chain (response, data or userInfo) yields
                        // false. The view therefore receives checkGender(false) both for an empty
                        // reply and for a user without a gender.
                        boolean hasGender = baseModel != null && baseModel.data != null && baseModel.data.userInfo != null && baseModel.data.userInfo.hasGender();
                        if (getV() != null) {
                            getV().checkGender(hasGender);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                });
    }


}
