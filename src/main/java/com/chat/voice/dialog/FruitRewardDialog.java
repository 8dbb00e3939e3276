/*
 * Fills the result dialog from one FruitRewardBean, shows it, and starts a five-second countdown
 * whose label updates each second and whose end closes the dialog. The timer is the only state
 * kept between calls. Each showResult replaces it, and the dismiss listener set in the constructor
 * cancels it, so a dialog already closed by a tap never gets a late dismiss from onFinish.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.FruitRewardBean;
import com.chat.common.bean.UserBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.DialogNetFruitRewardBinding;

import java.util.List;

/**
 * Result of a fruit-machine round: the winning fruit, the user's own win and the top three
 * winners. It closes by itself after a few seconds, or on a tap.
 */
public class FruitRewardDialog extends BaseBindingDialog<DialogNetFruitRewardBinding, String> {
    /**
     * Display time in seconds; it is multiplied by 1000 for the CountDownTimer length.
     */
    private static final int SHOW_SECONDS = 5;
    private CountDownTimer closeTimer;

    public FruitRewardDialog(Activity activity) {
        super(activity);
        matchWidth();
        setDismissListener(this::onDismissed);
    }

    @Override
    protected void initView() {
        binding.llBg.setOnClickListener(this::onBgClick);
    }

    private void onBgClick(View v) {
        dismissDialog();
    }

    private void onDismissed() {
        if (closeTimer != null) {
            closeTimer.cancel();
        }
    }

    /**
     * A null result shows nothing.
     */
    public void showResult(FruitRewardBean result) {
        if (result == null) {
            return;
        }
        // An empty or null title leaves tvTitle with whatever the layout or an earlier call put
        // there.
        if (!TextUtils.isEmpty(result.tle)) {
            binding.tvTitle.setText(result.tle);
        }
        binding.ivFruit.setImageResource(ChatViewHelper.getNetFruitIcon(result.fruit));
        if (result.isWin()) {
            binding.tvWinReward.setVisibility(View.VISIBLE);
            binding.tvWinReward.setText("+" + result.reward);
            binding.tvResultHint.setText("Win");
        } else {
            binding.tvWinReward.setVisibility(View.GONE);
            binding.tvResultHint.setText("You Lose");
        }
        List<UserBean> winners = result.list;
        // Slots one to three take list entries 0 to 2. A shorter or null list hides the slots it
        // cannot fill.
        bindWinner(winners, 0, binding.ivHead1, binding.tvName1, binding.tvDiamond1);
        bindWinner(winners, 1, binding.ivHead2, binding.tvName2, binding.tvDiamond2);
        bindWinner(winners, 2, binding.ivHead3, binding.tvName3, binding.tvDiamond3);
        showDialog();
        startCloseTimer();
    }

    /**
     * Shows one winner slot, or hides its three views with INVISIBLE. INVISIBLE keeps their space,
     * so the other slots do not shift.
     */
    private void bindWinner(List<UserBean> winners, int index, ImageView ivHead, TextView tvName, TextView tvDiamond) {
        if (winners != null && index < winners.size() && winners.get(index) != null) {
            UserBean winner = winners.get(index);
            // Without userInfo, the avatar and name are not set, but the slot is still made
            // visible with its reward.
            if (winner.userInfo != null) {
                ILFactory.getLoader().loadCircle(winner.userInfo.avatar, ivHead);
                tvName.setText(winner.userInfo.nickname);
            }
            tvDiamond.setText(winner.reward);
            ivHead.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            tvDiamond.setVisibility(View.VISIBLE);
        } else {
            ivHead.setVisibility(View.INVISIBLE);
            tvName.setVisibility(View.INVISIBLE);
            tvDiamond.setVisibility(View.INVISIBLE);
        }
    }

    private void startCloseTimer() {
        if (closeTimer != null) {
            closeTimer.cancel();
        }
        // Ticks once per second for SHOW_SECONDS seconds, then onFinish closes the dialog.
        closeTimer = new CountDownTimer(SHOW_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 4990 ms left shows "5s" and 1 ms left shows "1s".
                binding.tvTime.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        }.start();
    }
}
