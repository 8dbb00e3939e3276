package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.PurchaseItemBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.voice.billing.PayHelper;
import com.chat.voice.databinding.DialogPayItemBinding;

/**
 * A purchase offer shown from the start-dialog queue: the package picture, its coins, the sale
 * price and the struck-through original price. Tapping the offer buys it through PayHelper; the
 * dialog closes once the purchase succeeds.
 */
public class PayItemDialog extends BaseBindingDialog<DialogPayItemBinding, String> {
    private PurchaseItemBean itemBean;

    public PayItemDialog(Activity activity) {
        super(activity);
        matchWidth();
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.llContent.setOnClickListener(this::onBuyClick);
        binding.tvPrice.setOnClickListener(this::onBuyClick);
        binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onBuyClick(View v) {
        if (itemBean == null || TextUtils.isEmpty(itemBean.typeid)) {
            return;
        }
        showLoading();
        // Coin packages are ordered with level 2, as in the coin purchase dialog.
        PayHelper.getInstance().setResultCallback(this::onPayFinished).purchase(itemBean.typeid, 2);
    }

    private void onPayFinished(Boolean success) {
        hideLoading();
        if (success != null && success) {
            dismissDialog();
            if (callback != null) {
                callback.onCallBack(itemBean.typeid);
            }
        }
    }

    private void showLoading() {
        if (activity instanceof FragmentActivity) {
            LoadingDialog.show(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    private void hideLoading() {
        if (activity instanceof FragmentActivity) {
            LoadingDialog.close(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    /**
     * A null item shows nothing; the dismiss listener is then not called either, as the dialog
     * never opened.
     */
    public void showItem(PurchaseItemBean itemBean) {
        if (itemBean == null) {
            return;
        }
        this.itemBean = itemBean;
        String img = !TextUtils.isEmpty(itemBean.bgImg) ? itemBean.bgImg : itemBean.img;
        if (!TextUtils.isEmpty(img)) {
            ILFactory.getLoader().loadNet(binding.ivTop, img);
        }
        binding.tvCoins.setText(!TextUtils.isEmpty(itemBean.coinsStr) ? itemBean.coinsStr : itemBean.coins);
        binding.tvPrice.setText(itemBean.realPrice);
        if (TextUtils.isEmpty(itemBean.salePrice) || TextUtils.equals(itemBean.salePrice, itemBean.realPrice)) {
            binding.tvOldPrice.setVisibility(View.GONE);
        } else {
            binding.tvOldPrice.setVisibility(View.VISIBLE);
            binding.tvOldPrice.setText(itemBean.salePrice);
        }
        showDialog();
    }
}
