/*
 * Hosts a ranking board that slides up from the bottom with a tab row and a ViewPager of
 * RankFragment pages. showRank builds the tabs on its first successful call and then toggles. The
 * close button and the overlay toggle the board too. loadTabs reads the rank configuration,
 * creates one tab view and one fragment per item, picks the initial page and links tab clicks and
 * page swipes through selectTab. The screen size and fragment manager come from the hosting
 * XActivity.
 */
package com.chat.voice.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.AppHolder;
import com.chat.common.bean.RankConfigBean;
import com.chat.common.bean.RankItemBean;
import com.chat.common.cache.ConfigStore;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewRoomRankBoardBinding;
import com.chat.voice.ui.fragment.RankFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomRankBoardView extends FrameLayout {
    /**
     * One RankFragment per config item, in the same order as the tab views.
     */
    private List<Fragment> fragments;
    private XActivity activity;
    /**
     * Null until loadTabs finds a configuration; showRank uses null to decide whether tabs still
     * need loading, so a missing configuration is retried on the next call.
     */
    private RankConfigBean rankConfig;
    private ViewRoomRankBoardBinding binding;
    /**
     * Whether the board is currently slid up; each toggle flips it.
     */
    private boolean expanded;

    public RoomRankBoardView(@NonNull Context context) {
        this(context, null);
    }

    public RoomRankBoardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomRankBoardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The hosting context must be an XActivity, otherwise this cast throws.
        activity = (XActivity) context;
        binding = ViewRoomRankBoardBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_room_rank_board, this));
        binding.ivBoardClose.setOnClickListener(this::onCloseClick);
        binding.viewClick.setOnClickListener(this::onOverlayClick);
        setVisibility(GONE);
    }

    private void onCloseClick(View v) {
        toggle();
    }

    private void onOverlayClick(View v) {
        toggle();
    }

    /**
     * Passing 0 for the preselect and date arguments makes loadTabs use the configuration's
     * default item.
     */
    public void showRank(int type, String roomId) {
        if (rankConfig == null) {
            this.loadTabs(type, 0, 0, roomId);
        }
        this.toggle();

    }

    /**
     * Expanding shows the view and slides it from screenHeight to 0 over 400 ms. Collapsing slides
     * it back down and hides it after 500 ms, just after the animation ends.
     */
    public void toggle() {
        this.expanded = !this.expanded;
        if (this.expanded) {
            setVisibility(VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, activity.screenHeight, 0);
            animator.setDuration(400);
            animator.start();
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0, activity.screenHeight);
            animator.setDuration(400);
            animator.start();
            postDelayed(this::hide, 500);
        }
    }

    private void hide() {
        setVisibility(GONE);
    }

    /**
     * dp names the item type to preselect, with 0 falling back to rankConfig.index. startDate and
     * a room filter are passed unchanged to every fragment. Tab views are appended to llTabs.
     */
    public void loadTabs(int type, int dp, int startDate, String roomId) {
        rankConfig = ConfigStore.getInstance().getRankConfig(type);
        if (rankConfig != null && rankConfig.items != null) {
            int index = dp;
            if (index == 0) {
                index = rankConfig.index;
            }
            int position = 0;
            // Tab width fits four tabs across the screen minus 80 dp, e.g. a 1080 px screen at 3x
            // density gives (1080 - 240) / 4 = 210 px.
            int width = (activity.screenWidth - CommonUtils.dp2px(80)) / 4;
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            fragments = new ArrayList<>();
            // Stays empty without a room id; otherwise it becomes a JSON object holding the room
            // id under "roomid", used by every page as its filter.
            String where = "";
            if (!TextUtils.isEmpty(roomId)) {
                Map<String, Object> param = new HashMap<>();
                param.put("roomid", roomId);
                where = AppHolder.getGson().toJson(param);
            }
            for (int i = 0, len = rankConfig.items.size(); i < len; i++) {
                RankItemBean rankItemBean = rankConfig.items.get(i);
                // The last item whose type matches becomes the initial page; with no match, the
                // first page is used.
                if (rankItemBean.type == index) {
                    position = i;
                }
                // Inflated without a parent, so the explicit layout params set below are what size
                // the tab.
                View itemView = LayoutInflater.from(activity).inflate(R.layout.item_rank_tag, null, false);
                TextView tvTitle = itemView.findViewById(R.id.tv_title);
                tvTitle.setText(rankItemBean.typeName);
                itemView.setLayoutParams(p);
                binding.llTabs.addView(itemView);
                fragments.add(RankFragment.getInstance(type, rankItemBean, startDate, where));
                // A per-iteration copy of i, so that each click lambda captures its own tab index.
                int tabIndex = i;
                itemView.setOnClickListener(v -> onTabClick(tabIndex, v));
            }
            // The tab highlight is applied before the adapter exists, so the initial tab is marked
            // even before any page loads.
            selectTab(position);
            binding.rankVp.setAdapter(new XFragmentAdapter(activity.getSupportFragmentManager(), fragments, null));
            binding.rankVp.setCurrentItem(position);
            // Page swipes re-run selectTab, keeping the tab row in step; tab clicks set both the
            // tab and the page.
            binding.rankVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    selectTab(position);
                }
            });
        }
    }

    private void onTabClick(int index, View v) {
        selectTab(index);
        binding.rankVp.setCurrentItem(index);
    }

    /**
     * Tab views and config items share indexes, so the selected item's start and end colours paint
     * the board background. A bad colour string is only logged, and the tab text and underline are
     * still updated.
     */
    private void selectTab(int index) {
        for (int i = 0, len = binding.llTabs.getChildCount(); i < len; i++) {
            View itemView = binding.llTabs.getChildAt(i);
            TextView tvTitle = itemView.findViewById(R.id.tv_title);
            View viewLine = itemView.findViewById(R.id.view_line);
            if (i == index) {
                try {
                    if (rankConfig != null && rankConfig.items != null && index < rankConfig.items.size()) {
                        RankItemBean rankItemBean = rankConfig.items.get(index);
                        binding.viewBg.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor(rankItemBean.bgStartClr), Color.parseColor(rankItemBean.bgEndClr), 0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvTitle.setTextColor(Color.WHITE);
                viewLine.setVisibility(VISIBLE);
            } else {
                // Unselected tabs get grey text and an invisible underline that still keeps its
                // space in the layout.
                tvTitle.setTextColor(Color.parseColor("#cccccc"));
                viewLine.setVisibility(INVISIBLE);
            }
        }
    }

}
