/*
 * Shows a paged list of relation entries of one type, chosen by the "TYPE" argument.
 * Pull-to-refresh resets to page 1 and load-more moves to the next page; both ask
 * RelationPresenter to load. listData then replaces or appends the adapter rows and records
 * whether more pages exist.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.EmptyViewFactory;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRecycleViewBinding;
import com.chat.voice.ui.adapter.FriendListAdapter;
import com.chat.voice.ui.presenter.RelationPresenter;

import java.util.List;

public class RelationFragment extends BaseFragment<FragmentRecycleViewBinding, RelationPresenter>  {
    private FriendListAdapter listAdapter;
    /**
     * One-based page index sent to the presenter: set to 1 on refresh and incremented on each
     * allowed load-more.
     */
    private int page;
    private int type;
    /**
     * Starts true so the first load-more is allowed, then takes the value from each listData call.
     */
    private boolean hasMore = true;

    public static RelationFragment getInstance(int type) {
        RelationFragment fragment = new RelationFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (null != getArguments()) {
            type = getArguments().getInt("TYPE");
            getList(true);
        }
        listAdapter = new FriendListAdapter(null);
        listAdapter.setEmptyView(EmptyViewFactory.createEmptyView(context));
        vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
        vb.recycleView.setAdapter(listAdapter);
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(false));
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> getList(true));
    }

    private void getList(boolean refresh) {
        if (refresh) {
            this.page = 1;
            vb.refreshLayout.finishRefresh();
        } else {
            // When the last result said no more pages, this returns before page is incremented, so
            // page stays at the last loaded value.
            if (!hasMore) {
                return;
            }
            this.page++;
            vb.refreshLayout.finishLoadMore();
        }
        getP().loadRelations(type, page);
    }

    /**
     * Refresh replaces the adapter rows and load-more appends them. Example: after page 1, a
     * load-more that returns hasMore false appends page 2 and shows the no-more-data footer. Later
     * load-more calls in getList then return early.
     */
    public void listData(boolean refresh, boolean hasMore, List<ListItemBean> data) {
        this.hasMore = hasMore;
        if (refresh) {
            listAdapter.setNewData(data);
        } else {
            listAdapter.addData(data);
        }
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }
}
