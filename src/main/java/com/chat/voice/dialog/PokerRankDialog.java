/*
 * A bottom sheet that lists poker rankings under today and yesterday tabs, or the game's rules.
 * Both ranking lists are cached in fields, and setTodayRanks and setYesterdayRanks copy incoming
 * data into them. switchTab shows the cached list for the chosen tab. When yesterday's cache is
 * empty, it calls the callback with an empty string instead and leaves the current rows. showRules
 * swaps in a rule adapter and hides the tab bar.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.FriedInitBean;
import com.chat.common.bean.UserBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogPokerRankBinding;
import com.chat.voice.databinding.ItemPokerRankBinding;
import com.chat.voice.databinding.ItemPokerRuleBinding;
import com.chat.voice.ui.view.PokerCardView;

import java.util.ArrayList;
import java.util.List;

public class PokerRankDialog extends BaseBindingDialog<DialogPokerRankBinding, String> {

    /**
     * One adapter serves both tabs. It is created in initView and fed by switchTab and both
     * setters.
     */
    private PokerRankAdapter rankAdapter;
    /**
     * Owned by the dialog. The setters clear these lists and add the incoming items, so replacing
     * the caller's list later does not change what is shown.
     */
    private List<UserBean> todayRanks;
    private List<UserBean> yesterdayRanks;

    public PokerRankDialog(Activity context) {
        super(context, R.style.intro_dialog);
        matchWidth();
        setAnimations(R.style.dialogBottomAnim);
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void initView() {
        int rounding = CommonUtils.dp(15);
        // The radius fills the first four corner values, so only the top-left and top-right
        // corners are rounded.
        binding.llBg.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#3B3651"), new float[]{rounding, rounding, rounding, rounding, 0, 0, 0, 0}));

        todayRanks = new ArrayList<>();
        yesterdayRanks = new ArrayList<>();

        binding.ivClose.setOnClickListener(this::onCloseClick);
        rankAdapter = new PokerRankAdapter(activity);
        binding.rvRank.setAdapter(rankAdapter);

        binding.tvToday.setOnClickListener(this::onTodayClick);
        binding.tvYesterday.setOnClickListener(this::onYesterdayClick);

        binding.llDate.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp(17), Color.WHITE, 1));

        // Starts on the today tab, which stays empty until setTodayRanks is called.
        switchTab(0);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onTodayClick(View v) {
        switchTab(0);
    }

    private void onYesterdayClick(View v) {
        switchTab(1);
    }

    /**
     * Index 1 selects yesterday, and any other value selects today. The selected tab gets a white
     * fill rounded on its outer side: yesterday's array rounds top-right and bottom-right (values
     * 2 to 5), today's rounds top-left and bottom-left (values 0, 1, 6, 7). The other tab's
     * background is cleared.
     */
    private void switchTab(int index) {
        int rounding = CommonUtils.dp(17);
        if (index == 1) {
            // With an empty cache the adapter keeps its current rows and the callback receives "".
            // A later setYesterdayRanks call then fills the list.
            if (yesterdayRanks.size() > 0) {
                rankAdapter.setNewData(yesterdayRanks);
            } else {
                if (callback != null) {
                    callback.onCallBack("");
                }
            }
            binding.tvYesterday.setBackground(GradientUtils.createSolidCornerRadii(Color.WHITE, new float[]{0, 0, rounding, rounding, rounding, rounding, 0, 0}));
            binding.tvYesterday.setTextColor(Color.parseColor("#232031"));

            binding.tvToday.setBackgroundResource(0);
            binding.tvToday.setTextColor(Color.parseColor("#F8F8F8"));
        } else {
            rankAdapter.setNewData(todayRanks);

            binding.tvToday.setBackground(GradientUtils.createSolidCornerRadii(Color.WHITE, new float[]{rounding, rounding, 0, 0, 0, 0, rounding, rounding}));
            binding.tvToday.setTextColor(Color.parseColor("#232031"));

            binding.tvYesterday.setBackgroundResource(0);
            binding.tvYesterday.setTextColor(Color.parseColor("#F8F8F8"));
        }

    }

    /**
     * The title comes from a string resource and the date tabs are hidden. A new PokerRuleAdapter
     * replaces rankAdapter on the list.
     */
    public void showRules(List<FriedInitBean.Rule> rules) {
        if (rules == null) {
            return;
        }

        binding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_757));
        binding.llDate.setVisibility(View.GONE);

        binding.rvRank.setAdapter(new PokerRuleAdapter(activity, rules));
        showDialog();
    }

    /**
     * The adapter shows today's rows whichever tab is highlighted, and the dialog is shown.
     */
    public void setTodayRanks(List<UserBean> ranks) {
        if (ranks == null) {
            return;
        }
        this.todayRanks.clear();
        this.todayRanks.addAll(ranks);

        rankAdapter.setNewData(todayRanks);
        showDialog();
    }

    /**
     * Unlike setTodayRanks, this does not call showDialog. It only switches the adapter to
     * yesterday's rows.
     */
    public void setYesterdayRanks(List<UserBean> ranks) {
        if (ranks == null) {
            return;
        }
        this.yesterdayRanks.clear();
        this.yesterdayRanks.addAll(ranks);

        rankAdapter.setNewData(yesterdayRanks);
    }

    /**
     * 排名适配器
     */
    public static class PokerRankAdapter extends BaseVbAdapter<ItemPokerRankBinding, UserBean> {

        public PokerRankAdapter(Context context) {
            super(context, R.layout.item_poker_rank);
        }

        @Override
        protected void convert(ItemPokerRankBinding binding, UserBean bean, int position) {
            binding.tvRank.setText(String.valueOf(position + 1));
            if (bean.userInfo != null) {
                ILFactory.getLoader().loadCircle(bean.userInfo.avatar, binding.ivHead);
                binding.tvName.setText(bean.userInfo.nickname);
            }
            binding.tvValue.setText(bean.value);
        }
    }

    /**
     * 规则适配器
     */
    public static class PokerRuleAdapter extends BaseVbAdapter<ItemPokerRuleBinding, FriedInitBean.Rule> {

        public PokerRuleAdapter(Context context, List<FriedInitBean.Rule> data) {
            super(context, R.layout.item_poker_rule, data);
        }

        @Override
        protected void convert(ItemPokerRuleBinding binding, FriedInitBean.Rule rule, int position) {
            binding.tvRuleTitle.setText(rule.tle);
            // A null or empty map hides the box. Otherwise the box is rebuilt from nothing,
            // because a recycled row still holds the views it was given earlier.
            if (rule.map == null || rule.map.size() <= 0) {
                binding.llPokerRule.setVisibility(View.GONE);
            } else {
                binding.llPokerRule.setVisibility(View.VISIBLE);
                binding.llPokerRule.removeAllViews();
                binding.llPokerRule.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#66000000"), CommonUtils.dp(3)));
                binding.llPokerRule.setPadding(CommonUtils.dp(10), CommonUtils.dp(15), CommonUtils.dp(10), CommonUtils.dp(15));

                // Each map entry adds a caption and then a horizontal row with one PokerCardView
                // per deck element. Every row but the last gets 15dp bottom padding: with three
                // entries, the first two are padded.
                int size = rule.map.size();
                for (int i = 0; i < size; i++) {
                    TextView tvCondition = new TextView(mContext);
                    tvCondition.setText(rule.map.get(i).txt);
                    tvCondition.setTextColor(Color.WHITE);
                    tvCondition.setTextSize(12);
                    tvCondition.setPadding(0, 0, 0, CommonUtils.dp(5));
                    binding.llPokerRule.addView(tvCondition);

                    LinearLayout cardContainer = new LinearLayout(mContext);
                    LinearLayout.LayoutParams lpContainer = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    cardContainer.setOrientation(LinearLayout.HORIZONTAL);
                    cardContainer.setGravity(Gravity.CENTER_VERTICAL);
                    cardContainer.setLayoutParams(lpContainer);
                    if (i < size - 1) {
                        cardContainer.setPadding(0, 0, 0, CommonUtils.dp(15));
                    }

                    LinearLayout.LayoutParams lpCard = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int cardSize = rule.map.get(i).deck.size();
                    for (int j = 0; j < cardSize; j++) {
                        PokerCardView cardView = new PokerCardView(mContext);
                        cardView.setLayoutParams(lpCard);

                        cardView.bindCards(rule.map.get(i).deck.get(j), false);
                        cardContainer.addView(cardView);

                        if (j > 0) {
                            lpCard.setMarginStart(CommonUtils.dp(5));
                        }
                    }

                    binding.llPokerRule.addView(cardContainer);
                }
            }
        }
    }
}
