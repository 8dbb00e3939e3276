/*
 * Email and password sign-in screen. The go button stays disabled until the email passes
 * CommonUtils.isEmail and the password is 7 to 20 characters, and this is re-checked after every
 * edit to either field. Tapping go shows a loading dialog and passes both raw strings to the
 * presenter's loginByEmail; loginSuccess or cancelLoading close that dialog. A long press on the
 * password row opens the reset-password screen.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LoginResult;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ActivityLoginEmailBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.presenter.LoginEmailPresenter;

public class LoginEmailActivity extends BaseActivity<ActivityLoginEmailBinding, LoginEmailPresenter> {

    public static final String TAG = "LoginEmailActivity";

    /**
     * False while the password is masked; toggled by the eye icon.
     */
    private boolean isOpenEye;
    @Override
    public void initData(Bundle savedInstanceState) {
        vb.ivBack.setOnClickListener((view) -> {
            finish();
        });
        vb.ivBack.setPadding(0, CommonUtils.getStatusBarHeight(context),0, 0);
        vb.llEmail.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#f7f7f7"), CommonUtils.dpToPx(26)));
        vb.llPwd.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#f7f7f7"), CommonUtils.dpToPx(26)));
        // Run once at start so the button reflects the empty fields before any text change fires.
        changeRegisterStatus();
        vb.ivGo.setOnClickListener((view) -> {
            LoadingDialog.show(getSupportFragmentManager());
            getP().loginByEmail(vb.etEmail.getText().toString(), vb.etPassword.getText().toString());
        });
        vb.etEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                changeRegisterStatus();
            }
        });
        vb.etPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                changeRegisterStatus();
            }
        });
        vb.ivPasswordEye.setOnClickListener((view) -> {
            isOpenEye = !isOpenEye;
            if (isOpenEye) {
                vb.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                vb.ivPasswordEye.setImageResource(R.drawable.icon_eye_open);
            } else {
                vb.ivPasswordEye.setImageResource(R.drawable.icon_eye_close);
                vb.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the cursor back to the end of the text after the display mode changes.
            vb.etPassword.setSelection(vb.etPassword.getText().length());
        });
        vb.etEmail.requestFocus();
        // The keyboard opens 500 ms after focus is requested; the vb check skips it if the binding
        // is null by then.
        timer(500,()->{
            if(vb!=null)
                CommonUtils.showKeyboard(context,vb.etEmail);

        });
        vb.rlContainer.setOnClickListener((view) -> {
            CommonUtils.hideKeyboard(context);
        });
        vb.llPwd.setOnLongClickListener((view) -> {
            Router.newIntent(context).to(ResetPasswordActivity.class).launch();
            // Returning true consumes the long press.
            return true;
        });
    }

    private void changeRegisterStatus() {
        String email = vb.etEmail.getText().toString();
        String pwd = vb.etPassword.getText().toString();
        boolean isOk = true;
        // Length bounds are inclusive: a 6-character password keeps the button gray, 7 or 20
        // characters enable it, and 21 disables it again.
        if (!CommonUtils.isEmail(email) || TextUtils.isEmpty(pwd) || pwd.length() < 7 || pwd.length() > 20) {
            isOk = false;
        }
        vb.ivGo.setEnabled(isOk);
        vb.ivGo.setImageResource(isOk ? R.drawable.icon_login_go_light : R.drawable.icon_login_go_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_email;
    }

    public void loginSuccess(LoginResult loginResult) {
        LoadingDialog.close(getSupportFragmentManager());
        // Finishes every activity ActivityManager tracks, including any login screen underneath,
        // before AccountManager handles the result; this screen's own finish() follows.
        ActivityManager.getInstance().finishAllActivity();
        AccountManager.getInstance().onLoginSuccess(loginResult, context);
        finish();
    }

    public void cancelLoading() {
        LoadingDialog.close(getSupportFragmentManager());
    }
}
