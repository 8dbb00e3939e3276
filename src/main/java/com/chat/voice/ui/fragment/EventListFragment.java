/*
 * Shows a paged list of events for one type, which getInstance passes in through the arguments.
 * getList resets or advances the page and calls the presenter's loadEventList with the type. The
 * presenter answers through listData, which replaces or appends rows and records hasMore. An
 * update callback, keyed by the host activity's local class name plus the type, replaces the row
 * with the same aid or inserts the item at the top. Because the type is part of the key, instances
 * of different types in one activity register separately.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ActivityBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRecycleViewBinding;
import com.chat.voice.ui.adapter.ActivityAdapter;
import com.chat.voice.ui.presenter.EventListPresenter;

import java.util.List;

public class EventListFragment extends BaseFragment<FragmentRecycleViewBinding, EventListPresenter> {

    /**
     * Stays 1 when there are no arguments. If arguments exist without "TYPE", getInt returns 0.
     */
    private int type=1;
    private boolean hasMore=true;
    private int page;
    private ActivityAdapter activityAdapter;

    public static EventListFragment getInstance(int type) {
        EventListFragment flakeFragment=new EventListFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("TYPE",type);
        flakeFragment.setArguments(bundle);
        return flakeFragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if(getArguments()!=null){
            type=getArguments().getInt("TYPE");
        }
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getList(true);
        });

        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getList(false);
        });

        activityAdapter = new ActivityAdapter(context, screenWidth,null);
        vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
        vb.recycleView.setAdapter(activityAdapter);
        if(getActivity()!=null){
            // The type is appended to the key, so type 2 registers under the class name followed
            // by "2". The same key is rebuilt to remove the callback in onDestroyView.
            ChatViewHelper.putActivityCallback(getActivity().getLocalClassName()+type, new ChatViewHelper.ActivityCallback() {
                @Override
                public void onActivityDataChanged(ActivityBean activityBean) {
                    XLog.d("ActivityBean"," ActivityBean");
                    if(activityBean!=null&&!TextUtils.isEmpty(activityBean.aid)){
                        boolean findPosition=false;
                        for(int i=0,size= activityAdapter.getData().size();i<size;i++){
                            ActivityBean activityBean1=activityAdapter.getData().get(i);
                            if(TextUtils.equals(activityBean.aid,activityBean1.aid)){
                                activityAdapter.setData(i,activityBean);
                                findPosition=true;
                                break;
                            }
                        }

                        if(!findPosition){
                            activityAdapter.addData(0,activityBean);
                        }
                    }
                }
            });
        }
        getList(true);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(getActivity()!=null){
            ChatViewHelper.removeActivityCallback(getActivity().getLocalClassName()+type);
        }
    }

    @Override
    public void onRefresh() {
        // Calls getList(true) directly.
        getList(true);
    }

    /**
     * A refresh restarts at page 1. A load-more is dropped when hasMore is false, and otherwise
     * asks for the next page.
     */
    private void getList(boolean refresh){
        if(refresh){
            page = 1;
            vb.refreshLayout.finishRefresh();
        }else{
            if(!hasMore)return;
            page++;
        }
        getP().loadEventList(type,page);
    }
    /**
     * Unlike the discover list, an empty refresh result is passed to the adapter as is, with no
     * placeholder row.
     */
    public void listData(boolean refresh, boolean hasMore, List<ActivityBean> activityBeans) {
        this.hasMore=hasMore;

        if(refresh){
            vb.refreshLayout.finishRefresh();
            activityAdapter.setNewData(activityBeans);
        }else{
            activityAdapter.addData(activityBeans);
        }

        if(hasMore){
            vb.refreshLayout.finishLoadMore();
        }else{
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }


}
