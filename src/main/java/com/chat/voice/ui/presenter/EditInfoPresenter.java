/*
 * Backs the profile editor. loadInfoCenter fetches the current profile for EditInfoActivity to
 * show, and updateUserInfo saves the edits. After a save, the returned user info replaces the
 * cached account data and the activity closes. Both calls are bound to the activity's lifecycle.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.InfoCenterResult;
import com.chat.common.bean.LoginResult;
import com.chat.voice.account.AccountManager;
import com.chat.voice.ui.activity.EditInfoActivity;

public class EditInfoPresenter extends XPresent<EditInfoActivity> {

    /**
     * The result goes to editInfo only when the response carries data.
     */
    public void loadInfoCenter() {
        ApiClient.getService().getInfoCenter()
                .compose(XApi.<BaseModel<InfoCenterResult>>getApiTransformer())
                .compose(XApi.<BaseModel<InfoCenterResult>>getScheduler())
                .compose(getV().<BaseModel<InfoCenterResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoCenterResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<InfoCenterResult> model) {
                        handleResult(model);
                    }

                    public void handleResult(BaseModel<InfoCenterResult> model) {
                        if (null != model && model.data != null) {
                            getV().editInfo(model.data);
                        }
                    }
                });
    }

    /**
     * All five fields are sent as given, including empty ones.
     */
    public void updateUserInfo(String nickname, String avatar, String sex, String birthday, String intro) {
        ApiClient.getService().updateUserInfo(nickname, avatar, sex, birthday, intro)
                .compose(XApi.<BaseModel<LoginResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoginResult>>getScheduler())
                .compose(getV().<BaseModel<LoginResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<LoginResult> model) {
                        handleResult(model);
                    }

                    public void handleResult(BaseModel<LoginResult> model) {
                        if (null != model && model.data != null) {
                            // AccountManager is refreshed before the activity finishes. A response
                            // without data leaves both the cached account and the open screen as
                            // they are.
                            AccountManager.getInstance().updateUserInfo(model.data.userInfo);
                            getV().finish();
                        }
                    }
                });
    }


}
