/*
 * Drives a password-reset form with email, verification code and new password, and hands the
 * requests to ResetPasswordPresenter. Text watchers on all three fields recheck the submit button
 * after every edit, while the get-code button follows email validity alone. The presenter is
 * expected to call countTime after a code is sent, which locks the get-code button for a
 * countdown. It calls submitSuccess after a reset, which opens LoginActivity with the email filled
 * in.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityResetPasswordBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.presenter.ResetPasswordPresenter;

public class ResetPasswordActivity extends XActivity<ResetPasswordPresenter> {

    private ActivityResetPasswordBinding binding;
    /**
     * Whether the password is currently shown as plain text; the eye icon flips it, and it is
     * false at start.
     */
    private boolean isOpenEye;
    /**
     * Holds the running get-code countdown so that starting a new one can cancel it first.
     */
    private CountDownTimer downTimer;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle bundle) {
        // Both buttons start disabled because every field is empty on open; 22 and 15 are the
        // corner radii, which setBtnStatus passes through CommonUtils.dp.
        setBtnStatus(binding.tvSubmit, false, 22);
        setBtnStatus(binding.tvGetCode, false, 15);
        binding.etEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The get-code button depends only on the email, while checkConfirmStatus below
                // also needs the code and the password.
                if (CommonUtils.isValidEmail(s.toString())) {
                    setBtnStatus(binding.tvGetCode, true, 15);
                } else {
                    setBtnStatus(binding.tvGetCode, false, 15);
                }
                checkConfirmStatus();
            }
        });
        binding.etPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkConfirmStatus();
            }
        });
        binding.etVerifyCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkConfirmStatus();
            }
        });

        // The email is sent as typed; the button is enabled only after the email passed
        // isValidEmail or after a countdown finished.
        binding.tvGetCode.setOnClickListener(v -> getP().sendCode(binding.etEmail.getText().toString()));

        binding.tvSubmit.setOnClickListener(v -> {
            getP().resetPassword(binding.etEmail.getText().toString(), binding.etVerifyCode.getText().toString(), binding.etPassword.getText().toString());
        });

        binding.ivPasswordEye.setOnClickListener(v -> {
            isOpenEye = !isOpenEye;
            if (isOpenEye) {
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivPasswordEye.setImageResource(R.drawable.icon_eye_open);
            } else {
                binding.ivPasswordEye.setImageResource(R.drawable.icon_eye_close);
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Swapping the transformation method can move the caret, so it is put back at the end
            // of the text.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public ResetPasswordPresenter newP() {
        return new ResetPasswordPresenter();
    }

    /**
     * Applies either the enabled look, with white text on a two-colour horizontal gradient, or the
     * disabled look, with muted text on a solid fill, together with the matching enabled flag.
     */
    private void setBtnStatus(TextView tvUse, boolean use, int radius) {
        if (use) {
            tvUse.setTextColor(Color.WHITE);
            tvUse.setEnabled(true);
            tvUse.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#8076F8"), Color.parseColor("#5BA7FC"), CommonUtils.dp(radius)));
        } else {
            tvUse.setEnabled(false);
            tvUse.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#2E3547"), CommonUtils.dp(radius)));
            tvUse.setTextColor(Color.parseColor("#516271"));
        }
    }

    /**
     * Enables submit only when all three rules hold: the email passes isValidEmail, the code is
     * non-empty, and the password is 8 to 19 characters long. For example, an 8-character password
     * passes, while a 7- or 20-character one keeps submit disabled.
     */
    private void checkConfirmStatus() {
        String pwd = binding.etPassword.getText().toString();
        boolean email = CommonUtils.isValidEmail(binding.etEmail.getText().toString());
        boolean code = !TextUtils.isEmpty(binding.etVerifyCode.getText().toString());
        // The length bound already rejects an empty password, so the isEmpty test adds nothing to
        // the result.
        boolean pwdRegStatus = !TextUtils.isEmpty(pwd) && pwd.length() > 7 && pwd.length() < 20;
        if (email && code && pwdRegStatus) {
            binding.tvSubmit.setTextColor(Color.WHITE);
            binding.tvSubmit.setEnabled(true);
            binding.tvSubmit.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#8175F7"), Color.parseColor("#5AA8FC"), CommonUtils.dp(22)));
        } else {
            binding.tvSubmit.setTextColor(Color.parseColor("#516271"));
            binding.tvSubmit.setEnabled(false);
            binding.tvSubmit.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#2E3547"), CommonUtils.dp(22)));
        }
    }

    @Override
    public void finish() {
        // Hides the soft keyboard before the window goes away.
        CommonUtils.hideKeyboard(context);
        super.finish();
    }

    /**
     * Starts a countdown of time seconds on the get-code button, first cancelling any earlier
     * timer so that two timers never write the label. With time 60 the timer runs 60000 ms and
     * ticks once per second.
     */
    public void countTime(long time) {
        if (downTimer != null) {
            downTimer.cancel();
        }
        setBtnStatus(binding.tvGetCode, false, 15);
        downTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59999 ms remaining reads as "59s".
                binding.tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the label is restored and the button re-enabled without
                // rechecking the email.
                binding.tvGetCode.setText(R.string.HU_APP_KEY_11);
                setBtnStatus(binding.tvGetCode, true, 15);
            }
        }.start();
    }

    public void submitSuccess() {
        LoadingDialog.close(getSupportFragmentManager());
        // The email is passed to LoginActivity under the USER_ID key.
        Router.newIntent(context).putString("USER_ID", binding.etEmail.getText().toString()).to(LoginActivity.class).launch();
    }
}
