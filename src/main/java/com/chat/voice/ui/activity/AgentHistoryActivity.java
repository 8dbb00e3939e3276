/*
 * Pages through agent history with pull-to-refresh and load-more, in one of two modes chosen by
 * the BOOLEAN intent extra. getMyAgent keeps the page counter and picks loadAgentRecords or
 * loadAgentHistory. The presenter answers through infoResult, which replaces or appends rows and
 * records whether more pages exist. The same flag switches the adapter between its two row
 * layouts.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AgentHistoryBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityAgentHistoryBinding;
import com.chat.voice.databinding.ItemBillHistoryBinding;
import com.chat.voice.ui.presenter.AgentHistoryPresenter;

import java.util.List;

public class AgentHistoryActivity extends BaseActivity<ActivityAgentHistoryBinding, AgentHistoryPresenter> {

    private AgentHistoryAdapter historyAdapter;
    private boolean isIncomeHistory;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_history;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        isIncomeHistory = getIntent().getBooleanExtra("BOOLEAN", false);
        if (isIncomeHistory) {
            vb.titleView.setTitle(getString(R.string.HU_APP_KEY_106));
        }

        vb.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getMyAgent(true);
        });
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getMyAgent(false);
        });
        historyAdapter = new AgentHistoryAdapter(context, isIncomeHistory, null);
        vb.recycleView.setAdapter(historyAdapter);
        getMyAgent(true);
    }

    /**
     * Page last requested, starting at 1; hasMore is set by each infoResult and stops load-more
     * requests once no more data is reported.
     */
    private int page;
    private boolean hasMore = true;

    /**
     * Refresh resets to page 1 and closes the refresh indicator straight away. Load-more returns
     * early when hasMore is false, otherwise it advances the page, e.g. from 2 to 3, before
     * requesting.
     */
    private void getMyAgent(boolean refresh) {
        if (refresh) {
            page = 1;
            vb.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) {
                return;
            }
            page++;
        }
        if (isIncomeHistory) {
            getP().loadAgentRecords(page);
        } else {
            getP().loadAgentHistory(page);
        }
    }

    /**
     * refresh must match the request that produced the result: true replaces the rows, false
     * appends them. When moreData is false the footer switches to its no-more-data state, and
     * hasMore blocks further load-more requests.
     */
    public void infoResult(boolean refresh, boolean moreData, List<AgentHistoryBean> result) {
        this.hasMore = moreData;
        if (refresh) {
            historyAdapter.setNewData(result);
        } else {
            historyAdapter.addData(result);
        }
        if (moreData) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public static class AgentHistoryAdapter extends BaseVbAdapter<ItemBillHistoryBinding, AgentHistoryBean> {
        private final boolean isIncomeHistory;

        public AgentHistoryAdapter(Context context, boolean isIncomeHistory, List<AgentHistoryBean> data) {
            super(context, R.layout.item_bill_history, data);
            this.isIncomeHistory = isIncomeHistory;
        }

        @Override
        protected void convert(ItemBillHistoryBinding binding, AgentHistoryBean item, int position) {
            binding.ivType.setVisibility(View.GONE);
            if (isIncomeHistory) {
                binding.tvBillName.setText(mContext.getString(R.string.HU_APP_KEY_107));
                binding.tvCount.setText(item.name);
                binding.tvDesc.setText("$" + item.num);
            } else {
                binding.tvBillName.setText(mContext.getString(R.string.HU_APP_KEY_817));
                binding.tvCount.setText(item.chatid);
                binding.tvDesc.setText(item.num + " " + mContext.getString(R.string.HU_APP_KEY_102));
            }
            binding.tvTime.setText(item.created_at);
        }
    }
}
