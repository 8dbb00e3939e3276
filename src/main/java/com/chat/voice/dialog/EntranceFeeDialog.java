/*
 * Shows a full-height dialog with an amount field that keeps the soft keyboard up, and hands the
 * typed text to a callback. Callers can prefill the field with setAmount, which writes straight
 * into the input view, and then call showWithCallback, which stores the callback before showing.
 * Confirm with text passes the text on and closes the dialog. A tap outside or on the close icon
 * hides the keyboard and closes. Confirm with an empty field does nothing.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.chat.common.dialog.BaseDialog;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomEntranceFeeBinding;

public class EntranceFeeDialog extends BaseDialog {
    private DialogRoomEntranceFeeBinding binding;
    private ResultCallback<String> inputCallback;

    public EntranceFeeDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        matchWidth();
        setFullHeight();
        // Keeps the keyboard shown whenever the window has focus, so the amount can be typed
        // without an extra tap.
        getDialog().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogRoomEntranceFeeBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        binding.llContainer.setOnClickListener(this::onOutsideClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.llContent.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dpToPx(15)));
        binding.etAmount.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#F6F6F6"), CommonUtils.dpToPx(10)));
        binding.tvConfirm.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"), CommonUtils.dpToPx(22)));
        binding.tvCancel.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dpToPx(22), Color.parseColor("#a6a6a6"),1 ));
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        // This second listener on the Cancel button replaces the one set above, so Cancel closes
        // the dialog through onDismissClick without the keyboard-hiding call.
        binding.tvCancel.setOnClickListener(this::onDismissClick);
        // Puts the cursor in the amount field so the always-visible keyboard types into it.
        binding.etAmount.requestFocus();
    }

    private void onOutsideClick(View view) {
        // 隐藏软键盘
        CommonUtils.hideKeyboard(this.activity, binding.etAmount);

        dismissDialog();
    }

    private void onCancelClick(View view) {
        // 隐藏软键盘
        CommonUtils.hideKeyboard(this.activity, binding.etAmount);

        dismissDialog();
    }

    private void onCloseClick(View view) {
        // 隐藏软键盘
        CommonUtils.hideKeyboard(this.activity, binding.etAmount);
        dismissDialog();
    }

    private void onConfirmClick(View view) {
        // 隐藏软键盘
        CommonUtils.hideKeyboard(this.activity, binding.etAmount);

        // Only emptiness is checked here. Any non-empty text, such as "0", reaches the callback,
        // while an empty field leaves the dialog open.
        String feeText = binding.etAmount.getText()
                .toString();
        if (!TextUtils.isEmpty(feeText)) {
            if (inputCallback != null) {
                inputCallback.onCallBack(feeText);
            }
            dismissDialog();
        }
    }

    private void onDismissClick(View view) {
        dismissDialog();
    }

    public void showWithCallback(ResultCallback<String> callback) {
        // Stored before showing, so a confirm always uses the callback from the latest show. A
        // null callback still lets confirm close the dialog.
        this.inputCallback = callback;
        showDialog();
    }

    public EntranceFeeDialog setAmount(String amount) {
        if (!TextUtils.isEmpty(amount)) {
            binding.etAmount.setText(amount);
            // Moves the cursor to the end of the prefilled text, for example after the third
            // character for "100". A null or empty amount leaves the field untouched.
            binding.etAmount.setSelection(amount.length());
        }
        return this;
    }

}
