/*
 * Plays a rock-paper-scissors round between two users, then shows its outcome. show fills both
 * players' names and avatars, slides the gesture area in from the right, starts two counters that
 * cycle the hand icons and shows the dialog. When the right counter reaches its end value, a 2 s
 * delayed post swaps the gesture area for the result panel. That panel shows both players for a
 * tie and the winner otherwise. The close and OK buttons both just dismiss.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.GuessingCartoonBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogGuessingGiftResultBinding;

public class GuessingGiftResultDialog extends BaseBindingDialog<DialogGuessingGiftResultBinding, String> {
    public GuessingGiftResultDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        binding.ivHeadBg.setBackground(GradientUtils.createOval(Color.WHITE));
        binding.ivHeadBg1.setBackground(GradientUtils.createOval(Color.WHITE));
        binding.ivHeadBg2.setBackground(GradientUtils.createOval(Color.WHITE));
        binding.ivClose.setOnClickListener(v -> onCloseClick(v));
        binding.tvOk.setOnClickListener(v -> onOkClick(v));
        binding.tvOk.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp2px(20)));

        binding.llContent.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#F44341"),
                Color.parseColor("#0907AE"),
                CommonUtils.dp2px(10)));
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    /**
     * OK behaves the same as close.
     */
    private void onOkClick(View v) {
        dismissDialog();
    }

    public void show(GuessingCartoonBean data) {
        if (data != null) {
            binding.flGuessingAnim.setVisibility(View.VISIBLE);
            // The result panel starts hidden on each call, so reusing the dialog replays from the
            // gesture stage.
            binding.flResult.setVisibility(View.GONE);

            if (data.fromInfo != null) {
                binding.tvNameLeft.setText(data.fromInfo.nickname);
                ILFactory.getLoader().loadCircle(data.fromInfo.avatar, binding.ivHeadLeft);
            }

            if (data.toInfo != null) {
                binding.tvNameRight.setText(data.toInfo.nickname);
                ILFactory.getLoader().loadCircle(data.toInfo.avatar, binding.ivHeadRight);
            }

            startGestureAnimation(data);

            // 猜拳区域从屏幕右侧滑入
            ObjectAnimator.ofFloat(binding.flGuessingAnim, View.TRANSLATION_X, CommonUtils.getScreenWidth(activity), 0.0F)
                    .setDuration(800)
                    .start();

            showDialog();
        }
    }

    private void showResult(GuessingCartoonBean data) {
        binding.flResult.setVisibility(View.VISIBLE);
        binding.flGuessingAnim.setVisibility(View.GONE);

        if (data.isTie()) {
            binding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_770));
            binding.llTie.setVisibility(View.VISIBLE);
            binding.rlWin.setVisibility(View.GONE);

            if (data.fromInfo != null) {
                ILFactory.getLoader().loadCircle(data.fromInfo.avatar, binding.ivHeadBg1);
                binding.tvRewardName1.setText(data.fromInfo.nickname);
            }
            if (data.toInfo != null) {
                ILFactory.getLoader().loadCircle(data.toInfo.avatar, binding.ivHeadBg2);
                binding.tvRewardName2.setText(data.toInfo.nickname);
            }
        } else {
            binding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_756));
            binding.llTie.setVisibility(View.GONE);
            binding.rlWin.setVisibility(View.VISIBLE);

            // The winner comes from getWinBean; a null winner leaves the previous avatar and name
            // in place.
            UserInfoBean winBean = data.getWinBean();
            if (winBean != null) {
                ILFactory.getLoader().loadCircle(winBean.avatar, binding.ivHeadBg);
                binding.tvRewardName.setText(winBean.nickname);
            }
        }
    }

    private void startGestureAnimation(GuessingCartoonBean data) {
        // Order matters: an animated value v shows icons[v % 3], so 0 is paper, 1 scissors and 2
        // rock.
        int[] icons = new int[]{
                R.drawable.icon_guessing_paper,
                R.drawable.icon_guessing_scissors,
                R.drawable.icon_guessing_rock
        };

        // 左侧（发起方）手势动画
        ValueAnimator leftAnimator = ValueAnimator.ofInt(data.fromGesture + 30)
                .setDuration(2000);
        // Both counters end at gesture + 30. Because 30 is a multiple of 3, the last frame shows
        // icons[gesture % 3] after many full cycles over 2000 ms; for example, toGesture 2 ends at
        // 32 and shows the rock icon.
        leftAnimator.addUpdateListener(animation -> updateLeftGesture(icons, animation));
        leftAnimator.start();

        // 右侧（接收方）手势动画
        ValueAnimator rightAnimator = ValueAnimator.ofInt(data.toGesture + 30)
                .setDuration(2000);
        // Only the right side's listener triggers the result, so its end value is the signal for
        // both sides.
        rightAnimator.addUpdateListener(animation -> updateRightGesture(icons, data, animation));
        rightAnimator.start();
    }

    private void updateLeftGesture(int[] icons, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        int index = value % 3;
        binding.ivGuessLeft.setImageResource(icons[index]);
    }

    private void updateRightGesture(int[] icons, GuessingCartoonBean data, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        int index = value % 3;
        binding.ivGuessRight.setImageResource(icons[index]);

        // This matches only the end value, which the animator reaches on its last frame.
        if (value == data.toGesture + 30) {
            // Posting on tvTitle runs the swap on the UI thread after a 2 s pause, so the final
            // gestures stay visible first.
            binding.tvTitle.postDelayed(() -> showResultDelayed(data), 2000);
        }
    }

    private void showResultDelayed(GuessingCartoonBean data) {
        showResult(data);
    }
}
