/*
 * Lists tasks of one type, from the "TYPE" argument, with refresh and load-more gestures turned
 * off. The list is requested from TaskFragmentPresenter on every onResume and onRefresh, and
 * taskList replaces the adapter rows. A tap reported by TaskAdapter's listener goes to the
 * presenter's signIn.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.TaskBean;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRecycleViewBinding;
import com.chat.voice.ui.adapter.TaskAdapter;
import com.chat.voice.ui.presenter.TaskFragmentPresenter;

import java.util.List;

public class TaskFragment extends BaseFragment<FragmentRecycleViewBinding, TaskFragmentPresenter>  {
    private TaskAdapter taskAdapter;
    /**
     * Task type read from the arguments and sent with every list request.
     */
    private int type;

    public static TaskFragment getInstance(int type) {
        TaskFragment fragment = new TaskFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (null != getArguments()) {
            type = getArguments().getInt("TYPE");
        }
        taskAdapter = new TaskAdapter(null);
        taskAdapter.setListener(types -> getP().signIn(types));
        vb.recycleView.setHasFixedSize(true);
        vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
        vb.recycleView.setAdapter(taskAdapter);
        vb.refreshLayout.setEnableRefresh(false);
        vb.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getP().loadTaskList(type);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getP().loadTaskList(type);
    }

    /**
     * A null result leaves the rows already shown in place.
     */
    public void taskList(List<TaskBean> data) {
        if (null != data) {
            taskAdapter.setNewData(data);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }
}
