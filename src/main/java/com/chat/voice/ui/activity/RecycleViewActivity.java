/*
 * Base screen for a RecyclerView list that supports pull to refresh and loading more pages.
 * Subclasses supply the adapter, the layout manager and the request parameters. initData asks for
 * the layout manager before the adapter, connects refresh and load more to getList, and starts the
 * first load. getList asks the presenter for data according to the list type. Results come back
 * through listData, which replaces or appends rows, finishes the refresh layout and prefetches
 * user info. Type 2 lists are sorted by nickname to match the side index bar, which subclasses can
 * show through showSideBar.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.helper.EmptyViewFactory;
import com.chat.common.helper.UserInfoCache;
import com.chat.common.util.ToastUtils;
import com.chat.common.view.WaveSideBar;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRecycleViewBinding;
import com.chat.voice.ui.adapter.RecycleViewAdapter;
import com.chat.voice.ui.presenter.RecycleViewActivityPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class RecycleViewActivity extends XActivity<RecycleViewActivityPresenter> {

    /**
     * Current page number: reset to 1 on refresh and increased by one for each load more.
     */
    private int page;
    private boolean hasMore = true;

    private ActivityRecycleViewBinding binding;

    private RecycleViewAdapter adapter;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityRecycleViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle bundle) {

        binding.recycleView.setHasFixedSize(true);
        // Stays hidden until a subclass calls setCenterTitle. That call must come after this line,
        // or the title is hidden again; calling it from getLayoutManager works.
        binding.titleView.setVisibility(View.GONE);

        RecyclerView.LayoutManager layoutManager = getLayoutManager();

        // If the layout manager or the adapter is missing, a toast is shown and no list is ever
        // requested.
        if (layoutManager == null) {
            ToastUtils.showToast(context, "LayoutManager 没有哦");
        } else {
            binding.recycleView.setLayoutManager(layoutManager);

            adapter = getAdapter();

            if (adapter == null) {
                ToastUtils.showToast(context, "adapter 没有哦");
            } else {
                adapter.setEmptyView(EmptyViewFactory.createEmptyView(context, getEmptyHint()));


                binding.recycleView.setAdapter(adapter);

                binding.refreshLayout.setOnRefreshListener(refreshLayout -> getList(true));

                binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(false));

                getList(true);
            }
        }

        // Runs whether or not the list was set up.
        getChangeHelper().setLayoutDirection(binding.recycleView, binding.rlContainer);

        if (getChangeHelper().isArbLocale()) {
            // The side bar uses position 1 for the Arabic locale and 0 otherwise.
            binding.sideBar.setPosition(1);
        } else {
            binding.sideBar.setPosition(0);
        }
    }

    /**
     * Applies the same padding to the left and right, and the same topPadding to the top and
     * bottom.
     */
    protected void setRecycleViewPadding(int padding, int topPadding) {
        binding.recycleView.setPadding(padding, topPadding, padding, topPadding);
    }

    protected void showSideBar(WaveSideBar.IndexSelectListener listener) {
        binding.sideBar.setVisibility(View.VISIBLE);
        binding.sideBar.setOnSelectIndexItemListener(listener);
    }

    /**
     * Optional rows placed before the first page on refresh. The returned list itself has the
     * loaded rows appended to it.
     */
    protected List<ListItemBean> getInitData() {
        return null;
    }

    protected abstract RecycleViewAdapter getAdapter();

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycle_view;
    }

    /**
     * When a subclass gives no hint, 0 is passed straight to EmptyViewFactory.
     */
    protected int getEmptyHint() {
        return 0;
    }

    /**
     * A refresh restarts at page 1 and ends the refresh animation at once. A load more returns
     * early when hasMore is false; otherwise it asks for the next page, e.g. 1, then 2, then 3.
     */
    protected void getList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            binding.refreshLayout.finishRefresh();
        } else if (!hasMore) {
            return;
        } else {
            page++;
        }

        int listType = getListType();

        // Type 1 loads page by page through loadMenuList with getParamsBean. Type 2 loads one full
        // list and disables load more. Any other type requests nothing.
        if (listType == 1) {
            getP().loadMenuList(isRefresh, page, getParamsBean());
        } else if (listType == 2) {
            getP().loadList();
            setEnableRefreshAndLoadMore(true, false);
        }

    }

    protected MenuListBean getParamsBean() {
        return null;
    }

    protected int getListType() {
        return 1;
    }

    protected void setEnableRefreshAndLoadMore(boolean enableRefresh, boolean enableLoadMore) {
        binding.refreshLayout.setEnableRefresh(enableRefresh);
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public RecycleViewActivityPresenter newP() {
        return new RecycleViewActivityPresenter();
    }

    /**
     * Receives each result. On refresh, type 2 data is sorted first and the getInitData rows go in
     * front: 2 init rows plus 10 loaded rows give 12 rows. A load more appends the page as it
     * arrives.
     */
    public void listData(boolean refresh, boolean hasMore, List<ListItemBean> datas) {
        if (refresh) {
            binding.refreshLayout.finishRefresh();

            if (getListType() == 2) {
                datas = needSort(datas);
            }

            List<ListItemBean> initData = getInitData();
            if (initData != null && initData.size() > 0) {
                if (datas != null) {
                    initData.addAll(datas);
                }
                adapter.setNewData(initData);
            } else {
                adapter.setNewData(datas);
            }
        } else {
            adapter.addData(datas);
        }

        if (hasMore) {
            binding.refreshLayout.finishLoadMore();
        } else {
            // Shows the no-more-data footer so the layout stops asking for further pages.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }


        // Only ids from this batch that have a userInfo are sent, so user info is prefetched per
        // page rather than for the whole list.
        List<Long> userIds = new ArrayList<>();
        if (datas != null && datas.size() > 0) {
            for (ListItemBean data : datas) {
                if (data.userInfo != null) {
                    userIds.add(data.userInfo.userid);
                }
            }
        }

        if (userIds.size() > 0) {
            UserInfoCache.getInstance().fetchUserInfos(userIds.toArray(new Long[userIds.size()]));
        }
    }

    protected void setCenterTitle(int resId) {
        binding.titleView.setTitle(getResources().getString(resId));
        binding.titleView.setVisibility(View.VISIBLE);
    }

    protected void setCenterTitle(String title) {
        binding.titleView.setTitle(title);
        binding.titleView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns a sorted copy, or an empty list for null input. Each item with a userInfo gets its
     * index from the first character of the nickname, uppercased outside the Arabic locale. The
     * index is "#" when the nickname is empty or the side bar has no such letter. Items without a
     * userInfo keep their current index.
     */
    private List<ListItemBean> needSort(List<ListItemBean> datas) {
        List<ListItemBean> lists = new ArrayList<>();
        if (datas != null) {
            lists.addAll(datas);
            for (ListItemBean list : lists) {
                if (list.userInfo != null) {
                    String name = list.userInfo.nickname;
                    if (TextUtils.isEmpty(name)) {
                        list.index = "#";
                    } else {
                        for (int i = 0; i < name.length(); i++) {
                            String index = name.substring(0, 1);
                            if (!LanguageChangeHelper.getHelper(context).isArbLocale()) {
                                index = index.toUpperCase();
                            }
                            if (binding.sideBar.containsIndex(index)) {
                                list.index = index;
                            } else {
                                list.index = "#";
                            }
                        }
                    }
                }
            }

            // Items with the same index are ordered by nickname, with missing names last. Items
            // with different indexes put "#" last, then a null index, then plain string order. For
            // example, indexes "B", "#", "A" sort as A, B, #.
            Collections.sort(lists, (o1, o2) -> {
                if (TextUtils.equals(o1.index, o2.index)){
                    String n1 = o1.userInfo == null ? null : o1.userInfo.nickname;
                    String n2 = o2.userInfo == null ? null : o2.userInfo.nickname;
                    if (n1 == null || n2 == null) {
                        return n1 == n2 ? 0 : (n1 == null ? 1 : -1);
                    }
                    return n1.compareTo(n2);
                } else {
                    if ("#".equals(o1.index)) {
                        return 1;
                    } else if ("#".equals(o2.index)) {
                        return -1;
                    } else if (o1.index == null) {
                        return 1;
                    } else if (o2.index == null) {
                        return -1;
                    }
                    return o1.index.compareTo(o2.index);
                }
            });
        }

        return lists;
    }
}
