/*
 * Loads the task list for one task type into TaskFragment and claims a task's reward. signIn shows
 * the granted rewards in a RewardDialog built on the fragment's host activity, then calls
 * onRefresh on the fragment so it reloads its list. Both requests are bound to the fragment
 * lifecycle and drop network failures without telling the view.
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
import com.chat.voice.ui.fragment.TaskFragment;

public class TaskFragmentPresenter extends XPresent<TaskFragment> {

    public TaskFragmentPresenter() {

    }

    public void loadTaskList(final int taskType) {
        ApiClient.getService().getTaskList(taskType)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber() {

                    @Override
                    public void onNext(Object t) {
                        onTaskListResult((BaseModel<TaskResult>) t);
                    }

                    public void onTaskListResult(BaseModel<TaskResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            // Only the list field of TaskResult is passed on. The taskType
                            // argument is not sent back with it, so the view must already know
                            // which type it asked for.
                            getV().taskList(baseModel.data.list);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                });
    }

    public void signIn(final String taskId) {
        ApiClient.getService().receiveTaskReward(taskId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber() {

                    @Override
                    public void onNext(Object t) {
                        onSignInResult((BaseModel<SignRewardResult>) t);
                    }

                    public void onSignInResult(BaseModel<SignRewardResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            // requireActivity() throws IllegalStateException if the fragment is
                            // not attached. The dialog title is the string resource
                            // HU_APP_KEY_435, and the body is the reward list from the reply.
                            new RewardDialog(getV().requireActivity()).showRewardList(getV().getString(R.string.HU_APP_KEY_435), baseModel.data.reward);
                            // Reloads the list of the type the fragment shows.
                            getV().onRefresh();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                });
    }
}
