/*
 * Shows a PK contest panel in a dialog, either room against room through showRoomPk or user
 * against user through showUserPk. Each entry point picks between a live layout (names, scores, a
 * progress bar with a sliding center marker and a countdown) and a result layout styled for a win,
 * a loss or any other outcome, then shows the dialog. The two modes share one CountDownTimer
 * field: starting a new countdown cancels the old one, dismissal cancels it as well, and a
 * countdown that runs out calls RoomManager's sendPkAlter. The result buttons and the close icon
 * all simply dismiss.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.GameRuleBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.RoomPkBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomPkBinding;
import com.chat.voice.link.RoomManager;

/**
 * Uses binding, activity, showDialog, dismissDialog and setDismissListener from the view-binding
 * base dialog.
 */
public class RoomPkDialog extends BaseBindingDialog<DialogRoomPkBinding, String> {

    /**
     * Holds the single live countdown shared by both modes; it stays null until a live panel is
     * first shown and keeps its last instance after being cancelled.
     */
    private CountDownTimer countDownTimer;

    public RoomPkDialog(Activity activity) {
        super(activity);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    @Override
    protected void initView() {
        // Dismissing from here also runs the dismiss listener registered below, so any running
        // countdown stops.
        binding.ivClose.setOnClickListener(v -> onCloseClick(v));
        binding.ivHeadLeft.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dpToPx(1), Color.parseColor("#DB3CB5")));
        binding.ivHeadRight.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dpToPx(1), Color.parseColor("#4586EC")));
        binding.llProgress.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dpToPx(10), Color.parseColor("#CB9D5C"), CommonUtils.dpToPx(2)));
        // Cancelling on dismiss keeps onFinish from calling sendPkAlter after the panel is closed.
        setDismissListener(() -> cancelCountdown());
    }

    /**
     * A null roomPk does nothing, not even showDialog. A null gameRule leaves the question icon as
     * it was, so it may still be hidden from an earlier showUserPk call.
     */
    public void showRoomPk(GameRuleBean gameRule, RoomPkBean roomPk) {
        if (gameRule != null) {
            binding.ivQuestion.setVisibility(View.VISIBLE);
            binding.ivQuestion.setOnClickListener(v -> onQuestionClick(gameRule, v));
        }
        if (roomPk != null) {
            // The gift image belongs to user mode only; room mode always hides it.
            binding.ivPkGift.setVisibility(View.GONE);
            if (roomPk.isPkGoing()) {
                // Passes otime as a whole number of seconds; any running countdown is replaced.
                startCountdown(roomPk.otime);
                binding.ivBg.setVisibility(View.GONE);
                binding.flResult.setVisibility(View.GONE);
                binding.flPkGoing.setVisibility(View.VISIBLE);
                // A null fromRoom keeps whatever left-side name, score and avatar an earlier show
                // left in the views.
                if (roomPk.fromRoom != null) {
                    binding.tvNameLeft.setText(roomPk.fromRoom.name);
                    binding.tvValueLeft.setText(String.valueOf(roomPk.fromRoom.value));
                    ILFactory.getLoader().loadCircle(roomPk.fromRoom.cover, binding.ivHeadLeft);
                }
                if (roomPk.toRoom != null) {
                    binding.tvNameRight.setText(roomPk.toRoom.name);
                    binding.tvValueRight.setText(String.valueOf(roomPk.toRoom.value));
                    ILFactory.getLoader().loadCircle(roomPk.toRoom.cover, binding.ivHeadRight);
                    // The cast assumes the center marker sits in a FrameLayout. The marker and
                    // progress bar are only updated when toRoom is present.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivPkCenter.getLayoutParams();
                    int marginStart;
                    // When both sides are 0, the bar is set to 50 and the marker to 130 dp, which
                    // equals 50 × 2.6, so it sits midway. Otherwise, a left progress of 30 gives a
                    // bar of 30 and a margin of dpToPx(78).
                    if (roomPk.getLeftProgress() == 0 && roomPk.getRightProgress() == 0) {
                        binding.pgProgress.setProgress(50);
                        marginStart = CommonUtils.dpToPx(130);
                    } else {
                        binding.pgProgress.setProgress(roomPk.getLeftProgress());
                        // The int cast truncates the scaled value. For example, a left progress of
                        // 33 gives 85.8, which becomes 85 dp, so the marker tracks the bar at 2.6
                        // dp per point.
                        marginStart = CommonUtils.dpToPx((int) (roomPk.getLeftProgress() * 2.6f));
                    }
                    layoutParams.setMarginStart(marginStart);
                    binding.ivPkCenter.setLayoutParams(layoutParams);
                }
            } else {
                // The listeners are set again on every result show; each new lambda replaces the
                // one from the previous call.
                binding.ivResultClose.setOnClickListener(v -> onRoomResultClose(v));
                binding.flPkGoing.setVisibility(View.GONE);
                binding.ivBg.setVisibility(View.VISIBLE);
                binding.flResult.setVisibility(View.VISIBLE);
                binding.tvOk.setOnClickListener(v -> onRoomOkClick(v));
                binding.tvOk.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dpToPx(20)));
                // Only the win style shows the reward text and the result image; the other two
                // styles hide both, so stale reward text stays hidden.
                if (roomPk.isWin()) {
                    binding.flBgSolid.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#8827FB"), Color.parseColor("#7B6BF7"), CommonUtils.dpToPx(10)));
                    binding.tvResult.setText(activity.getString(R.string.HU_APP_KEY_383));
                    binding.tvResult.setBackgroundResource(R.drawable.icon_room_guess_medal_win);
                    binding.ivResult.setVisibility(View.VISIBLE);
                    binding.tvWinDiamonds.setVisibility(View.VISIBLE);
                    binding.tvWinDiamonds.setText(roomPk.reward);
                    binding.tvOk.setTextColor(Color.parseColor("#7D60F8"));
                } else {
                    // Anything that is neither a win nor a loss falls through to the third, green
                    // style with the "same" medal.
                    if (roomPk.isLose()) {
                        binding.flBgSolid.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#53587E"), Color.parseColor("#B4B9DD"), CommonUtils.dpToPx(10)));
                        binding.tvWinDiamonds.setVisibility(View.GONE);
                        binding.ivResult.setVisibility(View.GONE);
                        binding.tvResult.setText(activity.getString(R.string.HU_APP_KEY_671));
                        binding.tvResult.setBackgroundResource(R.drawable.icon_room_guess_medal_lose);
                        binding.tvOk.setTextColor(Color.parseColor("#54597F"));
                    } else {
                        binding.flBgSolid.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#387E5B"), Color.parseColor("#5AB388"), CommonUtils.dpToPx(10)));
                        binding.tvWinDiamonds.setVisibility(View.GONE);
                        binding.ivResult.setVisibility(View.GONE);
                        binding.tvResult.setText(activity.getString(R.string.HU_APP_KEY_687));
                        binding.tvResult.setBackgroundResource(R.drawable.icon_room_guess_medal_same);
                        binding.tvOk.setTextColor(Color.parseColor("#387E5B"));
                    }
                }
            }
            // Reached only for a non-null roomPk, after whichever layout was filled in.
            showDialog();
        }
    }

    private void onQuestionClick(GameRuleBean gameRule, View view) {
        // Opens a separate rules dialog on top, using the rule's title and text fields.
        new BoardRuleDialog(activity).showTitleAndRules(gameRule.tle, gameRule.txt);
    }

    private void onRoomResultClose(View view) {
        dismissDialog();
    }

    private void onRoomOkClick(View view) {
        dismissDialog();
    }

    /**
     * Always hides the question icon, even when pkPanel is null, unlike room mode, which only ever
     * makes it visible.
     */
    public void showUserPk(PkPanelBean pkPanel) {
        binding.ivQuestion.setVisibility(View.GONE);
        if (pkPanel != null) {
            // A null or empty avatar hides the image, so no empty load is attempted.
            if (TextUtils.isEmpty(pkPanel.avatar)) {
                binding.ivAvatar.setVisibility(View.GONE);
            } else {
                ILFactory.getLoader().loadCircle(pkPanel.avatar, binding.ivAvatar);
                binding.ivAvatar.setVisibility(View.VISIBLE);
                binding.ivAvatar.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dpToPx(1), Color.WHITE));
            }
            // The live branch mirrors room mode but adds the gift image and reads names and
            // avatars from each side's userInfo.
            if (pkPanel.isPkGoing()) {
                binding.ivPkGift.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dpToPx(6), Color.parseColor("#353250"), Color.parseColor("#7174F6"), CommonUtils.dpToPx(1)));
                binding.ivPkGift.setVisibility(View.VISIBLE);
                // Loads the gifts image into the gift view with the loader's default centered
                // options.
                ILFactory.getLoader().loadNet(binding.ivPkGift, pkPanel.gifts, ILoader.Options.defaultCenterOptions());
                startCountdown(pkPanel.otime);
                binding.ivBg.setVisibility(View.GONE);
                binding.flResult.setVisibility(View.GONE);
                binding.flPkGoing.setVisibility(View.VISIBLE);
                if (pkPanel.fromUser != null) {
                    // A missing userInfo still lets the score update, while the name and avatar
                    // keep earlier values.
                    if (pkPanel.fromUser.userInfo != null) {
                        binding.tvNameLeft.setText(pkPanel.fromUser.userInfo.nickname);
                        ILFactory.getLoader().loadCircle(pkPanel.fromUser.userInfo.avatar, binding.ivHeadLeft);
                    }
                    binding.tvValueLeft.setText(String.valueOf(pkPanel.fromUser.value));
                }
                if (pkPanel.toUser != null) {
                    if (pkPanel.toUser.userInfo != null) {
                        binding.tvNameRight.setText(pkPanel.toUser.userInfo.nickname);
                        ILFactory.getLoader().loadCircle(pkPanel.toUser.userInfo.avatar, binding.ivHeadRight);
                    }
                    binding.tvValueRight.setText(String.valueOf(pkPanel.toUser.value));
                    // The same marker formula as room mode: 2.6 dp per progress point, or 50 and
                    // 130 dp when both sides are 0.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivPkCenter.getLayoutParams();
                    int marginStart;
                    if (pkPanel.getLeftProgress() == 0 && pkPanel.getRightProgress() == 0) {
                        binding.pgProgress.setProgress(50);
                        marginStart = CommonUtils.dpToPx(130);
                    } else {
                        binding.pgProgress.setProgress(pkPanel.getLeftProgress());
                        marginStart = CommonUtils.dpToPx((int) (pkPanel.getLeftProgress() * 2.6f));
                    }
                    layoutParams.setMarginStart(marginStart);
                    binding.ivPkCenter.setLayoutParams(layoutParams);
                }
            } else {
                // The close and OK listeners are set again on each result show, as in room mode.
                binding.ivResultClose.setOnClickListener(v -> onUserResultClose(v));
                binding.flPkGoing.setVisibility(View.GONE);
                binding.ivBg.setVisibility(View.VISIBLE);
                binding.flResult.setVisibility(View.VISIBLE);
                binding.tvOk.setOnClickListener(v -> onUserOkClick(v));
                binding.tvOk.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dpToPx(20)));
                if (pkPanel.isWin()) {
                    binding.flBgSolid.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#8827FB"), Color.parseColor("#7B6BF7"), CommonUtils.dpToPx(10)));
                    binding.tvResult.setText(activity.getString(R.string.HU_APP_KEY_383));
                    binding.tvResult.setBackgroundResource(R.drawable.icon_room_guess_medal_win);
                    binding.ivResult.setVisibility(View.VISIBLE);
                    binding.tvWinDiamonds.setVisibility(View.VISIBLE);
                    binding.tvWinDiamonds.setText(pkPanel.reward);
                    binding.tvOk.setTextColor(Color.parseColor("#7D60F8"));
                } else {
                    if (pkPanel.isLose()) {
                        binding.flBgSolid.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#53587E"), Color.parseColor("#B4B9DD"), CommonUtils.dpToPx(10)));
                        binding.tvWinDiamonds.setVisibility(View.GONE);
                        binding.ivResult.setVisibility(View.GONE);
                        binding.tvResult.setText(activity.getString(R.string.HU_APP_KEY_671));
                        binding.tvResult.setBackgroundResource(R.drawable.icon_room_guess_medal_lose);
                        binding.tvOk.setTextColor(Color.parseColor("#54597F"));
                    } else {
                        binding.flBgSolid.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#387E5B"), Color.parseColor("#5AB388"), CommonUtils.dpToPx(10)));
                        binding.tvWinDiamonds.setVisibility(View.GONE);
                        binding.ivResult.setVisibility(View.GONE);
                        binding.tvResult.setText(activity.getString(R.string.HU_APP_KEY_687));
                        binding.tvResult.setBackgroundResource(R.drawable.icon_room_guess_medal_same);
                        binding.tvOk.setTextColor(Color.parseColor("#387E5B"));
                    }
                }
            }
            // Reached only for a non-null pkPanel; the question icon was already hidden above.
            showDialog();
        }
    }

    private void onUserResultClose(View view) {
        dismissDialog();
    }

    private void onUserOkClick(View view) {
        dismissDialog();
    }

    /**
     * Multiplying by 1000L keeps the product in long arithmetic, so large second counts do not
     * overflow int. A zero or negative count makes the platform timer finish at once, which
     * triggers sendPkAlter right away.
     */
    private void startCountdown(int seconds) {
        cancelCountdown();
        // Ticks once per second. The first tick comes as the timer starts, so the label fills in
        // without waiting a full second.
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the partial second, so 59,400 ms left is shown as 59
                // seconds before formatting.
                binding.tvTime.setText(CommonUtils.formatTime(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Runs only when the timer completes uncancelled. A replaced or dismissed
                // countdown never reaches this call.
                RoomManager.getInstance().sendPkAlter();
            }
        };
        countDownTimer.start();
    }

    /**
     * Safe to call before any countdown exists. The field is not cleared, so later calls cancel
     * the same stopped timer again.
     */
    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
