/*
 * Binds box reward items into rows whose box size and icon padding depend on the grid's column
 * count. More than one column gets a compact tile and one column a large one.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemRoomBoxRewardBinding;

import java.util.List;

public class RoomBoxRewardAdapter
        extends BaseVbAdapter<ItemRoomBoxRewardBinding, RewardItemBean> {
    private final int width;
    private final int height;
    private final int padding;

    public RoomBoxRewardAdapter(Context context, int spanCount, List<RewardItemBean> data) {
        super(context, R.layout.item_room_box_reward, data);
        // Sizes are fixed once per adapter. Multi-column grids get 40x42dp with 10dp padding; any
        // other span count, zero or negative included, gets 80x85dp with 15dp padding.
        if (spanCount > 1) {
            padding = CommonUtils.dp2px(10);
            width = CommonUtils.dp2px(40);
            height = CommonUtils.dp2px(42);
        } else {
            padding = CommonUtils.dp2px(15);
            width = CommonUtils.dp2px(80);
            height = CommonUtils.dp2px(85);
        }
    }

    @Override
    protected void convert(ItemRoomBoxRewardBinding holder, RewardItemBean item, int position) {
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(width, height);
        // Layout params are replaced on every bind, so the size set here overrides the layout
        // file.
        holder.llBox.setLayoutParams(layoutParams);
        ImageView ivBoxReward = holder.ivBoxReward;
        ivBoxReward.setPadding(padding, padding, padding, padding);
        ILFactory.getLoader().loadNet(holder.ivBoxReward, item.icon,
                ILoader.Options.defaultCenterOptions());
        holder.tvBoxRewardDesc.setText(item.value);
    }
}
