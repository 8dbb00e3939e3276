/*
 * Social sign-in screen that also offers saved accounts. AccountManager's account list fills a
 * card with the first entry's avatar and nickname, and an account dialog can swap in another
 * entry. Tapping the card signs in with that stored result through loginSuccess, without any
 * provider call. Google, Facebook and a channel-only third provider each get an access token
 * through SocialLoginManager and pass it to the presenter's loginNew with a numeric provider code,
 * or close the loading dialog on an empty token. The isSelect agreement flag gates only the Google
 * and Facebook buttons.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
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
import com.chat.voice.databinding.ActivityLoginNewBinding;
import com.chat.voice.dialog.AccountDialog;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.presenter.LoginNewPresenter;

import java.util.List;

public class LoginNewActivity extends BaseActivity<ActivityLoginNewBinding, LoginNewPresenter> {

    public static final String TAG = "LoginNewActivity";
    /**
     * Agreement state, initially checked. It is flipped by ivAgree, which swaps between the two
     * login-specific icons.
     */
    private boolean isSelect = true;
    /**
     * Saved accounts, read once in initData; the dialog is given this same list each time it
     * opens.
     */
    private List<LoginResult> loginAccounts;
    /**
     * Account currently shown on the card. It is set only by setLoginInfo for an entry that has
     * userInfo, and stays null if no such entry was shown.
     */
    private LoginResult result;
    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered once so later facebookLogin calls report here; a non-empty token goes to
        // loginNew with provider code 8.
        SocialLoginManager.getInstance().facebookLoginInit(accessToken -> {
            if (TextUtils.isEmpty(accessToken)) {
                LoadingDialog.close(getSupportFragmentManager());
            } else {
                getP().loginNew(context, accessToken, 8);
            }
        });
        vb.tvTerms.getPaint().setUnderlineText(true);
        vb.tvPrivacy.getPaint().setUnderlineText(true);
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
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vb.llLogo.getLayoutParams();
        // The top margin scales from a 667-tall reference; for example, 1920 px of screen height
        // gives 1920*102/667 = 293 px after truncation.
        layoutParams.topMargin = (int) (((float) screenHeight *102)/667.0f);
        vb.llLogo.setLayoutParams(layoutParams);
        setTextDirection(vb.etPhone);
        vb.etPhone.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#f0f0f0"), CommonUtils.dpToPx(22)));
        // The third provider button exists only for the build channel equal to this literal;
        // elsewhere it is hidden and unwired.
        if (TextUtils.equals("huawei", CommonUtils.getChannel(App.getAppContext()))) {
            vb.ivHwLogin.setVisibility(View.VISIBLE);
            vb.ivHwLogin.setOnClickListener((view) -> {
                LoadingDialog.show(getSupportFragmentManager());
                startHwLogin();
            });
        } else {
            vb.ivHwLogin.setVisibility(View.GONE);
        }
        vb.ivEmailLogin.setOnClickListener((view) -> {
            Router.newIntent(context)
                    .to(LoginEmailActivity.class)
                    .launch();
        });
        vb.ivGoogleLogin.setOnClickListener((view) -> {
            if (isSelect) {
                googleLogin();
            } else {
                ToastUtils.showToast(context, getString(R.string.HU_APP_KEY_319));
            }
        });
        vb.ivFacebookLogin.setOnClickListener((view) -> {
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
                vb.ivAgree.setImageResource(R.drawable.icon_agree_select_login);
            } else {
                vb.ivAgree.setImageResource(R.drawable.icon_agree_select_login_cancel);
            }
        });
        vb.flAccount.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#4debebeb"),CommonUtils.dpToPx(28)));
        loginAccounts = AccountManager.getInstance().getAccountList();
        // With no saved accounts, neither account listener is set, so tapping the card does
        // nothing.
        if (loginAccounts.size() > 0) {
            setLoginInfo(loginAccounts.get(0));
            // Choosing an entry in the dialog routes it through setLoginInfo, which updates both
            // the card and result.
            vb.ivAccount.setOnClickListener((view) -> {
                AccountDialog accountDialog = new AccountDialog(context);
                accountDialog.setCallback(result -> {
                    setLoginInfo(result);
                });
                accountDialog.setAccounts(loginAccounts);
            });
            vb.flAccount.setOnClickListener((view) -> {
                // Reuses the stored LoginResult directly: the loading dialog close and
                // AccountManager.onLoginSuccess run as for a fresh login, and the screen finishes.
                if (result != null) {
                    loginSuccess(result);
                }
            });
        }
    }

    /**
     * Fills the card from a saved account; a null entry or one without userInfo hides the card and
     * leaves result holding its previous value.
     */
    private void setLoginInfo(LoginResult item){
        if (item == null || item.userInfo == null) {
            vb.flAccount.setVisibility(View.GONE);
            return;
        }
        result = item;
        ILFactory.getLoader().loadCircle(item.userInfo.avatar, vb.ivLoginHead);
        vb.tvLoginName.setText(item.userInfo.nickname);
        vb.flAccount.setVisibility(View.VISIBLE);
    }
    /**
     * Google token request with the resource web client id; a non-empty token goes to loginNew
     * with provider code 7.
     */
    private void googleLogin() {
        LoadingDialog.show(getSupportFragmentManager());
        SocialLoginManager.getInstance().googleLogin(context, getResources().getString(R.string.web_client_id), accessToken -> {
            if (TextUtils.isEmpty(accessToken)) {
                LoadingDialog.close(getSupportFragmentManager());
            } else {
                getP().loginNew(context, accessToken, 7);
            }
        });
    }

    /**
     * The callback is replaced on each click. It closes the loading dialog whatever arrives, then
     * passes a non-empty token to loginNew with code 10.
     */
    private void startHwLogin() {
        LoadingDialog.show(getSupportFragmentManager());
        SocialLoginManager.getInstance().setCallback(context, accessToken -> {
            LoadingDialog.close(getSupportFragmentManager());
            if (TextUtils.isEmpty(accessToken)) {
                LoadingDialog.close(getSupportFragmentManager());
            } else {

                getP().loginNew(context, accessToken, 10);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SocialLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    public void loginSuccess(LoginResult loginResult) {
        LoadingDialog.close(getSupportFragmentManager());
        AccountManager.getInstance().onLoginSuccess(loginResult, context);
        finish();
    }

    public void cancelLoading() {
        LoadingDialog.close(getSupportFragmentManager());
    }

}
