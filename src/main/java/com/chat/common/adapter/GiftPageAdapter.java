/*
 * Binds one gift cell in a grid page: count badge, coin icon, up to two badge icons from
 * item.func, backgrounds, price, picture and a selection highlight. Selection is stored in each
 * item's isSelect flag. A tap clears the flag at lastSelect, sets the tapped item's flag and
 * rebinds both rows, and rebinding a selected row plays a scale pulse. GiftAdapter supplies the
 * outer listener and clears flags on other pages.
 */
package com.chat.common.adapter;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.R;
import com.chat.common.bean.GiftItemBean;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;

import java.util.List;

public class GiftPageAdapter extends BaseQuickAdapter<GiftItemBean, BaseViewHolder> {

    private ResultCallback<GiftItemBean> listener;
    /**
     * Index of the last row bound while selected. It starts at 0, so the first tap clears item 0's
     * flag even when nothing had been selected.
     */
    private int lastSelect;

    public GiftPageAdapter(List<GiftItemBean> data) {
        super(R.layout.item_gift_page, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GiftItemBean item) {
        View view_bg = helper.getView(R.id.view_bg);
        TextView tv_count = helper.getView(R.id.tv_count);
        // A count of 0 or less hides the badge; a count of 5 shows "x5".
        if (item.count > 0) {
            tv_count.setVisibility(View.VISIBLE);
            tv_count.setText("x" + item.count);
        } else {
            tv_count.setVisibility(View.GONE);
        }
        View ll_gift_bg = helper.getView(R.id.ll_gift_bg);
        ImageView iv_lucky = helper.getView(R.id.iv_lucky);
        // Both badge views start hidden on each bind because holders are recycled and a row may
        // still show badges from a previous item.
        iv_lucky.setVisibility(View.GONE);
        ImageView iv_s_vip = helper.getView(R.id.iv_s_vip);
        ImageView iv_coin_type = helper.getView(R.id.iv_coin_type);
        if (item.isFreeGift()) {
            iv_coin_type.setImageResource(R.drawable.icon_coin_green);
        } else {
            iv_coin_type.setImageResource(R.drawable.icon_diamond);
        }
        iv_s_vip.setVisibility(View.GONE);
        ImageView iv_gift_pic = helper.getView(R.id.iv_gift_pic);
        if (item.func != null && item.func.size() > 0) {
            String func1 = item.func.get(0).icon;
            // The first func icon goes to iv_lucky when its URL ends with "4.png", and to iv_s_vip
            // otherwise. A second icon, if present, fills the other view.
            if (!TextUtils.isEmpty(func1) && func1.endsWith("4.png")) {
                iv_lucky.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(iv_lucky, func1, ILoader.Options.defaultCenterOptions());
                if (item.func.size() > 1) {
                    String func2 = item.func.get(1).icon;
                    iv_s_vip.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(iv_s_vip, func2, ILoader.Options.defaultCenterOptions());
                }
            } else {
                iv_s_vip.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(iv_s_vip, func1, ILoader.Options.defaultCenterOptions());
                if (item.func.size() > 1) {
                    String func2 = item.func.get(1).icon;
                    iv_lucky.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(iv_lucky, func2, ILoader.Options.defaultCenterOptions());
                }
            }

            // When isArbLocale reports true, both badge views are mirrored horizontally.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                iv_lucky.setRotationY(180);
                iv_s_vip.setRotationY(180);
            }

        }
        int dp6 = CommonUtils.dp(6);
        view_bg.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#353250"), dp6));
        ll_gift_bg.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#353250"), dp6));
        View view_select = helper.getView(R.id.view_select);
        view_select.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"), dp6));

        // pos is the index of the first equal item, computed at bind time and captured by the
        // click listener below.
        int pos = getData().indexOf(item);
        if (item.isSelect) {
            lastSelect = pos;
            // The pulse scales the picture from 1.0 to 1.3 and back over 600 ms on both axes.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv_gift_pic, View.SCALE_X, 1.0f, 1.3f, 1.0f);
            scaleX.setDuration(600);
            scaleX.start();
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv_gift_pic, View.SCALE_Y, 1.0f, 1.3f, 1.0f);
            scaleY.setDuration(600);
            scaleY.start();
            view_select.setVisibility(View.VISIBLE);
        } else {
            view_select.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_diamond, item.price);
        ILFactory.getLoader().loadNet(iv_gift_pic, item.gimg, ILoader.Options.defaultCenterOptions());
        helper.itemView.setOnClickListener(v -> {
            // Both rows are rebound through notifyItemChanged. The newly selected row's convert
            // plays the pulse and records lastSelect.
            getData().get(lastSelect).isSelect = false;
            item.isSelect = true;
            notifyItemChanged(lastSelect);
            notifyItemChanged(pos);
            if (listener != null) {
                listener.onCallBack(item);
            }
            // lastSelect still holds its old value here, so it equals pos only when the tapped row
            // was already selected. In that case the pulse also plays directly on this view.
            if (lastSelect == pos) {
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv_gift_pic, View.SCALE_X, 1.0f, 1.3f, 1.0f);
                scaleX.setDuration(600);
                scaleX.start();
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv_gift_pic, View.SCALE_Y, 1.0f, 1.3f, 1.0f);
                scaleY.setDuration(600);
                scaleY.start();
            }
        });
    }

    public void setListener(ResultCallback<GiftItemBean> listener) {
        this.listener = listener;
    }
}
