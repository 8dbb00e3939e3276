/*
 * Edits the current user's profile: avatar, nickname, introduction, a row of gallery photos and
 * the country. The presenter's loadInfoCenter result arrives in editInfo, which fills the form,
 * applies server length limits, rebuilds the photo list and only then attaches the text watchers.
 * One image picker serves both the avatar and the gallery, with isChangeHead recording which one
 * asked, and onActivityResult uploads the chosen image to match. The hasChange flag is set by
 * edits, uploads and adapter events. It decides whether confirming saves through the presenter and
 * whether back asks before leaving.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.bean.AddPhotoBean;
import com.chat.common.bean.InfoCenterResult;
import com.chat.common.helper.FileUploader;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ActivityEditInfoBinding;
import com.chat.voice.ui.adapter.AddPhotoAdapter;
import com.chat.voice.ui.presenter.EditInfoPresenter;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

public class EditInfoActivity extends XActivity<EditInfoPresenter> {


    private ActivityEditInfoBinding binding;

    private String avatar;
    /**
     * Set by text edits, finished uploads and adapter code 2; this class never clears it.
     */
    private boolean hasChange;
    /**
     * Set just before each pick so the shared picker result knows whether to replace the avatar or
     * add a gallery photo.
     */
    private boolean isChangeHead;

    private AddPhotoAdapter addPhotoAdapter;
    private List<AddPhotoBean> picList;

    /**
     * Both limits stay 0 until editInfo receives a wordLimit from the server.
     */
    private int nameLimit;
    private int introduceLimit;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityEditInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        binding.headPg.setVisibility(View.GONE);


        binding.llContainer.setOnClickListener(v -> CommonUtils.hideKeyboard(context));

        binding.etNickname.setBackground(GradientUtils.createStrokedRounded(
                CommonUtils.dp(5),
                Color.parseColor("#cccccc"),
                1));


        binding.etIntroduce.setBackground(GradientUtils.createStrokedRounded(
                CommonUtils.dp(5),
                Color.parseColor("#cccccc"),
                1));

        binding.ivConfirm.setOnClickListener(v -> {
            CommonUtils.hideKeyboard(context);
            // Without changes the screen just closes. Otherwise the avatar URL, both texts and the
            // adapter's photo paths go to the presenter in one call.
            if (hasChange) {
                getP().updateUserInfo(avatar,
                        binding.etNickname.getText().toString(),
                        binding.etIntroduce.getText().toString(),
                        addPhotoAdapter.getPicPath(), "");
            } else {
                finish();
            }
        });

        binding.ivInfoHead.setOnClickListener((v -> {
            isChangeHead = true;
            pickPic();
        }));

        addPhotoAdapter = new AddPhotoAdapter(null);
        // Code 1 starts a gallery pick and code 2 only marks the form as changed; other codes are
        // ignored.
        addPhotoAdapter.setListener(integer -> {
            if (integer == 1) {
                isChangeHead = false;
                pickPic();
            } else if (integer == 2) {
                hasChange = true;
            }
        });
        binding.picRv.setHasFixedSize(true);
        // Horizontal scrolling is turned off, so the photo row shows only what fits in its width.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.picRv.setLayoutManager(layoutManager);
        // The list starts as one entry with an empty path; editInfo rebuilds it as the server
        // photos followed by such an entry.
        picList = new ArrayList<>();
        picList.add(new AddPhotoBean(""));
        binding.picRv.setAdapter(addPhotoAdapter);

        // The loaded profile comes back through editInfo.
        getP().loadInfoCenter();

        setLayoutDirection(binding.llContainer);

        setTextDirection(binding.etNickname, binding.etIntroduce, binding.tvNicknameCount, binding.tvIntroduceCount);

        binding.llCountry.setVisibility(View.VISIBLE);
        binding.llCountry.setOnClickListener(v -> {
            Router.newIntent(context)
                    .to(SelectCountryActivity.class)
                    .launch();
        });

        ImagePickerHelper.getInstance().registerPickImage(context);
    }

    private void pickPic() {
        // Follows the same permission flow as the cover pickers, but this one also asks for camera
        // permission and shows the camera in the grid.
        if (CommonUtils.hasStoragePermission()) {
            ImagePickerHelper.getInstance().launchImagePicker();
        } else {
            PermissionHelper.checkStorageAndCameraPermission(context, success -> {
                if (success) {
                    ImagePickerHelper.getInstance()
                            .setShowCamera(true)
                            .setMaxCount(1)
                            .setCropMode(true)
                            .openImageGrid((Activity) context);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In email login mode the label keeps whatever editInfo set; otherwise the stored country
        // is read again each time the screen resumes.
        if (!AccountManager.getInstance().isEmailLoginMode()) {
            binding.tvCountry.setText(AccountManager.getInstance().getDiyCountry());
        }
    }

    /**
     * Replaces every existing filter on the view with a single LengthFilter, so with max 20 any
     * input past 20 characters is cut off.
     */
    private void setFilters(TextView editText, int max) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(max);
        editText.setFilters(filters);
    }

    @Override
    public EditInfoPresenter newP() {
        return new EditInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_info;
    }


    /**
     * Fills the form from the loaded profile. A null result or userInfo leaves the views
     * untouched, but the watchers are still attached.
     */
    public void editInfo(InfoCenterResult infoCenterResult) {
        if (infoCenterResult != null && infoCenterResult.userInfo != null) {
            binding.tvCountry.setText(infoCenterResult.userInfo.country);
            AccountManager.getInstance().setDiyCountry(infoCenterResult.userInfo.country);

            avatar = infoCenterResult.userInfo.avatar;
            binding.etNickname.setText(infoCenterResult.userInfo.nickname);
            binding.etIntroduce.setText(infoCenterResult.userInfo.intro);
            ILFactory.getLoader().loadCorner(infoCenterResult.userInfo.avatar, binding.ivInfoHead, CommonUtils.dp(10));

            // Without wordLimit no filter is installed and the hints show the current length over
            // 0.
            if (infoCenterResult.wordLimit != null) {
                nameLimit = infoCenterResult.wordLimit.nickname;
                setFilters(binding.etNickname, nameLimit);
                introduceLimit = infoCenterResult.wordLimit.intro;
                setFilters(binding.etIntroduce, introduceLimit);
            }
            // Counts come from the fields, so a null nickname or intro counts as empty.
            binding.tvNicknameCount.setHint(binding.etNickname.length() + "/" + nameLimit);
            binding.tvIntroduceCount.setHint(binding.etIntroduce.length() + "/" + introduceLimit);

            // For photos ["a","b"] the list becomes a, b and a final entry with an empty path,
            // which is then handed to the adapter.
            if (infoCenterResult.userInfo.photo != null) {
                picList.clear();
                for (String photo : infoCenterResult.userInfo.photo) {
                    picList.add(new AddPhotoBean(photo, false));
                }
                picList.add(new AddPhotoBean(""));
                addPhotoAdapter.setNewData(picList);
            }
        }

        // The watchers are added after the texts above are set, so loading the profile does not
        // mark the form as changed.
        binding.etNickname.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String nickName = s.toString();
                binding.tvNicknameCount.setHint(nickName.length() + "/" + nameLimit);
                hasChange = true;
            }
        });
        binding.etIntroduce.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String nickName = s.toString();
                binding.tvIntroduceCount.setHint(nickName.length() + "/" + introduceLimit);
                hasChange = true;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImagePickerHelper.getInstance().onImagePickerResult(resultCode, data, images -> {
            // On the avatar path the progress indicator shows and avatar stays empty until the
            // upload returns; the callback shows the image, stores the new URL and marks the form
            // changed.
            if (isChangeHead) {
                binding.headPg.setVisibility(View.VISIBLE);
                avatar = "";
                FileUploader.uploadPhoto(this, "1", images, url -> {
                    hasChange = true;

                    ILFactory.getLoader().loadCorner(url, binding.ivInfoHead, CommonUtils.dp(10));
                    binding.headPg.setVisibility(View.GONE);
                    avatar = url;
                });
            } else {
                // empty placeholder at the front, filled in once the upload returns
                picList.add(0, new AddPhotoBean("", true));
                addPhotoAdapter.setNewData(picList);
                // The URL is written into whatever item is first in the adapter's data when the
                // upload returns; an empty URL leaves the placeholder with its empty path.
                FileUploader.uploadPhoto(this, "2", images, url -> {
                    if (!TextUtils.isEmpty(url)) {
                        hasChange = true;
                        if (addPhotoAdapter.getData().size() > 0) {
                            AddPhotoBean firstPic = addPhotoAdapter.getData().get(0);
                            firstPic.path = url;
                            addPhotoAdapter.notifyItemChanged(0);
                        }
                    }
                });
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key with unsaved changes is intercepted. Returning true consumes it, and
        // the dialog's confirm button finishes the activity without saving; in every other case
        // default handling applies.
        if (hasChange && keyCode == KeyEvent.KEYCODE_BACK) {
            CommonTwoBtnDialog
                    .create(context)
                    .setHint(getString(R.string.HU_APP_KEY_648))
                    .setSureAndCancelText(R.string.HU_APP_KEY_5, R.string.HU_APP_KEY_29)
                    .setSureListener(v -> {
                        finish();
                    })
                    .showDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
