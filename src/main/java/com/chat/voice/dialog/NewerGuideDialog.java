/*
 * Shows the newcomer task list, with a progress count and one button for the next step. showTasks
 * stores the list, counts the finished tasks, puts the first unfinished task's text on the bottom
 * bar and hands the list to GuideAdapter. When the button is pressed, onGoClick asks firstUndone
 * for that same task from the stored list. It then routes to a recharge offer, a room entry
 * carrying guide flags, or the task's link.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.TaskBean;
import com.chat.common.bean.event.EnterRoomEvent;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogNewerGuideBinding;
import com.chat.voice.databinding.ItemNewerGuideBinding;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.link.RoomManager;

import java.util.List;

/**
 * The newcomer tasks: each step with its reward and a tick once done, the progress, and a button
 * that starts the first unfinished step. A first recharge with a bonus opens its recharge offer;
 * room steps (enter, say hi, go on mic, add a friend, send a gift, first recharge) enter a room
 * carrying the matching guide flag; other steps follow their link.
 */
public class NewerGuideDialog extends BaseBindingDialog<DialogNewerGuideBinding, String> {
    /**
     * Kept from the last showTasks call; onGoClick reads it after the dialog has closed.
     */
    private List<TaskBean> tasks;

    public NewerGuideDialog(Activity activity) {
        super(activity);
        matchWidth();
    }

    @Override
    protected void initView() {
        binding.llBg.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp(15)));
        binding.tvBtn.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7174F6"), Color.parseColor("#74C2F7"), CommonUtils.dp(22)));
        binding.rvGuide.setLayoutManager(new LinearLayoutManager(activity));
        binding.ivGuideClose.setOnClickListener(this::onCloseClick);
        binding.tvBtn.setOnClickListener(this::onGoClick);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    /**
     * A null or empty list shows nothing.
     */
    public void showTasks(List<TaskBean> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        this.tasks = tasks;
        // Any non-zero status counts as done, and firstUndone uses the matching test status == 0,
        // so the count and the next step agree. Statuses [1, 2, 0, 0] give "2/4", with the third
        // task next.
        int done = 0;
        for (TaskBean task : tasks) {
            if (task.status != 0) {
                done++;
            }
        }
        binding.tvGuideProgress.setText(done + "/" + tasks.size());
        TaskBean next = firstUndone();
        if (next != null) {
            binding.tvGuideHint.setText(next.desc);
            binding.tvBtn.setText(next.act);
            binding.llGuideBottom.setVisibility(View.VISIBLE);
        } else {
            // When every task is done, the hint and button are hidden, so onGoClick can't be
            // started from a finished list.
            binding.llGuideBottom.setVisibility(View.GONE);
        }
        binding.rvGuide.setAdapter(new GuideAdapter(activity, tasks));
        showDialog();
    }

    private TaskBean firstUndone() {
        if (tasks != null) {
            for (TaskBean task : tasks) {
                if (task.status == 0) {
                    return task;
                }
            }
        }
        return null;
    }

    private void onGoClick(View v) {
        // The task is looked up before dismissing; a null result means nothing is left to start.
        TaskBean task = firstUndone();
        dismissDialog();
        if (task == null) {
            return;
        }
        // This branch is checked first. A first recharge with a bonus opens the offer, and one
        // without a bonus falls through to the room branch below with isFirstRecharge set.
        if (task.isFirstRecharge() && task.bonus != null) {
            new GuideRechargeDialog(activity).showGuide(task.bonus);
        } else if (task.isEnterRoom() || task.isSayHi() || task.isOnMic() || task.isAddFriend() || task.isSendGift() || task.isFirstRecharge()) {
            // Each flag copies one of the task's type checks into the room-entry event.
            EnterRoomEvent event = new EnterRoomEvent();
            event.isSayHi = task.isSayHi();
            event.isOnMic = task.isOnMic();
            event.isAddFriend = task.isAddFriend();
            event.isSendGift = task.isSendGift();
            event.isFirstRecharge = task.isFirstRecharge();
            // The room list's listener picks a quiet room; without it the current room, or a room
            // the server picks, is entered.
            if (!ChatViewHelper.requestEnterRoom(event)) {
                ChatFacade.enterRoom(RoomManager.getInstance().getRoomId(), event);
            }
        } else if (task.link != null) {
            LinkRouter.handleLink(activity, task.link);
        }
    }

    private static class GuideAdapter extends BaseVbAdapter<ItemNewerGuideBinding, TaskBean> {
        GuideAdapter(Context context, List<TaskBean> data) {
            super(context, R.layout.item_newer_guide, data);
        }

        @Override
        protected void convert(ItemNewerGuideBinding b, TaskBean item, int pos) {
            // Steps are numbered from 1 by list position; a null name shows only the number.
            b.tvGuideStep.setText((pos + 1) + ". " + (item.name == null ? "" : item.name));
            // Only the first reward is shown, and its valueStr is preferred over value.
            if (item.reward != null && item.reward.size() > 0) {
                RewardItemBean reward = item.reward.get(0);
                ILFactory.getLoader().loadNet(b.ivGuideReward, reward.icon, ILoader.Options.defaultCenterOptions());
                b.tvGuideReward.setText(reward.valueStr != null ? reward.valueStr : reward.value);
                b.ivGuideReward.setVisibility(View.VISIBLE);
                b.tvGuideReward.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the reward's space in the layout, so rows with
                // and without a reward keep the same layout.
                b.ivGuideReward.setVisibility(View.INVISIBLE);
                b.tvGuideReward.setVisibility(View.INVISIBLE);
            }
            // Finished tasks show the tick and are faded to 60% opacity.
            b.ivGuideFinish.setVisibility(item.status != 0 ? View.VISIBLE : View.GONE);
            b.flGuideItem.setAlpha(item.status != 0 ? 0.6f : 1f);
        }
    }
}
