/*
 * Shows a timed result panel for one wheel round: showResult fills the icon, title, an optional
 * won-diamonds line and a winner grid from a WheelRewardBean, then shows the dialog. A countdown
 * of otime seconds updates the timer text each second and dismisses the dialog when it ends. A
 * light background spins one full turn over the same span. Outside taps and the back key cannot
 * close it, so within this class only the countdown closes it.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.UserBean;
import com.chat.common.bean.WheelRewardBean;
import com.chat.common.cache.ResourceUrls;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogFerrisWheelResultBinding;
import com.chat.voice.databinding.ItemFerrisWheelResultBinding;

import java.util.List;

public class FerrisWheelResultDialog extends BaseBindingDialog<DialogFerrisWheelResultBinding, String> {
    public FerrisWheelResultDialog(Activity activity) {
        super(activity);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        binding.llResultBg.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp2px(15)));
        // Returning true for KEYCODE_BACK consumes both its down and up events, so back never
        // dismisses the dialog; other keys fall through to default handling.
        getDialog().setOnKeyListener((dialog, type, key) -> isBackKey(dialog, type, key));
    }

    public void showResult(boolean isParty, WheelRewardBean data) {
        // A missing bean or a non-positive time returns before anything is set, so no dialog
        // appears.
        if (data == null || data.otime <= 0) return;
        startCountdown(data.otime);
        ILFactory.getLoader().loadNet(binding.ivResultIcon,
                ResourceUrls.getResourceUrl(data.fruit + ".png", "ferrisWheel"),
                ILoader.Options.defaultCenterOptions());
        // The duration matches the countdown: otime 5 gives 5000 ms for one 0-to-360 turn, and the
        // linear interpolator keeps the speed even.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivLightBg, View.ROTATION, 0.0F, 360.0F)
                .setDuration(data.otime * 1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        binding.tvTitle.setText(CommonUtils.format(activity.getString(R.string.HU_APP_KEY_955), data.round));
        if (data.reward > 0) {
            // In party mode both the win and the no-win sounds are skipped; only the visuals
            // change.
            if (!isParty) {
                ChatFacade.playSound(activity, R.raw.ferris_wheel_win);
            }
            binding.tvWonDiamonds.setVisibility(View.VISIBLE);
            binding.tvWonDiamonds.setText(CommonUtils.format(activity.getString(R.string.HU_APP_KEY_957), String.valueOf(data.reward)));
        } else {
            if (!isParty) {
                ChatFacade.playSound(activity, R.raw.ferris_wheel_reward);
            }
            binding.tvWonDiamonds.setVisibility(View.GONE);
        }
        if (data.winList != null && data.winList.size() > 0) {
            binding.llWinList.setVisibility(View.VISIBLE);
            // The span count equals the list size, so all winners sit in one row; three winners
            // give three columns.
            binding.rvTop.setLayoutManager(new GridLayoutManager(activity, data.winList.size()));
            binding.rvTop.setAdapter(new WinListAdapter(activity, data.winList));
        } else {
            binding.llWinList.setVisibility(View.GONE);
        }
        showDialog();
    }

    private void startCountdown(int time) {
        if (time > 0) {
            new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    // Integer division truncates, so 4999 ms left shows 4.
                    binding.tvTimer.setText(String.valueOf(l / 1000));
                }

                @Override
                public void onFinish() {
                    dismissDialog();
                }
            }.start();
        }
    }

    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    private static class WinListAdapter extends BaseVbAdapter<ItemFerrisWheelResultBinding, UserBean> {

        public WinListAdapter(Context activity, List<UserBean> data) {
            super(activity, R.layout.item_ferris_wheel_result, data);
        }

        @Override
        protected void convert(ItemFerrisWheelResultBinding binding, UserBean model, int position) {
            // Avatar and name are set only when userInfo exists; the reward text is set either
            // way.
            if (model.userInfo != null) {
                ILFactory.getLoader().loadCircle(model.userInfo.avatar, binding.ivRewardHead);
                binding.tvRewardName.setText(model.userInfo.nickname);
            }
            binding.tvRewardValue.setText(model.reward);
        }
    }
}
