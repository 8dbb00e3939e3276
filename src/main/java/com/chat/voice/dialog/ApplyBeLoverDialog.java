/*
 * Shows a confirmation dialog built around one gift. showGift fills in the gift's price and icon,
 * ties the confirm button to that gift and opens the dialog. A confirm click closes the dialog and
 * passes the gift's gid to the callback set through setConfirmCallback, while cancel only closes.
 * initView sets only the backgrounds and the cancel listener, so the confirm listener exists only
 * after showGift has run with a non-null gift.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.GiftItemBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogApplyBeLoverBinding;

public class ApplyBeLoverDialog extends BaseDialog {
    private DialogApplyBeLoverBinding binding;

    public ApplyBeLoverDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogApplyBeLoverBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        binding.llBg.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp2px(15)));
        binding.tvConfirm.setBackground(
                GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"),
                        CommonUtils.dp2px(22)));
        binding.tvCancel.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp2px(22), Color.parseColor("#BFBFBF"), 1));
        binding.tvCancel.setOnClickListener(this::onCancelClick);

        binding.flGiftBg.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#FEF0F3"), CommonUtils.dp2px(8)));
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    /**
     * Optional; when it is null, confirm just closes the dialog.
     */
    private ResultCallback<Integer> confirmCallback;

    /**
     * A null gift is ignored: nothing is filled in and the dialog stays hidden. Each call replaces
     * the confirm listener, so the gid sent is always that of the last gift shown.
     */
    public void showGift(GiftItemBean giftItemBean) {
        if (null != giftItemBean) {
            binding.tvGiftPrice.setText(giftItemBean.price);
            ILFactory.getLoader().loadNet(binding.ivGiftIcon, giftItemBean.gimg, ILoader.Options.defaultCenterOptions());
            binding.tvConfirm.setOnClickListener(v -> onConfirmClick(giftItemBean, v));
            showDialog();
        }
    }

    /**
     * Dismisses before calling back, so the callback runs with the dialog already closed.
     */
    private void onConfirmClick(GiftItemBean giftItemBean, View v) {
        dismissDialog();
        if (null != confirmCallback) {
            confirmCallback.onCallBack(giftItemBean.gid);
        }
    }

    /**
     * Returns this for chaining, e.g. new
     * ApplyBeLoverDialog(a).setConfirmCallback(cb).showGift(g).
     */
    public ApplyBeLoverDialog setConfirmCallback(ResultCallback<Integer> callback) {
        confirmCallback = callback;
        return this;
    }
}
