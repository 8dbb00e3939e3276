/*
 * Fetches the task completion count for the party tab and passes it to the fragment's taskStatus
 * when the response has data; a failed request or an empty body leaves the fragment uncalled.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.event.TaskFinishResult;
import com.chat.voice.ui.fragment.MainPartyFragment;

public class MainPartyPresenter extends XPresent<MainPartyFragment> {
    public void loadTaskStatus() {
        ApiClient.getService().getTaskNum()
                .compose(XApi.<BaseModel<TaskFinishResult>>getApiTransformer())
                .compose(XApi.<BaseModel<TaskFinishResult>>getScheduler())
                .compose(this.getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<TaskFinishResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<TaskFinishResult> taskFinishResultBaseModel) {
                        onTaskStatus(taskFinishResultBaseModel);
                    }

                    public void onTaskStatus(BaseModel<TaskFinishResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            getV().taskStatus(baseModel.data);
                        }
                    }
                });
    }
}
