/*
 * Shows a ranking board chosen by the "POSITION" extra. The rank config for that position supplies
 * a help action and a row of custom tabs, and each tab is backed by a RankFragment in a ViewPager.
 * For position 6 the tabs are the sub-types of the first item; for any other position each item
 * becomes a tab. Tab clicks and pager swipes both call changeItemStatus, so the highlighted tab
 * follows the visible page. The activity has no presenter.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.MixData;
import com.chat.common.bean.RankConfigBean;
import com.chat.common.bean.RankItemBean;
import com.chat.common.cache.ConfigStore;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRankListBinding;
import com.chat.voice.dialog.BoardRuleDialog;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.ui.fragment.RankFragment;

import java.util.ArrayList;
import java.util.List;

public class RankListActivity extends XActivity {

    /**
     * Assigned in getViewBinding and read by the later setup methods.
     */
    private ActivityRankListBinding binding;

    private RankConfigBean bean;

    /**
     * Extra payload passed to every fragment. It stays empty unless position 7 or 8 supplies a
     * non-empty id.
     */
    private String mixData = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_list;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityRankListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Moves the title bar down below the status bar.
        binding.flTitle.setPadding(0, CommonUtils.getStatusBarHeight(context), 0, 0);

        parseIntent(getIntent());
    }

    private void parseIntent(Intent intent) {
        // POSITION defaults to 1 and selects the rank config. Positions 7 and 8 also read an id
        // into mixData.
        int position = intent.getIntExtra("POSITION", 1);
        if (position == 7) {
            String clubId = intent.getStringExtra("CLUB_ID");
            if (!TextUtils.isEmpty(clubId)) {
                mixData = new MixData(clubId).toString();
            }
        } else if (position == 8) {
            String userId = intent.getStringExtra("USER_ID");
            if (!TextUtils.isEmpty(userId)) {
                mixData = new MixData(userId).toString();
            }
        }

        // A TYPE of 0 means no type was requested, so the config's index is used instead. C_TYPE
        // is matched against the sub-types only for position 6; for other positions it is passed
        // unchanged to every fragment.
        int type = intent.getIntExtra("TYPE", 0);
        int ctype = intent.getIntExtra("C_TYPE", 0);

        bean = ConfigStore.getInstance().getRankConfig(position);
        // Without a config or item list nothing is set up, not even the help icon.
        if (bean == null || bean.items == null) {
            return;
        }

        if (type == 0) {
            type = bean.index;
        }

        binding.titleView.setRightIcon(R.drawable.icon_question, v -> {
            // The help icon opens the rule web page when a url exists. Without a url it shows the
            // tips dialog, and with neither it does nothing.
            if (TextUtils.isEmpty(bean.url)) {
                if (bean.tips != null && bean.tips.length > 0) {
                    new BoardRuleDialog(context).showRules(bean.tips);
                }
            } else {
                LinkRouter.openWebPage(context, bean.url);
            }
        });

        int size = bean.items.size();

        // An empty item list keeps the help icon but adds no tabs and no adapter.
        if (size == 0) {
            return;
        }

        List<Fragment> fragments = new ArrayList<>();

        int curItem = 0;

        // Position 6 builds its tabs from item 0's ctypes instead of from the items, so size is
        // counted again.
        boolean isParent = position == 6;
        if (isParent) {
            size = bean.items.get(0).ctypes.size();
            if (size == 0) {
                return;
            }
        }

        // Tab width splits the screen minus 80dp evenly, e.g. a 1080px screen, 240px margin and 4
        // tabs gives 210px each. Size is never 0 here.
        int w = (screenWidth - CommonUtils.dp2px(80)) / size;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < size; i++) {
            RankItemBean tempBean;
            if (isParent) {
                tempBean = bean.items.get(0);
                // There is no break, so the last match wins, and with no match the pager opens at
                // tab 0. For example, ctype 3 with sub-types 1, 3, 5 gives curItem 1.
                if (tempBean.ctypes.get(i).ctype == ctype) {
                    curItem = i;
                }
            } else {
                tempBean = bean.items.get(i);
                if (tempBean.type == type) {
                    curItem = i;
                }
            }

            // Inflated without a parent, so the tab width comes from the params set below rather
            // than from the XML.
            View view = LayoutInflater.from(context).inflate(R.layout.item_rank_tag, null, false);
            TextView tvTag = view.findViewById(R.id.tv_title);
            View bottomLine = view.findViewById(R.id.view_line);
            if (isParent) {
                tvTag.setText(tempBean.ctypes.get(i).name);
                fragments.add(RankFragment.getInstance(position, tempBean, tempBean.ctypes.get(i).ctype, mixData));
            } else {
                tvTag.setText(tempBean.typeName);
                fragments.add(RankFragment.getInstance(position, tempBean, ctype, mixData));
            }

            view.setLayoutParams(params);
            binding.llTabs.addView(view);
            // Copied into an effectively final local so the click lambda captures this tab's
            // index.
            int finalI = i;
            view.setOnClickListener(v -> {
                changeItemStatus(finalI);
                binding.rankVp.setCurrentItem(finalI);
            });

            // A single tab hides its underline. changeItemStatus is also skipped below, so that
            // tab keeps the layout's default colors.
            if (size == 1) {
                bottomLine.setVisibility(View.INVISIBLE);
            }

        }

        if (size > 1) {
            changeItemStatus(curItem);
        }

        // Titles are null because the custom tab row is used instead of pager titles.
        binding.rankVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(),fragments, (String[]) null));
        binding.rankVp.setCurrentItem(curItem);
        // Keeps the tab row in sync when the user swipes between pages.
        binding.rankVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeItemStatus(position);
            }
        });

    }

    /**
     * Colors the tab at position white and shows its underline, and greys out the rest. INVISIBLE
     * keeps each underline's space so all tabs stay the same height. A position outside the range
     * leaves every tab grey.
     */
    private void changeItemStatus(int position) {
        int childCount = binding.llTabs.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View itemView = binding.llTabs.getChildAt(i);
            TextView tvTitle = itemView.findViewById(R.id.tv_title);
            View line = itemView.findViewById(R.id.view_line);

            if (i == position) {
                tvTitle.setTextColor(Color.WHITE);
                line.setVisibility(View.VISIBLE);

            } else {
                tvTitle.setTextColor(Color.parseColor("#cccccc"));
                line.setVisibility(View.INVISIBLE);

            }

        }
    }

    @Override
    public Object newP() {
        return null;
    }
}
