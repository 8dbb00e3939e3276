/*
 * Messages screen with two pages under a tab indicator: recent chats at index 0 and the friend
 * list at index 1, plus a search button. On start it asks the presenter to load friends and
 * followers. RxBus events reload one of them: a club-apply update reloads followers, a
 * friend-apply update reloads friends. The subscription is tied to this fragment and removed in
 * onDestroyView. The friend page refreshes on every selection, while onRefresh only reaches the
 * chat page.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.chat.common.bean.EventUpdateBean;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentMsgBinding;
import com.chat.voice.ui.activity.SearchActivity;
import com.chat.voice.ui.indicator.PagerIndicatorHelper;
import com.chat.voice.ui.presenter.MsgPresenter;

import java.util.ArrayList;
import java.util.List;

public class MsgFragment extends XFragment<MsgPresenter> {
    private FragmentMsgBinding binding;
    private List<Fragment> fragmentList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FragmentMsgBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.llContainer.setPadding(0, CommonUtils.getStatusBarHeight(context), 0, 0);
        binding.viewTop.setBackground(GradientUtils.createVerticalGradientRoundedF(
                Color.parseColor("#D4D5FD"),
                Color.WHITE, 0));
        binding.ivMsgSearch.setOnClickListener(v -> {
            Router.newIntent(context).to(SearchActivity.class).launch();
        });
        fragmentList = new ArrayList<>();
        Fragment pageFragment = new MsgPageFragment();
        fragmentList.add(pageFragment);
        Fragment listFragment = new FriendListFragment();
        fragmentList.add(listFragment);
        // Titles must stay in the same order as fragmentList: chats first, friends second.
        String[] talkTabs = {
                context.getString(R.string.HU_APP_KEY_51),
                context.getString(R.string.HU_APP_KEY_20)
        };
        // The helper links the tab view to the pager; the instance itself is not kept.
        PagerIndicatorHelper indicatorHelper = new PagerIndicatorHelper(context, talkTabs, binding.msgTab, binding.msgVp);
        binding.msgVp.setAdapter(new XFragmentAdapter(getChildFragmentManager(), fragmentList, talkTabs));
        setLayoutDirection(binding.llContainer);
        getP().loadFriends();
        getP().loadFollowers();
        // Registered against this fragment as the subscriber key, so the unregister(this) call in
        // onDestroyView removes it.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<EventUpdateBean>() {
            @Override
            public void onEvent(EventUpdateBean eventUpdateBean) {
                handleEventUpdate(eventUpdateBean);
            }

            public void handleEventUpdate(EventUpdateBean eventUpdateBean) {
                // Club-apply is checked first; an event with neither flag triggers no reload.
                if (eventUpdateBean.isUpdateClubApply()) {
                    getP().loadFollowers();
                } else if (eventUpdateBean.isUpdateFriendApply()) {
                    getP().loadFriends();
                }
            }
        });
        binding.msgVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Index 1 is the friend list, reloaded on each selection; the chat page gets no
                // such refresh.
                if (position == 1) {
                    Fragment fragment = fragmentList.get(position);
                    if (fragment instanceof FriendListFragment) {
                        FriendListFragment friendListFragment = (FriendListFragment) fragment;
                        friendListFragment.refresh();
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (binding != null) {
            int currentItem = binding.msgVp.getCurrentItem();
            // Only the chat page is refreshed; while the friend page is showing, nothing beyond
            // super runs.
            if (currentItem == 0) {
                if (fragmentList != null && fragmentList.size() > 0) {
                    Fragment fragment = fragmentList.get(0);
                    if (fragment instanceof XFragment) {
                        XFragment<?> xFragment = (XFragment<?>) fragment;
                        xFragment.onRefresh();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the bus subscription from initData so events stop reaching this fragment once its
        // view is gone.
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public MsgPresenter newP() {
        return new MsgPresenter();
    }
}
