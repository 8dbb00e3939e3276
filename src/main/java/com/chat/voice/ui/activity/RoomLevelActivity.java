/*
 * Shows a room's level by asking RoomLevelPresenter for the grade data of the room id, which
 * arrives in roomGrade. That method fills the banner images, the experience and level texts and
 * the medal progress. It then rebuilds the description rows and the current and next reward lists
 * from inflated item layouts. A reward section with no items is hidden together with its heading.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RoomGradeResult;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRoomLevelBinding;
import com.chat.voice.ui.presenter.RoomLevelPresenter;

import java.util.List;

public class RoomLevelActivity extends BaseActivity<ActivityRoomLevelBinding, RoomLevelPresenter> {

    @Override
    public void initData(Bundle bundle) {
        String id = getIntent().getStringExtra("ID");
        // The banner width is the screen width less 32 dp, and its height is derived from the 343
        // by 165 ratio.
        ChatViewHelper.setAspectHeight(vb.flBg, screenWidth - CommonUtils.dp(32), 343, 165);
        getP().loadRoomGrade(id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_level;
    }

    public void roomGrade(RoomGradeResult result) {
        if (result != null) {
            if (result.grade != null) {
                ILFactory.getLoader().loadNet(vb.ivBg, result.grade.background, ILoader.Options.defaultCenterOptions());
                ILFactory.getLoader().loadNet(vb.ivMedalBg, result.grade.medal, ILoader.Options.defaultCenterOptions());
                vb.tvExperience.setText(result.getExp());
                // Concatenating with an empty string turns the int into text, so the CharSequence
                // overload of setText is used rather than the resource-id overload.
                vb.tvMedalLevel.setText("" + result.grade.level);
                vb.tvLevel.setText(result.grade.getLevel());
                vb.progressMedal.setLevels(result.grade.level, result.grade.next);
            }
            //设置进度条
            vb.progressMedal.setProgress(result.grade);
            //设置描述
            if (result.description != null) {
                // Existing rows are removed first so that a repeated callback does not duplicate
                // them.
                vb.llDescription.removeAllViews();
                int size = result.description.size();
                for (int i = 0; i < size; i++) {
                    RoomGradeResult.DescriptionItem item = result.description.get(i);
                    View view = LayoutInflater.from(context).inflate(R.layout.view_description_item, null, false);
                    ImageView ivIcon = view.findViewById(R.id.iv_description_icon);
                    TextView tvTitle = view.findViewById(R.id.tv_des_title);
                    TextView tvDes = view.findViewById(R.id.tv_des_desc);
                    ILFactory.getLoader().loadNet(ivIcon, item.icon, ILoader.Options.defaultCenterOptions());
                    tvTitle.setText(item.tle);
                    tvDes.setText(item.txt);
                    vb.llDescription.addView(view);
                }
            }
            //当前奖励
            if (result.reward != null && result.reward.size() > 0) {
                // showReward also makes the list visible again, which undoes an earlier hide.
                showReward(vb.llCurrentReward, result.reward);
                vb.tvCurrentReward.setVisibility(View.VISIBLE);
            } else {
                vb.llCurrentReward.setVisibility(View.GONE);
                vb.tvCurrentReward.setVisibility(View.GONE);
            }
            //升级奖励
            if (result.next != null && result.next.size() > 0) {
                showReward(vb.llNextReward, result.next);
                vb.tvNextReward.setVisibility(View.VISIBLE);
            } else {
                vb.llNextReward.setVisibility(View.GONE);
                vb.tvNextReward.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the container and adds one icon-and-text row per reward; a null list leaves the
     * container visible but empty.
     */
    private void showReward(LinearLayout ll, List<RewardItemBean> list) {
        ll.setVisibility(View.VISIBLE);
        ll.removeAllViews();
        if (list != null) {
            for (RewardItemBean bean : list) {
                View view = LayoutInflater.from(context).inflate(R.layout.view_reward_item, null, false);
                ImageView imageView = view.findViewById(R.id.iv_reward_icon);
                TextView tvContent = view.findViewById(R.id.tv_reward_desc);
                ILFactory.getLoader().loadNet(imageView, bean.icon, ILoader.Options.defaultCenterOptions());
                tvContent.setText(bean.value);
                ll.addView(view);
            }
        }
    }
}
