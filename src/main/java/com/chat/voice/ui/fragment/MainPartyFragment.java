/*
 * Hosts the home party tab: a ViewPager holding the room list (MainRoomFragment) and
 * DiscoverFragment, plus search, a task entry and two red dots. In initData it subscribes to
 * TaskFinishResult on RxBus and asks the presenter for the task status; taskStatus receives that
 * status and updates the task dot, the task entry and the unread count. onDestroyView unregisters
 * from RxBus. The activity dot persists under "ACT_RED" and is cleared when the Discover page is
 * opened; the task dot compares the day stored under "TASK_TIME". getBannerInfo, getRoomItem and
 * onRefresh forward calls to the child pages.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.event.TaskFinishResult;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentMainPartyBinding;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.SearchActivity;
import com.chat.voice.ui.activity.TaskActivity;
import com.chat.voice.ui.indicator.PagerIndicatorHelper;
import com.chat.voice.ui.presenter.MainPartyPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 房间列表
 */
public class MainPartyFragment extends BaseFragment<FragmentMainPartyBinding, MainPartyPresenter> {

    /**
     * The whole arguments Bundle, not just the list, is later handed to
     * MainRoomFragment.getInstance.
     */
    public static MainPartyFragment getInstance(ArrayList<MenuListBean> bannerList) {
        MainPartyFragment partyFragment = new MainPartyFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("PARCELABLE", bannerList);
        partyFragment.setArguments(bundle);
        return partyFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_party;
    }

    /**
     * Pages in ViewPager order; index 0 is the room list only when arguments were present.
     */
    private List<Fragment> fragments;

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.llPartyView.setPadding(0, CommonUtils.getStatusBarHeight(context), 0, 0);
        vb.viewTop.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#D4D5FD"), Color.WHITE, 0));

        // The subscription is keyed to this fragment. The task dot always follows the event, but
        // the activity dot is left alone while the Discover page is showing.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaskFinishResult>() {
            @Override
            public void onEvent(TaskFinishResult o) {
                handleTaskResult(o);
            }

            public void handleTaskResult(TaskFinishResult result) {
                if (result != null) {
                    // 小红点
                    showTaskRed(result.showRed());
                    if (vb.vpParty.getCurrentItem() != 1) {
                        showActRed(result.showActRed());
                    }
                }
            }
        });

        vb.ivSearchRoom.setOnClickListener(view -> {
            Router.newIntent(context).putBoolean("BOOLEAN", true).to(SearchActivity.class).launch();
        });

        // The dot is hidden before TaskActivity opens, so it is gone on return until new status
        // arrives.
        vb.flTask.setOnClickListener(view -> {
            showTaskRed(false);
            Router.newIntent(context).to(TaskActivity.class).launch();
        });

        String[] partyType = new String[]{getString(R.string.HU_APP_KEY_937), getString(R.string.HU_APP_KEY_50)};
        fragments = new ArrayList<>();
        // With null arguments the room page is skipped, leaving DiscoverFragment alone at index 0.
        if (getArguments() != null) {
            MainRoomFragment mainRoomFragment = MainRoomFragment.getInstance(getArguments());
            fragments.add(mainRoomFragment);
        }

        fragments.add(new DiscoverFragment());
        // The helper links tabView with vpParty; its instance is not kept.
        new PagerIndicatorHelper(context, partyType, vb.tabView, vb.vpParty);
        vb.vpParty.setAdapter(new XFragmentAdapter(getChildFragmentManager(), fragments, partyType));
        vb.vpParty.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Opening Discover with the activity dot visible refreshes it, hides the dot and
                // stores ACT_RED as false. Without the dot, it refreshes only when Discover has no
                // data yet.
                if (position == 1 && fragments.size() > 1) {
                    Fragment fragment = fragments.get(1);
                    if (fragment instanceof DiscoverFragment) {
                        DiscoverFragment discoverFragment = (DiscoverFragment) fragment;
                        if (vb.viewActNew.getVisibility() == View.VISIBLE) {
                            discoverFragment.onRefresh();
                            vb.viewActNew.setVisibility(View.GONE);
                            SharedPref.getInstance(context).putBoolean("ACT_RED", false);
                        } else if (discoverFragment.isEmpty()) {
                            discoverFragment.onRefresh();
                        }
                    }
                }
            }
        });
        // ACT_RED defaults to true, so the dot shows until the Discover page is first opened.
        showActRed(SharedPref.getInstance(context).getBoolean("ACT_RED", true));

        // 任务状态
        getP().loadTaskStatus();
    }

    private void showActRed(boolean showRed) {
        if (showRed) {
            vb.viewActNew.setVisibility(View.VISIBLE);
        } else {
            vb.viewActNew.setVisibility(View.GONE);
        }
    }

    private void showTaskRed(boolean showRed) {
        // 检测时间
        int oldDay = SharedPref.getInstance(context).getInt("TASK_TIME", 0);
        // getDate() returns the day of the month, 1 to 31. A stored 0 never matches, so the first
        // check shows the dot.
        int day = new Date().getDate();
        // A new day shows the dot even when showRed is false, and records the day. A later false
        // result on the same day hides it. Only the day number is compared, so the 14th of one
        // month matches the 14th of the next.
        if (showRed || day != oldDay) {
            vb.viewTaskRed.setVisibility(View.VISIBLE);
            SharedPref.getInstance(context).putInt("TASK_TIME", day);
        } else {
            vb.viewTaskRed.setVisibility(View.GONE);
        }
    }

    /**
     * fragments is read without a null check, so this must run after initData. It returns null
     * when the first page is not the room list.
     */
    public int[] getBannerInfo() {
        if (fragments.size() > 0) {
            Fragment fragment = fragments.get(0);
            if (fragment instanceof MainRoomFragment) {
                return ((MainRoomFragment) fragment).getBannerInfo();
            }
        }
        return null;
    }

    /**
     * A room of the lobby's list for the main screen's invitation; null when the first page is not
     * the room list or its list holds none yet.
     */
    public ListItemBean getRoomItem() {
        if (fragments != null && fragments.size() > 0) {
            Fragment fragment = fragments.get(0);
            if (fragment instanceof MainRoomFragment) {
                return ((MainRoomFragment) fragment).getRoomItem();
            }
        }
        return null;
    }

    /**
     * Null results are ignored. flTask is shown only when showTask() is true, and the unread count
     * goes to MainActivity only when it hosts this fragment.
     */
    public void taskStatus(TaskFinishResult bean) {
        if (bean != null) {
            showTaskRed(bean.showRed());
            if (bean.showTask()) {
                vb.flTask.setVisibility(View.VISIBLE);
            } else {
                vb.flTask.setVisibility(View.GONE);
            }
            if (context instanceof MainActivity) {
                ((MainActivity) context).updateUnreadMsg(bean.getApplySize());
            }
        }
    }

    /**
     * Forwards the refresh to the currently shown page; the vb and index checks cover calls made
     * before the view exists or with fewer pages than expected.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        if (vb != null) {
            int index = vb.vpParty.getCurrentItem();
            if (fragments != null && index < fragments.size()) {
                Fragment fragment = fragments.get(index);
                if (fragment instanceof XFragment) {
                    ((XFragment) fragment).onRefresh();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super stops further events from reaching the callback, which reads
        // vb, once the view is torn down.
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }

}
