/*
 * Shows the voice-room home page: an optional banner pager, a ranking strip and a ViewPager of
 * RoomListFragment pages under a row of tab TextViews built in code. initData builds the pages and
 * tabs from the menu list in the arguments. It shows the ranking from a JSON cache in SharedPref
 * first, then asks the presenter for a fresh board. The fragments list is shared by the page
 * listener, onRefresh, onResume, switchStyle and getRoomItem, which all look pages up by index.
 * Tab i in llRoomTabs must stay at the same index as page i. Two timestamps throttle onResume: the
 * rank board reloads after an hour, the visible room list after three minutes.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.TopBoardResult;
import com.chat.common.cache.ConfigStore;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentMainRoomBinding;
import com.chat.voice.ui.adapter.RoomBannerAdapter;
import com.chat.voice.ui.presenter.MainRoomPresenter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音房列表
 */
public class MainRoomFragment extends XFragment<MainRoomPresenter> {
    /**
     * Set in getViewBinding; most methods use it without a null check, so they assume the view
     * exists (onRefresh is the exception).
     */
    private FragmentMainRoomBinding binding;
    /**
     * Stays null until initData runs with arguments; holds one RoomListFragment per child of the
     * voice-room menu, in tab order.
     */
    private List<Fragment> fragments;
    /**
     * Room list style flag: read from "ROOM_STYLE" in initData (true when absent) and flipped by
     * switchStyle.
     */
    private boolean isLinear;
    /**
     * Index of the child whose type equals its parent tab's type; stays 0 when none matches, and
     * the last match wins if several do.
     */
    private int typePos = 0;
    /**
     * Last refresh times for the room list and the rank board; onResume compares them with the
     * clock.
     */
    private long currentTime, rankCurrentTime;

