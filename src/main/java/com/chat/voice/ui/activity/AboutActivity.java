/*
 * Shows the about screen: the app version appended to the version label, two underlined links to
 * the legal pages, and an unregister row. initData writes through the binding field, so it relies
 * on getViewBinding having run first. Tapping unregister opens a two-button dialog with the
 * configured deletion text, and confirming hands off to the presenter's logout.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.TxtConfig;
import com.chat.common.cache.ConfigStore;
import com.chat.common.api.PrivacyUrls;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ActivityAboutBinding;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.ui.presenter.AboutPresenter;

public class AboutActivity extends XActivity<AboutPresenter> {
    private ActivityAboutBinding binding;
    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        return binding;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        setLayoutDirection(binding.llContainer);// 设置布局方向
        binding.tvVersion.append(CommonUtils.getVersionName(context));
        // If the text config has not been loaded yet (null), the tap does nothing, so the dialog
        // never appears without its hint text.
        binding.llUnregister.setOnClickListener(v -> {
            TxtConfig config = ConfigStore.getInstance().getTxtConfig();
            if (config != null) {
                CommonTwoBtnDialog.create(context)
                        .setHint(config.deleteTips)
                        .setSureListener((View.OnClickListener) v1 -> getP().logout())
                        .showDialog();
            }
        });
        binding.tvTerms.setOnClickListener(v -> LinkRouter.openWebPage(context, PrivacyUrls.privacyLegalUrl));
        binding.tvPrivacy.setOnClickListener(v -> LinkRouter.openWebPage(context, PrivacyUrls.privacyLegalAddUrl));
        // The underline is set on each label's paint, so it applies to the whole text without
        // spans.
        binding.tvTerms.getPaint().setUnderlineText(true);
        binding.tvPrivacy.getPaint().setUnderlineText(true);
    }

    @Override
    public AboutPresenter newP() {
        return new AboutPresenter();
    }

    public void deleteUser() {
        AccountManager.getInstance().logout(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}
