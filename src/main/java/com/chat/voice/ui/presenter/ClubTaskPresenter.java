/*
 * Loads a club's task list and claims a task's sign reward for the club task fragment. Both
 * requests share the transformer, scheduler and lifecycle chain. The task list result is passed
 * whole to taskList, while a reward claim opens a reward dialog and then notifies the fragment.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.SignRewardResult;
import com.chat.common.bean.TaskResult;
import com.chat.voice.R;
import com.chat.voice.dialog.RewardDialog;
import com.chat.voice.ui.fragment.ClubTaskFragment;

public class ClubTaskPresenter extends XPresent<ClubTaskFragment> {

    /**
     * The club id is an int here, while the reward claim takes a string task id.
     */
    public void loadTasks(int clubId) {
        ApiClient.getService().getTaskList(clubId)
                .compose(XApi.<BaseModel<TaskResult>>getApiTransformer())
                .compose(XApi.<BaseModel<TaskResult>>getScheduler())
                .compose(getV().<BaseModel<TaskResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<TaskResult>>() {
                    @Override
                    public void onNext(BaseModel<TaskResult> model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    private void handleResult(BaseModel<TaskResult> model) {
                        if (model != null && model.data != null) {
                            getV().taskList(model.data);
                        }
                    }
                });
    }

    public void claimSignReward(String id) {
        // receiveTaskReward returns the reward details, which must be non-null before any view
        // work happens.
        ApiClient.getService().receiveTaskReward(id)
                .compose(XApi.<BaseModel<SignRewardResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SignRewardResult>>getScheduler())
                .compose(getV().<BaseModel<SignRewardResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
                    @Override
                    public void onNext(BaseModel<SignRewardResult> model) {
                        handleResult(model);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    private void handleResult(BaseModel<SignRewardResult> model) {
                        if (model != null && model.data != null) {
                            // The dialog is built on the fragment's host activity, so the fragment
                            // must be attached, because requireActivity throws
                            // IllegalStateException otherwise. The dialog's title comes from a
                            // string resource and its content from the reward field.
                            new RewardDialog(getV().requireActivity()).showRewardList(getV().getString(R.string.HU_APP_KEY_435), model.data.reward);
                            // finishTask runs only after the dialog has been told to show, and
                            // only when data was present.
                            getV().finishTask();
                        }
                    }
                });
    }

}
