/*
 * Renders one club level row. Each bind fills the plain and gradient name texts and both icons
 * from the same URL. It then picks either the current-level block or the other-level block. The
 * current level and any level whose showLight() is true get the light square and the #F4C910 left
 * line; the rest get the gray square and the #DEC38E line.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.ClubLevelDetailBean;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewClubLevelItemBinding;

public class ClubLevelItemView extends FrameLayout {
    private final ViewClubLevelItemBinding binding;

    public ClubLevelItemView(@NonNull Context context) {
        this(context, null);
    }

    public ClubLevelItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClubLevelItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_club_level_item, this);
        // Inflating with this as the parent attaches the layout as children, so binding the
        // returned root covers the whole row.
        binding = ViewClubLevelItemBinding.bind(view);

    }

    public void setLevel(ClubLevelDetailBean levelBean) {
        // A null bean leaves whatever was shown before untouched.
        if (levelBean != null) {
            binding.tvLevelItemName.setText(levelBean.name);
            // The same name is rendered a second time, through GradientUtils, using this
            // TextView's line height and two fixed colors.
            binding.tvClubLevelItemName.setText(GradientUtils.createGradientTextWithColor(binding.tvClubLevelItemName.getLineHeight(), levelBean.name, Color.parseColor("#FB840F"), Color.parseColor("#FFFB93")));
            ILFactory.getLoader().loadNet(binding.ivLevelIconSmall, levelBean.icon, ILoader.Options.defaultCenterOptions());
            ILFactory.getLoader().loadNet(binding.ivClubLevelIconBig, levelBean.icon, ILoader.Options.defaultCenterOptions());
            // The current-level check comes first, so showLight() is consulted only for levels
            // that are not current.
            if (levelBean.isCurrentLevel()) {
                binding.llCurrentItem.setVisibility(VISIBLE);
                binding.llOtherItem.setVisibility(GONE);
                binding.viewSquare.setBackgroundResource(R.drawable.shape_club_square_light);
                binding.viewLineLeft.setBackgroundColor(Color.parseColor("#F4C910"));
            } else {
                binding.llCurrentItem.setVisibility(GONE);
                binding.llOtherItem.setVisibility(VISIBLE);
                if (levelBean.showLight()) {
                    binding.viewSquare.setBackgroundResource(R.drawable.shape_club_square_light);
                    binding.viewLineLeft.setBackgroundColor(Color.parseColor("#F4C910"));
                    // Only this branch sets viewLineRight; the other two branches do not touch it.
                    binding.viewLineRight.setBackgroundColor(Color.parseColor("#F4C910"));
                } else {
                    // Levels that are neither current nor lit.
                    binding.viewSquare.setBackgroundResource(R.drawable.shape_club_square_gray);
                    binding.viewLineLeft.setBackgroundColor(Color.parseColor("#DEC38E"));
                }
            }
        }
    }

}
