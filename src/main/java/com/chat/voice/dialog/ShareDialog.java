package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chat.common.bean.ShareContentResult;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.ToastUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogShareBinding;

/**
 * The share text and URL can only be shown through setShareContent, which also opens the dialog.
 */
public class ShareDialog extends BaseDialog {
    private DialogShareBinding binding;

    public ShareDialog(Activity context) {
        super(context, R.style.intro_dialog);
        matchWidth();
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogShareBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        binding.llShareContent.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, (float) CommonUtils.dp2px(15)));
        binding.tvCopy.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"), CommonUtils.dp2px(22)));
        binding.ivCloseShare.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    public void setShareContent(ShareContentResult result) {
        // When the result is null, nothing is shown and the dialog stays closed.
        if (result != null) {
            binding.tvShareContent.setText(result.inviteTips);
            binding.tvShareUrl.setText(result.url);
            // The click listener captures this result, so each call replaces the copy handler. The
            // dialog is dismissed before copying, and the toast appears only if the copy succeeds.
            binding.tvCopy.setOnClickListener(view -> {
                dismissDialog();
                if (CommonUtils.copyToClipboard(activity, result.inviteTips + " " + result.url)){
                    ToastUtils.showToast(activity, activity.getResources().getString(R.string.HU_APP_KEY_216));
                }
            });
            showDialog();
        }
    }
}
