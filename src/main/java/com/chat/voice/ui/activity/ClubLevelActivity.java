/*
 * Shows one club's levels, one level at a time. `parseIntent` asks the presenter to load data for
 * the club id in the intent, and the presenter answers through `clubLevel`. `clubLevel` stores the
 * list, binds up to four level views, picks the current level into `position` and calls
 * `showNext`. `showNext` draws the level at `position`: its name, images, experience, tips, an
 * animated progress bar and a reward grid. The arrows and level-view taps change `position` and
 * call `showNext` again, and `wholeWidth` must be set in `initData` before any data arrives.
 */
package com.chat.voice.ui.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.cache.ResourceUrls;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ClubLevelDetailBean;
import com.chat.common.bean.ClubLevelResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityClubLevelBinding;
import com.chat.voice.databinding.ItemClubLevelBinding;
import com.chat.voice.dialog.BoardRuleDialog;
import com.chat.voice.dialog.ClubLevelRewardDialog;
import com.chat.voice.ui.presenter.ClubLevelPresenter;

import java.util.List;

public class ClubLevelActivity extends BaseActivity<ActivityClubLevelBinding, ClubLevelPresenter> {

    /**
     * Width in px of the full progress track; the animated fill is a share of it.
     */
    private int wholeWidth;
    /**
     * Index into `levelList` of the level on screen; starts at 0 and is set to the current level
     * in `clubLevel`.
     */
    private int position;
    private List<ClubLevelDetailBean> levelList;

    /**
     * Copied from the result; it shows the centre panel, enables level-view taps and the arrows.
     */
    private boolean isMyClub;

