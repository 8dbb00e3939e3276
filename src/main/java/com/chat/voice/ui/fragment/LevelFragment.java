/*
 * Shows one level page from a LevelItemBean: avatar, "Lv" number, a progress bar, the points still
 * needed, a list of level-up rewards and a badge list in LevelAdapter. getInstance packs the
 * isCharm flag and the bean into arguments. initData styles the static views, picks the header
 * gradient from isCharm, creates the adapter and then calls setData. setData can be called again
 * later to redraw the page, but it relies on both binding and levelAdapter already existing.
 */
package com.chat.voice.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.chat.common.bean.LevelBean;
import com.chat.common.bean.LevelItemBean;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentLevelBinding;
import com.chat.voice.ui.adapter.LevelAdapter;

public class LevelFragment extends XFragment {

    /**
     * The keys "BOOLEAN" and "PARCELABLE" are read back in initData; a null bean makes setData
     * return early.
     */
    public static LevelFragment getInstance(boolean isCharm, LevelItemBean bean) {
        LevelFragment instance = new LevelFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("BOOLEAN", isCharm);
        bundle.putParcelable("PARCELABLE", bean);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_level;
    }

    /**
     * The page has no presenter; all data comes from the arguments or from later setData calls.
     */
    @Override
    public Object newP() {
        return null;
    }

    private FragmentLevelBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        return binding = FragmentLevelBinding.inflate(getLayoutInflater());
    }

    /**
     * Decides the header gradient (pink shades when true, purple shades otherwise) and is passed
     * to LevelAdapter.
     */
    private boolean isCharm;
    private LevelAdapter levelAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The top padding is the status bar height plus 48dp, so the header content clears the bar
        // and the space below it.
        binding.llLevelTop.setPadding(0, CommonUtils.getStatusBarHeight(context) + CommonUtils.dp2px(48), 0, CommonUtils.dp2px(40));

        float r = CommonUtils.dp2px(10);
        // Four x/y corner pairs: the first two corners are rounded to 10dp and the last two are
        // square.
        float[] radii = {r, r, r, r, 0, 0, 0, 0};
        binding.llLevelBottom.setBackground(GradientUtils.createSolidCornerRadii(Color.WHITE, radii));

        // The #66 alpha prefix makes the progress track translucent white.
        binding.flLevelBg.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#66ffffff"), (float) CommonUtils.dp2px(3)));

        binding.ivLevelHead.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(2), Color.WHITE));

        binding.viewLevel.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#FFBE2F"), Color.parseColor("#FFFC4A")
                , CommonUtils.dp2px(3)));

        // levelAdapter is created only in this branch, so setData must not be reached before
        // initData has run with arguments.
        if (getArguments() != null) {
            LevelItemBean bean = getArguments().getParcelable("PARCELABLE");
            isCharm = getArguments().getBoolean("BOOLEAN");
            if (isCharm) {
                binding.llLevelTop.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#FD6EDC"), Color.parseColor("#D14BF2"), 0));
            } else {
                binding.llLevelTop.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#7653F7"), Color.parseColor("#C249F4"), 0));
            }
            levelAdapter = new LevelAdapter(context, isCharm);
            binding.infoRv.setAdapter(levelAdapter);
            setData(bean);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setData(LevelItemBean bean) {
        // Returns early for a null bean or before the layout is inflated.
        if (bean == null || binding == null) {
            return;
        }
        if (bean.userInfo != null) {
            ILFactory.getLoader().loadCircle(bean.userInfo.avatar, binding.ivLevelHead);
        }
        if (bean.experienceInfo != null) {
            binding.tvLevel.setText("Lv " + bean.experienceInfo.level);
            // This guard prevents division by zero; the 1f factor forces float division. For
            // example, 300 / 1200 gives 0.25, whereas integer division would give 0.
            if (bean.experienceInfo.nextExperience > 0) {
                float progress = bean.experienceInfo.experience * 1f / bean.experienceInfo.nextExperience;
                showLevelProgress(progress);
            }
            long levelUpDiff = bean.experienceInfo.getExperienceDiff();
            // When the difference is zero or negative, tvLevelDesc keeps whatever text it already
            // had.
            if (levelUpDiff > 0) {
                binding.tvLevelDesc.setText(CommonUtils.formatText(getString(R.string.HU_APP_KEY_344), String.valueOf(levelUpDiff)));
            }
        }

        if (bean.levelUp != null) {
            // The rows are cleared before rebuilding, so repeated setData calls do not stack
            // duplicates.
            binding.llLevelUpInfo.removeAllViews();
            for (LevelBean item : bean.levelUp) {
                // Each reward row is a 25dp icon followed by its title, padded 10dp from the icon,
                // with a 13dp gap below.
                LinearLayout layout = new LinearLayout(context);
                layout.setPadding(0, 0, 0, CommonUtils.dp2px(13));
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setGravity(Gravity.CENTER_VERTICAL);
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtils.dp2px(25), CommonUtils.dp2px(25));
                imageView.setLayoutParams(layoutParams);
                layout.addView(imageView);
                ILFactory.getLoader().loadNet(imageView, item.img, ILoader.Options.defaultCenterOptions());

                TextView textView = new TextView(context);
                textView.setPadding(CommonUtils.dp2px(10), 0, 0, 0);
                textView.setText(item.tle);
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setTextSize(13);
                layout.addView(textView);
                binding.llLevelUpInfo.addView(layout);
            }
        }
        // Replaces the adapter's data with badgeList on every call.
        levelAdapter.setNewData(bean.badgeList);
    }

    /**
     * The full track is taken as screenWidth minus 100dp. For example, 1080px minus 300px at 3x
     * density gives 780px, so progress 0.25 sets the width to 195px. The cast requires viewLevel's
     * parent to be a FrameLayout.
     */
    private void showLevelProgress(float progress) {
        int width = screenWidth - CommonUtils.dp2px(100);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.viewLevel.getLayoutParams();
        params.width = (int) (width * progress);
        binding.viewLevel.setLayoutParams(params);
    }

}
