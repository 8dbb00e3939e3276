/*
 * Lets the user add an agent by id and lists their agent history page by page. The add button
 * stays disabled until the id field holds text, and addSuccess clears the field for the next id.
 * Pull-to-refresh and load-more both go through getMyAgent, which keeps the page number. Each page
 * comes back through infoResult, which replaces or appends the adapter data and stores hasMore for
 * the next load-more.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AgentHistoryBean;
import com.chat.common.helper.ChatFacade;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityAddAgentBinding;
import com.chat.voice.databinding.ItemMyAgentBinding;
import com.chat.voice.ui.presenter.AddAgentPresenter;

import java.util.List;

public class AddAgentActivity extends BaseActivity<ActivityAddAgentBinding, AddAgentPresenter> {
    /**
     * Starts true so the first load-more is allowed; every infoResult overwrites it with the value
     * passed in.
     */
    private boolean hasMore = true;
    /**
     * One-based page of the last request, reset to 1 on each refresh.
     */
    private int page;
    private MyAgentAdapter agentAdapter;
    @Override
    public void initData(Bundle savedInstanceState) {
        vb.llId.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp(5), Color.parseColor("#CCCCCC"), 1));
        vb.etId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    vb.tvAdd.setEnabled(true);
                    vb.tvAdd.setBackgroundResource(R.drawable.shape_btn_theme);
                } else {
                    vb.tvAdd.setEnabled(false);
                    vb.tvAdd.setBackgroundResource(R.drawable.shape_btn_gray);
                }
            }
        });
        // Disabled up front because the watcher fires only on later edits, so an empty field never
        // enables the button.
        vb.tvAdd.setEnabled(false);
        vb.tvAdd.setOnClickListener(v -> {
            getP().addAgent(vb.etId.getText().toString());
        });
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getMyAgent(true);
        });
        vb.refreshLayout.setOnLoadMoreListener(layout -> {
            getMyAgent(false);
        });
        // Created with null data; the first getMyAgent(true) fills it through setNewData.
        agentAdapter = new MyAgentAdapter(context, null);
        vb.recycleView.setAdapter(agentAdapter);
        getMyAgent(true);
    }

    /**
     * Refresh resets page to 1 and closes the refresh spinner at once rather than on the response.
     * Load-more returns early when hasMore is false, so page stops growing. Example: after pages 1
     * and 2, load-more requests page 3.
     */
    private void getMyAgent(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            vb.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) return;
            page++;
        }
        getP().loadAgentHistory(page);
    }

    /**
     * A refresh replaces the rows and a load-more appends them; hasMore then decides whether the
     * footer allows another load or shows the no-more-data state.
     */
    public void infoResult(boolean isRefresh, boolean hasMore, List<AgentHistoryBean> list) {
        this.hasMore = hasMore;
        if (isRefresh) {
            agentAdapter.setNewData(list);
        } else {
            agentAdapter.addData(list);
        }
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void addSuccess() {
        vb.etId.setText("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_agent;
    }

    /**
     * Binds each history entry as a round avatar, the nickname and agentCoins shown as text.
     */
    public static class MyAgentAdapter extends BaseVbAdapter<ItemMyAgentBinding, AgentHistoryBean> {
        public MyAgentAdapter(Context context, List<AgentHistoryBean> datas) {
            super(context, R.layout.item_my_agent, datas);
        }

        @Override
        protected void convert(ItemMyAgentBinding vb, AgentHistoryBean item, int position) {
            ILFactory.getLoader().loadCircle(item.avatar, vb.ivAgentHead);
            vb.tvAgentName.setText(item.nickname);
            vb.tvAgentAmount.setText(item.agentCoins);
            // Tapping the avatar opens this user's profile through ChatFacade.openUserProfile.
            vb.ivAgentHead.setOnClickListener(v -> ChatFacade.openUserProfile(mContext, String.valueOf(item.userid)));
        }
    }
}
