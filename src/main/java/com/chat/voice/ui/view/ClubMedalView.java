/*
 * Shows a club medal: it loads the backdrop image from the bean's URL, sets the medal name, and
 * mirrors the backdrop in an Arabic locale.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.ClubInfoBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewClubMedalBinding;

public class ClubMedalView extends FrameLayout {
    private final ViewClubMedalBinding binding;

    public ClubMedalView(@NonNull Context context) {
        this(context, null);
    }

    public ClubMedalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClubMedalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_club_medal, this);
        binding = ViewClubMedalBinding.bind(view);
    }

    public void setData(ClubInfoBean clubInfo) {
        // A null bean leaves the previous medal shown.
        if (clubInfo != null) {
            ILFactory.getLoader().loadNet(binding.ivMedalNameBgMy, clubInfo.medalBackdrop, ILoader.Options.defaultCenterOptions());
            binding.tvMedalNameMy.setText(clubInfo.medalName);
            // rotationY of 180 flips the image around its vertical axis for right-to-left display;
            // this method never sets it back to 0.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                binding.ivMedalNameBgMy.setRotationY(180);
            }
        }
    }
}
