/*
 * Presents the social sign-in screen with Google and Facebook buttons, a third provider button
 * shown on one build channel, an email-login entry and links to the terms and privacy pages. Each
 * provider hands its access token from SocialLoginManager to a callback here. A non-empty token
 * goes to the presenter's login with a numeric provider code, while an empty one only closes the
 * loading dialog opened by the click. The isSelect agreement flag must be true for the Google and
 * Facebook buttons to proceed. loginSuccess and cancelLoading end the flow.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.api.PrivacyUrls;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LoginResult;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.ToastUtils;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.link.SocialLoginManager;
import com.chat.voice.databinding.ActivityLoginBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.presenter.LoginPresenter;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginPresenter> {

    public static final String TAG = "LoginActivity";
    /**
     * Agreement checkbox state. It starts checked and flips on each ivAgree tap, which also swaps
     * the checkbox icon.
     */
    private boolean isSelect = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered once, before any click, so the token from a later facebookLogin call arrives
        // here; a non-empty token goes to login with provider code 8.
        SocialLoginManager.getInstance().facebookLoginInit(accessToken -> {
            if (TextUtils.isEmpty(accessToken)) {
                LoadingDialog.close(getSupportFragmentManager());

            } else {
                getP().login(context, accessToken, 8);
            }
        });
        vb.tvTerms.getPaint().setUnderlineText(true);
        vb.tvPrivacy.getPaint().setUnderlineText(true);
        // The feedback link appears only when the launching intent carries the BOOLEAN extra as
        // true; a missing extra defaults to false and hides it.
        if (getIntent().getBooleanExtra("BOOLEAN", false)) {
            vb.tvFbBack.setVisibility(View.VISIBLE);
            vb.tvFbBack.setOnClickListener((view) -> {
                Router.newIntent(context)
                        .to(FbBackActivity.class)
                        .launch();
            });
        } else {
            vb.tvFbBack.setVisibility(View.GONE);
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vb.ivLogo.getLayoutParams();
        // The logo is a square scaled from a 375-wide reference, and its top margin from a
        // 667-tall reference. For example, a 1080 x 1920 screen gives 1080*108/375 = 311 px per
        // side and 1920*104/667 = 299 px of margin, with the cast truncating.
        layoutParams.width = (int) (((float) screenWidth *108) /375.0f);
        layoutParams.height = (int) (((float) screenWidth * 108) / 375.0f);
        layoutParams.topMargin = (int) (((float) screenHeight *104) /667.0f);
        vb.ivLogo.setLayoutParams(layoutParams);
        setTextDirection(vb.etPhone);
        vb.rlFacebookLogin.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#4dffffff"), CommonUtils.dpToPx(28)));
        vb.rlGoogleLogin.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#4dffffff"), CommonUtils.dpToPx(28)));
        vb.etPhone.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#f0f0f0"), CommonUtils.dpToPx(22)));
        // The extra login button is shown and wired only when the build channel string equals this
        // literal; on any other channel it is hidden and has no listener.
        if (TextUtils.equals("huawei", CommonUtils.getChannel(App.getAppContext()))) {
            vb.rlHwLogin.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#4dffffff"), CommonUtils.dpToPx(28)));
            vb.rlHwLogin.setVisibility(View.VISIBLE);
            vb.rlHwLogin.setOnClickListener((view) -> {
                startHwLogin();
            });
        } else {
            vb.rlHwLogin.setVisibility(View.GONE);
        }
        vb.ivEmailLogin.setOnClickListener((view) -> {
            Router.newIntent(context)
                    .to(LoginEmailActivity.class)
                    .launch();
        });
        vb.rlGoogleLogin.setOnClickListener((view) -> {
            if (isSelect) {
                googleLogin();
            } else {
                ToastUtils.showToast(context, getString(R.string.HU_APP_KEY_319));
            }
        });
        vb.rlFacebookLogin.setOnClickListener((view) -> {
            if (isSelect) {
                LoadingDialog.show(getSupportFragmentManager());
                SocialLoginManager.getInstance().facebookLogin(context);
            } else {
                ToastUtils.showToast(context, getString(R.string.HU_APP_KEY_319));
            }
        });

        vb.tvTerms.setOnClickListener((view) -> {
            Router.newIntent(context)
                    .putString("WEB_URL", PrivacyUrls.privacyLegalUrl)
                    .to(WebActivity.class)
                    .launch();
        });
        vb.tvPrivacy.setOnClickListener((view) -> {
            Router.newIntent(context)
                    .putString("WEB_URL", PrivacyUrls.privacyLegalAddUrl)
                    .to(WebActivity.class)
                    .launch();
        });
        vb.etPhone.setVisibility(View.GONE);
        vb.ivAgree.setOnClickListener((view) -> {
            isSelect = !isSelect;
            if (isSelect) {
                vb.ivAgree.setImageResource(R.drawable.icon_agree_select);
            } else {
                vb.ivAgree.setImageResource(R.drawable.icon_agree_select_cancel);
            }
        });
    }
    /**
     * Google token request using the web client id from resources; a non-empty token goes to login
     * with provider code 7.
     */
    private void googleLogin() {
        LoadingDialog.show(getSupportFragmentManager());
        SocialLoginManager.getInstance().googleLogin(context, getResources().getString(R.string.web_client_id), accessToken -> {
            if (TextUtils.isEmpty(accessToken)) {
                LoadingDialog.close(getSupportFragmentManager());
            } else {
                getP().login(context, accessToken, 7);
            }
        });
    }

    private void startHwLogin() {
        LoadingDialog.show(getSupportFragmentManager());
        // Unlike Facebook, this provider's callback is registered on each click rather than once
        // in initData; a non-empty token goes to login with code 10.
        SocialLoginManager.getInstance().setCallback(context, accessToken -> {
            if (TextUtils.isEmpty(accessToken)) {
                LoadingDialog.close(getSupportFragmentManager());
            } else {

                getP().login(context, accessToken, 10);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so SocialLoginManager can complete whichever provider flow started
        // an activity for result.
        SocialLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    /**
     * Ends a provider login: the dialog opened by the button click is closed, AccountManager
     * receives the result with this context, and only then does the screen finish.
     */
    public void loginSuccess(LoginResult loginResult) {
        LoadingDialog.close(getSupportFragmentManager());
        AccountManager.getInstance().onLoginSuccess(loginResult, context);
        finish();
    }

    /**
     * Closes the loading dialog without leaving the screen, so the user can try another provider.
     */
    public void cancelLoading() {
        LoadingDialog.close(getSupportFragmentManager());
    }

}
