/*
 * Shows a first-recharge offer read from ConfigStore and starts a purchase through PayHelper when
 * the price button is tapped. initView registers onPayResult on the helper and then fills the
 * reward grid, description, title and price from the cached bean. If no bean is cached, the dialog
 * dismisses itself at once. A purchase first shows a loading dialog that cannot be cancelled at
 * first. onPayResult always hides that loading dialog. On success it also clears the cached offer,
 * dismisses this dialog and passes an empty string to the callback set with withCallback.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.FirstRechargeBean;
import com.chat.common.bean.RewardResult;
import com.chat.common.cache.ConfigStore;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.billing.PayHelper;
import com.chat.voice.databinding.DialogFirstRechargeBinding;

import java.util.List;

public class FirstRechargeDialog extends BaseDialog<String> {

    private DialogFirstRechargeBinding binding;
    private PayHelper payer;

    public FirstRechargeDialog(Activity context){
        super(context, R.style.intro_dialog);
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogFirstRechargeBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        // setResultCallback returns the helper, which is kept as payer for startPay. The callback
        // has to be in place before purchase runs, or the result would never reach onPayResult.
        payer = PayHelper.getInstance().setResultCallback(this::onPayResult);

        binding.llContent.setBackground(GradientUtils.createVerticalGradientRoundedF(
            Color.parseColor("#B069FF"), Color.parseColor("#6547FE"), CommonUtils.dp(15)));

        FirstRechargeBean frBean = ConfigStore.getInstance().getFirstRecharge();
        if(frBean != null){
            binding.rvReward.setHasFixedSize(true);
            // Rewards are laid out two per row.
            binding.rvReward.setLayoutManager(new GridLayoutManager(activity, 2));
            if(frBean.bag != null){
                binding.rvReward.setAdapter(new FirstRechargeRewardAdapter(frBean.bag.rewards));

                binding.tvDesc.setText(frBean.bag.desc);

                // The listener is only attached when bag is non-null, so onPriceClick can read
                // frBean.bag without a check. When bag.item is null, the tap does nothing.
                binding.tvPrice.setOnClickListener(v -> onPriceClick(frBean, v));
                if(frBean.bag.item != null){
                    binding.tvPrice.setText(frBean.bag.item.realPrice);
                }
            }
            binding.tvTitle.setText(frBean.tle);
            binding.tvPrice.setBackground(GradientUtils.createHorizontalGradientRounded(
                Color.parseColor("#FDCD40"), Color.parseColor("#F7F23C"), CommonUtils.dp(20)));
        }else {
            // With no cached offer the dialog closes right away and none of the views are filled.
            dismissDialog();
        }
    }

    /**
     * A false result only closes the loading dialog and leaves this dialog open, so the user can
     * tap the price again.
     */
    private void onPayResult(Boolean aBoolean) {
        if(aBoolean){
            ConfigStore.getInstance().clearFirstRecharge();
            dismissDialog();
            if(callback != null){
                callback.onCallBack("");
            }
        }
        hideLoading();
    }

    private void onPriceClick(FirstRechargeBean frBean, View view) {
        if(frBean.bag.item != null){
            startPay(frBean.bag.item.typeid);
        }
    }

    private void startPay(String typeid) {
        showLoading();
        // The loading dialog is shown before purchase so that onPayResult has something to close
        // whichever way the result comes back.
        payer.purchase(typeid, 4);
    }

    private void hideLoading() {
        // When the activity is not a FragmentActivity, both showLoading and hideLoading do
        // nothing.
        if(activity instanceof FragmentActivity){
            LoadingDialog.close(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    private void showLoading() {
        if(activity instanceof FragmentActivity){
            LoadingDialog.show(((FragmentActivity) activity).getSupportFragmentManager()).canCancel(false);
        }
    }

    /**
     * Returns this so the call can be chained, for example new
     * FirstRechargeDialog(a).withCallback(cb).
     */
    public FirstRechargeDialog withCallback(ResultCallback<String> callback) {
        this.callback = callback;
        return this;
    }

    public static class FirstRechargeRewardAdapter extends BaseQuickAdapter<RewardResult, BaseViewHolder>{

        public FirstRechargeRewardAdapter(List<RewardResult> data) {
            super(R.layout.item_first_recharge_reward, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, RewardResult item) {
            // Each reward cell gets a 10dp rounded background with a 2dp stroke, then the reward
            // image from item.img and its title.
            ImageView ivBg = holder.getView(R.id.iv_bg);
            ivBg.setBackground(GradientUtils.createSolidStrokedRounded(
                CommonUtils.dp(10), Color.parseColor("#7D23E4"), Color.parseColor("#FFE778"), CommonUtils.dp(2)));

            ImageView ivReward = holder.getView(R.id.iv_reward);
            ILFactory.getLoader().loadNet(ivReward, item.img, ILoader.Options.defaultCenterOptions());

            holder.setText(R.id.tv_desc, item.tle);
        }
    }
}
