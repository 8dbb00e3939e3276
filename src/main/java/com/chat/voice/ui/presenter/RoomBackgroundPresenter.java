/*
 * Uploads a new room background. The image path becomes a RequestBody under the "backpic" key, it
 * is sent through saveRoom, and the activity is then told the edit succeeded.
 */
package com.chat.voice.ui.presenter;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.RoomInfoResult;
import com.chat.common.util.CommonUtils;
import com.chat.voice.ui.activity.RoomBackgroundActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class RoomBackgroundPresenter extends XPresent<RoomBackgroundActivity> {

    public void uploadBackground(String path) {
        // The part map is built even when path is empty, and in that case saveRoom is still called
        // with an empty map.
        Map<String, RequestBody> map = new HashMap<>();
        if(!TextUtils.isEmpty(path)) {
            RequestBody body = CommonUtils.toRequestBody(path);
            // The "backpic" key becomes the part name in the request, so renaming it changes what
            // is sent.
            map.put("backpic", body);
        }
        ApiClient.getService().saveRoom(map)
                .compose(XApi.<BaseModel<RoomInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomInfoResult>>getScheduler())
                .compose(getV().<BaseModel<RoomInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomInfoResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<RoomInfoResult> model) {
                        // editSuccess runs on any delivered response; the returned RoomInfoResult
                        // is not read.
                        getV().editSuccess();
                    }
                });
    }
}
