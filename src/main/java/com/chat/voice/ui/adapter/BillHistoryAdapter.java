/*
 * Formats bill history rows. The amount is prefixed "+" when item.type is 1 and "-" otherwise. The
 * adapter-wide type chooses the currency icon and the colour used for income rows; outgoing rows
 * stay dark grey.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ListItemBean;
import com.chat.voice.R;

import java.util.List;

public class BillHistoryAdapter extends RecycleViewAdapter<ListItemBean> {
    private final int type;
    public BillHistoryAdapter(int type, List<ListItemBean> data) {
        super(R.layout.item_bill_history, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ListItemBean item, int position) {
        TextView tvCount = holder.getView(R.id.tv_count);
        if (item.type == 1) {
            tvCount.setText("+" + item.num);
        } else {
            tvCount.setText("-" + item.num);
        }
        // Resets the colour to dark grey on every bind, because only income rows are recoloured
        // below and recycled views would otherwise keep that colour.
        tvCount.setTextColor(Color.parseColor("#333333"));
        holder.setText(R.id.tv_time, item.created_at);
        holder.setText(R.id.tv_bill_name, item.ctypeName);
        ImageView ivType = holder.getView(R.id.iv_type);
        // The default label sits between the two cases, but Java matches case labels wherever they
        // appear. So 3 gives green coins, 1 gives pink stars, and any other value, for example 2,
        // gives gold diamonds.
        switch (type) {
            case 3:
                ivType.setImageResource(R.drawable.icon_coin_green);
                if (item.type == 1) {
                    tvCount.setTextColor(Color.parseColor("#14C100"));
                }
                break;
            default:
                ivType.setImageResource(R.drawable.icon_diamond);
                if (item.type == 1) {
                    tvCount.setTextColor(Color.parseColor("#FFC215"));
                }
                break;
            case 1:
                ivType.setImageResource(R.drawable.icon_income_star);
                if (item.type == 1) {
                    tvCount.setTextColor(Color.parseColor("#FF66FF"));
                }
                break;
        }
    }
}
