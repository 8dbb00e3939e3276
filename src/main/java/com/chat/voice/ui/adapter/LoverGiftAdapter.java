/*
 * Shows gifts as rows that each have a fixed rounded background, the gift image loaded from gimg
 * and the price text. A tap on a row hands its GiftItemBean to the callback registered through
 * setListener.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.GiftItemBean;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;

import java.util.List;

public class LoverGiftAdapter extends BaseQuickAdapter<GiftItemBean, BaseViewHolder> {

    /**
     * This field is read when a row is tapped, not when the row is bound, so a callback set after
     * binding still takes effect. While it is null, taps do nothing.
     */
    private ResultCallback<GiftItemBean> listener;

    public LoverGiftAdapter(List<GiftItemBean> data) {
        super(R.layout.item_lover_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftItemBean data) {
        // An 8 dp rounded drawable is rebuilt on every bind.
        helper.getView(R.id.fl_gift_item).setBackground(
                GradientUtils.createRoundedSolid(Color.parseColor("#FEF0F3"), CommonUtils.dp(8)));
        ImageView ivIcon = helper.getView(R.id.iv_gift_icon);
        ILFactory.getLoader().loadNet(ivIcon, data.gimg, ILoader.Options.defaultCenterOptions());
        helper.setText(R.id.tv_gift_price, data.price);

        helper.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCallBack(data);
            }
        });
    }

    /**
     * Replaces any earlier callback. Passing null turns off the tap forwarding.
     */
    public void setListener(ResultCallback<GiftItemBean> listener) {
        this.listener = listener;
    }
}
