/*
 * Shows a bottom sheet that describes three crystal levels. bindInfo stores a CrystalInfoResult,
 * picks the heart image and the rule text, and selects the list entry whose level equals the
 * result's level. selectBean highlights one of three heart buttons and shows either up to three
 * ranked avatars or up to five reward icons for that entry. Progress changes are pushed into
 * pendingBeans and played one after another by startProgressAnimation, which widens a bar and
 * moves a tag. progressValue carries the end of one animation into the next, and animating keeps a
 * second chain from starting; updateBean merges live values into the stored list.
 */
package com.chat.voice.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.CrystalInfoBean;
import com.chat.common.bean.CrystalInfoResult;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogCrystalInfoBinding;

import java.util.ArrayList;
import java.util.List;

public class CrystalInfoDialog extends BaseBindingDialog<DialogCrystalInfoBinding, String> {

    /**
     * Last result passed to bindInfo. The heart clicks and updateBean read its list and level, and
     * updateBean does nothing while it is null.
     */
    private CrystalInfoResult info;
    /**
     * First-in first-out queue of beans whose progress is still to be drawn;
     * startProgressAnimation removes from index 0 and bindInfo empties it.
     */
    private List<CrystalInfoBean> pendingBeans;
    /**
     * True while a chain of progress animations runs. selectBean and updateBean start a chain only
     * when it is false; otherwise the running animation's onAnimationEnd picks up their queued
     * bean.
     */
    private boolean animating;
    /**
     * Bar width in pixels where the next animation starts. It is set to the target as soon as an
     * animation starts, and reset to 0 for a rank bean or when the next target is smaller.
     */
    private int progressValue;
    /**
     * Full track width in pixels, used both as the width of viewProgress and as the scale for a
     * bean's progress.
     */
    private int progressWidth;
    /**
     * Level of the bean last shown by selectBean; updateBean animates an update only when its
     * level equals this.
     */
    private int currentLevel;

