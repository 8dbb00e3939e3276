/*
 * Shows a club's level card: name, current and total experience, progress bar, rank text and
 * medal. When the bean carries exactly two color strings, it also sets a two-color background with
 * 15 dp corners. Tapping the card opens ClubLevelActivity with the club id under the key CLUB_ID.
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
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.ClubLevelBean;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewClubLevelBinding;
import com.chat.voice.ui.activity.ClubLevelActivity;

public class ClubLevelView extends FrameLayout {

    private final ViewClubLevelBinding binding;

    public ClubLevelView(@NonNull Context context) {
        this(context, null);
    }

    public ClubLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClubLevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_club_level, this);
        binding = ViewClubLevelBinding.bind(view);
    }


    public void bindLevel(String clubId, ClubLevelBean clubLevelBean) {
        // A null bean skips everything, including the click listener.
        if (clubLevelBean != null) {
            binding.tvClubLevel.setText(clubLevelBean.name);
            binding.tvCurrentExp.setText(String.valueOf(clubLevelBean.value));
            binding.tvTotalExp.setText(String.valueOf(clubLevelBean.total));
            // The bar shows whatever getProgress() computes, measured against the bar's own
            // maximum.
            binding.pbClub.setProgress(clubLevelBean.getProgress());
            binding.tvTopRank.setText(clubLevelBean.getTopStr());
            ILFactory.getLoader().loadNet(binding.ivClubMedal, clubLevelBean.icon, ILoader.Options.defaultCenterOptions());
            // Any other array length, or null, keeps the layout's own background.
            if (clubLevelBean.levelBackdrop != null && clubLevelBean.levelBackdrop.length == 2) {
                // Color.parseColor throws IllegalArgumentException on a malformed string; catching
                // it lets the click listener below still be set.
                try {
                    binding.flLevelBg.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor(clubLevelBean.levelBackdrop[0]), Color.parseColor(clubLevelBean.levelBackdrop[1]), CommonUtils.dpToPx(15)));
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
            // Each bind replaces the earlier listener, so a tap uses the clubId from the most
            // recent bind.
            binding.flLevelBg.setOnClickListener(v -> openClub(clubId, v));
        }
    }

    private void openClub(String clubId, View view) {
        // Launches from this view's context.
        Router.newIntent(getContext()).putString("CLUB_ID", clubId).to(ClubLevelActivity.class).launch();
    }

}
