/*
 * Shows a room's weekly support figures and lets the room apply for its reward. initData sets up
 * the reward list and the apply button, keeps the button disabled, and asks the presenter to load.
 * The presenter hands its result to roomSupport. roomSupport fills the totals, the role counts,
 * the diamond row, the medal, the six avatar slots (through bindSupporters) and the reward list,
 * then sets the button from canApply. After an apply, applySuccess disables the button until the
 * next status sets it again.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.LikeUserBean;
import com.chat.common.bean.RoomSupportResult;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRoomSupportBinding;
import com.chat.voice.ui.adapter.RoomBonusAdapter;
import com.chat.voice.ui.presenter.RoomSupportPresenter;

import java.util.List;

/**
 * The room's weekly support: this week's and last week's totals, the supporters by role, the top
 * six supporters, the rewards by support reached, and the apply button while the room may apply.
 */
public class RoomSupportActivity extends XActivity<RoomSupportPresenter> {
    private ActivityRoomSupportBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityRoomSupportBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setLayoutDirection(binding.llBg);
        binding.rvReward.setLayoutManager(new LinearLayoutManager(context));
        // The click goes straight to the presenter; a disabled view dispatches no clicks, so the
        // enabled state is what blocks applying.
        binding.tvApply.setOnClickListener(v -> getP().applySupport());
        // Disabled until a status arrives, so nobody can apply before canApply is known.
        setApplyEnabled(false);
        getP().loadSupport();
    }

    public void roomSupport(RoomSupportResult result) {
        // A null result changes nothing on screen, so the button keeps its last state.
        if (result == null) {
            return;
        }
        binding.tvThisWeek.setText(result.thisWeek);
        binding.tvLastWeek.setText(result.lastWeek);
        binding.tvMemberCount.setText(result.memberCount);
        binding.tvAdminCount.setText(result.adminCount);
        binding.tvOwnerCount.setText(result.ownerCount);
        if (TextUtils.isEmpty(result.diamondReward)) {
            binding.llDiamondsReward.setVisibility(View.GONE);
        } else {
            binding.llDiamondsReward.setVisibility(View.VISIBLE);
            binding.tvDiamondReward.setText(result.diamondReward);
        }
        if (TextUtils.isEmpty(result.medal)) {
            binding.ivRewardMedal.setVisibility(View.GONE);
        } else {
            binding.ivRewardMedal.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadNet(binding.ivRewardMedal, result.medal, ILoader.Options.defaultCenterOptions());
        }
        bindSupporters(result.users);
        // Without a condition list, any earlier adapter stays in place.
        if (result.condition != null && result.condition.list != null) {
            binding.rvReward.setAdapter(new RoomBonusAdapter(result.condition.list));
        }
        setApplyEnabled(result.canApply());
    }

    /**
     * The top six supporters in rows of one, two and three.
     */
    private void bindSupporters(List<LikeUserBean> users) {
        // Slot order matches the index into users: index 0 is row one's single head, 1 and 2 fill
        // row two, and 3 to 5 fill row three.
        ImageView[] heads = {binding.iv11, binding.iv21, binding.iv22, binding.iv31, binding.iv32, binding.iv33};
        for (int i = 0; i < heads.length; i++) {
            if (users != null && i < users.size() && users.get(i) != null) {
                LikeUserBean user = users.get(i);
                heads[i].setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadCircle(user.avatar, heads[i]);
                heads[i].setOnClickListener(v -> ChatFacade.openUserProfile(context, String.valueOf(user.userid)));
            } else {
                // INVISIBLE rather than GONE keeps the row's spacing, and clearing the listener
                // stops an empty slot from opening a stale profile.
                heads[i].setVisibility(View.INVISIBLE);
                heads[i].setOnClickListener(null);
            }
        }
        // Rows follow the list size, null entries included. With 4 users, rows one to three show
        // and row three holds only iv31. With 2 users, row three is gone.
        int count = users == null ? 0 : users.size();
        binding.ll1.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.ll2.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        binding.ll3.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets both the enabled flag and the look: a rounded horizontal gradient when enabled and a
     * flat rounded fill when not, both with a 22dp radius.
     */
    private void setApplyEnabled(boolean enabled) {
        binding.tvApply.setEnabled(enabled);
        if (enabled) {
            binding.tvApply.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"), CommonUtils.dp(22)));
        } else {
            binding.tvApply.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#E0E0E0"), CommonUtils.dp(22)));
        }
    }

    /**
     * The reloaded status that follows sets the button again.
     */
    public void applySuccess() {
        setApplyEnabled(false);
    }

    @Override
    public RoomSupportPresenter newP() {
        return new RoomSupportPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_support;
    }
}
