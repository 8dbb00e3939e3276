/*
 * Builds a confirm dialog with a hint, optional content text, optional country rows and up to two
 * buttons, set up through chained setters after create and then shown with showDialog or
 * showWithoutButtons. By default the sure and cancel buttons run the caller's click listeners and
 * then dismiss, but setButtons can rebind them to open the links carried by BannerLinkBean
 * entries. The cancelable flag decides whether outside touches and the back key close the dialog,
 * and whether the sure button dismisses it.
 */
package com.chat.common.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.BannerLinkBean;
import com.chat.common.bean.SelectCountryBean;
import com.chat.common.databinding.DialogCommonTwoBtnBinding;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;

import java.util.List;

public class CommonTwoBtnDialog extends BaseDialog {
    /**
     * Set by inflateBinding during the super constructor; an initializer here would reset it to
     * null afterwards.
     */
    private DialogCommonTwoBtnBinding binding;
    private OnClickListener sureListener;
    private OnClickListener cancelListener;
    private final boolean cancelable;

    private CommonTwoBtnDialog(Activity activity, boolean cancelable) {
        super(activity, R.style.intro_dialog);
        this.cancelable = cancelable;
        matchWidth();
        getDialog().setCanceledOnTouchOutside(cancelable);
        // With cancelable false the back key is consumed, so only the buttons can close the
        // dialog.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> shouldDismissOnBack(cancelable, dialog, keyCode, event));
    }

    public static CommonTwoBtnDialog create(Activity activity) {
        return create(activity, true);
    }

    public static CommonTwoBtnDialog create(Activity activity, boolean cancelable) {
        return new CommonTwoBtnDialog(activity, cancelable);
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogCommonTwoBtnBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        // Runs from the BaseDialog constructor before cancelable is assigned; the click handlers
        // read that flag later, at tap time.
        binding.llCountry.setVisibility(View.GONE);
        binding.llCenterContent.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp(15)));
        binding.tvSure.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#8361F8"), Color.parseColor("#58B2FF"), CommonUtils.dp(22)));

        binding.tvCancel.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp(22), Color.parseColor("#BFBFBF"), 1));
        binding.tvSure.setOnClickListener(this::onSureClicked);
        binding.tvCancel.setOnClickListener(this::onCancelClicked);
    }

    private void onSureClicked(View v) {
        if (sureListener != null) {
            sureListener.onClick(v);
        }
        // A non-cancelable dialog stays open after the sure button and leaves dismissal to the
        // caller's listener, while cancel always dismisses.
        if (cancelable) {
            dismissDialog();
        }
    }

    private void onCancelClicked(View v) {
        if (cancelListener != null) {
            cancelListener.onClick(v);
        }
        dismissDialog();
    }

    public CommonTwoBtnDialog setSureAndCancelText(int sureId, int cancelId) {
        binding.tvSure.setText(sureId);
        // A cancel id of 0 hides the cancel button instead of setting its text.
        if (cancelId == 0) {
            binding.tvCancel.setVisibility(View.GONE);
        } else {
            binding.tvCancel.setText(cancelId);
        }
        return this;
    }

    public CommonTwoBtnDialog setHintColorGold() {
        binding.tvHint.setTextColor(Color.parseColor("#ffd997"));
        binding.llCenterContent.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp(15), Color.parseColor("#231F2D"), Color.parseColor("#FFD997"), CommonUtils.dp(1)));
        return this;
    }

    public CommonTwoBtnDialog setContent(String str) {
        // Empty or null text leaves the content view unchanged.
        if (!TextUtils.isEmpty(str)) {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(str);
        }
        return this;
    }

    public CommonTwoBtnDialog setButtonTexts(String sureTxt, String cancelTxt) {
        binding.tvSure.setText(sureTxt);
        // Empty or null cancel text hides the cancel button.
        if (TextUtils.isEmpty(cancelTxt)) {
            binding.tvCancel.setVisibility(View.GONE);
        } else {
            binding.tvCancel.setText(cancelTxt);
        }
        return this;
    }

    public CommonTwoBtnDialog setClickListeners(OnClickListener sureListener, OnClickListener cancelListener) {
        this.sureListener = sureListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public CommonTwoBtnDialog setSureListener(OnClickListener listener) {
        this.sureListener = listener;
        return this;
    }

    public CommonTwoBtnDialog setButtons(List<BannerLinkBean> buttons) {
        if (buttons != null) {
            // With one button whose link has a target, sure shows that button's text and opens its
            // link, and cancel is hidden; without a target, sure is hidden and cancel shows with
            // its current text and click handler. With two buttons the first maps to sure and the
            // second to cancel, each opening its own link. A null list or any other size changes
            // nothing.
            if (buttons.size() == 1) {
                if (buttons.get(0).link.hasLink()) {
                    binding.tvSure.setText(buttons.get(0).txt);
                    binding.tvSure.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.tvSure.setOnClickListener(v -> onSingleButtonClicked(buttons, v));
                } else {
                    binding.tvSure.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                }
            } else if (buttons.size() == 2) {
                binding.tvSure.setText(buttons.get(0).txt);
                binding.tvSure.setOnClickListener(v -> onSureButtonClicked(buttons, v));
                binding.tvCancel.setText(buttons.get(1).txt);
                binding.tvCancel.setOnClickListener(v -> onCancelButtonClicked(buttons, v));
            }
        }
        return this;
    }

    private void onSingleButtonClicked(List buttons, View v) {
        // Dismisses before opening the link, whatever the cancelable flag says.
        dismissDialog();
        ChatFacade.openLink(activity, ((BannerLinkBean) buttons.get(0)).link);
    }

    private void onSureButtonClicked(List buttons, View v) {
        dismissDialog();
        ChatFacade.openLink(activity, ((BannerLinkBean) buttons.get(0)).link);
    }

    private void onCancelButtonClicked(List buttons, View v) {
        dismissDialog();
        ChatFacade.openLink(activity, ((BannerLinkBean) buttons.get(1)).link);
    }

    public CommonTwoBtnDialog setHintRes(int strRes) {
        binding.tvHint.setText(strRes);
        return this;
    }

    public CommonTwoBtnDialog setHint(String str) {
        if (TextUtils.isEmpty(str)) {
            binding.tvHint.setVisibility(View.GONE);
        } else {
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.tvHint.setText(str);
        }
        return this;
    }

    /**
     * Makes the country rows visible; a null side keeps the layout's text and image for that row.
     */
    public CommonTwoBtnDialog setCountries(SelectCountryBean oldCountry, SelectCountryBean country) {
        binding.llCountry.setVisibility(View.VISIBLE);
        if (oldCountry != null) {
            binding.tvOldCountry.setText(oldCountry.country);
            ILFactory.getLoader().loadNet(binding.ivOldCountry, oldCountry.img, ILoader.Options.defaultCenterOptions());
        }
        if (country != null) {
            binding.tvNewCountry.setText(country.country);
            ILFactory.getLoader().loadNet(binding.ivNewCountry, country.img, ILoader.Options.defaultCenterOptions());
        }
        return this;
    }

    /**
     * Hides both buttons before showing, so with cancelable false the user has no way left to
     * close the dialog.
     */
    public void showWithoutButtons() {
        binding.tvSure.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        showDialog();
    }

    /**
     * Returning true consumes the key. The action is not checked, so both the down and the up
     * event of back match, and every other key falls through to default handling.
     */
    private static boolean shouldDismissOnBack(boolean cancelable, DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return !cancelable;
        }
        return false;
    }
}