    /**
     * The bundle is expected to carry a "PARCELABLE" list of MenuListBean and a "BOOLEAN" room
     * flag, both read in initData.
     */
    public static MainRoomFragment getInstance(Bundle bundle) {
        MainRoomFragment roomFragment = new MainRoomFragment();
        roomFragment.setArguments(bundle);
        return roomFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_room;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FragmentMainRoomBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both clocks start at creation, so the first timed refresh in onResume waits a full
        // interval.
        currentTime = System.currentTimeMillis();
        rankCurrentTime = System.currentTimeMillis();
        // Banners stored under the "veroom" key; a null or empty list hides the whole banner
        // frame.
        List<ActivityBannerBean> banners = ConfigStore.getInstance().getBanners("veroom");
        boolean bannerNotEmpty;
        if (banners != null && banners.size() > 0) {
            bannerNotEmpty = true;
        } else {
            bannerNotEmpty = false;
        }
        if (bannerNotEmpty) {
            binding.flBanner.setVisibility(View.VISIBLE);
            RoomBannerAdapter bannerAdapter = new RoomBannerAdapter(context, binding.vpBanner, binding.llBannerDot);
            binding.vpBanner.setAdapter(bannerAdapter);
            bannerAdapter.addData(banners);
        } else {
            binding.flBanner.setVisibility(View.GONE);
        }
        if (getArguments() != null) {
            fragments = new ArrayList<>();
            List<MenuListBean> tabs = getArguments().getParcelableArrayList("PARCELABLE");
            boolean isRoom = getArguments().getBoolean("BOOLEAN");
            if (tabs != null) {
                int voiceRoomSize = tabs.size();
                for (int i = 0; i < voiceRoomSize; i++) {
                    MenuListBean tab = tabs.get(i);
                    // Only tabs marked as voice rooms that have children produce pages; other tabs
                    // are skipped.
                    if (tab.isVoiceRoom() && tab.children != null) {
                        int childrenSize = tab.children.size();
                        String[] roomTabs = new String[childrenSize];
                        for (int j = 0; j < childrenSize; j++) {
                            MenuListBean menuListBean = tab.children.get(j);
                            roomTabs[j] = menuListBean.name;
                            // Example: parent type 3 with children of types 1, 3, 5 gives typePos
                            // 1, so the second page opens first.
                            if (menuListBean.type == tab.type) {
                                typePos = j;
                            }
                            // Every child page gets the same room flag from the arguments.
                            fragments.add(RoomListFragment.getInstance(menuListBean, isRoom));
                        }
                        // Clears the row before the tab views are added, so it ends up with one
                        // view per child.
                        binding.llRoomTabs.removeAllViews();
                        // One LayoutParams instance is shared by every tab view: wrap-content
                        // width, 26dp high, 15dp end margin.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, CommonUtils.dp2px(26));
                        layoutParams.setMarginEnd(CommonUtils.dp2px(15));
                        for (int j = 0; j < childrenSize; j++) {
                            TextView heroRoomTabTv = new TextView(context);
                            heroRoomTabTv.setGravity(Gravity.CENTER);
                            heroRoomTabTv.setLayoutParams(layoutParams);
                            heroRoomTabTv.setText(roomTabs[j]);
                            heroRoomTabTv.setTextColor(Color.parseColor("#999999"));
                            heroRoomTabTv.setTextSize(16);
                            heroRoomTabTv.setPadding(CommonUtils.dp2px(15), 0, CommonUtils.dp2px(15), 0);
                            binding.llRoomTabs.addView(heroRoomTabTv);
                            // Copied into a final local because the lambda can only capture
                            // effectively final values.
                            final int finalJ = j;
                            heroRoomTabTv.setOnClickListener(v -> binding.vpRoom.setCurrentItem(finalJ));
                        }
                        // Styles the starting tab directly; later changes come from the page
                        // listener.
                        setTabSelect(typePos);
                        binding.vpRoom.setAdapter(new XFragmentAdapter(getChildFragmentManager(), fragments, roomTabs));
                    }
                }
                // The listener is added after this call, so the first selection does not trigger
                // onPageSelected; setTabSelect above covers it.
                binding.vpRoom.setCurrentItem(typePos);
                binding.vpRoom.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        setTabSelect(position);
                        if (position < fragments.size()) {
                            Fragment fragment = fragments.get(position);
                            if (fragment instanceof RoomListFragment) {
                                RoomListFragment roomListFragment = (RoomListFragment) fragment;
                                boolean isEmpty = roomListFragment.isEmpty();
                                // Only a page with no rooms yet reloads when selected, so pages
                                // already loaded keep their content and scroll state.
                                if (isEmpty) {
                                    roomListFragment.onRefresh();
                                }
                            }
                        }
                    }
                });
            }
        }
        // The banner's target width is the screen width minus 30dp, paired with a 345 by 90 ratio.
        CommonUtils.resizeByRatio(binding.flBanner, screenWidth - CommonUtils.dp2px(30), 345, 90);
        // In an Arabic locale the background image is mirrored with a 180-degree Y rotation.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            binding.ivToBg.setRotationY(180);
        }
        isLinear = SharedPref.getInstance(context).getBoolean("ROOM_STYLE", true);
        showRoomStyle();
        binding.ivStyle.setOnClickListener(v -> switchStyle());
        // Cached ranking JSON is shown at once, before the presenter's fresh load.
        String rankCache = SharedPref.getInstance(context).getString("RANK_DATA", "");
        if (!TextUtils.isEmpty(rankCache)) {
            List<TopBoardResult> rankList = App.getGson().fromJson(rankCache, new TypeToken<List<TopBoardResult>>() {
            }.getType());
            rankData(rankList);
        }
        getP().loadRankBoard();
    }

    /**
     * Restyles every TextView child: the selected one is white, bold, 16sp on a gradient; the
     * others are grey, normal, 15sp with no background. Unselected tabs therefore shrink from
     * their initial 16sp once this runs.
     */
    private void setTabSelect(int position) {
        int childCount = binding.llRoomTabs.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.llRoomTabs.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView heroRoomTabTv = (TextView) childAt;
                if (i == position) {
                    heroRoomTabTv.setTextColor(Color.WHITE);
                    heroRoomTabTv.setTextSize(16);
                    heroRoomTabTv.setBackground(GradientUtils.createDefaultGradient());
                    heroRoomTabTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    heroRoomTabTv.setTextColor(Color.parseColor("#999999"));
                    heroRoomTabTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    heroRoomTabTv.setBackgroundResource(0);
                    heroRoomTabTv.setTextSize(15);
                }
            }
        }
    }

    /**
     * Returns two ints: index 0 is overwritten with the banner height, index 1 keeps its on-screen
     * Y. Example: a 258px banner at y=300 gives {258, 300}.
     */
    public int[] getBannerInfo() {
        int[] location = new int[2];
        binding.vpBanner.getLocationOnScreen(location);
        location[0] = binding.vpBanner.getHeight();
        return location;
    }

    /**
     * Flips the style, updates the icon and passes the new style to every RoomListFragment page
     * with a null second argument; the flag is not written back to SharedPref here.
     */
    private void switchStyle() {
        isLinear = !isLinear;
        showRoomStyle();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof RoomListFragment) {
                    RoomListFragment roomListFragment = (RoomListFragment) fragment;
                    roomListFragment.switchStyle(isLinear, null);
                }
            }
        }
    }

    /**
     * The icon shows the other style: linear mode shows the grid icon, and grid mode shows the
     * linear icon.
     */
    private void showRoomStyle() {
        if (isLinear) {
            binding.ivStyle.setImageResource(R.drawable.icon_style_grid);
        } else {
            binding.ivStyle.setImageResource(R.drawable.icon_style_linear);
        }
    }

    /**
     * Expands the app bar and refreshes only the visible page; the binding check covers calls made
     * before the view exists.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        if (binding != null) {
            binding.appBarLayout.setExpanded(true);
            int pos = binding.vpRoom.getCurrentItem();
            if (fragments != null) {
                if (pos < fragments.size()) {
                    Fragment fragment = fragments.get(pos);
                    if (fragment instanceof XFragment) {
                        XFragment<?> xFragment = (XFragment<?>) fragment;
                        xFragment.onRefresh();
                    }
                }
            }
        }
    }

    /**
     * Always reads the second page (index 1); returns null when there are fewer than two pages or
     * that page is not a RoomListFragment.
     */
    public ListItemBean getRoomItem() {
        ListItemBean listItemBean = null;
        if (fragments != null && fragments.size() > 1) {
            Fragment fragment = fragments.get(1);
            if (fragment instanceof RoomListFragment) {
                RoomListFragment roomListFragment = (RoomListFragment) fragment;
                listItemBean = roomListFragment.getRoomItem();
            }
        }
        return listItemBean;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The create-room entry is hidden when the cached room info has a room id; otherwise it is
        // shown, and its click enters a room with two empty strings.
        RoomInfoBean roomInfo = ConfigStore.getInstance().getRoomInfo();
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.roomid)) {
            binding.llCreateRoom.setVisibility(View.GONE);
        } else {
            binding.llCreateRoom.setVisibility(View.VISIBLE);
            binding.ivCreateRoom.setOnClickListener(v -> ChatFacade.enterRoomWithPassword("", ""));
        }

        // 1000 * 60 * 60 ms is one hour.
        if (System.currentTimeMillis() - rankCurrentTime > 1000 * 60 * 60) {//刷新榜单
            rankCurrentTime = System.currentTimeMillis();
            getP().loadRankBoard();
        }

        // 1000 * 60 * 3 ms is 180,000 ms (three minutes); this path calls refresh() on the visible
        // RoomListFragment, not onRefresh().
        if (System.currentTimeMillis() - currentTime > 1000 * 60 * 3) {//3分钟刷新一次
            currentTime = System.currentTimeMillis();
            int pos = binding.vpRoom.getCurrentItem();
            if (fragments != null) {
                if (pos < fragments.size()) {
                    Fragment fragment = fragments.get(pos);
                    if (fragment instanceof RoomListFragment) {
                        RoomListFragment roomListFragment = (RoomListFragment) fragment;
                        roomListFragment.refresh();
                    }
                }
            }
        }
    }

    @Override
    public MainRoomPresenter newP() {
        return new MainRoomPresenter();
    }

    /**
     * Routes each result by isTotal, then isCp, then isClub to the wealth, charm or room view; a
     * result matching none is ignored. A null or empty list hides the strip. Called with cached
     * data from initData.
     */
    public void rankData(List<TopBoardResult> rankList) {
        if (rankList != null && rankList.size() > 0) {
            binding.llRankData.setVisibility(View.VISIBLE);
            for (TopBoardResult topBoardResult : rankList) {
                if (topBoardResult.isTotal()) {
                    binding.rtvWealth.setData(topBoardResult);
                } else if (topBoardResult.isCp()) {
                    binding.rtvCharm.setData(topBoardResult);
                } else if (topBoardResult.isClub()) {
                    binding.rtvRoom.setData(topBoardResult);
                }
            }
        } else {
            binding.llRankData.setVisibility(View.GONE);
        }
    }

}
