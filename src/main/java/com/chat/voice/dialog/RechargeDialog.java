/*
 * Shows a star count and a price beside an email field, and passes the entered email to a callback
 * when recharge is pressed. bindData fills in the three values and opens the dialog. Tapping the
 * card hides the keyboard, and the close icon dismisses.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chat.common.dialog.BaseDialog;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogAgainBinding;

public class RechargeDialog extends BaseDialog<String> {
    private DialogAgainBinding binding;

    public RechargeDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogAgainBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        binding.llContainer.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp2px(15)));
        // A tap on the card background hides the keyboard that the email field opened.
        binding.llContainer.setOnClickListener(this::onContainerClick);


        binding.tvRecharge.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7D66F0"),
                Color.parseColor("#70B1F9"), CommonUtils.dp2px(22)));
        binding.tvRecharge.setOnClickListener(this::onRechargeClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);

        binding.etEmail.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#f6f6f6"),
                CommonUtils.dp2px(10)));
    }

    private void onContainerClick(View view) {
        CommonUtils.hideKeyboard(activity);
    }

    /**
     * Nothing happens without a callback or with an empty email. Unlike close, a recharge click
     * leaves the dialog open, so the callback's owner decides when to dismiss it.
     */
    private void onRechargeClick(View view) {
        if (null != callback) {
            String s = binding.etEmail.getText().toString();
            if (!TextUtils.isEmpty(s))
                callback.onCallBack(s);
        }
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    public void bindData(String starCount, String money, String email) {
        binding.tvStarCount.setText(starCount);
        binding.tvMoney.setText(money);
        binding.etEmail.setText(email);
        showDialog();
    }

    /**
     * Stores into the callback field inherited from BaseDialog<String>, which onRechargeClick
     * reads.
     */
    public RechargeDialog setRechargeCallback(ResultCallback<String> callback) {
        this.callback = callback;
        return this;
    }
}
