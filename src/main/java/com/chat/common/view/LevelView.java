/*
 * Shows a user's level badges in one horizontal row built from a view binding. The constructor
 * hides every badge. setLevel takes the wealth and charm levels from the user's level info and
 * passes each to showLevel with its container, picture and number views. It then sets the SVIP
 * badge and hides verification. setLevelInfo runs setLevel first and only then may show
 * verification, so that order matters.
 */
package com.chat.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.LevelBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.databinding.ViewLevelBinding;
import com.chat.common.helper.ChatViewHelper;

/**
 * A user's badges in a row: wealth and charm levels (badge picture with the level number on it),
 * the SVIP badge and, on a profile, the verification badge. Parts the user lacks are hidden.
 */
public class LevelView extends LinearLayout {
    private final ViewLevelBinding binding;

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewLevelBinding.inflate(LayoutInflater.from(context), this, true);
        binding.getRoot().setOrientation(HORIZONTAL);
        binding.flWealth.setVisibility(GONE);
        binding.flCharm.setVisibility(GONE);
        binding.ivLevelWealth.setVisibility(GONE);
        binding.ivLevelCharm.setVisibility(GONE);
        binding.tvLevelWealth.setVisibility(GONE);
        binding.tvLevelCharm.setVisibility(GONE);
        binding.ivSVipLevel.setVisibility(GONE);
        binding.ivAuth.setVisibility(GONE);
        // The family medal is hidden here, and nothing in this class shows it again.
        binding.ivFamilyMedal.setVisibility(GONE);
    }

    /**
     * Wealth, charm and SVIP badges of the user; a null user hides them all.
     */
    public void setLevel(UserInfoBean user) {
        // A missing user, missing level info or missing single level each gives null, which
        // showLevel turns into hidden views.
        LevelBean wealth = user != null && user.levelInfo != null ? user.levelInfo.wealth : null;
        LevelBean charm = user != null && user.levelInfo != null ? user.levelInfo.charm : null;
        showLevel(wealth, binding.flWealth, binding.ivLevelWealth, binding.tvLevelWealth);
        showLevel(charm, binding.flCharm, binding.ivLevelCharm, binding.tvLevelCharm);
        setSVip(user != null ? user.svip : 0);
        // Verification is hidden on every call, so a view rebound through setLevel does not keep a
        // badge from an earlier setLevelInfo.
        binding.ivAuth.setVisibility(GONE);
    }

    /**
     * As setLevel, plus the verification badge when authImg is given.
     */
    public void setLevelInfo(UserInfoBean user, String authImg) {
        setLevel(user);
        // A null or empty authImg leaves the badge hidden, as setLevel left it.
        if (!TextUtils.isEmpty(authImg)) {
            binding.ivAuth.setVisibility(VISIBLE);
            ILFactory.getLoader().loadNet(binding.ivAuth, authImg, ILoader.Options.defaultCenterOptions());
        }
    }

    /**
     * The SVIP badge alone; hidden without SVIP.
     */
    public void setSVip(int svip) {
        // Zero or a negative value means no SVIP. Any positive value takes its icon from
        // ChatViewHelper.
        if (svip > 0) {
            binding.ivSVipLevel.setImageResource(ChatViewHelper.getVipRoomSeatIcon(svip));
            binding.ivSVipLevel.setVisibility(VISIBLE);
        } else {
            binding.ivSVipLevel.setVisibility(GONE);
        }
    }

    private void showLevel(LevelBean bean, FrameLayout container, ImageView badge, TextView number) {
        // The container, picture and number share one visibility, so a missing level hides the
        // whole badge.
        int visibility = bean != null ? VISIBLE : GONE;
        container.setVisibility(visibility);
        badge.setVisibility(visibility);
        number.setVisibility(visibility);
        if (bean != null) {
            ILFactory.getLoader().loadNet(badge, bean.img, ILoader.Options.defaultCenterOptions());
            // The level is converted to text, so level 12 shows as "12".
            number.setText(String.valueOf(bean.level));
        }
    }
}
