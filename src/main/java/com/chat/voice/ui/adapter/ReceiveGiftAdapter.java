/*
 * Binds each received-gift entry to the item_receive_gift row. The row gets a dashed, rounded
 * outline background in a fixed violet, the gift image is loaded from its URL, and the gift count
 * is shown as text.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ReceiveGiftBean;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;

import java.util.List;

public class ReceiveGiftAdapter extends BaseQuickAdapter<ReceiveGiftBean, BaseViewHolder> {
    public ReceiveGiftAdapter(List<ReceiveGiftBean> list) {
        super(R.layout.item_receive_gift, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveGiftBean item) {
        // The outline drawable is rebuilt on every bind, with its sizes given in dp and converted
        // to pixels, so they scale with screen density.
        helper.getView(R.id.ll_item).setBackground(
                GradientUtils.createDashedStrokeRounded(CommonUtils.dp2px(10), CommonUtils.dp2px(1),
                        Color.parseColor("#7174F6"), CommonUtils.dp2px(5), CommonUtils.dp2px(5)));
        ILFactory.getLoader().loadNetSkipMemory((ImageView) helper.getView(R.id.iv_gift), item.img, ILoader.Options.defaultCenterOptions());
        helper.setText(R.id.tv_gift_num, item.num);
    }
}
