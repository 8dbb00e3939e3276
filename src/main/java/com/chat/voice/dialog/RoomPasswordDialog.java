/*
 * Full-screen four-digit room password entry. The text lives in a single edit field that gets
 * focus, and the soft keyboard is kept visible. A text watcher copies the field's first four
 * characters into four display cells and enables Confirm only once at least four are typed.
 * Confirm hides the keyboard, dismisses the dialog and passes the field text to the input
 * callback. Cancel does the same, but reports an empty string only when a default password was
 * supplied.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.chat.common.dialog.BaseDialog;
import com.chat.common.listener.ResultCallback;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomPasswordBinding;

public class RoomPasswordDialog extends BaseDialog<String> {


    private DialogRoomPasswordBinding binding;
    /**
     * Set only by setDefaultInput with a non-empty password, and it decides whether Cancel reports
     * back.
     */
    private boolean hasInput;

    public RoomPasswordDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        this.matchWidth();
        this.matchHeight();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogRoomPasswordBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        binding.llBg.setBackground(GradientUtils.createRoundedSolid(
                Color.WHITE, (float) CommonUtils.dpToPx(15)));
        binding.tvNum1.setBackground(GradientUtils.createRoundedSolid(
                Color.parseColor("#F6F6F6"), (float) CommonUtils.dpToPx(10)));
        binding.tvNum2.setBackground(GradientUtils.createRoundedSolid(
                Color.parseColor("#F6F6F6"), (float) CommonUtils.dpToPx(10)));
        binding.tvNum3.setBackground(GradientUtils.createRoundedSolid(
                Color.parseColor("#F6F6F6"), (float) CommonUtils.dpToPx(10)));
        binding.tvNum4.setBackground(GradientUtils.createRoundedSolid(
                Color.parseColor("#F6F6F6"), (float) CommonUtils.dpToPx(10)));
        binding.tvCancel.setBackground(GradientUtils.createStrokedRounded(
                CommonUtils.dpToPx(22), Color.parseColor("#A6A6A6"), 1));
        binding.etInput.requestFocus();

        // Confirm starts disabled because the field starts empty, and the watcher updates it after
        // each change.
        setConfirmEnabled(false);
        binding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateDigits(s.toString());
            }
        });
        binding.tvConfirm.setOnClickListener(v -> onConfirmClick(v));
        binding.tvCancel.setOnClickListener(v -> onCancelClick(v));
    }

    /**
     * The text is read after dismissing, so the callback gets the whole field content, not only
     * the four shown cells.
     */
    private void onConfirmClick(View v) {
        CommonUtils.hideKeyboard(activity, binding.etInput);
        closeDialog();
        if (callback != null) {
            callback.onCallBack(binding.etInput.getText().toString());
        }
    }

    private void onCancelClick(View v) {
        CommonUtils.hideKeyboard(activity, binding.etInput);
        closeDialog();
        // With no default password, Cancel calls nothing. With one, it passes an empty string.
        if (hasInput && callback != null) {
            callback.onCallBack("");
        }
    }

    /**
     * Clears every cell, then fills one cell per typed character. Example: "12" fills cells 1 and
     * 2 and keeps Confirm disabled, "1234" fills all four and enables it, and "12345" shows "1234"
     * with Confirm enabled. Null or empty text leaves all cells blank and Confirm disabled.
     */
    private void updateDigits(String s) {
        binding.tvNum1.setText("");
        binding.tvNum2.setText("");
        binding.tvNum3.setText("");
        binding.tvNum4.setText("");
        if (TextUtils.isEmpty(s)) {
            setConfirmEnabled(false);
            return;
        }
        int len = s.length();
        if (len > 0) {
            binding.tvNum1.setText(s.substring(0, 1));
        }
        if (len > 1) {
            binding.tvNum2.setText(s.substring(1, 2));
        }
        if (len > 2) {
            binding.tvNum3.setText(s.substring(2, 3));
        }
        if (len > 3) {
            binding.tvNum4.setText(s.substring(3, 4));
            setConfirmEnabled(true);
        } else {
            setConfirmEnabled(false);
        }
    }


    /**
     * Also swaps the background between a rounded gradient when enabled and a flat rounded fill
     * when disabled.
     */
    private void setConfirmEnabled(boolean enabled) {
        binding.tvConfirm.setEnabled(enabled);
        if (enabled) {
            binding.tvConfirm.setBackground(GradientUtils.createHorizontalGradientRounded(
                    Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"),
                    CommonUtils.dpToPx(22)));
        } else {
            binding.tvConfirm.setBackground(GradientUtils.createRoundedSolid(
                    Color.parseColor("#DDDDDD"), (float) CommonUtils.dpToPx(22)));
        }
    }

    private void closeDialog() {
        dismissDialog();
    }

    public RoomPasswordDialog setOnInputListener(ResultCallback<String> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Fills the cells first. A non-empty password then sets hasInput, relabels Cancel and puts the
     * text into the field with the cursor at its end. That setText fires the watcher, which fills
     * the cells again from the same text. A null or empty password only clears the cells and
     * disables Confirm.
     */
    public RoomPasswordDialog setDefaultInput(String password) {
        updateDigits(password);
        if (!TextUtils.isEmpty(password)) {
            hasInput = true;
            binding.tvCancel.setText(activity.getResources().getString(R.string.HU_APP_KEY_303));
            binding.etInput.setText(password);
            binding.etInput.setSelection(password.length());
        }
        return this;
    }
}
