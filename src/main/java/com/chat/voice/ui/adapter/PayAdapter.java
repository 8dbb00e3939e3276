/*
 * Shows purchase items with a single selection. Each PurchaseItemBean row shows an optional
 * background image, an optional discount tag, the real price, an optional struck-through sale
 * price and the coin text. The selected and unselected styles are chosen from isSelect. A tap
 * clears isSelect on every item, sets it on the tapped one, rebinds the whole list and then passes
 * the item to the inherited simpleListener.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.adapter.BaseAdapter;
import com.chat.common.bean.PurchaseItemBean;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;

public class PayAdapter extends BaseAdapter<PurchaseItemBean> {

    /**
     * This 10 dp radius is shared by the image corners, the discount tag and both row backgrounds.
     */
    private final int radius;

    public PayAdapter(Context context) {
        super(context, R.layout.item_pay);
        radius = CommonUtils.dp(10);
    }

    @Override
    protected void convert(BaseViewHolder holder, PurchaseItemBean data, int position) {
        View llPayTop = holder.getView(R.id.ll_pay_top);
        View llPrice = holder.getView(R.id.ll_price);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvOldPrice = holder.getView(R.id.tv_old_price);
        TextView tvCoins = holder.getView(R.id.tv_coins);
        TextView tvOffStr = holder.getView(R.id.tv_off_str);
        ImageView ivBg = holder.getView(R.id.iv_item_bg);

        // An empty or null bgImg hides the image view, so only items with a URL show one.
        if (TextUtils.isEmpty(data.bgImg)) {
            ivBg.setVisibility(View.GONE);
        } else {
            ivBg.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadCorner(data.bgImg, ivBg, radius);
        }

        if (TextUtils.isEmpty(data.discount)) {
            tvOffStr.setVisibility(View.GONE);
        } else {
            tvOffStr.setText(data.discount);
            tvOffStr.setVisibility(View.VISIBLE);
            int colorStart = Color.parseColor("#FFCA18");
            int colorEnd = Color.parseColor("#FFAD0C");
            // The tag's radii array carries the radius in entries 0, 1, 4 and 5 and zero
            // elsewhere.
            tvOffStr.setBackground(
                    GradientUtils.createHorizontalGradientCornerRadii(colorStart, colorEnd,
                            new float[]{radius, radius, 0, 0, radius, radius, 0, 0}));
        }

        tvPrice.setText(data.realPrice);
        // The real price is always set. The sale price view is shown only when salePrice is
        // non-empty.
        if (TextUtils.isEmpty(data.salePrice)) {
            tvOldPrice.setVisibility(View.GONE);
        } else {
            tvOldPrice.setText(data.salePrice);
            // setFlags replaces every paint flag, so the view ends up with exactly strike-through
            // and anti-aliasing.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvOldPrice.setVisibility(View.VISIBLE);
        }

        // isSelect drives the price colour and both backgrounds. The selected row gets a 1 dp
        // stroked top part and a blue gradient price area.
        if (data.isSelect) {
            tvPrice.setTextColor(Color.WHITE);
            llPayTop.setBackground(
                    GradientUtils.createSolidStrokedRounded(radius, Color.WHITE,
                            Color.parseColor("#74C2F7"), CommonUtils.dp(1)));
            llPrice.setBackground(GradientUtils.createBlueGradientRounded(radius));
        } else {
            tvPrice.setTextColor(Color.parseColor("#999999"));
            llPayTop.setBackground(
                    GradientUtils.createRoundedSolid(Color.parseColor("#f9f9f9"), radius));
            llPrice.setBackground(
                    GradientUtils.createRoundedSolid(Color.parseColor("#EDEDED"), radius));
        }
        tvCoins.setText(data.coinsStr);

        // Clearing every item before setting the tapped one leaves exactly one selected item.
        // notifyDataSetChanged is needed because the previously selected row must also redraw. The
        // listener runs after the state change, so it sees the new selection.
        holder.itemView.setOnClickListener(v -> {
            for (PurchaseItemBean item : getData()) {
                item.isSelect = false;
            }
            data.isSelect = true;
            notifyDataSetChanged();
            if (simpleListener != null) {
                simpleListener.onCallBack(data);
            }
        });
    }
}