    public CrystalInfoDialog(Activity activity) {
        super(activity, R.style.no_bg_dialog);
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initView() {

        pendingBeans = new ArrayList<>();
        int dp8 = CommonUtils.dp2px(8);
        binding.ivBg.setBackground(GradientUtils.createVerticalGradientRoundedF(
                Color.parseColor("#4DDDFC"), Color.parseColor("#2D79E7"), 0f));
        binding.ivRankHead1.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(2),
                Color.parseColor("#FFE358")));
        binding.ivRankHead2.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(2),
                Color.parseColor("#D8DCE0")));
        binding.ivRankHead3.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(2),
                Color.parseColor("#DBBEAE")));
        binding.flReward1.setBackground(GradientUtils.createSolidStrokedRounded(dp8,
                Color.parseColor("#378DFD"), Color.parseColor("#3997F1"), CommonUtils.dp2px(2)));
        binding.ivReward2.setBackground(GradientUtils.createSolidStrokedRounded(dp8,
                Color.parseColor("#378DFD"), Color.parseColor("#3997F1"), CommonUtils.dp2px(2)));
        binding.ivReward3.setBackground(GradientUtils.createSolidStrokedRounded(dp8,
                Color.parseColor("#378DFD"), Color.parseColor("#3997F1"), CommonUtils.dp2px(2)));
        binding.ivReward4.setBackground(GradientUtils.createSolidStrokedRounded(dp8,
                Color.parseColor("#378DFD"), Color.parseColor("#3997F1"), CommonUtils.dp2px(2)));
        binding.ivReward5.setBackground(GradientUtils.createSolidStrokedRounded(dp8,
                Color.parseColor("#378DFD"), Color.parseColor("#3997F1"), CommonUtils.dp2px(2)));
        binding.tvOnlyTop1.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#2B69E6"),
                new float[]{0, 0, 0, 0, dp8, dp8, dp8, dp8}));

        binding.ivCrystalHeart1.setOnClickListener(this::onHeart1Click);
        binding.ivCrystalHeart2.setOnClickListener(this::onHeart2Click);
        binding.ivCrystalHeart3.setOnClickListener(this::onHeart3Click);
        binding.ivCrystalQuestion.setOnClickListener(this::showRules);
        binding.ivBack.setOnClickListener(this::showContent);

        // Screen width less 40dp: for example, 1080 px at 3 px per dp gives 1080 - 120 = 960 px.
        // The track gets this width, so a progress of 1.0 ends the bar at the track's end.
        progressWidth = CommonUtils.getScreenWidth(activity) - CommonUtils.dp2px(40);
        ViewGroup.LayoutParams params = binding.viewProgress.getLayoutParams();
        params.width = progressWidth;
        binding.viewProgress.setLayoutParams(params);
    }

    private void onHeart1Click(View view) {
        // info.list is ordered by level; a heart with no entry selects nothing.
        selectBean(beanAt(0));
    }

    private void onHeart2Click(View view) {
        selectBean(beanAt(1));
    }

    private void onHeart3Click(View view) {
        selectBean(beanAt(2));
    }

    /**
     * Returns null for a missing list or for an index past its end. A heart whose level has no
     * entry then only clears the highlights in selectBean.
     */
    private CrystalInfoBean beanAt(int index) {
        return info.list != null && index < info.list.size() ? info.list.get(index) : null;
    }

    /**
     * Swaps the two panels with INVISIBLE rather than GONE, so the hidden panel still takes its
     * layout space; showContent does the reverse.
     */
    private void showRules(View view) {
        binding.llContent.setVisibility(View.INVISIBLE);
        binding.llRules.setVisibility(View.VISIBLE);
    }

    private void showContent(View view) {
        binding.llContent.setVisibility(View.VISIBLE);
        binding.llRules.setVisibility(View.INVISIBLE);
    }

    /**
     * Ignores null. Otherwise it resets to the content panel, selects the entry matching
     * info.level and restarts the progress queue.
     */
    public void bindInfo(CrystalInfoResult data) {
        if (data == null) {
            return;
        }
        info = data;
        binding.llContent.setVisibility(View.VISIBLE);
        binding.llRules.setVisibility(View.INVISIBLE);
        // Only levels 1 to 3 have an image; any other level leaves the previous image in place.
        if (info.level == 1) {
            binding.ivCrystalHeart.setImageResource(R.drawable.icon_room_crystal_heart_blue);
        } else if (info.level == 2) {
            binding.ivCrystalHeart.setImageResource(R.drawable.icon_room_crystal_heart_orange);
        } else if (info.level == 3) {
            binding.ivCrystalHeart.setImageResource(R.drawable.icon_room_crystal_heart_red);
        }
        // Each rule is followed by a newline, so rules a and b give a, newline, b, newline. A null
        // rule list leaves the earlier text untouched.
        if (info.rule != null) {
            binding.tvRule.setText("");
            for (String rule : info.rule) {
                binding.tvRule.append(rule);
                binding.tvRule.append("\n");
            }
        }
        // Emptying the queue and clearing the flag lets the selection below start its animation at
        // once, instead of waiting behind beans from earlier data.
        animating = false;
        pendingBeans.clear();
        if (info.list != null) {
            for (CrystalInfoBean bean : info.list) {
                // selectBean already queues and starts an animation for a non-rank bean. A rank
                // bean is queued and started here instead.
                if (bean.level == info.level) {
                    selectBean(bean);
                    if (bean.showRank()) {
                        pendingBeans.add(bean);
                        startProgressAnimation();
                    }
                    // Only the first entry with the matching level is used.
                    break;
                }
            }
        }
    }

    /**
     * Clears every heart highlight before the null check, so a null bean leaves none lit and
     * changes nothing else.
     */
    private void selectBean(CrystalInfoBean bean) {
        binding.ivCrystalHeart1.setBackgroundResource(0);
        binding.ivCrystalHeart2.setBackgroundResource(0);
        binding.ivCrystalHeart3.setBackgroundResource(0);
        if (bean == null) return;

        currentLevel = bean.level;

        // Images are cleared before loading, so a bean with fewer than three ranks or five rewards
        // shows nothing left over from the previous bean.
        binding.ivRankHead1.setImageResource(0);
        binding.ivRankHead2.setImageResource(0);
        binding.ivRankHead3.setImageResource(0);

        binding.ivReward1.setImageResource(0);
        binding.ivReward2.setImageResource(0);
        binding.ivReward3.setImageResource(0);
        binding.ivReward4.setImageResource(0);
        binding.ivReward5.setImageResource(0);

        // Lights the heart that matches the level; levels outside 1 to 3 leave all three plain.
        if (bean.level == 1) {
            binding.ivCrystalHeart1.setBackgroundResource(R.drawable.icon_room_crystal_shine_bg);
        } else if (bean.level == 2) {
            binding.ivCrystalHeart2.setBackgroundResource(R.drawable.icon_room_crystal_shine_bg);
        } else if (bean.level == 3) {
            binding.ivCrystalHeart3.setBackgroundResource(R.drawable.icon_room_crystal_shine_bg);
        }

        // Rank view: progressValue goes to 0 so the next animation grows from the start, but
        // nothing is queued here because bindInfo queues the bean itself. Avatars are loaded by
        // list position, three at most.
        if (bean.showRank()) {
            progressValue = 0;
            binding.llCrystalReward.setVisibility(View.GONE);
            binding.flCrystalRank.setVisibility(View.VISIBLE);
            int size = bean.rank.size();
            if (size > 0) {
                ILFactory.getLoader().loadCircle(bean.rank.get(0).avatar, binding.ivRankHead1);
            }
            if (size > 1) {
                ILFactory.getLoader().loadCircle(bean.rank.get(1).avatar, binding.ivRankHead2);
            }
            if (size > 2) {
                ILFactory.getLoader().loadCircle(bean.rank.get(2).avatar, binding.ivRankHead3);
            }
        } else {
            // Reward view: the bean is always queued, but a chain is started only if none is
            // running, because a running chain takes it when its current animation ends.
            pendingBeans.add(bean);
            if (!animating) {
                startProgressAnimation();
            }
            binding.flCrystalRank.setVisibility(View.GONE);
            binding.llCrystalReward.setVisibility(View.VISIBLE);
            // Icons go into the five slots by position; entries after the fifth are not shown.
            if (bean.reward != null) {
                int size = bean.reward.size();
                if (size > 0) {
                    ILFactory.getLoader().loadNet(binding.ivReward1, bean.reward.get(0).icon, ILoader.Options.defaultCenterOptions());
                }
                if (size > 1) {
                    ILFactory.getLoader().loadNet(binding.ivReward2, bean.reward.get(1).icon, ILoader.Options.defaultCenterOptions());
                }
                if (size > 2) {
                    ILFactory.getLoader().loadNet(binding.ivReward3, bean.reward.get(2).icon, ILoader.Options.defaultCenterOptions());
                }
                if (size > 3) {
                    ILFactory.getLoader().loadNet(binding.ivReward4, bean.reward.get(3).icon, ILoader.Options.defaultCenterOptions());
                }
                if (size > 4) {
                    ILFactory.getLoader().loadNet(binding.ivReward5, bean.reward.get(4).icon, ILoader.Options.defaultCenterOptions());
                }
            }
        }
    }

    /**
     * Takes one queued bean, animates from the last end to its progress, and chains to the next
     * bean when the animation ends. An empty queue clears the animating flag.
     */
    private void startProgressAnimation() {
        if (pendingBeans.size() > 0) {
            animating = true;
            ViewGroup.LayoutParams progressParams = binding.flProgress.getLayoutParams();
            FrameLayout.LayoutParams tagParams = (FrameLayout.LayoutParams) binding.ivProgressTag.getLayoutParams();
            // Removing from the front keeps first-in first-out order, so updates play in the order
            // they were queued.
            CrystalInfoBean bean = pendingBeans.remove(0);

            // The target is the track width scaled by the bean's progress: for example, 960 px
            // times 0.25 gives 240 px. The int cast drops any fraction.
            float progress = bean.getProgress();
            int progressEnd = (int) (progressWidth * progress);
            // A target below the current end, such as after a level change or a lower value,
            // restarts the bar from 0 instead of shrinking it.
            if (progressValue > progressEnd) {
                progressValue = 0;
            }

            final int tagWidth = CommonUtils.dp2px(34);
            ValueAnimator animator = ValueAnimator.ofInt(progressValue, progressEnd);
            animator.setDuration(600);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(animation -> {
                int animatedValue = (int) animation.getAnimatedValue();
                // Centres the 34dp tag on the bar's end and moves it 15dp toward the end side. At
                // 3 px per dp and a value of 240, the margin is 240 - 51 + 45 = 234 px.
                tagParams.setMarginStart(animatedValue - tagWidth / 2 + CommonUtils.dp2px(15));
                binding.ivProgressTag.setLayoutParams(tagParams);
                // The params object is changed and set again on every frame, so the bar's width
                // follows the animated value.
                progressParams.width = animatedValue;
                binding.flProgress.setLayoutParams(progressParams);
            });
            // chain to the next queued progress update once this one finishes
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    startProgressAnimation();
                }
            });
            animator.start();
            // Becomes the start value for the next queued bean, unless selectBean resets it to 0
            // first.
            progressValue = progressEnd;
        } else {
            // An empty queue ends the chain; the next selectBean or updateBean starts a new one.
            animating = false;
        }
    }

    /**
     * Copies value and maxValue into the stored entry of the same level. The incoming bean is
     * queued for animation only when that level is the one selected. A bean whose level differs
     * from info.level then fires the callback with an empty string.
     */
    public void updateBean(CrystalInfoBean bean) {
        if (info != null) {
            if (info.list != null) {
                for (CrystalInfoBean nowBean : info.list) {
                    if (bean.level == nowBean.level) {
                        // Only value and maxValue are copied; rank and reward on the stored entry
                        // stay as they were.
                        nowBean.value = bean.value;
                        nowBean.maxValue = bean.maxValue;
                        if (bean.level == currentLevel) {
                            pendingBeans.add(bean);
                            if (!animating) {
                                startProgressAnimation();
                            }
                        }
                        break;
                    }
                }
            }
            if (info.level != bean.level) {
                if (callback != null) {
                    callback.onCallBack("");
                }
            }
        }
    }
}
