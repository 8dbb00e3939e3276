/*
 * Shows one ranking board together with its child period tabs. initData reads the arguments
 * written by getInstance and builds one RankItemFragment per child type, then shows the child
 * whose type matches the requested one. For position 6 the tab row is hidden and only a single
 * child is created. Tabs are TextViews added to llItemTabs in the same order as fragmentList, so a
 * tab's index is also its fragment index. switchFragment hides the current child, shows or adds
 * the target in fl_container, and repaints the tabs through changeItemStatus. mCurrentFragment and
 * cTypeActiveClr are the state these methods share.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.chat.common.bean.RankItemBean;
import com.chat.common.bean.TimeTypeBean;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRankBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜 Fragment
 * 包含多个子 Tab，每个 Tab 对应一个 RankItemFragment
 */
public class RankFragment extends XFragment {

    private FragmentRankBinding binding;
    /**
     * The child that is currently shown. It stays null until the first switch, and while it is
     * null switchFragment clears leftover children from fl_container instead of hiding one.
     */
    private XFragment<?> mCurrentFragment;
    /**
     * Runs parallel to the tab views, so entry i is the fragment for tab i. It stays empty when
     * rankItem or its ctypes is null.
     */
    private List<XFragment<?>> fragmentList;
    /**
     * Colour string for the selected tab's text. When it is empty, the selected tab keeps its
     * white text.
     */
    private String cTypeActiveClr;

    /**
     * 创建 RankFragment 实例
     *
     * @param index      当前选中的 Tab 索引
     * @param rankItem   排行榜 Tab 数据
     * @param cType      默认选中的子 Tab 类型
     * @param roomId     房间 ID
     * @return RankFragment
     */
    public static RankFragment getInstance(int index, RankItemBean rankItem, int cType, String roomId) {
        // These argument keys must match the ones read back in initData.
        RankFragment fragment = new RankFragment();
        Bundle args = new Bundle();
        args.putParcelable("PARCELABLE", rankItem);
        args.putInt("POSITION", index);
        args.putInt("C_TYPE", cType);
        args.putString("ID", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FragmentRankBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() == null) {
            return;
        }

        RankItemBean rankItem = getArguments().getParcelable("PARCELABLE");
        int position = getArguments().getInt("POSITION");
        int cType = getArguments().getInt("C_TYPE");
        String roomId = getArguments().getString("ID");
        // Position 6 gets a single child and no tab row; every other position builds one child per
        // entry of rankItem.ctypes.
        boolean isCp = position == 6;
        int switchPosition = 0;

        fragmentList = new ArrayList<>();

        if (isCp) {
            binding.llChildContainer.setVisibility(View.GONE);
            fragmentList.add(RankItemFragment.getInstance(position, rankItem, cType, roomId));
        } else {
            binding.llChildContainer.setVisibility(View.VISIBLE);
            // For position 2 the tab row starts 44dp down; other positions also add the status bar
            // height.
            if (position == 2) {
                binding.llChildContainer.setPadding(0, CommonUtils.dp(44), 0, 0);
            } else {
                binding.llChildContainer.setPadding(0, CommonUtils.getStatusBarHeight(context) + CommonUtils.dp(44), 0, 0);
            }

            if (rankItem != null) {
                // A cType of 0 means no type was requested, so the item's own index chooses the
                // default tab. For example, getInstance(3, item, 0, id) with item.index 2 selects
                // the tab whose ctype is 2.
                if (cType == 0) {
                    cType = rankItem.index;
                }
                cTypeActiveClr = rankItem.ctypeActiveClr;
                if (rankItem.ctypes != null) {
                    // Each tab gets a quarter of the screen width less 38dp. If dp(38) is 114px, a
                    // 1080px screen gives (1080 - 114) / 4 = 241px per tab.
                    int itemWidth = (screenWidth - CommonUtils.dp(38)) / 4;
                    // This single LayoutParams instance is shared by every tab view.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, CommonUtils.dp(36));
                    int tabCount = rankItem.ctypes.size();
                    for (int i = 0; i < tabCount; i++) {
                        TimeTypeBean item = rankItem.ctypes.get(i);
                        // If no ctype matches, switchPosition stays 0. If several match, the last
                        // one wins.
                        if (item.ctype == cType) {
                            switchPosition = i;
                        }
                        TextView itemView = new TextView(context);
                        itemView.setTextColor(Color.WHITE);
                        itemView.setTextSize(15);
                        itemView.setGravity(Gravity.CENTER);
                        itemView.setText(item.name);
                        itemView.setLayoutParams(lp);
                        // With only one type the row is hidden and no view is added, but its
                        // fragment is still added. fragmentList then has one entry while
                        // llItemTabs has no children, and changeItemStatus loops over nothing.
                        if (tabCount > 1) {
                            binding.llItemTabs.setVisibility(View.VISIBLE);
                            binding.llItemTabs.addView(itemView);
                        } else {
                            binding.llItemTabs.setVisibility(View.GONE);
                        }
                        fragmentList.add(RankItemFragment.getInstance(position, rankItem, item.ctype, roomId));
                        // Copies i into a local the lambda can capture.
                        int tabIndex = i;
                        itemView.setOnClickListener(v -> switchFragment(tabIndex));
                    }
                }
            }
        }

        // When fragmentList is empty, get(0) throws, the catch in switchFragment absorbs it, and
        // nothing is shown.
        switchFragment(switchPosition);
    }

    /**
     * 切换 Tab 状态
     */
    private void changeItemStatus(int index) {
        // Every child is a TextView because initData adds only TextViews.
        int childCount = binding.llItemTabs.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView itemView = (TextView) binding.llItemTabs.getChildAt(i);
            if (i == index) {
                try {
                    // A malformed colour makes parseColor throw. The exception is caught here, so
                    // the background below is still applied.
                    if (!TextUtils.isEmpty(cTypeActiveClr)) {
                        itemView.setTextColor(Color.parseColor(cTypeActiveClr));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A 17dp radius on the 36dp-high tab rounds its ends almost fully.
                itemView.setBackground(GradientUtils.createRoundedSolid(0xFFFFFFFF, CommonUtils.dp(17)));
            } else {
                // Resource 0 clears the background of the unselected tabs.
                itemView.setBackgroundResource(0);
                itemView.setTextColor(0xFFFFFFFF);
            }
        }
    }

    /**
     * Shows the child at position. An index outside fragmentList throws inside the try, and the
     * switch is skipped.
     */
    public void switchFragment(int position) {
        try {
            if (fragmentList != null) {
                XFragment to = fragmentList.get(position);
                if (to != null) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    if (mCurrentFragment != null) {
                        transaction.hide(mCurrentFragment);
                    } else {
                        // On the first switch only, this removes every other child sitting in
                        // fl_container, such as children the FragmentManager restored after the
                        // host was recreated.
                        for (Fragment f : getChildFragmentManager().getFragments()) {
                            if (f != to && f.getId() == R.id.fl_container) {
                                transaction.remove(f);
                            }
                        }
                    }
                    // A child that was already added is only shown, so its loaded list and scroll
                    // state survive tab switches.
                    if (to.isAdded()) {
                        transaction.show(to);
                    } else {
                        transaction.add(R.id.fl_container, to).show(to);
                    }
                    mCurrentFragment = to;
                    // Unlike commit, this does not throw when it is called after the host's state
                    // has been saved.
                    transaction.commitAllowingStateLoss();
                    changeItemStatus(position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
