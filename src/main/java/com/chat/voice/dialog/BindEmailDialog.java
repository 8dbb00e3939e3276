/*
 * Collects an email, a verification code and a password typed twice, and reports them through
 * BindEmailListener. The send button asks the listener for a code once the email passes
 * CommonUtils.isEmail, then stays disabled during a 60-second countdown shown on the button in
 * seconds; dismissing cancels the timer. Every edit in any of the four fields rechecks the form,
 * and the bind button is enabled only while the form is complete. setEmail fills in the address
 * and opens the dialog, and touching outside the dialog does not close it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.ToastUtils;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogBindEmailBinding;

public class BindEmailDialog extends BaseBindingDialog<DialogBindEmailBinding, String> {

    /**
     * May be null; send and bind then only update the UI or close the dialog.
     */
    private BindEmailListener listener;
    /**
     * Holds the running countdown. startCountdown replaces it; setSendEnabled, stopCountdown and
     * dismissal cancel it.
     */
    private CountDownTimer countDownTimer;

    public interface BindEmailListener {
        void onSendCode(String email);
        void onBind(String email, String code, String password);
    }

    public BindEmailDialog(Activity context) {
        super(context);
        getDialog().setCanceledOnTouchOutside(false);
        matchWidth();
        setFullHeight();
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.llBg.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp2px(15)));
        binding.etEmail.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#F6F6F6"),
                CommonUtils.dp2px(10)));
        binding.etCode.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#F6F6F6"),
                CommonUtils.dp2px(10)));
        binding.etPwd1.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#F6F6F6"),
                CommonUtils.dp2px(10)));
        binding.etPwd2.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#F6F6F6"),
                CommonUtils.dp2px(10)));
        binding.tvBind.setOnClickListener(this::onBindClick);
        // All four watchers run the same check, so the bind button always reflects every field
        // after each edit.
        binding.etEmail.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                updateBindButton();
            }
        });
        binding.etCode.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                updateBindButton();
            }
        });
        binding.etPwd1.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                updateBindButton();
            }
        });
        binding.etPwd2.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                updateBindButton();
            }
        });

        binding.tvSend.setOnClickListener(this::onSendCodeClick);
        // Cancelling on dismiss stops onTick from writing to the send button once the dialog is
        // gone.
        setDismissListener(this::cancelTimer);
        // Puts the send button in its enabled state. No matching call exists for the bind button,
        // so it keeps its layout-defined state until the first text change.
        setSendEnabled(true);
        // The keyboard for the email field is requested 500 ms later, posted through tvSend's
        // handler.
        binding.tvSend.postDelayed(this::showKeyboard,500);

    }

    /**
     * Only the first password is sent; the second is used only for the match check in
     * updateBindButton. The dialog closes before the listener runs.
     */
    private void onBindClick(View view) {
        CommonUtils.hideSoftInput(activity,binding.etCode);
        dismissDialog();
        if (null != listener)
            listener.onBind(binding.etEmail.getText().toString(),
                binding.etCode.getText().toString(),
                    binding.etPwd1.getText().toString());
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }


    /**
     * An invalid email shows a toast and leaves the send button enabled. A valid email is passed
     * to the listener if one is set, and the button is disabled either way.
     */
    private void onSendCodeClick(View v) {
        final String email = binding.etEmail.getText().toString();
        if(!CommonUtils.isEmail(email)){
            ToastUtils.showToast(activity,activity.getString(R.string.HU_APP_KEY_965));
        }else{
            if (null != listener)
                listener.onSendCode(email);
            // Must come before startCountdown: setSendEnabled cancels the current timer, so in the
            // reverse order it would stop the countdown that was just started.
            setSendEnabled(false);
            startCountdown();
        }
    }

    private void cancelTimer(){
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    private void showKeyboard(){
        CommonUtils.showSoftInput(activity,binding.etEmail);
    }

    /**
     * Cancels any earlier timer first, so two countdowns never write to the button at once. It
     * ticks every 1000 ms across 60000 ms; for example, with 45300 ms left the button shows 45.
     * onFinish restores the enabled look and label.
     */
    private void startCountdown() {
        stopCountdown();
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSend.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                setSendEnabled(true);
            }
        };
        countDownTimer.start();
    }

    /**
     * Both branches stop the countdown first, so an outside call to setSendEnabled(true) also ends
     * a running countdown. The disabled branch keeps the current text, which the countdown then
     * overwrites with seconds.
     */
    public void setSendEnabled(boolean enable) {
        stopCountdown();
        if (enable) {
            binding.tvSend.setTextColor(Color.parseColor("#7592f6"));
            binding.tvSend.setEnabled(true);
            binding.tvSend.setText(activity.getString(R.string.HU_APP_KEY_11));
            binding.tvSend.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp2px(24),
                    Color.parseColor("#7592f6"), CommonUtils.dp2px(1)));
        } else {
            binding.tvSend.setEnabled(false);
            binding.tvSend.setTextColor(Color.parseColor("#999999"));
            binding.tvSend.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp2px(24),
                    Color.parseColor("#999999"), CommonUtils.dp2px(1)));
        }
    }

    /**
     * Does the same as cancelTimer; it is public so callers can halt the countdown without
     * changing the button.
     */
    public void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The password must be 7 to 20 characters long and equal to the confirmation. For example,
     * "abc1234" typed in both fields passes, while "abc123" (6 characters) fails. The email must
     * also pass isEmail and the code must be non-empty.
     */
    private void updateBindButton() {
        String email = binding.etEmail.getText().toString();
        String code = binding.etCode.getText().toString();
        String pwd1 = binding.etPwd1.getText().toString();
        String pwd2 = binding.etPwd2.getText().toString();

        boolean isFormatValid = false;
        if (!TextUtils.isEmpty(pwd1) && pwd1.length() >= 7 && pwd1.length() <= 20) {
            if (TextUtils.equals(pwd1, pwd2)) {
                isFormatValid = true;
            }
        }
        if(CommonUtils.isEmail(email)
                && !TextUtils.isEmpty(code)
                && isFormatValid){
            binding.tvBind.setEnabled(true);
            binding.tvBind.setBackgroundResource(R.drawable.shape_btn_theme);
        }else{
            binding.tvBind.setBackgroundResource(R.drawable.shape_btn_gray);
            binding.tvBind.setEnabled(false);
        }
    }

    public BindEmailDialog setBindEmailListener(BindEmailListener l) {
        listener = l;
        return this;
    }

    /**
     * This call also opens the dialog. Setting the text fires the email watcher, which rechecks
     * the bind button.
     */
    public void setEmail(String em) {
        binding.etEmail.setText(em);
        showDialog();
    }

}
