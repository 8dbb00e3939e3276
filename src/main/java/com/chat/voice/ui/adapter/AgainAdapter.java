/*
 * Lists priced star packages and marks each one as affordable or not by comparing item.stars with
 * money. An affordable package gets a gradient price and a dashed border, and a tap passes the
 * package to the listener. Any other package is greyed and its click listener is removed. money
 * starts at 0 until setMoney is called.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.AgainItemBean;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;

import java.util.List;

public class AgainAdapter extends BaseQuickAdapter<AgainItemBean, BaseViewHolder> {
    /**
     * setMoney only stores the value, so rows already bound keep their old state until the adapter
     * is refreshed.
     */
    private int money;
    private int radius;
    /**
     * Declared as a raw type so that onCallBack(item) can be called with an AgainItemBean, while
     * the setter accepts only a typed callback.
     */
    private ResultCallback listener;
    public AgainAdapter(List<AgainItemBean> data) {
        super(R.layout.item_pay, data);
        radius = CommonUtils.dp2px(12);
    }

    @Override
    protected void convert(BaseViewHolder holder, AgainItemBean item) {
        View llPayTop = holder.getView(R.id.ll_pay_top);
        ImageView ivCoin = holder.getView(R.id.iv_coin);
        ivCoin.setImageResource(R.drawable.icon_income_star);
        TextView tvPrice = holder.getView(R.id.tv_price);
        tvPrice.setText(item.price);
        // The bound is inclusive: with money 100, a package of 100 stars is affordable and one of
        // 101 is not.
        if (item.stars <= money) {
            tvPrice.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7E63F0"), Color.parseColor("#74C2F7"), radius));
            llPayTop.setBackground(GradientUtils.createDashedStrokeRounded(CommonUtils.dp2px(10), CommonUtils.dp2px(1), Color.parseColor("#7174F6"), CommonUtils.dp2px(5),  CommonUtils.dp2px(5)));
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCallBack(item);
                }
            });
        } else {
            tvPrice.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#E0E0E0"), radius));
            holder.itemView.setOnClickListener(null);
            llPayTop.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#F7F7F7"), CommonUtils.dp2px(10)));
        }
        holder.setText(R.id.tv_coins, item.stars + "");
    }

    public void setListener(ResultCallback<AgainItemBean> listener) {
        this.listener = listener;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
