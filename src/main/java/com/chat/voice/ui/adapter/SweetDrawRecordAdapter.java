/*
 * Binds each draw record row in a view-binding list: description, creation time, count, and a gift
 * image loaded from the network with centered default options.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.SweetDrawRecordBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemSweetDrawRecordBinding;

import java.util.List;

public class SweetDrawRecordAdapter extends BaseVbAdapter<ItemSweetDrawRecordBinding, SweetDrawRecordBean> {

    public SweetDrawRecordAdapter(Context context, List<SweetDrawRecordBean> list) {
        super(context, R.layout.item_sweet_draw_record, list);
    }

    @Override
    protected void convert(ItemSweetDrawRecordBinding binding, SweetDrawRecordBean item, int pos) {
        // All four views are written on every bind, so nothing from a recycled row carries over to
        // the next item.
        binding.tvSweetDesc.setText(item.desc);
        binding.tvSweetTime.setText(item.created_at);
        binding.tvRecordCount.setText(item.count);
        ILFactory.getLoader().loadNet(binding.ivSweetGift, item.img, ILoader.Options.defaultCenterOptions());

    }
}
