/*
 * Shows task pages in a ViewPager under a row of text tabs; the tabs and pages are built in
 * taskType once the task type list arrives, after initData asks the presenter to load it.
 * changeTag keeps the tab row and the pager in step, and both tab clicks and page swipes call it.
 * An InviteSuccess event on RxBus refreshes the page of the first daily task type.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;

import com.blankj.rxbus.RxBus;
import com.chat.common.base.BaseActivity;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.InviteSuccess;
import com.chat.common.bean.TaskTypeResult;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityTaskBinding;
import com.chat.voice.ui.fragment.ClubTaskFragment;
import com.chat.voice.ui.fragment.TaskFragment;
import com.chat.voice.ui.presenter.TaskActivityPresenter;

import java.util.ArrayList;
import java.util.List;

public class TaskActivity extends BaseActivity<ActivityTaskBinding , TaskActivityPresenter> {
    /**
     * Pages are added in the same order as list, so the page at index i belongs to list entry i.
     * The InviteSuccess handler relies on this.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * The task type to open at. A 0 from the TYPE extra means none was asked for, and taskType
     * replaces it with the result's index.
     */
    private int type;
    private List<TaskTypeResult.TaskType> list;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        type = getIntent().getIntExtra("TYPE", 0);
        vb.llTab.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#D2D2D2"), CommonUtils.dp(20)));

        vb.vpTask.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeTag(position);
            }
        });
        // Subscribed with this activity as the key, and onDestroy unregisters it. Until the types
        // have loaded, list is null and the event is ignored.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<InviteSuccess>() {
            @Override
            public void onEvent(InviteSuccess content) {
                if(list!=null){
                    int len  = list.size();
                    for (int i = 0; i <len ; i++) {
                        if(list.get(i).isDailyTask()){
                           Fragment fragment = fragments.get(i);
                           if(fragment instanceof BaseFragment){
                               ((BaseFragment) fragment).onRefresh();
                           }
                           // Only the first daily task page is refreshed, even if several types
                           // are daily.
                           break;
                        }
                    }
                }
            }
        });
        // Hidden until taskType knows there is more than one tab.
        vb.llTab.setVisibility(View.GONE);
        getP().loadTaskType();
    }

    /**
     * Highlights the tab at position and shows that page. Tab clicks and onPageSelected both call
     * this. Setting the pager to the page it already shows does not select it again, so the two do
     * not keep calling each other.
     */
    private void changeTag(int position) {
        int len = vb.llTab.getChildCount();
        for (int i = 0; i < len; i++) {
            // The cast holds because the tab row only contains the TextViews that taskType adds.
            TextView textView = (TextView) vb.llTab.getChildAt(i);
            if (position == i) {
                textView.setBackgroundResource(R.drawable.shape_btn_theme);
                textView.setTextColor(Color.WHITE);
            } else {
                textView.setBackgroundResource(0);
                textView.setTextColor(Color.parseColor("#999999"));
            }
        }
        vb.vpTask.setCurrentItem(position);
    }

    public void taskType(TaskTypeResult result) {
        if (result != null) {
            list = result.lists;
            if(type == 0){
                type = result.index;
            }
            if (result.lists != null && result.lists.size() > 0) {
                int len = result.lists.size();
                // Splits the screen width, less 18 dp on each side, evenly between the tabs. For
                // example, 1080 px wide with dp(36) = 108 px and 3 tabs gives (1080 - 108) / 3 =
                // 324 px per tab.
                int width = (screenWidth - CommonUtils.dp(18 * 2)) / len;
                if (len > 1) {
                    vb.llTab.setVisibility(View.VISIBLE);
                } else {
                    vb.llTab.setVisibility(View.GONE);
                }
                // Old tabs are cleared before the new ones are added.
                vb.llTab.removeAllViews();
                // Stays 0 when no entry matches type, so the first page is shown.
                int position = 0;
                for (int i = 0; i < len; i++) {
                    TextView textView = new TextView(context);
                    textView.setTextSize(15);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(result.lists.get(i).name);
                    // -1 is MATCH_PARENT, so each tab fills the row's height.
                    textView.setLayoutParams(new LinearLayout.LayoutParams(width, -1));
                    // If several entries share the wanted type, each one is highlighted and the
                    // last one becomes the current page.
                    if(type == result.lists.get(i).type){
                        textView.setBackgroundResource(R.drawable.shape_btn_theme);
                        textView.setTextColor(Color.WHITE);
                        position = i;
                    }else{
                        textView.setBackgroundResource(0);
                        textView.setTextColor(Color.parseColor("#999999"));
                    }
                    // A copy of i, so each tab's lambda captures its own index.
                    int finalI = i;
                    textView.setOnClickListener(v -> changeTag(finalI));
                    vb.llTab.addView(textView);
                    // Club tasks get a ClubTaskFragment and all other types a TaskFragment, each
                    // made for that entry's type.
                    if(result.lists.get(i).isClubTask()){
                        fragments.add(ClubTaskFragment.getInstance(result.lists.get(i).type));
                    }else{
                        fragments.add(TaskFragment.getInstance(result.lists.get(i).type));
                    }
                }

                // The adapter is set only after every page has been added, and then the pager
                // jumps to the selected tab.
                vb.vpTask.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, null));
                vb.vpTask.setCurrentItem(position);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the RxBus subscription so InviteSuccess events stop reaching this closed activity.
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
