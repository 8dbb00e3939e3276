/*
 * Fetches the task categories for TaskActivity and passes the TaskTypeResult to taskType when the
 * reply and its data are non-null. Failures leave the view without a callback.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.TaskTypeResult;
import com.chat.voice.ui.activity.TaskActivity;

public class TaskActivityPresenter extends XPresent<TaskActivity> {

	public TaskActivityPresenter() {

	}

	public void loadTaskType() {
		ApiClient.getService().getTaskTypes()
		.compose(XApi.getApiTransformer())
		.compose(XApi.getScheduler())
		.compose(getV().bindToLifecycle())
		.subscribe(new ApiSubscriber() {
				
			@Override
			public void onNext(Object t) {
				onTaskTypeResult((BaseModel<TaskTypeResult>) t);
			}

			public void onTaskTypeResult(BaseModel<TaskTypeResult> baseModel) {
				if (baseModel != null && baseModel.data != null) {
					getV().taskType(baseModel.data);
				}
			}
				
			@Override
			protected void onFail(NetError error) {
					
			}

		});
	}
}
