/*
 * Offers a paid reward bag in a dialog. bindData fills in the title, description, price and a
 * two-column grid of rewards from a FirstRechargeBean, then shows the dialog. Tapping the price
 * starts a purchase through PayHelper behind a loading dialog that can't be cancelled. The result
 * callback registered in initView closes the loading and, on success, notifies the caller's
 * callback with an empty string and dismisses.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.FirstRechargeBean;
import com.chat.common.bean.RewardResult;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.billing.PayHelper;
import com.chat.voice.databinding.DialogBagRechargeBinding;

import java.util.List;

public class BagRechargeDialog extends BaseBindingDialog<DialogBagRechargeBinding, String> {

    private PayHelper rechargeManager;
    private ResultCallback<String> callback;
    private List<RewardResult> rewards;

    public BagRechargeDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
    }

    @Override
    protected void initView() {
        binding.tvPrice.setBackground(GradientUtils.createHorizontalGradientRounded(
                Color.parseColor("#FDCD40"), Color.parseColor("#F7F23C"), CommonUtils.dp2px(20)));
        binding.llBg.setBackground(GradientUtils.createVerticalGradientRoundedF(
                Color.parseColor("#B069FF"),
                Color.parseColor("#6547FE"),
                CommonUtils.dp2px(15)
        ));
        // Purchase results reach onPayResult through the result callback registered on the helper
        // returned by getInstance.
        rechargeManager = PayHelper.getInstance()
                .setResultCallback(this::onPayResult);
    }

    /**
     * Loading is hidden on every result. On failure the dialog stays open and callback is not
     * called.
     */
    private void onPayResult(Boolean result) {
        hideLoading();
        if (result) {
            if (callback != null) {
                callback.onCallBack("");
            }
            dismissDialog();
        }
    }

    public void bindData(FirstRechargeBean bean) {
        // A null bean leaves the dialog unshown. When bag is null, the title is still set and the
        // dialog is shown, but no rewards, description or click listener are set, so tapping the
        // price does nothing.
        if (bean != null) {

            if (bean.bag != null) {
                rewards = bean.bag.rewards;
            }

            binding.rvReward.setHasFixedSize(true);
            binding.rvReward.setLayoutManager(new GridLayoutManager(activity, 2));
            if (bean.bag != null) {
                binding.rvReward.setAdapter(new FirstRechargeRewardAdapter(bean.bag.rewards, true));

                binding.tvDesc.setText(bean.bag.desc);

                binding.tvPrice.setOnClickListener(v -> onBuyClick(bean, v));
                if (bean.bag.item != null) {
                    binding.tvPrice.setText(bean.bag.item.realPrice);
                }
            }
            binding.tvTitle.setText(bean.tle);

            showDialog();
        }
    }

    /**
     * With no item there is no purchase and no loading dialog.
     */
    private void onBuyClick(FirstRechargeBean bean, View v) {
        if (bean.bag.item != null) {
            purchase(bean.bag.item.typeid);
        }
    }

    private void purchase(String typeId) {
        // Loading is shown before the call so it stays up while PayHelper works; onPayResult
        // closes it.
        showLoading();
        rechargeManager.purchase(typeId, 4);
    }

    private void hideLoading() {
        if (activity instanceof FragmentActivity) {
            LoadingDialog.close(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    private void showLoading() {
        if (activity instanceof FragmentActivity) {
            // canCancel(false) keeps the user from dismissing the loading dialog until onPayResult
            // calls hideLoading. Both loading methods do nothing when the activity is not a
            // FragmentActivity.
            LoadingDialog.show(((FragmentActivity) activity).getSupportFragmentManager()).canCancel(false);
        }
    }

    @Override
    public void setCallback(ResultCallback<String> callback) {
        this.callback = callback;
    }

    public static class FirstRechargeRewardAdapter extends BaseQuickAdapter<RewardResult, BaseViewHolder> {

        private final boolean isRecharge;

        /**
         * isRecharge chooses the item styling; bindData always passes true.
         */
        public FirstRechargeRewardAdapter(List<RewardResult> data, boolean isRecharge) {
            super(R.layout.item_box_reward, data);
            this.isRecharge = isRecharge;
        }

        @Override
        protected void convert(BaseViewHolder helper, RewardResult item) {
            ImageView ivBg = helper.getView(R.id.iv_bg);
            // In recharge mode the background also gets an image resource, and the stroke gradient
            // ends in #F5B761 instead of #FFE778.
            if (isRecharge) {
                ivBg.setImageResource(R.drawable.icon_first_recharge_reward_bg);
                ivBg.setBackground(GradientUtils.createVerticalGradientStrokedOval(CommonUtils.dp2px(10),
                        Color.parseColor("#7D23E4"), Color.parseColor("#F5B761"), CommonUtils.dp2px(2)));
            } else {
                ivBg.setBackground(GradientUtils.createVerticalGradientStrokedOval(CommonUtils.dp2px(10),
                        Color.parseColor("#7D23E4"), Color.parseColor("#FFE778"), CommonUtils.dp2px(2)));
            }
            ImageView ivReward = helper.getView(R.id.iv_reward);
            ILFactory.getLoader().loadNet(ivReward, item.img, ILoader.Options.defaultCenterOptions());

            helper.setText(R.id.tv_desc, item.tle);
        }
    }
}
