/*
 * Runs a one-field dialog whose confirm button is enabled only while the field holds text.
 * initView styles the views and wires the text watcher and the clicks. showNumericInput or
 * showWithdraw then sets the title, hint and button label before showing the dialog. Confirm hides
 * the keyboard and dismisses before handing over the text; close only dismisses.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chat.common.dialog.BaseDialog;
import com.chat.common.listener.ResultCallback;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogEnterInviteCodeBinding;

/**
 * Single-input dialog used both for entering a numeric code and for a withdraw amount. The text is
 * handed to codeCallback on confirm.
 */
public class InviteCodeDialog extends BaseDialog<String> {

    /**
     * Set in inflateBinding and read by every other method.
     */
    private DialogEnterInviteCodeBinding binding;
    /**
     * Set through setCodeCallback; while it is null, confirm only closes the dialog.
     */
    private ResultCallback<String> codeCallback;

    public InviteCodeDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        matchWidth();
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogEnterInviteCodeBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        binding.llContent.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, (float) CommonUtils.dp2px(15)));
        binding.etInput.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#F7F7F7"), (float) CommonUtils.dp2px(10)));

        // Re-checks the button state after every edit.
        binding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmButton();
            }
        });

        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        // Stays hidden until showWithdraw fills it in and shows it.
        binding.tvWithdrawCount.setVisibility(View.INVISIBLE);
        // Sets the button state for the field's current text before any typing.
        updateConfirmButton();
    }

    /**
     * The text is read after dismissDialog; since only emptiness is checked, it can be any
     * non-empty string.
     */
    private void onConfirmClick(View view) {
        CommonUtils.hideKeyboard(activity, binding.etInput);
        dismissDialog();
        if (codeCallback != null) {
            codeCallback.onCallBack(binding.etInput.getText().toString());
        }
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    public void showNumericInput() {
        binding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_490));
        binding.etInput.setHint(activity.getString(R.string.HU_APP_KEY_491));
        binding.tvConfirm.setText(activity.getString(R.string.HU_APP_KEY_461));
        // Restricts the field to number input.
        binding.etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        showDialog();
    }

    public void showWithdraw(String diamond) {
        binding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_108));
        binding.etInput.setHint(activity.getString(R.string.HU_APP_KEY_488));
        binding.tvConfirm.setText(activity.getString(R.string.HU_APP_KEY_107));
        binding.tvWithdrawCount.setText(diamond);
        binding.tvWithdrawCount.setVisibility(View.VISIBLE);
        showDialog();
    }

    /**
     * Returns this so the call can be chained with a show method.
     */
    public InviteCodeDialog setCodeCallback(ResultCallback<String> codeCallback) {
        this.codeCallback = codeCallback;
        return this;
    }

    /**
     * TextUtils.isEmpty checks only length, so a field of spaces enables the button. Disabled uses
     * flat grey and enabled uses a horizontal gradient, both with 22dp corners.
     */
    private void updateConfirmButton() {
        if (TextUtils.isEmpty(binding.etInput.getText().toString())) {
            binding.tvConfirm.setEnabled(false);
            binding.tvConfirm.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#E0E0E0"), (float) CommonUtils.dp2px(22)));
        } else {
            binding.tvConfirm.setEnabled(true);
            binding.tvConfirm.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"), CommonUtils.dp2px(22)));
        }
    }
}
