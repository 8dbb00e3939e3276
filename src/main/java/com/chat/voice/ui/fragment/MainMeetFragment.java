/*
 * Shows the meet tab's list of people, paged through the refresh layout. initData picks the menu
 * once through meetMenu and loads page 1. Pull-to-refresh and load-more both call getList, which
 * updates page and asks the presenter. The presenter answers through listData or listFailed, and
 * both close the refresh and load-more indicators. hasMore from the last answer decides whether
 * another page may be requested.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.chat.common.bean.AppConfigResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.cache.ConfigStore;
import com.chat.common.helper.EmptyViewFactory;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentMainMeetBinding;
import com.chat.voice.ui.adapter.FriendListAdapter;
import com.chat.voice.ui.presenter.MainMeetPresenter;

import java.util.List;

/**
 * The meet tab: a paged list of people to meet; tapping one opens their profile. The list is the
 * one the config's menu "meet" names, or else the online-users menu among the left menus.
 */
public class MainMeetFragment extends XFragment<MainMeetPresenter> {
    private FragmentMainMeetBinding binding;
    private FriendListAdapter adapter;
    /**
     * Chosen once in initData; if it is null, the config names no list and every load ends at once
     * with no data.
     */
    private MenuListBean menu;
    /**
     * The page last requested: 1 after a refresh, and one higher for each load-more.
     */
    private int page;
    private boolean hasMore = true;

    @Override
    public ViewBinding getViewBinding() {
        binding = FragmentMainMeetBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.getRoot().setPadding(0, CommonUtils.getStatusBarHeight(context), 0, 0);
        menu = meetMenu();
        adapter = new FriendListAdapter(null);
        adapter.setEmptyView(EmptyViewFactory.createEmptyView(context));
        binding.dataRv.setLayoutManager(new LinearLayoutManager(context));
        binding.dataRv.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getList(true));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(false));
        getList(true);
    }

    private static MenuListBean meetMenu() {
        AppConfigResult config = ConfigStore.getInstance().getAppConfig();
        // Search order: the first item of navis "meet"; failing that, the first online item found
        // while walking leftMenu in order, checking each item before its children. For leftMenu [A
        // not online with child B online, C online], B is returned.
        if (config == null || config.navis == null) {
            return null;
        }
        List<MenuListBean> meet = config.navis.get("meet");
        if (meet != null && !meet.isEmpty()) {
            return meet.get(0);
        }
        List<MenuListBean> left = config.navis.get("leftMenu");
        if (left != null) {
            for (MenuListBean bean : left) {
                if (bean.isOnline()) {
                    return bean;
                }
                if (bean.children != null) {
                    for (MenuListBean child : bean.children) {
                        if (child.isOnline()) {
                            return child;
                        }
                    }
                }
            }
        }
        return null;
    }

    private void getList(boolean refresh) {
        if (refresh) {
            page = 1;
        } else if (!hasMore) {
            // When the last answer said there was no more, no request is made and the footer shows
            // the end again.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        } else {
            page++;
        }
        // Checked after page is updated, so with no menu both indicators close without any
        // request.
        if (menu == null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        getP().loadUsers(refresh, page, menu);
    }

    public void listData(boolean refresh, boolean hasMore, List<ListItemBean> data) {
        this.hasMore = hasMore;
        if (refresh) {
            binding.refreshLayout.finishRefresh();
            // A refresh replaces the whole list with what came back; a load-more appends it, and
            // null data is skipped.
            adapter.setNewData(data);
        } else if (data != null) {
            adapter.addData(data);
        }
        // hasMore decides the footer: either more can be loaded, or the end-of-list state blocks
        // further loads.
        if (hasMore) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Closes both indicators without touching the list, page or hasMore.
     */
    public void listFailed() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh() {
        // binding is null before the view is created, so a call at that point does nothing.
        if (binding != null) {
            binding.dataRv.scrollToPosition(0);
            getList(true);
        }
    }

    @Override
    public MainMeetPresenter newP() {
        return new MainMeetPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_meet;
    }
}
