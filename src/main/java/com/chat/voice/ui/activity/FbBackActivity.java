/*
 * Runs a two-step account flow: the user first enters a user ID and checks it through the
 * presenter. On success, checkUserSuccess locks the ID and reveals the email-binding section. That
 * section enables its button only for a valid email, a non-empty code and a 7 to 20 character
 * password typed twice. Sending a code starts a 60-second countdown that locks the send button.
 * Binding calls registerAndLogin, and loginSuccess closes the loading dialog, hands the result to
 * AccountManager and finishes the screen.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LoginResult;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.ToastUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ActivityFbBackBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.presenter.FbBackPresenter;

public class FbBackActivity extends BaseActivity<ActivityFbBackBinding, FbBackPresenter> {

    /**
     * The single countdown in use. startTimer replaces it, and showSendStatus, cancelTimer and
     * finish cancel it.
     */
    private CountDownTimer downTimer;

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.etEmail.setBackground(
                GradientUtils.createRoundedSolid(
                        Color.parseColor("#F6F6F6"),
                        CommonUtils.dp2px(10)
                )
        );
        vb.etUserId.setBackground(
                GradientUtils.createRoundedSolid(
                        Color.parseColor("#F6F6F6"),
                        CommonUtils.dp2px(10)
                )
        );
        vb.etCode.setBackground(
                GradientUtils.createRoundedSolid(
                        Color.parseColor("#F6F6F6"),
                        CommonUtils.dp2px(10)
                )
        );
        vb.etPwd1.setBackground(
                GradientUtils.createRoundedSolid(
                        Color.parseColor("#F6F6F6"),
                        CommonUtils.dp2px(10)
                )
        );
        vb.etPwd2.setBackground(
                GradientUtils.createRoundedSolid(
                        Color.parseColor("#F6F6F6"),
                        CommonUtils.dp2px(10)
                )
        );


        // Sends the user ID, email, code and first password. The confirmation field only takes
        // part in validation.
        vb.tvBind.setOnClickListener(v -> {
            CommonUtils.hideKeyboard(context, vb.etPwd2);
            //绑定邮箱
            getP().registerAndLogin(
                    vb.etUserId.getText().toString(),
                    vb.etEmail.getText().toString(),
                    vb.etCode.getText().toString(),
                    vb.etPwd1.getText().toString()
            );
        });

        // Each binding field re-runs checkBindBtn on every change. The user ID is not included,
        // because it is locked once checked.
        vb.etEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBindBtn();
            }
        });
        vb.etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBindBtn();
            }
        });
        vb.etPwd1.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBindBtn();
            }
        });
        vb.etPwd2.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBindBtn();
            }
        });

        vb.tvSend.setOnClickListener(v -> {
            //获取验证码
            String email = vb.etEmail.getText().toString();
            // An invalid email shows a toast and sends nothing. Otherwise the button is greyed and
            // the countdown starts right after the presenter call.
            if (!CommonUtils.isEmail(email)) {
                ToastUtils.showToast(context, getString(R.string.HU_APP_KEY_965));
                return;
            }
            getP().sendSmsCode(email);

            showSendStatus(false);
            startTimer();
        });
        // Initial state: sending is enabled, only the check section is visible, and the keyboard
        // opens on the user ID field after 500 ms.
        showSendStatus(true);
        vb.tvSend.postDelayed(() -> CommonUtils.showKeyboard(context, vb.etUserId),500);
        vb.llCheck.setVisibility(View.VISIBLE);
        vb.llBindEmail.setVisibility(View.GONE);

        vb.etUserId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    vb.tvCheck.setEnabled(false);
                    vb.tvCheck.setBackgroundResource(R.drawable.shape_btn_gray);
                } else {
                    vb.tvCheck.setEnabled(true);
                    vb.tvCheck.setBackgroundResource(R.drawable.shape_btn_theme);
                }
            }
        });

        // The check button stays disabled until the user ID field has text.
        vb.tvCheck.setEnabled(false);
        vb.tvCheck.setBackgroundResource(R.drawable.shape_btn_gray);
        vb.tvCheck.setOnClickListener(v -> {
            getP().checkUser(vb.etUserId.getText().toString());
        });
    }

    private void startTimer() {

        cancelTimer();

        // Sixty seconds in one-second ticks. The label shows whole seconds left, so 45500 ms
        // displays "45". When the countdown finishes, sending is enabled again.
        downTimer = new CountDownTimer(60 * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                vb.tvSend.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                showSendStatus(true);
            }
        }.start();
    }

    public void showSendStatus(boolean canSend) {
        // Any running countdown is cancelled first, so calling with true in the middle of a
        // countdown stops it and restores the label. With false, only the colours and the enabled
        // state change, and the ticks then overwrite the text.
        cancelTimer();

        if (canSend) {
            vb.tvSend.setTextColor(Color.parseColor("#7592f6"));
            vb.tvSend.setEnabled(true);
            vb.tvSend.setText(getString(R.string.HU_APP_KEY_11));
            vb.tvSend.setBackground(GradientUtils.createStrokedRounded(
                    CommonUtils.dp2px(24),
                    Color.parseColor("#7592f6"),
                    CommonUtils.dp2px(1)
            ));
        } else {
            vb.tvSend.setEnabled(false);
            vb.tvSend.setTextColor(Color.parseColor("#999999"));
            vb.tvSend.setBackground(GradientUtils.createStrokedRounded(
                    CommonUtils.dp2px(24),
                    Color.parseColor("#999999"),
                    CommonUtils.dp2px(1)
            ));
        }
    }

    @Override
    public void cancelTimer() {
        if (downTimer != null) {
            downTimer.cancel();
        }
    }

    private void checkBindBtn() {
        String email = vb.etEmail.getText().toString();
        String code = vb.etCode.getText().toString();
        String pwd1 = vb.etPwd1.getText().toString();
        String pwd2 = vb.etPwd2.getText().toString();

        boolean isPwdEquals = false;
        // The password must be 7 to 20 characters and equal to the confirmation. A 6-character
        // password fails, while a matching 7-character one passes.
        if (!TextUtils.isEmpty(pwd1) && pwd1.length() >= 7 && pwd1.length() <= 20) {
            if (TextUtils.equals(pwd1, pwd2)) {
                isPwdEquals = true;
            }
        }

        // All three conditions must hold together: a well-formed email, a non-empty code and a
        // valid matching password.
        if (CommonUtils.isEmail(email) && !TextUtils.isEmpty(code) && isPwdEquals) {
            vb.tvBind.setEnabled(true);
            vb.tvBind.setBackgroundResource(R.drawable.shape_btn_theme);
        } else {
            vb.tvBind.setBackgroundResource(R.drawable.shape_btn_gray);
            vb.tvBind.setEnabled(false);
        }
    }


    @Override
    public void finish() {
        super.finish();
        // The timer is cancelled as the screen closes, so no further ticks update the send button.
        cancelTimer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fb_back;
    }


    /**
     * Hides the check button and disables the ID field, so the checked ID is the one later sent to
     * registerAndLogin, then reveals the binding section.
     */
    public void checkUserSuccess(){

        vb.tvCheck.setVisibility(View.GONE);
        vb.etUserId.setEnabled(false);

        vb.llBindEmail.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the loading dialog, passes the login result and context to AccountManager, then
     * closes this screen.
     */
    public void loginSuccess(LoginResult result) {
        LoadingDialog.close(getSupportFragmentManager());
        AccountManager.getInstance().onLoginSuccess(result, context);
        finish();
    }
}
