/*
 * Shows and edits a voice room's settings, loaded by the room ID passed under "ID". roomInfo fills
 * the views from the result, caches the room in ConfigStore and wires the row click handlers,
 * which capture that result for their defaults. Password, entrance fee and guest mic go straight
 * through updateRoomSettings. Name, notice, tag and background open other screens whose replies
 * return to onActivityResult by request code. Any reply without a matching code and data goes to
 * the image picker, whose cover image is uploaded and then saved through updateRoomInfo.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.cache.ConfigStore;
import com.chat.common.bean.RoomBackgroundBean;
import com.chat.common.bean.RoomInfoResult;
import com.chat.common.bean.RoomTagBean;
import com.chat.common.helper.FileUploader;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.databinding.ActivityEditRoomInfoBinding;
import com.chat.voice.dialog.EntranceFeeDialog;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.dialog.RoomPasswordDialog;
import com.chat.voice.ui.presenter.EditRoomInfoPresenter;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.util.ArrayList;

public class EditRoomInfoActivity extends XActivity<EditRoomInfoPresenter> {

    /**
     * The name and notice screens share this code; the reply's "BOOLEAN" extra tells them apart.
     */
    public static final int REQUEST_CODE_NAME = 10101;
    public static final int REQUEST_CODE_TAG = 10102;
    public static final int REQUEST_CODE_ROOM_BG = 10103;

    private ActivityEditRoomInfoBinding binding;
    /**
     * Built from the server's labels in roomInfo and null until then, so the tag row does nothing
     * before the first load.
     */
    private ArrayList<RoomTagBean> tagList;
    /**
     * Passed to the background screen and updated here when that screen replies.
     */
    private ArrayList<RoomBackgroundBean> roomBgList;
    /**
     * Mirrors the server's guestMic value from the last load; both the toggle icon and the value
     * sent on tap follow it.
     */
    private boolean openTakeMic;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityEditRoomInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String roomId = getIntent().getStringExtra("ID");
        getP().loadRoomInfo(roomId);

        binding.ivRoomCover.setOnClickListener(v -> {
            pickPic();
        });
        binding.ivCamera.setOnClickListener(v -> {
            pickPic();
        });

        // Sends the inverse of the current state, "0" when on and "1" when off; the local flag
        // changes only when roomInfo runs again.
        binding.llTakeMic.setOnClickListener(v -> getP().updateRoomSettings(false, "", "", openTakeMic ? "0" : "1"));

        binding.llTag.setOnClickListener(v -> {
            if (tagList != null) {
                Router.newIntent(context)
                        .requestCode(REQUEST_CODE_TAG)
                        .putParcelableArrayList("PARCELABLE", tagList)
                        .to(RoomTagActivity.class)
                        .launch();
            }
        });

        // Registers with the picker singleton so that picked covers reach onActivityResult.
        ImagePickerHelper.getInstance().registerPickImage(context);
    }

    private void pickPic() {
        if (CommonUtils.hasStoragePermission()) {
            ImagePickerHelper.getInstance().launchImagePicker();
        } else {
            PermissionHelper.checkStoragePermission(context, success -> {
                if (success) {
                    ImagePickerHelper.getInstance()
                            .setShowCamera(false)
                            .setMaxCount(1)
                            .setCropMode(true)
                            .openImageGrid((Activity) context);
                }
            });
        }
    }

    @Override
    public EditRoomInfoPresenter newP() {
        return new EditRoomInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_room_info;
    }


    private void changeStatus() {
        if (openTakeMic) {
            binding.ivTakeMic.setImageResource(R.drawable.icon_switch_on);
        } else {
            binding.ivTakeMic.setImageResource(R.drawable.icon_switch_off);
        }
    }

    public void roomInfo(RoomInfoResult roomInfoResult) {
        if (roomInfoResult != null) {
            if (roomInfoResult.roomInfo != null) {
                ConfigStore.getInstance().setRoomInfo(roomInfoResult.roomInfo);

                ILFactory.getLoader().loadCorner(roomInfoResult.roomInfo.cover, binding.ivRoomCover, CommonUtils.dp(7));
                binding.tvRoomName.setText(roomInfoResult.roomInfo.name);
                binding.tvNotice.setText(roomInfoResult.roomInfo.intro);
                // Concatenating with "" turns the price into text, so a price of 0 displays as
                // "0".
                binding.tvEntranceFee.setText("" + roomInfoResult.roomInfo.price);
                binding.tvPwd.setText(roomInfoResult.roomInfo.pwd);
                binding.tvTag.setText(roomInfoResult.roomInfo.label);
                openTakeMic = roomInfoResult.roomInfo.guestMic();
                changeStatus();

                if (roomInfoResult.labels != null) {
                    // The list is reused and cleared on each load so the tag screen always
                    // receives the latest labels.
                    if (tagList == null) {
                        tagList = new ArrayList<>();
                    }
                    tagList.clear();
                    for (String key: roomInfoResult.labels.keySet()) {
                        String value = roomInfoResult.labels.get(key);
                        // A tag is marked selected when its value equals the room's current label;
                        // with label "music" only the entry whose value is "music" is selected.
                        tagList.add(new RoomTagBean(key, value, TextUtils.equals(value, roomInfoResult.roomInfo.label)));
                    }
                }

                roomBgList = roomInfoResult.backpics;
                // These listeners are replaced on every load and capture that load's result, so
                // the dialogs and screens open with the most recent values.
                binding.llRoomBg.setOnClickListener(v -> {
                    Router.newIntent(context)
                            .requestCode(REQUEST_CODE_ROOM_BG)
                            .putString("ID", roomInfoResult.roomInfo.roomid)
                            .putParcelableArrayList("PARCELABLE", roomBgList)
                            .to(RoomBackgroundActivity.class)
                            .launch();
                });
                // The password dialog is the only caller that passes true as the first argument,
                // with the typed text as the second.
                binding.llRoomPassword.setOnClickListener(v -> {
                    new RoomPasswordDialog(context)
                            .setDefaultInput(roomInfoResult.roomInfo.pwd)
                            .setOnInputListener(s -> getP().updateRoomSettings(true, s, "", ""))
                            .showDialog();
                });
                binding.llEntranceFee.setOnClickListener(v -> {
                    // The fee entered in the dialog is sent as the third argument.
                    new EntranceFeeDialog(context).setAmount(""+roomInfoResult.roomInfo.price).showWithCallback(s -> getP().updateRoomSettings(false, "", s, ""));
                });

                // The current text travels under "TYPE"; the notice row also sends "BOOLEAN" true,
                // which the reply returns.
                binding.llRoomName.setOnClickListener(v -> {
                    Router.newIntent(context)
                            .putString("TYPE", roomInfoResult.roomInfo.name)
                            .requestCode(REQUEST_CODE_NAME)
                            .to(EditRoomNameAndNoticeActivity.class)
                            .launch();
                });
                binding.llRoomNotice.setOnClickListener(v -> {
                    Router.newIntent(context)
                            .putString("TYPE", roomInfoResult.roomInfo.intro)
                            .putBoolean("BOOLEAN", true)
                            .requestCode(REQUEST_CODE_NAME)
                            .to(EditRoomNameAndNoticeActivity.class)
                            .launch();
                });
            }
            // The reward row is shown only for a reward that has a link and is hidden otherwise.
            if (roomInfoResult.reward != null && roomInfoResult.reward.hasLink()) {
                binding.llRoomReward.setVisibility(View.VISIBLE);
                binding.llRoomReward.setOnClickListener(v -> {
                    LinkRouter.handleLink(context, roomInfoResult.reward);

                });
            } else {
                binding.llRoomReward.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each reply's text comes back under "ID", and only the updateRoomInfo slot for the edited
        // item is filled while the rest stay empty.
        if (requestCode == REQUEST_CODE_NAME && data != null) {
            boolean isNotice = data.getBooleanExtra("BOOLEAN", false);
            String result = data.getStringExtra("ID");
            if (isNotice) {
                getP().updateRoomInfo("","", result, "");
            } else {
                getP().updateRoomInfo("",result, "", "");
            }
        } else if (requestCode == REQUEST_CODE_TAG && data != null) {
            String result = data.getStringExtra("ID");
            getP().updateRoomInfo(result,"", "", "");

        } else if (requestCode == REQUEST_CODE_ROOM_BG && data != null) {
            // Only the local list changes here, so the next launch of the background screen shows
            // the new selection.
            String picId = data.getStringExtra("ID");
            if (roomBgList != null) {
                // mark only the chosen background as in use
                for (RoomBackgroundBean bean: roomBgList) {
                    if (TextUtils.equals(bean.picId, picId)) {
                        bean.isUse = 1;
                    } else {
                        bean.isUse = 0;
                    }
                }
            }
        } else {
            // Handles every other reply, including a null-data reply under the codes above.
            // LoadingDialog closes when the upload returns, and an empty URL leaves the cover and
            // the room info unchanged.
            ImagePickerHelper.getInstance().onImagePickerResult(resultCode, data, images -> {
                LoadingDialog.show(getSupportFragmentManager());
                FileUploader.uploadPhoto(this, "1", images, url -> {
                    LoadingDialog.close(getSupportFragmentManager());
                    if (!TextUtils.isEmpty(url)) {
                        ILFactory.getLoader().loadCorner(url, binding.ivRoomCover, CommonUtils.dp(7));
                        getP().updateRoomInfo("","","", url);
                    }
                });
            });
        }
    }
}
