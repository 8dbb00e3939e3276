/*
 * Shows a recharge offer built from a GuideRechargeBean, with a title, a price button and a list
 * of reward items, and starts a purchase through PayHelper when the price is tapped. A loading
 * dialog covers the purchase and is closed by the PayHelper result callback registered in
 * initView. On success, that callback marks the account not ready and dismisses the dialog.
 * PayHelper holds a single callback, so setting up this dialog replaces any callback registered
 * before.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GuideRechargeBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.billing.PayHelper;
import com.chat.voice.databinding.DialogGuideFirstRechargeBinding;
import com.chat.voice.databinding.ItemRechargeRewardBinding;

import java.util.List;

public class GuideRechargeDialog extends BaseBindingDialog<DialogGuideFirstRechargeBinding, String> {

    public GuideRechargeDialog(Activity activity) {
        super(activity);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        PayHelper.getInstance().setResultCallback(this::onPayResult);
    }

    private void onPayResult(Boolean success) {
        // The loading dialog closes on both outcomes; on failure this dialog stays open so the
        // user can try again.
        LoadingDialog.close(((AppCompatActivity) activity).getSupportFragmentManager());
        if (success) {
            AccountManager.getInstance().setReady(false);
            dismissDialog();
        }
    }

    /**
     * A null bean leaves the dialog hidden. Texts, adapter and click handler are set on each call,
     * so showing again with another bean replaces them.
     */
    public void showGuide(GuideRechargeBean guideBean) {
        if (guideBean == null) {
            return;
        }
        binding.tvTitle.setText(guideBean.title);
        binding.tvRecharge.setText(guideBean.price);
        binding.rvRechargeReward.setAdapter(new GuideRechargeRewardAdapter(activity, guideBean.reward));
        binding.tvRecharge.setOnClickListener(v -> onRechargeClick(guideBean, v));
        showDialog();
    }

    private void onRechargeClick(GuideRechargeBean guideBean, View v) {
        LoadingDialog.show(((AppCompatActivity) activity).getSupportFragmentManager());
        // typeid is used as the Play product id, and 4 is passed on as the level of the server
        // order.
        PayHelper.getInstance().purchase(guideBean.typeid, 4);
    }

    private static class GuideRechargeRewardAdapter extends BaseVbAdapter<ItemRechargeRewardBinding, RewardItemBean> {

        /**
         * 5dp converted to pixels once per adapter and used for the description corners.
         */
        private final int cornerRadius = CommonUtils.dp2px(5);

        public GuideRechargeRewardAdapter(Context context, List<RewardItemBean> data) {
            super(context, R.layout.item_recharge_reward, data);
        }

        @Override
        protected void convert(ItemRechargeRewardBinding binding, RewardItemBean item, int position) {
            bindReward(binding, item, position);
        }

        /**
         * Each radii array holds eight values, an x/y pair for each corner, and the two branches
         * round opposite pairs of corners. For example, the default array rounds pairs one and
         * three (values 0–1 and 4–5), while the right-to-left array rounds pairs two and four.
         */
        protected void bindReward(ItemRechargeRewardBinding binding, RewardItemBean item, int position) {
            ILFactory.getLoader().loadNet(binding.ivIcon, item.icon, ILoader.Options.defaultCenterOptions());
            binding.tvValue.setText(item.tle);
            binding.tvDesc.setText(item.value);
            // Rounded corners are mirrored for right-to-left locales
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                binding.tvDesc.setBackground(
                        GradientUtils.createHorizontalGradientCornerRadii(Color.parseColor("#FE8A36"),
                                Color.parseColor("#FF5C66"),
                                new float[]{0, 0, cornerRadius, cornerRadius, 0, 0,
                                        cornerRadius, cornerRadius}));
            } else {
                binding.tvDesc.setBackground(
                        GradientUtils.createHorizontalGradientCornerRadii(Color.parseColor("#FE8A36"),
                                Color.parseColor("#FF5C66"),
                                new float[]{cornerRadius, cornerRadius, 0, 0,
                                        cornerRadius, cornerRadius, 0, 0}));
            }
            binding.flItem.setBackground(
                    GradientUtils.createRoundedSolid(Color.parseColor("#8789FB"),
                            CommonUtils.dp2px(10)));
        }
    }
}
