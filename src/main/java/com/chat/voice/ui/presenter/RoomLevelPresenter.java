/*
 * Fetches the grade data for one room by room_id. When the response carries data, the
 * RoomGradeResult goes straight to the activity's roomGrade. The call is composed with the
 * transformer, scheduler and lifecycle binding, and a failed or empty response leaves the activity
 * without a callback.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.RoomGradeResult;
import com.chat.voice.ui.activity.RoomLevelActivity;

public class RoomLevelPresenter extends XPresent<RoomLevelActivity> {

    public void loadRoomGrade(String room_id) {
        ApiClient.getService().getRoomGrade(room_id)
                .compose(XApi.<BaseModel<RoomGradeResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomGradeResult>>getScheduler())
                .compose(getV().<BaseModel<RoomGradeResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomGradeResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<RoomGradeResult> model) {
                        // Both the model and its data must be non-null before roomGrade is called.
                        if(model!=null&&model.data!=null) {
                            getV().roomGrade(model.data);
                        }
                    }
                });
    }
}
