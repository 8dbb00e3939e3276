/*
 * Binds each LevelBean into an item_level row by styling the row from the adapter-wide isCharm
 * flag and then loading the level's image URL and title text.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.LevelBean;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemLevelBinding;

public class LevelAdapter extends BaseVbAdapter<ItemLevelBinding, LevelBean> {

    /**
     * Set once in the constructor, so every row of one adapter uses the same colour pair, and one
     * adapter cannot show both styles.
     */
    private final boolean isCharm;

    public LevelAdapter(Context context, boolean isCharm) {
        super(context, R.layout.item_level);
        this.isCharm = isCharm;
    }

    @Override
    protected void convert(ItemLevelBinding binding, LevelBean level, int position) {
        if (isCharm) {
            // Each bind builds a fresh rounded drawable with a 12 dp corner radius. Both branches
            // set the background and the text colour.
            binding.llLevelItem.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#0fFD6EDC"), 0, CommonUtils.dp(12)));
            binding.tvLevelDesc.setTextColor(Color.parseColor("#FD6FDC"));
        } else {
            binding.llLevelItem.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#0f7953F7"), 0, CommonUtils.dp(12)));
            binding.tvLevelDesc.setTextColor(Color.parseColor("#7A54F7"));
        }

        // The image is loaded from the network with the loader's default centre options, and the
        // title text is set from tle.
        ILFactory.getLoader().loadNet(binding.ivLevelIcon, level.img, ILoader.Options.defaultCenterOptions());
        binding.tvLevelDesc.setText(level.tle);
    }
}
