/*
 * Base class for paged list screens. Subclasses supply the layout manager and adapter, and may
 * also supply request params, a list type and a dealData hook. initData wires these to the
 * RecyclerView and to the refresh layout's pull-to-refresh and load-more callbacks. Both callbacks
 * go through getList, which keeps the page counter and asks RecycleViewFragmentPresenter for data
 * according to the list type. listData receives the results: it replaces or appends rows, sets the
 * footer from hasMore, and prefetches user info. page and hasMore are the state shared between
 * getList and listData.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.helper.EmptyViewFactory;
import com.chat.common.helper.UserInfoCache;
import com.chat.common.util.ToastUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRecycleViewBinding;
import com.chat.voice.ui.adapter.RecycleViewAdapter;
import com.chat.voice.ui.presenter.RecycleViewFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * RecycleView 类型的 Fragment 抽象基类
 * 使用 SmartRefreshLayout 包装 RecyclerView，支持下拉刷新和上拉加载更多。
 * 子类只需实现 getAdapter()、getLayoutManager()、getParams() 等方法即可快速构建列表页面。
 * 配合 RecycleViewFragmentPresenter 加载数据，自动收集用户信息用于预获取缓存。
 *
 * @param <T> 列表项数据类型，必须继承自 ListItemBean
 */
public abstract class RecycleViewFragment<T extends ListItemBean> extends XFragment<RecycleViewFragmentPresenter> {

    private FragmentRecycleViewBinding binding;
    private RecycleViewAdapter<T> adapter;
    /**
     * Page counter starting at 1. It is reset to 1 on refresh and increased by one on each
     * load-more.
     */
    private int page;
    /**
     * Set by every listData call. While it is false, load-more requests are dropped, and only a
     * later listData call changes it.
     */
    private boolean hasMore = true;

    @Override
    public ViewBinding getViewBinding() {
        binding = FragmentRecycleViewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs the subclass hook before any view is configured; the base version does nothing.
        dealData();
        // 设置recycle固定值来提升性能
        binding.recycleView.setHasFixedSize(true);
        // 设置布局管理器
        RecyclerView.LayoutManager manager = getLayoutManager();
        // Without a layout manager, the adapter is never created and no refresh listeners are set;
        // only a toast is shown.
        if (manager != null) {
            binding.recycleView.setLayoutManager(manager);

            // 设置适配器
            adapter = getAdapter();
            if (adapter != null) {
                adapter.setEmptyView(EmptyViewFactory.createEmptyView(context));
                binding.recycleView.setAdapter(adapter);
                binding.refreshLayout.setOnRefreshListener(refreshLayout -> getList(true));
                binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(false));
            } else {
                ToastUtils.showToast(context, "adapter 没有哦");
            }
        } else {
            ToastUtils.showToast(context, "LayoutManager 没有哦");
        }
    }

    @Override
    public void onRefresh() {
        if (binding != null) {
            // Starts a refresh on the layout, which leads to getList(true) through the listener
            // set in initData, then scrolls back to the top. Before the view exists, binding is
            // null and nothing happens.
            binding.refreshLayout.autoRefresh(0, 500, 1, false);
            binding.recycleView.scrollToPosition(0);
        }
    }


    @Override
    public RecycleViewFragmentPresenter newP() {
        return new RecycleViewFragmentPresenter();
    }

    public void getList(boolean isRefreshOperation) {
        // Params are read before the page changes; the base class returns null.
        MenuListBean params = getParams();
        if (isRefreshOperation) {
            // A refresh always restarts at page 1, whatever hasMore holds.
            page = 1;
            binding.refreshLayout.finishRefresh();
        } else {
            // For example, after a listData call with hasMore false, load-more returns here
            // without changing page.
            if (!hasMore) {
                return;
            }
            page++;
        }
        // Type 1 passes the refresh flag, page and params; type 2 calls loadList with none of
        // them; any other type sends no request, although page has already changed.
        switch (getListType()) {
            case 1:
                getP().loadMenuList(isRefreshOperation, page, params);
                break;
            case 2:
                getP().loadList();
                break;
        }
    }

    protected void dealData() {

    }

    protected void setEnableRefreshAndLoadMore(boolean enableRefresh, boolean enableLoadMore) {
        binding.refreshLayout.setEnableRefresh(enableRefresh);
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    protected void setRecycleViewPadding(int padding, int padding1) {
        binding.recycleView.setPadding(padding, padding1, padding, padding1);
    }

    /**
     * 列表数据
     */
    public void listData(boolean isRefreshOperation, boolean hasMore, List<T> list) {
        // Storing hasMore first decides whether the next getList(false) runs.
        this.hasMore = hasMore;
        if (isRefreshOperation) {
            binding.refreshLayout.finishRefresh();
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // Finishing with no more data shows the end-of-list footer.
        if (hasMore) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        List<Long> uids = new ArrayList<>();
        // Ids are collected from every entry that has userInfo, with no upper limit.
        for (T item : list) {
            if (item.userInfo != null) {
                uids.add(item.userInfo.userid);
            }
        }
        UserInfoCache.getInstance().fetchUserInfos(uids.toArray(new Long[uids.size()]));
    }

    /**
     * 获取适配器
     */
    protected abstract RecycleViewAdapter<T> getAdapter();

    /**
     * 获取布局管理器
     */
    protected abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * Defaults to 1, the paged menu request. A subclass returns 2 to use loadList instead.
     */
    protected int getListType() {
        return 1;
    }

    protected int getEmptyHint() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }

    /**
     * Default request params are null; subclasses override this to pass filters to loadMenuList.
     */
    protected MenuListBean getParams() {
        return null;
    }
}
