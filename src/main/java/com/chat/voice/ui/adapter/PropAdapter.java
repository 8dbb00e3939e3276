/*
 * Shows props in two modes chosen at construction. In shop mode, rows show the first kit entry's
 * coins with a points icon for agent shops or a diamond icon otherwise, and a tap moves a single
 * selection. In other mode, rows show the remaining time and an in-use tag from isUsed(), and
 * tapping an unused prop sets used to 0 on every prop. When isMounts is set, a start icon forwards
 * the prop's animateShow to animListener. updateData sets one prop's used value by pid and rebinds
 * only that row.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.PropBean;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;

import java.util.List;

public class PropAdapter extends BaseQuickAdapter<PropBean, BaseViewHolder> {

    /**
     * Receives every row tap after the local state change and the rebind request.
     */
    private ResultCallback<PropBean> listener;
    private ResultCallback<AnimBean> animListener;
    private final boolean isPropShop;
    private final boolean isAgentShop;
    private final boolean isMounts;
    /**
     * Both icons are loaded once from the constructor's context and the same instances are set on
     * every price view.
     */
    private final Drawable diamonds;
    private final Drawable points;

    public PropAdapter(Context context, boolean isAgentShop, boolean isPropShop,
                       boolean isMounts, List<PropBean> data) {
        super(R.layout.item_prop, data);
        this.isAgentShop = isAgentShop;
        this.isMounts = isMounts;
        this.isPropShop = isPropShop;
        diamonds = ContextCompat.getDrawable(context, R.drawable.icon_diamond);
        points = ContextCompat.getDrawable(context, R.drawable.icon_agent_point);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropBean data) {
        ImageView ivIcon = helper.getView(R.id.iv_prop_icon);
        TextView tvTime = helper.getView(R.id.tv_rest_time);
        TextView tvPrice = helper.getView(R.id.tv_prop_price);
        // The price and in-use views start hidden on each bind, and only the branches below make
        // them visible.
        tvPrice.setVisibility(View.GONE);
        View flContainer = helper.getView(R.id.fl_prop_item);
        View tvUsed = helper.getView(R.id.tv_in_use);
        tvUsed.setVisibility(View.GONE);

        if (isPropShop) {
            tvTime.setVisibility(View.GONE);
            if (data.isSelect) {
                flContainer.setBackground(
                        GradientUtils.createSolidStrokedRounded(CommonUtils.dp(10),
                                Color.parseColor("#f7f7f7"),
                                Color.parseColor("#7592F6"), CommonUtils.dp(1)));
            } else {
                flContainer.setBackground(
                        GradientUtils.createRoundedSolid(Color.parseColor("#f7f7f7"),
                                CommonUtils.dp(10)));
            }
            // A price is shown only when kit has at least one entry, and only entry 0's coins are
            // displayed.
            if (data.kit != null && data.kit.size() > 0) {
                tvPrice.setVisibility(View.VISIBLE);
                if (isAgentShop) {
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(points, null, null, null);
                } else {
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(diamonds, null, null, null);
                }
                tvPrice.setText(data.kit.get(0).coins);
            }
        } else {
            // In non-shop mode, the remaining time is always shown. isUsed() alone decides the
            // in-use tag and the outlined background.
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(data.remain);
            if (data.isUsed()) {
                tvUsed.setVisibility(View.VISIBLE);
                int radius = CommonUtils.dp(10);
                // The tag's radii array carries the radius in entries 0, 1, 4 and 5 and zero
                // elsewhere.
                tvUsed.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#7592F6"),
                        new float[]{radius, radius, 0, 0, radius, radius, 0, 0}));
                flContainer.setBackground(
                        GradientUtils.createSolidStrokedRounded(CommonUtils.dp(10),
                                Color.parseColor("#f7f7f7"),
                                Color.parseColor("#7592F6"), CommonUtils.dp(1)));
            } else {
                flContainer.setBackground(
                        GradientUtils.createRoundedSolid(Color.parseColor("#f7f7f7"),
                                CommonUtils.dp(10)));
            }
        }

        ImageView ivStart = helper.getView(R.id.iv_prop_start);
        ILFactory.getLoader().loadNet(ivIcon, data.propIcon, ILoader.Options.defaultCenterOptions());
        // The start icon exists only for mounts. Its tap passes data.animateShow, which may be
        // null, to animListener if one is set.
        if (isMounts) {
            ivStart.setVisibility(View.VISIBLE);
            ivStart.setOnClickListener(v -> {
                if (animListener != null) {
                    animListener.onCallBack(data.animateShow);
                }
            });
        } else {
            ivStart.setVisibility(View.GONE);
        }
        // In shop mode this is single selection. In other mode, tapping an unused prop clears used
        // on every prop, including the tapped one, without marking the tapped prop, while tapping
        // the prop in use changes nothing. updateData can then set a state for a given pid.
        helper.itemView.setOnClickListener(v -> {
            if (isPropShop) {
                for (PropBean item : getData()) {
                    item.isSelect = false;
                }
                data.isSelect = true;
            } else {
                if (!data.isUsed()) {
                    for (PropBean item : getData()) {
                        item.used = 0;
                    }
                }
            }
            // A full rebind is required because any number of rows may have changed.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onCallBack(data);
            }
        });
    }

    /**
     * This is a linear search by pid. Only the first match is updated and only its index is
     * rebound, and with no match nothing happens. For example, pid 7 at index 2 sets used to state
     * and calls notifyItemChanged(2).
     */
    public void updateData(int pid, int state) {
        List<PropBean> data = getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (data.get(i).pid == pid) {
                data.get(i).used = state;
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void setListener(ResultCallback<PropBean> listener) {
        this.listener = listener;
    }

    public void setAnimListener(ResultCallback<AnimBean> listener) {
        this.animListener = listener;
    }
}
