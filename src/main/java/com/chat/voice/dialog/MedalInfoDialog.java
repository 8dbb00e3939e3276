/*
 * Shows one medal's grades as swipeable icons, with texts, a progress bar and a receive button.
 * showMedal fills the shared grades list and refreshes GradePagerAdapter, which reads that list
 * directly. It then jumps to the grade whose level equals the medal's. showGrade updates the texts
 * and arrows for the current page, and it is called from showMedal, from the page-change listener
 * and after arrow clicks. initView must run before showMedal, because it creates grades and the
 * adapter.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.MedalBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.databinding.DialogMedalInfoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A medal's grades in a pager, starting at the grade reached, with the explanation, the progress
 * toward the requirement and a receive button while the medal can be claimed. Receive hands the
 * medal to the callback.
 */
public class MedalInfoDialog extends BaseBindingDialog<DialogMedalInfoBinding, MedalBean> {
    /**
     * Made in initView, which the base constructor runs before field initialisers would.
     */
    private List<MedalBean> grades;
    /**
     * This is an inner, non-static class so that it can read grades directly; its getCount follows
     * that list.
     */
    private GradePagerAdapter pagerAdapter;
    /**
     * The medal last passed to showMedal. Its value and received state drive the progress on every
     * grade, and it is what the receive button hands on.
     */
    private MedalBean medal;

    public MedalInfoDialog(Activity activity) {
        super(activity);
        matchWidth();
    }

    @Override
    protected void initView() {
        binding.llBg.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#181939"), CommonUtils.dp(15)));
        grades = new ArrayList<>();
        pagerAdapter = new GradePagerAdapter();
        binding.vpMedals.setAdapter(pagerAdapter);
        binding.vpMedals.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showGrade(position);
            }
        });
        // The arrows are INVISIBLE at either end of the pager (see showGrade), so they take no
        // clicks there.
        binding.ivToLeft.setOnClickListener(v -> binding.vpMedals.setCurrentItem(binding.vpMedals.getCurrentItem() - 1));
        binding.ivToRight.setOnClickListener(v -> binding.vpMedals.setCurrentItem(binding.vpMedals.getCurrentItem() + 1));
        binding.tvReceive.setOnClickListener(this::onReceiveClick);
    }

    private void onReceiveClick(View v) {
        // canFetch is checked again at click time, so a medal that is received or can't be claimed
        // never reaches the callback. The dialog stays open after the callback runs.
        if (medal != null && medal.canFetch() && callback != null) {
            callback.onCallBack(medal);
        }
    }

    /**
     * A medal without grades is shown as its own single grade.
     */
    public void showMedal(MedalBean bean) {
        if (bean == null) {
            return;
        }
        medal = bean;
        grades.clear();
        if (bean.grade != null && !bean.grade.isEmpty()) {
            grades.addAll(bean.grade);
        } else {
            grades.add(bean);
        }
        // The adapter is notified before setCurrentItem, so the pager knows the new page count
        // when the index is set.
        pagerAdapter.notifyDataSetChanged();
        int current = 0;
        // Picks the first grade whose level equals the medal's, and shows the first page if none
        // matches. For example, levels [1, 2, 3] with a medal at level 2 open on index 1.
        for (int i = 0; i < grades.size(); i++) {
            if (grades.get(i).level == bean.level) {
                current = i;
                break;
            }
        }
        // Jumps without animation. showGrade is also called directly because reopening on the page
        // that is already selected fires no onPageSelected.
        binding.vpMedals.setCurrentItem(current, false);
        showGrade(current);
        // The button has three states: a claimable medal gets an enabled button, a received one
        // gets a disabled, half-transparent button, and any other medal hides it.
        if (bean.canFetch()) {
            binding.tvReceive.setVisibility(View.VISIBLE);
            binding.tvReceive.setEnabled(true);
            binding.tvReceive.setAlpha(1f);
        } else if (bean.isReceived()) {
            binding.tvReceive.setVisibility(View.VISIBLE);
            binding.tvReceive.setEnabled(false);
            binding.tvReceive.setAlpha(0.5f);
        } else {
            binding.tvReceive.setVisibility(View.GONE);
        }
        showDialog();
    }

    /**
     * The texts follow the grade shown; the progress counts the medal's own value against that
     * grade's requirement.
     */
    private void showGrade(int position) {
        // Guards against calls made before a medal is set or with a position outside grades.
        if (position < 0 || position >= grades.size() || medal == null) {
            return;
        }
        MedalBean grade = grades.get(position);
        binding.ivToLeft.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.ivToRight.setVisibility(position < grades.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        binding.tvDesc.setText(grade.explain != null ? grade.explain : medal.explain);
        binding.tvValue.setText(grade.name != null ? grade.name : medal.name);
        // A grade with no requirement of its own (zero or less) falls back to the medal's
        // requirement, just as the texts above fall back to the medal's explanation and name.
        int require = grade.require > 0 ? grade.require : medal.require;
        binding.tvNeed.setText(medal.value + "/" + require);
        binding.medalProgress.setMax(100);
        // The bar shows the medal's value as a percentage of the requirement, capped at 100. Value
        // 30 with require 120 gives 25; value 150 with require 100 gives 100; a requirement of
        // zero shows an empty bar.
        binding.medalProgress.setProgress(require > 0 ? Math.min(100, (int) (medal.value * 100f / require)) : 0);
        // Once the medal is received the bar is hidden, but the value/requirement text stays.
        binding.medalProgress.setVisibility(medal.isReceived() ? View.GONE : View.VISIBLE);
    }

    private class GradePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return grades.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Forces every page to be rebuilt on notifyDataSetChanged, so a new medal's icons
            // replace the old ones.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ILFactory.getLoader().loadNetSkipMemory(imageView, grades.get(position).icon, ILoader.Options.defaultCenterOptions());
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
