/*
 * Stacks an avatar, an optional ring background and a head-wear layer from a view binding inside
 * this FrameLayout. All the bind methods lead to setHeadInfo. It stores the inset and ring width,
 * sets the ring drawable and lays the children out for the current size, then loads the avatar and
 * head-wear. layoutAvatar turns the stored inset percentage into margins. It runs from setHeadInfo
 * and, posted, after every size change, so the margins follow the latest size and settings.
 */
package com.chat.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.UserInfoBean;
import com.chat.common.databinding.ViewHeadImageBinding;
import com.chat.common.helper.SvgAnimHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;

/**
 * A round avatar inside its head-wear frame. The avatar is inset from the view's edges by a share
 * of the view's size, leaving room for the frame around it, and can carry a coloured ring. An
 * animated head-wear plays as SVGA, a still one is shown as a picture.
 */
public class HeadWearImageView extends FrameLayout {
    private static final int DEFAULT_INSET_PERCENT = 15;
    private static final int DEFAULT_RING_DP = 2;

    private final ViewHeadImageBinding binding;
    private int insetPercent = DEFAULT_INSET_PERCENT;
    private int ringWidth;

    public HeadWearImageView(Context context) {
        this(context, null);
    }

    public HeadWearImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadWearImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewHeadImageBinding.inflate(LayoutInflater.from(context), this, true);
        // The inflated root and the head-wear layer are stretched over the whole view, so the
        // frame covers the avatar's inset margin.
        fill(binding.getRoot());
        fill(binding.ivUserHeadWear);
        // The head-wear layer stays hidden until setHeadInfo finds something to show in it.
        binding.ivUserHeadWear.setVisibility(GONE);
    }

    private static void fill(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(lp);
    }

    public void setData(UserInfoBean user) {
        // Ring colour 0, so setData shows the avatar with no ring.
        bindUser(user, 0);
    }

    public void bindUser(UserInfoBean user, int ringColor) {
        setHeadInfo(user, ringColor, DEFAULT_RING_DP, DEFAULT_INSET_PERCENT);
    }

    public void showAvatar(UserInfoBean user, int ringColor, int ringWidthDp, int insetPercent) {
        setHeadInfo(user, ringColor, ringWidthDp, insetPercent);
    }

    /**
     * ringColor 0 draws no ring; ringWidthDp is the ring's width; insetPercent is how far the
     * avatar sits from each edge, as a percentage of the view's size.
     */
    public void setHeadInfo(UserInfoBean user, int ringColor, int ringWidthDp, int insetPercent) {
        this.insetPercent = insetPercent;
        // The pixel ring width is kept only when a ring is drawn. With no ring it is 0, so
        // layoutAvatar does not push the ring background outward.
        this.ringWidth = ringColor != 0 ? CommonUtils.dp(ringWidthDp) : 0;
        binding.flRingBg.setBackground(ringColor != 0
                ? GradientUtils.createStrokedOvalOutline(ringWidth, ringColor) : null);
        // Before the first layout the width and height are 0, so the inset comes out as 0. The
        // call posted from onSizeChanged then applies the real size.
        layoutAvatar(getWidth(), getHeight());
        if (user == null) {
            binding.ivUserHead.setImageDrawable(null);
            binding.ivUserHeadWear.setVisibility(GONE);
            return;
        }
        ILFactory.getLoader().loadCircle(user.avatar, binding.ivUserHead);
        // When a user has both, the animated wear takes priority over the still picture.
        if (user.hasWearAnim()) {
            binding.ivUserHeadWear.setVisibility(VISIBLE);
            SvgAnimHelper.playUrlSvga(getContext(), user.getWearAnimString(), binding.ivUserHeadWear);
        } else if (!TextUtils.isEmpty(user.headWear)) {
            binding.ivUserHeadWear.setVisibility(VISIBLE);
            ILFactory.getLoader().loadNet(binding.ivUserHeadWear, user.headWear, ILoader.Options.defaultCenterOptions());
        } else {
            // Clearing the image stops the head-wear of a previously bound user from lingering
            // when this view is bound again.
            binding.ivUserHeadWear.setImageDrawable(null);
            binding.ivUserHeadWear.setVisibility(GONE);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted, since changing child layout params during layout is not applied until the next
        // pass.
        post(() -> layoutAvatar(w, h));
    }

    /**
     * Places the avatar inset by insetPercent of the size, and the ring just outside it.
     */
    private void layoutAvatar(int w, int h) {
        // Example: a 100x80 view with insetPercent 15 gives an inset of 80 * 15 / 100 = 12 pixels.
        int inset = Math.min(w, h) * insetPercent / 100;
        setInset(binding.ivUserHead, inset);
        // The ring background sits ringWidth further out than the avatar, so the ring shows in the
        // band between them. An inset of 12 and a ring of 6 pixels give the ring a margin of 6,
        // and the margin never drops below 0.
        setInset(binding.flRingBg, Math.max(0, inset - ringWidth));
    }

    private static void setInset(View view, int inset) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Width and height are reset to fill, so the margins alone decide the child's size.
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.setMargins(inset, inset, inset, inset);
        view.setLayoutParams(lp);
    }
}
