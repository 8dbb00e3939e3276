/*
 * Collects the gender, nickname and avatar a user must supply before entering the main screen,
 * prefilled from the stored account. initData styles the views, wires the listeners and reads the
 * current avatar and nickname from AccountManager; the avatar field is then shared by the gender
 * toggle, the image-picker result and the confirm button. Confirming shows a loading dialog and
 * hands the values to the presenter, which reports back through updateSuccess. That callback
 * stores the returned user info, opens MainActivity and closes this screen.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LoginResult;
import com.chat.common.helper.FileUploader;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ActivityCompleteInfoBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.presenter.CompleteInfoPresenter;
import com.netease.nim.uikit.helper.PermissionHelper;

public class CompleteInfoActivity extends BaseActivity<ActivityCompleteInfoBinding, CompleteInfoPresenter> {
    public static final int TYPE_MALE = 1;
    public static final int TYPE_FEMALE = 2;
    /**
     * Starts as male, so the male option is highlighted and sent unless the user taps female.
     */
    private int gender = TYPE_MALE;

    /**
     * Holds the URL sent with the update: first the stored account avatar, then each newly
     * uploaded photo. While it is empty, changeSelect shows a gendered placeholder head.
     */
    private String avatar;

    @Override
    public void initData(Bundle bundle) {
        vb.etNickname.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#f7f7f7"), CommonUtils.dp(26)));
        vb.ivInfoHead.setBackground(GradientUtils.createStrokedOval(Color.TRANSPARENT, Color.WHITE, CommonUtils.dp(2)));
        // Runs before the avatar field is read from the account, so at this point it always sees
        // an empty avatar and the male selection.
        changeSelect();
        vb.llMale.setOnClickListener(v -> {
            gender = TYPE_MALE;
            changeSelect();
        });
        vb.llFemale.setOnClickListener(v -> {
            gender = TYPE_FEMALE;
            changeSelect();
        });

        vb.etNickname.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                setBtnStatus();
            }
        });
        vb.ivConfirm.setOnClickListener(v -> {
            // The loading dialog covers the screen while the update request runs.
            LoadingDialog.show(getSupportFragmentManager());
            // The confirm button is disabled while the nickname is empty, so a tap only gets here
            // with non-empty text. The text is sent untrimmed, so a nickname of spaces passes.
            getP().updateInfo(gender, vb.etNickname.getText().toString(), avatar);
        });
        vb.llContainer.setOnClickListener(v -> CommonUtils.hideKeyboard(context, vb.etNickname));
        vb.llContainer.setPadding(0, CommonUtils.getStatusBarHeight(context), 0, 0);

        vb.ivInfoHead.setOnClickListener(v -> {
            // With storage access already granted, the picker set up by registerPickImage is
            // launched. Otherwise storage and camera access is requested first, and on grant a
            // single-image grid opens with camera and cropping enabled.
            if (CommonUtils.isStoragePermitted()) {
                ImagePickerHelper.getInstance().launchImagePicker();
            } else {
                PermissionHelper.checkStorageAndCameraPermission(context, granted -> {
                    if (granted) {
                        ImagePickerHelper.getInstance()
                                .setShowCamera(true)
                                .setMaxCount(1)
                                .setCropMode(true)
                                .openImageGrid((Activity) context);
                    }
                });
            }
        });
        avatar = AccountManager.getInstance().getUserInfo().avatar;
        if (TextUtils.isEmpty(avatar)){
            vb.ivInfoHead.setImageResource(R.drawable.icon_head_male);
        } else {
            // The field was just filled from the same stored user info, so this loads the same URL
            // as a circle.
            ILFactory.getLoader().loadCircle(AccountManager.getInstance().getUserInfo().avatar, vb.ivInfoHead);
        }
        vb.etNickname.setText(AccountManager.getInstance().getUserInfo().nickname);

        // Called once after the nickname is prefilled so the button reflects it even if the
        // watcher did not fire.
        setBtnStatus();
        setLayoutDirection(vb.llContainer);

        // Sets up the picker that launchImagePicker uses; its results come back through
        // onActivityResult.
        ImagePickerHelper.getInstance().registerPickImage(context);
    }

    /**
     * The placeholder head follows the gender only while no avatar is set, so an uploaded photo is
     * never replaced by a placeholder.
     */
    private void changeSelect() {
        if (gender == TYPE_MALE) {
            vb.llMale.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#3E1CDE"), CommonUtils.dp(18)));
            vb.llFemale.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#E7E7E7"), CommonUtils.dp(18)));
            if (TextUtils.isEmpty(avatar)){
                vb.ivInfoHead.setImageResource(R.drawable.icon_head_male);
            }
        } else {
            vb.llMale.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#E7E7E7"), CommonUtils.dp(18)));
            vb.llFemale.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#DE1CB2"), CommonUtils.dp(18)));
            if (TextUtils.isEmpty(avatar)){
                vb.ivInfoHead.setImageResource(R.drawable.icon_head_female);
            }
        }
    }

    private void setBtnStatus() {
        String nickname = vb.etNickname.getText().toString();
        boolean enable = !TextUtils.isEmpty(nickname);
        vb.ivConfirm.setEnabled(enable);
        if (enable) {
            vb.ivConfirm.setImageResource(R.drawable.icon_login_go_light);
        } else {
            vb.ivConfirm.setImageResource(R.drawable.icon_login_go_gray);
        }
    }

    // The back key is swallowed so the profile has to be completed first.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The short-circuit returns true for back without calling super, so the default finish
        // never happens. Any other key falls through to the normal handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    public void updateSuccess(LoginResult result) {
        LoadingDialog.close(getSupportFragmentManager());
        // Only a non-null result updates the account and opens MainActivity, but the screen closes
        // either way.
        if (result != null) {
            AccountManager.getInstance().updateUserInfo(result.userInfo);
            Router.newIntent(context)
                    .to(MainActivity.class)
                    .launch();
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picked image is uploaded. The callback parameter shadows the field, hence
        // this.avatar, so the next confirm sends the new URL and the head shows it.
        ImagePickerHelper.getInstance().onImagePickerResult(resultCode, data, result ->
                FileUploader.uploadPhoto(this, "1", result, avatar -> {
                    this.avatar = avatar;
                    ILFactory.getLoader().loadCircle(avatar, vb.ivInfoHead);
        }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_info;
    }
}
