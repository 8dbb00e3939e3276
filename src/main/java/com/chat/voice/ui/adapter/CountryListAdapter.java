/*
 * Lists purchase types, each with a name and icon, and all rows show one price string held by the
 * adapter. setPrice replaces that price and can refresh every row. Tapping a row's pay area passes
 * its item to the base adapter's listener.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.PurchaseTypeBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemCountryListBinding;

import java.util.List;

public class CountryListAdapter extends BaseVbAdapter<ItemCountryListBinding, PurchaseTypeBean> {
    private String price;

    public CountryListAdapter(Context mContext, List<PurchaseTypeBean> data) {
        super(mContext, R.layout.item_country_list,data);
    }

    /**
     * With notify false, the new price appears only as rows are next bound; pass true to redraw
     * the visible rows at once.
     */
    public void setPrice(String p, boolean notify) {
        price = p;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(ItemCountryListBinding binding, PurchaseTypeBean item, int position) {
        binding.tvName.setText(item.name);
        binding.tvItemPrice.setText(price);
        ILFactory.getLoader().loadNet(binding.ivType, item.ico,
                ILoader.Options.defaultCenterOptions());
        binding.llItemPay.setOnClickListener(v -> {
            if (simpleListener != null) {
                simpleListener.onCallBack(item);
            }
        });
    }
}
