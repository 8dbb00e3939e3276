/*
 * Displays a wheel's retry item: an icon sized from the screen width, a times label, a retry
 * counter, and overlays (shadow, background pill and ring) that show only while the count is
 * positive. setData seeds fruit and the count from a WheelRetBean, then calls addRetryCount(0) to
 * sync visibility. Later addRetryCount calls add to the count and repeat the same check, and
 * isRetryShown reports the outcome. The hot badge, shadow and finger hints are toggled separately
 * by the caller.
 */
package com.chat.voice.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.WheelInitBean;
import com.chat.common.cache.ResourceUrls;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewFerrisWheelBinding;

public class FerrisWheelView extends FrameLayout {
    private final ViewFerrisWheelBinding binding;
    /**
     * Copied from the bean in setData and returned by getFruit; it stays 0 until a non-null bean
     * is set.
     */
    private  int fruit;
    /**
     * Retries left; this drives overlay visibility in addRetryCount.
     */
    private int retryCount;

    /**
     * Holds the last visibility decision made in addRetryCount.
     */
    private boolean showRetry;

    public FerrisWheelView(@NonNull Context context) {
        this(context, null);
    }

    public FerrisWheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FerrisWheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_ferris_wheel, this);
        binding = ViewFerrisWheelBinding.bind(view);
        // An oval with alpha 0x80 over the item, roughly half transparent.
        binding.retViewShadow.setBackground(GradientUtils.createOval(Color.parseColor("#80000000")));
        ViewGroup.LayoutParams layoutParams = binding.flWheelItem.getLayoutParams();
        // Scales the item to 88/375 of the screen width; for example, 1080 px gives 253.44,
        // truncated to 253 px. The cast means the view must be created with an Activity context.
        int wheelWidth = (int) (CommonUtils.screenWidth((Activity) context) * 88 / 375f);
        layoutParams.width = wheelWidth;
        layoutParams.height = wheelWidth;
        binding.flWheelItem.setLayoutParams(layoutParams);


        ViewGroup.LayoutParams layoutParams1 = binding.ivRetIcon.getLayoutParams();
        // The icon is 44/375 of the screen width, half the item; 1080 px gives 126 px.
        layoutParams1.width = (int) (CommonUtils.screenWidth((Activity) context) * 44 / 375f);
        layoutParams1.height = (int) (CommonUtils.screenWidth((Activity) context) * 44 / 375f);
        binding.ivRetIcon.setLayoutParams(layoutParams1);

        int roundPx = CommonUtils.dpToPx(200);
        binding.flRetBg.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#33000000"),
                new float[]{roundPx, 0, 0, roundPx, roundPx,
                roundPx, roundPx, roundPx}));
    }

    public void setData(WheelInitBean.WheelRetBean wheelRetBean) {
        if (wheelRetBean != null) {
            fruit = wheelRetBean.fruit;
            binding.tvRetValue.setText(CommonUtils.format(getContext().getString(R.string.HU_APP_KEY_954), wheelRetBean.times));
            retryCount = wheelRetBean.value;
            // Adding 0 changes nothing but applies the visibility rules to the newly set count.
            addRetryCount(0);
            ILFactory.getLoader().loadNet(binding.ivRetIcon, ResourceUrls.getResourceUrl(wheelRetBean.getName(), "ferrisWheel"), ILoader.Options.defaultCenterOptions());
        }
    }

    public void addRetryCount(int count) {
        // Zero or negative arguments are not added, so this method can never lower the count.
        if (count > 0) {
            retryCount += count;
        }
        // For example, value 2 from setData, then addRetryCount(1), gives 3 and shows the
        // overlays; a value of 0 hides them.
        if (retryCount > 0) {
            showRetry = true;
            binding.retViewShadow.setVisibility(VISIBLE);
            // The count text is written only in this branch; when hidden, the last number stays in
            // the TextView.
            binding.tvRetCount.setText(String.valueOf(retryCount));
            binding.flRetBg.setVisibility(VISIBLE);
            binding.ivGoldRing.setVisibility(VISIBLE);
        } else {
            showRetry = false;
            // This overrides any earlier setShadowVisible call until the next one.
            binding.retViewShadow.setVisibility(GONE);
            binding.flRetBg.setVisibility(GONE);
            binding.ivGoldRing.setVisibility(GONE);
        }
    }

    public boolean isRetryShown(){
        return showRetry;
    }

    public int getFruit() {
        return fruit;
    }

    public void setHotVisible(boolean show) {
        if (show) {
            binding.ivRetHot.setVisibility(VISIBLE);
        } else {
            binding.ivRetHot.setVisibility(GONE);
        }
    }

    // true hides the shadow, false shows it
    public void setShadowVisible(boolean show) {
        if (show) {
            binding.retViewShadow.setVisibility(GONE);
        } else {
            binding.retViewShadow.setVisibility(VISIBLE);
        }
    }

    public void setFingerVisible(boolean show){
        if (show) {
            binding.ivRetFinger.setVisibility(VISIBLE);
        } else {
            binding.ivRetFinger.setVisibility(GONE);
        }
    }

}
