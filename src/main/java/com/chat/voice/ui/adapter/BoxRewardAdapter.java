/*
 * Shows each box reward as a rounded purple tile with a yellow 2dp border and a centred icon
 * loaded from the network, captioned with its amount after an "x". For example, a value of 5 reads
 * "x5".
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;

import java.util.List;

public class BoxRewardAdapter extends BaseQuickAdapter<RewardItemBean, BaseViewHolder> {
    public BoxRewardAdapter(List<RewardItemBean> data) {
        super(R.layout.item_box_reward, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RewardItemBean item) {
        ImageView ivBg = holder.getView(R.id.iv_bg);
        ivBg.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp2px(10), Color.parseColor("#7D23E4"), Color.parseColor("#FFE778"), CommonUtils.dp2px(2)));
        ImageView ivReward = holder.getView(R.id.iv_reward);
        ILFactory.getLoader().loadNet(ivReward, item.icon, ILoader.Options.defaultCenterOptions());
        holder.setText(R.id.tv_desc, "x" + item.value);
    }
}
