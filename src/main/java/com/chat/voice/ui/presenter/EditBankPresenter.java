/*
 * Submits the user's bank details to the savePayoneer endpoint on behalf of EditBankActivity and
 * reports completion back to it.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.voice.ui.activity.EditBankActivity;

public class EditBankPresenter extends XPresent<EditBankActivity> {

    /**
     * 提交用户绑定银行卡信息
     */
    public void saveBankInfo(String bankname, String bankcard, String bankuser, String bankmobile) {
        // The four values go to the service in parameter order, and none of them is checked here.
        ApiClient.getService().savePayoneer(bankname, bankcard, bankuser, bankmobile)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel o) {
                        handleResult(o);
                    }

                    // Any delivered response counts as success, because editSuccess is called
                    // without looking at the body; a failure reaches onFail and produces no
                    // callback.
                    public void handleResult(BaseModel model) {
                        getV().editSuccess();
                    }
                });
    }
}
