/*
 * Reads and saves a room's settings for EditRoomInfoActivity. updateRoomInfo and
 * updateRoomSettings each turn their arguments into text/plain request parts keyed by server field
 * name. They pass that map to uploadRoomInfo, which posts it to saveRoom. The saved room and the
 * result of loadRoomInfo both reach the view through roomInfo.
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
import com.chat.voice.ui.activity.EditRoomInfoActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditRoomInfoPresenter extends XPresent<EditRoomInfoActivity> {

    /**
     * 更新房间基本信息
     */
    public void updateRoomInfo(String label, String name, String desc, String background) {

        // Only non-empty values become parts, so updateRoomInfo("", "Night", null, "") sends only
        // name.
        Map<String, RequestBody> params = new HashMap<>();
        //标签
        if (!TextUtils.isEmpty(label)) {
            params.put("label", toTextBody(label));
        }
        //房间名称
        if (!TextUtils.isEmpty(name)) {
            params.put("name", toTextBody(name));
        }
        //房间描述
        if (!TextUtils.isEmpty(desc)) {
            // The description is sent under the server key intro.
            params.put("intro", toTextBody(desc));
        }
        //房间封面
        if (!TextUtils.isEmpty(background)) {
            // The background argument is sent under the key cover.
            params.put("cover", toTextBody(background));
        }
        uploadRoomInfo(params);
    }

    /**
     * Shared by both update methods: the map they built is posted unchanged, and a non-null result
     * is pushed to roomInfo.
     */
    private void uploadRoomInfo(Map<String, RequestBody> params) {
        ApiClient.getService().saveRoom(params)
                .compose(XApi.<BaseModel<RoomInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomInfoResult>>getScheduler())
                .compose(getV().<BaseModel<RoomInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomInfoResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<RoomInfoResult> model) {
                        handleResult(model);
                    }

                    public void handleResult(BaseModel<RoomInfoResult> model) {
                        if (null != model && model.data != null) {
                            getV().roomInfo(model.data);
                        }
                    }
                });
    }

    /**
     * Wraps a string as a plain-text part so it can go into the saveRoom map.
     */
    private RequestBody toTextBody(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    /**
     * 更新房间设置
     */
    public void updateRoomSettings(boolean isEncrypt, String pwd, String price, String guestMic) {
        Map<String, RequestBody> params = new HashMap<>();
        //密码
        if (isEncrypt) {
            // The pwd part is added whenever isEncrypt is true, with no emptiness check; when
            // isEncrypt is false, no pwd part is sent.
            params.put("pwd", toTextBody(pwd));
        }
        //门票
        if (!TextUtils.isEmpty(price)) {
            params.put("price", toTextBody(price));
        }
        // Like price, guestMic is sent only when it is non-empty.
        if (!TextUtils.isEmpty(guestMic)) {
            params.put("guestMic", toTextBody(guestMic));
        }
        uploadRoomInfo(params);
    }

    /**
     * 房间信息
     */
    public void loadRoomInfo(String id) {
        // Loads the room by id and reuses roomInfo, the same callback the save path uses.
        ApiClient.getService().getRoomInfo(id)
                .compose(XApi.<BaseModel<RoomInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomInfoResult>>getScheduler())
                .compose(getV().<BaseModel<RoomInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomInfoResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<RoomInfoResult> model) {
                        handleResult(model);
                    }

                    public void handleResult(BaseModel<RoomInfoResult> model) {
                        if (null != model && model.data != null) {
                            getV().roomInfo(model.data);
                        }
                    }
                });
    }
}
