/*
 * Lists the club tasks of the type passed to getInstance, with the club level and the daily and
 * monthly values shown above them. onResume asks the presenter for the tasks each time the page
 * becomes visible, and the presenter answers through taskList. taskList merges the two task groups
 * into one adapter list with a title row before each group. A claim tapped in the adapter goes to
 * claimSignReward, and finishTask reloads the same type afterwards.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.TaskBean;
import com.chat.common.bean.TaskResult;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentClubTaskBinding;
import com.chat.voice.ui.adapter.ClubTaskAdapter;
import com.chat.voice.ui.presenter.ClubTaskPresenter;

import java.util.ArrayList;
import java.util.List;

public class ClubTaskFragment extends BaseFragment<FragmentClubTaskBinding, ClubTaskPresenter> {
    private int type;
    private ClubTaskAdapter taskAdapter;
    public static ClubTaskFragment getInstance(int type) {
        ClubTaskFragment voiceHallFragment = new ClubTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE",type);
        voiceHallFragment.setArguments(bundle);
        return voiceHallFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_club_task;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.llTopBg.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#F7F7F7"),(float) CommonUtils.dp(10)));
        if(getArguments()!=null){
            type = getArguments().getInt("TYPE");
        }
        // The adapter starts with no data; taskList fills it.
        taskAdapter = new ClubTaskAdapter(context,null);
        taskAdapter.setListener(bean -> getP().claimSignReward(bean.task));
        vb.rvClubTask.setAdapter(taskAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A type of 0, the default when no argument was given, skips loading entirely.
        if(type>0){
            getP().loadTasks(type);
        }
    }

    public void taskList(TaskResult result){
        if(result!=null){
            if(result.grade!=null){
                vb.clubLevel.bindLevel(result.grade.clubId,result.grade);
            }
            vb.tvDailyValue.setText(result.daily);
            vb.tvMonthValue.setText(result.monthly);
            List<TaskBean> list = new ArrayList<>();
            // Each non-empty group is placed after a TaskBean that carries only a name, used as
            // its title row. Empty groups are left out, so two empty groups give an empty list.
            if(result.list!=null&&result.list.size()>0){
                TaskBean taskBean = new TaskBean();
                taskBean.name = getString(R.string.HU_APP_KEY_856);
                list.add(taskBean);
                list.addAll(result.list);
            }
            if(result.commulative!=null&&result.commulative.size()>0){
                TaskBean taskBean = new TaskBean();
                taskBean.name = getString(R.string.HU_APP_KEY_859);
                list.add(taskBean);
                list.addAll(result.commulative);
            }
            taskAdapter.setNewData(list);
        }
    }
    public void finishTask(){
        getP().loadTasks(type);
    }
}
