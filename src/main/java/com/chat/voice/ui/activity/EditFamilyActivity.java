/*
 * Creates or edits a family with a cover image, a name and an introduction. When a FamilyInfoBean
 * arrives under "PARCELABLE", its values prefill the form and the button gets a different label.
 * Choosing the cover runs the shared image picker, whose result comes back through
 * onActivityResult, is uploaded, and becomes the cover URL held in img. changeStatus gates the
 * submit button on that URL and on the name length, and it is re-run after name edits and at each
 * upload stage. Submitting passes img and both texts to the presenter, and editSuccess opens
 * FamilyActivity and closes this screen.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.FamilyInfoBean;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.common.helper.FileUploader;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityEditFamilyBinding;
import com.chat.voice.ui.presenter.EditFamilyPresenter;
import com.netease.nim.uikit.helper.PermissionHelper;

public class EditFamilyActivity extends XActivity<EditFamilyPresenter> {

    private ActivityEditFamilyBinding binding;

    /**
     * Holds the uploaded cover URL; it is empty while an upload is in progress, which keeps the
     * button disabled.
     */
    private String img;

    private int nameLimit = 20;
    private int introduceLimit = 50;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityEditFamilyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        FamilyInfoBean familyInfoBean = getIntent().getParcelableExtra("PARCELABLE");
        if (familyInfoBean != null) {
            img = familyInfoBean.img;
            binding.etName.setText(familyInfoBean.name);
            // Places the cursor after the prefilled name so that typing continues at its end.
            binding.etName.setSelection(familyInfoBean.name.length());
            binding.etIntroduce.setText(familyInfoBean.intro);
            ILFactory.getLoader().loadCorner(familyInfoBean.img, binding.ivCover, CommonUtils.dp(10));
            binding.tvCreate.setText(getString(R.string.HU_APP_KEY_306));
        }

        // The progress indicator over the cover stays hidden until an upload starts in
        // onActivityResult.
        binding.headPg.setVisibility(View.GONE);

        binding.flCover.setBackground(GradientUtils.createSolidDashedStrokeRounded(
                CommonUtils.dp(10),
                CommonUtils.dp(1),
                Color.parseColor("#cccccc"),
                Color.parseColor("#F7F7F7"),
                CommonUtils.dp(5),
                CommonUtils.dp(5)));

        binding.etName.setBackground(GradientUtils.createSolidStrokedRounded(
                CommonUtils.dp(5),
                Color.WHITE,
                Color.parseColor("#cccccc"),
                CommonUtils.dp(1)));


        binding.etIntroduce.setBackground(GradientUtils.createSolidStrokedRounded(
                CommonUtils.dp(5),
                Color.WHITE,
                Color.parseColor("#cccccc"),
                CommonUtils.dp(1)));


        binding.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The count is shown as a hint, for example "7/20" after seven characters;
                // nameLimit is only displayed here and does not restrict input.
                binding.tvNameCount.setHint(s.toString().length()+"/"+nameLimit);
                changeStatus();
            }
        });
        binding.etIntroduce.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Updates only the counter; the introduction plays no part in enabling the button.
                binding.tvIntroduceCount.setHint(s.toString().length()+"/"+introduceLimit);
            }
        });
        binding.tvCreate.setOnClickListener(v -> getP().saveFamilyInfo(img, binding.etName.getText().toString(), binding.etIntroduce.getText().toString()));

        // Called directly because the prefill ran before the name watcher was attached, so the
        // button state was not yet evaluated.
        changeStatus();

        binding.flCover.setOnClickListener(v -> {
            // With storage permission already granted, the picker launches as configured
            // elsewhere. Otherwise the grid opens only after the permission request succeeds, with
            // the camera hidden, a single image and cropping on.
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
        });

        // Registers this activity with the picker singleton so that picked images are delivered
        // here.
        ImagePickerHelper.getInstance().registerPickImage(context);

        setTextDirection(binding.etName, binding.etIntroduce);
    }

    private void changeStatus() {
        // The name needs at least six characters: "abcde" (5) keeps the button disabled and
        // "abcdef" (6) enables it, provided a cover URL is set.
        boolean isEnabled = (!TextUtils.isEmpty(img) && binding.etName.getText().length() > 5);
        binding.tvCreate.setEnabled(isEnabled);
        if(isEnabled){
            binding.tvCreate.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7174F6"),Color.parseColor("#74C2F7"),CommonUtils.dp(22)));
        }else{
            binding.tvCreate.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#E0E0E0"),(float) CommonUtils.dp(22)));
        }
    }

    @Override
    public EditFamilyPresenter newP() {
        return new EditFamilyPresenter();
    }

    public void editSuccess() {
        Router.newIntent(context).to(FamilyActivity.class).launch();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImagePickerHelper.getInstance().onImagePickerResult(resultCode, data, images -> {
            // clear the cover and show progress until the upload returns
            img = "";
            binding.ivCover.setImageResource(0);
            binding.headPg.setVisibility(View.VISIBLE);
            changeStatus();
            // The "1" argument is passed to FileUploader unchanged; the callback shows the new
            // cover, hides the progress indicator and re-evaluates the button with the new URL.
            FileUploader.uploadPhoto(this, "1", images, url -> {
                ILFactory.getLoader().loadCorner(url, binding.ivCover, CommonUtils.dp(10));
                binding.headPg.setVisibility(View.GONE);
                img = url;
                changeStatus();
            });
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_family;
    }
}
