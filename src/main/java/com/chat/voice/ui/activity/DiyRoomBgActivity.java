/*
 * Lets the user view and buy a custom background for a voice room and upload their own picture for
 * it. initData reads the room id from the intent, asks the presenter for the room's
 * custom-background info and sets up an image picker with a screen-shaped crop. The presenter
 * answers through roomInfo, which fills the price and texts and wires the background, preview and
 * buy buttons. A picked image comes back through onActivityResult, where it is compressed and
 * uploaded, with a loading view shown meanwhile.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.RoomDiyResult;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.FileUploader;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.ToastUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityDiyRoomBgBinding;
import com.chat.voice.ui.presenter.DiyRoomBgPresenter;
import com.chat.voice.link.RoomManager;
import com.chat.common.helper.ChatFacade;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

public class DiyRoomBgActivity extends XActivity<DiyRoomBgPresenter> {
    private ActivityDiyRoomBgBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        // The binding is kept in a field because this class extends XActivity directly and the
        // other methods reach views through it.
        binding = ActivityDiyRoomBgBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String roomId = getIntent().getStringExtra("ID");
        getP().loadRoomDiy(roomId);
        // The loading view starts hidden and is shown only while an upload runs.
        binding.loading.setVisibility(View.GONE);

        binding.flBg.setBackground(GradientUtils.createSolidDashedStrokeRounded(CommonUtils.dp(10), CommonUtils.dp(1), Color.parseColor("#cccccc"), Color.parseColor("#F7F7F7"), CommonUtils.dp(5), CommonUtils.dp(5)));
        binding.llBgPrice.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7E63F0"), Color.parseColor("#74C2F7"), CommonUtils.dp(22)));

        // Crop size keeps the 375:667 screen ratio
        ImagePickerHelper.getInstance()
                .registerPickImageSized(context, screenWidth, (int) (screenWidth * 667 / 375f));
    }

    @Override
    public DiyRoomBgPresenter newP() {
        return new DiyRoomBgPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImagePickerHelper.getInstance().onImagePickerResult(resultCode, data, result -> {
                    try {
                        // Compression runs synchronously here. If it throws or returns no file,
                        // the original path is uploaded unchanged.
                        List<File> files = Luban.with(context).load(result).get();
                        if (files.size() > 0) result = files.get(0).getAbsolutePath();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.loading.setVisibility(View.VISIBLE);
                    // The returned URL is only displayed, not stored. The loading view is hidden
                    // whether or not a URL came back.
                    FileUploader.uploadPhoto(this, "3", result, photo -> {
                        if (!TextUtils.isEmpty(photo)) {
                            ILFactory.getLoader().loadCorner(photo, binding.ivBg, CommonUtils.dp(10));
                        }
                        binding.loading.setVisibility(View.GONE);
                    });
                });
    }

    public void roomInfo(RoomDiyResult result) {
        if (result != null) {
            // Price and days are filled only when purchase info is present; the days value is
            // shown as a hint prefixed with a slash.
            if (result.buy != null){
                binding.tvBgPrice.setText(result.buy.price);
                binding.tvDays.setHint(" /" + result.buy.days);
            }
            if (!TextUtils.isEmpty(result.pic)) {
                binding.ivPreview.setVisibility(View.VISIBLE);
                // The preview button appears only when the room already has a picture, and it
                // enters the room id held by RoomManager.
                binding.ivPreview.setOnClickListener(v ->
                        ChatFacade.enterRoomWithPassword(RoomManager.getInstance().getRoomId(), ""));
                ILFactory.getLoader().loadCorner(result.pic, binding.ivBg, CommonUtils.dp(10));
            } else {
                binding.ivPreview.setVisibility(View.GONE);
            }
            binding.tvDesc.setText(result.tle);
            binding.tvTime.setText(result.has);
            binding.ivBg.setOnClickListener(v -> {
                // Picking is allowed only when hasDiyPic is true; otherwise a toast is shown.
                if (result.hasDiyPic()){
                    if (CommonUtils.isStoragePermitted()) {
                        ImagePickerHelper.getInstance().launchImagePicker();
                    } else {
                        PermissionHelper.checkStoragePermission(context, granted -> {
                            if (granted) {
                                // Without prior permission, the grid opens after a grant with the
                                // camera off and one image. The crop matches the registered size:
                                // for a 1080 px wide screen, 1080 * 667 / 375 = 1920.96, cast to
                                // 1920.
                                ImagePickerHelper.getInstance()
                                        .setShowCamera(false)
                                        .setMaxCount(1)
                                        .openImageGridWithSize((Activity) context, screenWidth, (int) (screenWidth * 667 / 375f));
                            }
                        });
                    }
                } else {
                    ToastUtils.showToast(context, getString(R.string.HU_APP_KEY_507));
                }
            });
            binding.llBgPrice.setOnClickListener(v -> {
                // The confirmation shows the price and days, and only a confirm calls the
                // presenter.
                if (result.buy != null){
                    CommonTwoBtnDialog.create(context)
                            .setHint(CommonUtils.format(getString(R.string.HU_APP_KEY_508), result.buy.price, result.buy.days))
                            .setSureListener(view -> getP().loadDiyRoomList())
                            .showDialog();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diy_room_bg;
    }
}
