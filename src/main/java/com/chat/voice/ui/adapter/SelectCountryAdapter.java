/*
 * Shows countries as a grouped list with a section header taken from each item's index. A tapped
 * country is forwarded to the callback registered through setListener; until one is set, a tap
 * does nothing.
 */
package com.chat.voice.ui.adapter;

import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.SelectCountryBean;
import com.chat.common.listener.ResultCallback;
import com.chat.voice.R;

import java.util.List;

public class SelectCountryAdapter extends BaseQuickAdapter<SelectCountryBean, BaseViewHolder> {

    private ResultCallback<SelectCountryBean> listener;

    public SelectCountryAdapter(List<SelectCountryBean> mData) {
        super(R.layout.item_select_country, mData);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectCountryBean item) {
        // The section header appears on the first row and wherever a row's index differs from the
        // previous row's, so the list must already be sorted with equal indexes next to each
        // other. For example, A, A, B shows headers on rows 0 and 2 only.
        int index = getData().indexOf(item);
        TextView tv_index = holder.getView(R.id.tv_area_index);
        if (index == 0) {
            tv_index.setVisibility(View.VISIBLE);
            tv_index.setText(item.index);
        } else {
            if (getData().get(index - 1).index.equals(item.index)) {
                tv_index.setVisibility(View.GONE);
            } else {
                tv_index.setVisibility(View.VISIBLE);
                tv_index.setText(item.index);
            }
        }

        holder.setText(R.id.tv_area, item.name);
        ILFactory.getLoader().loadNet(holder.getView(R.id.iv_area), item.img, ILoader.Options.defaultCenterOptions());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCallBack(item);
            }
        });

    }

    public void setListener(ResultCallback<SelectCountryBean> listener) {
        this.listener = listener;
    }
}