    @Override
    public void initData(Bundle savedInstanceState) {
        // In an Arabic locale the triangle and arrows are mirrored horizontally to match a
        // right-to-left layout.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            vb.viewTriangle.setRotationY(180);
            vb.ivLevelLeft.setRotationY(180);
            vb.ivLevelRight.setRotationY(180);
        }
        vb.llBg.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#20171A"), Color.parseColor("#1D1E23"), 0.0f));
        ILFactory.getLoader().loadNet(vb.ivBg, ResourceUrls.getResourceUrl("icon_club_level_light_bg.png", "others"));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vb.ivBg.getLayoutParams();
        layoutParams.width = -1;
        // Width -1 is MATCH_PARENT and the height keeps a 754:705 ratio; e.g. a 1080 px screen
        // gives (int)(1080*705/754.0) = 1009 px.
        layoutParams.height = (int) (screenWidth * 705 / 754.0f);
        vb.ivBg.setLayoutParams(layoutParams);
        vb.viewDrawable.setBackground(GradientUtils.createVerticalGradientStrokedRounded(CommonUtils.dp2px(3), Color.parseColor("#FFE14B"), Color.parseColor("#FF7809"), Color.WHITE, CommonUtils.dp2px(2)));
        vb.llCenter.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp2px(5), Color.parseColor("#E3DBC9"), CommonUtils.dp2px(1)));
        vb.rlLevelBg.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp2px(5), Color.parseColor("#E3DBC9"), CommonUtils.dp2px(1)));
        // The left arrow steps back one level and reveals the right arrow; `showNext` then resets
        // both arrows from the new `position`.
        vb.ivLevelLeft.setOnClickListener(v -> {
            if (position > 0) {
                vb.ivLevelRight.setVisibility(View.VISIBLE);
                position--;
                showNext();
            }
        });
        // E.g. a 1080 px screen at density 3 gives 1080 - 174 = 906 px.
        wholeWidth = screenWidth - CommonUtils.dp2px(58);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) vb.viewProgress.getLayoutParams();
        lp.width = wholeWidth;
        vb.viewProgress.setLayoutParams(lp);
        // `levelList` is null until `clubLevel` runs, so the null test keeps early taps harmless.
        vb.ivLevelRight.setOnClickListener(v -> {
            if (levelList != null && position < levelList.size() - 1) {
                vb.ivLevelLeft.setVisibility(View.VISIBLE);
                position++;
                showNext();
            }
        });
        // Hidden until `clubLevel` reports the user's own club.
        vb.llCenter.setVisibility(View.GONE);
        parseIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    /**
     * Used by both `initData` and `onNewIntent`, so a reused activity reloads for the new club id.
     */
    private void parseIntent(Intent intent) {
        String clubId = intent.getStringExtra("CLUB_ID");
        getP().loadClubLevel(clubId);
    }

    /**
     * 获取部落等级
     */
    public void clubLevel(ClubLevelResult result) {
        // A null result leaves the screen as it was.
        if (result == null) {
            return;
        }
        levelList = result.list;
        isMyClub = result.isMyClub();
        if (isMyClub) {
            vb.llCenter.setVisibility(View.VISIBLE);
        }
        // The help icon opens the rule dialog only when the result carries a rule.
        vb.titleView.setRightIcon(R.drawable.icon_question_white, v -> {
            if (result.rule != null) {
                new BoardRuleDialog(context).showTitleAndRules(result.rule.title, result.rule.txts);
            }
        });

        // Only the first four entries are bound to the fixed level views, but every entry is
        // scanned. The last entry flagged current wins `position`, and if none is flagged
        // `position` keeps its previous value.
        if (levelList != null) {
            for (int i = 0, size = levelList.size(); i < size; i++) {
                ClubLevelDetailBean current = levelList.get(i);
                if (i == 0) {
                    vb.levelView1.setLevel(current);
                    if (isMyClub) {
                        vb.levelView1.setOnClickListener(v -> {
                            position = 0;
                            showNext();
                        });
                    }
                } else if (i == 1) {
                    vb.levelView2.setLevel(current);
                    if (isMyClub) {
                        vb.levelView2.setOnClickListener(v -> {
                            position = 1;
                            showNext();
                        });
                    }
                } else if (i == 2) {
                    vb.levelView3.setLevel(current);
                    if (isMyClub) {
                        vb.levelView3.setOnClickListener(v -> {
                            position = 2;
                            showNext();
                        });
                    }
                } else if (i == 3) {
                    vb.levelView4.setLevel(current);
                    if (isMyClub) {
                        vb.levelView4.setOnClickListener(v -> {
                            position = 3;
                            showNext();
                        });
                    }
                }
                if (current.isCurrentLevel()) {
                    position = i;
                }
            }
            showNext();
        }
    }

    /**
     * 展示部落对应等级
     */
    private void showNext() {
        // Arrow visibility follows `position`: on the last level only the left arrow shows, on the
        // first only the right, otherwise both. For other clubs both stay invisible, so they take
        // no taps.
        if (isMyClub) {
            if (position == levelList.size() - 1) {
                vb.ivLevelRight.setVisibility(View.INVISIBLE);
                vb.ivLevelLeft.setVisibility(View.VISIBLE);
            } else if (position == 0) {
                vb.ivLevelRight.setVisibility(View.VISIBLE);
                vb.ivLevelLeft.setVisibility(View.INVISIBLE);
            } else {
                vb.ivLevelRight.setVisibility(View.VISIBLE);
                vb.ivLevelLeft.setVisibility(View.VISIBLE);
            }
        } else {
            vb.ivLevelRight.setVisibility(View.INVISIBLE);
            vb.ivLevelLeft.setVisibility(View.INVISIBLE);
        }

        // Stops before indexing when there is no list or `position` is past its end.
        if (levelList == null || position >= levelList.size()) {
            return;
        }

        ClubLevelDetailBean current = levelList.get(position);
        vb.tvClubLevelName.setText(current.decs);
        ILFactory.getLoader().loadNet(vb.ivLevelNameBg, current.mbg, ILoader.Options.defaultCenterOptions());
        ILFactory.getLoader().loadNet(vb.ivClubLevel, current.icon, ILoader.Options.defaultCenterOptions());
        if (current.details != null) {
            String expStr = getString(R.string.HU_APP_KEY_843);
            // In the Arabic locale the value is placed before the label instead of after it.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                vb.tvExpValue.setText(String.valueOf(current.details.value) + expStr);
            } else {
                vb.tvExpValue.setText(expStr + current.details.value);
            }
            if (TextUtils.isEmpty(current.details.tips)) {
                vb.tvLevelDesc.setVisibility(View.GONE);
            } else {
                vb.tvLevelDesc.setVisibility(View.VISIBLE);
                vb.tvLevelDesc.setText(current.details.tips);
            }
            vb.tvEndProgress.setText(current.getTotalStr(getString(R.string.HU_APP_KEY_571)));
            ViewGroup.LayoutParams layoutParams_fl = vb.flProgress.getLayoutParams();
            FrameLayout.LayoutParams layoutParams_view = (FrameLayout.LayoutParams) vb.viewDrawable.getLayoutParams();
            // The fill length is `wholeWidth` scaled by `getProgress()`; e.g. a progress of 0.5
            // with a 906 px track ends at 453 px.
            int endValue = (int) (wholeWidth * current.details.getProgress());
            int drawableWidth = CommonUtils.dp2px(12);
            // Grows the fill from 0 to `endValue` over 600 ms. Each frame widens `flProgress` and
            // moves the 12dp marker so its centre sits at the fill end, shifted 8dp: the start
            // margin is value - 6dp + 8dp.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, endValue);
            valueAnimator.setDuration(600);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.addUpdateListener(arg0 -> {
                // Frames that arrive after the activity is finishing or destroyed are skipped, so
                // no views are changed then.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                int value = (Integer) arg0.getAnimatedValue();
                layoutParams_view.setMarginStart(value - drawableWidth / 2 + CommonUtils.dp2px(8));
                vb.viewDrawable.setLayoutParams(layoutParams_view);
                layoutParams_fl.width = value;
                vb.flProgress.setLayoutParams(layoutParams_fl);
            });
            valueAnimator.start();
        }
        vb.tvCurrentProgress.setText(current.getCurrentProgressStr(getString(R.string.HU_APP_KEY_861)));
        vb.tvLevelTime.setText(current.expire);

        // The grid has one column per reward, capped at 4; e.g. 6 rewards give 4 columns in two
        // rows. A null or empty list gets an adapter with no data, which clears rewards left from
        // the previous level.
        if (current.reward != null && current.reward.size() > 0) {
            int itemNum = current.reward.size();
            if (itemNum > 4) {
                itemNum = 4;
            }
            vb.rvLevel.setLayoutManager(new GridLayoutManager(context, itemNum));
            vb.rvLevel.setAdapter(new RewardAdapter2(context, current.reward));
        } else {
            vb.rvLevel.setAdapter(new RewardAdapter2(context, null));
        }
    }

    /**
     * Binds each reward's name and icon, and a tap on the icon opens `ClubLevelRewardDialog`.
     * `mContext` is cast to `Activity`, so the adapter must be built with an activity context, as
     * `showNext` does.
     */
    private static class RewardAdapter2 extends BaseVbAdapter<ItemClubLevelBinding, RewardItemBean> {

        public RewardAdapter2(Context context, List<RewardItemBean> list) {
            super(context, R.layout.item_club_level, list);
        }

        @Override
        protected void convert(ItemClubLevelBinding vb, RewardItemBean bean, int position) {
            vb.tvClubReward.setText(bean.name);
            ILFactory.getLoader().loadNet(vb.ivClubReward, bean.icon, ILoader.Options.defaultCenterOptions());
            vb.ivClubReward.setOnClickListener(v -> showRewardDialog(bean, v));
        }

        private void showRewardDialog(RewardItemBean bean, View v) {
            new ClubLevelRewardDialog((Activity) mContext).bindReward(bean);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_club_level;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }
}
