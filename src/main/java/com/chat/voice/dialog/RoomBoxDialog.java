/*
 * Presents timed treasure boxes one at a time, with arrows to step between them. boxes holds the
 * list, selectedIndex marks the box on screen, and unopenedIndex marks the first unopened box, the
 * only one with a running countdown. Each tick writes the remaining seconds back into that box, so
 * switching away and back shows the current time. When the count reaches zero the box becomes
 * clickable and reports its boxid through the dialog callback. After the server answers,
 * onBoxOpened swaps the opened box into the list and starts the next countdown, and dismissing the
 * dialog cancels the timer.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.BoxBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomBoxBinding;
import com.chat.voice.ui.adapter.RoomBoxRewardAdapter;

import java.util.ArrayList;
import java.util.List;

public class RoomBoxDialog extends BaseBindingDialog<DialogRoomBoxBinding, String> {
    private CountDownTimer countDownTimer;
    private int unopenedIndex;
    private int selectedIndex;

    private List<BoxBean> boxes;

    public RoomBoxDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initView() {
        // Cancelling on dismiss stops the timer from ticking and updating views after the dialog
        // has closed.
        setDismissListener(this::cancelCountdown);
        // In Arabic locales the arrow images are mirrored so they point the matching way in a
        // right-to-left layout.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            binding.ivBoxLeft.setRotationY(180);
            binding.ivBoxRight.setRotationY(180);
        }
        binding.ivBoxLeft.setOnClickListener(this::onPrevClick);
        binding.ivBoxRight.setOnClickListener(this::onNextClick);
        boxes = new ArrayList<>();

        binding.flBgRing.setBackground(GradientUtils.createVerticalGradientRounded(new int[]{Color.parseColor("#F468C0"), Color.parseColor("#FDBCA9"), Color.parseColor("#BA56FE")}, CommonUtils.dpToPx(15)));
        binding.llBg.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#8000DA"), Color.parseColor("#7C02F8"),CommonUtils.dpToPx(15)));
        binding.ivBoxHead.setBackground(GradientUtils.createVerticalGradientOval(new int[]{Color.parseColor("#38BEEC"), Color.parseColor("#84F8D5"), Color.parseColor("#DE74DA"), Color.parseColor("#C82492")}));
    }

    private void onPrevClick(View view) {
        switchBox(false);
    }

    private void onNextClick(View view) {
        switchBox(true);
    }

    /**
     * true steps forward and false steps back, clamped to the list bounds. Reaching an end hides
     * that arrow, and the opposite arrow is always shown. With 3 boxes at index 1, next gives 2,
     * which equals size - 1, so the index stays at 2 and the right arrow hides.
     */
    private void switchBox(boolean z) {
        if (z) {
            if (++selectedIndex >= boxes.size() - 1) {
                selectedIndex = boxes.size() - 1;
                binding.ivBoxRight.setVisibility(View.INVISIBLE);
            }
            binding.ivBoxLeft.setVisibility(View.VISIBLE);
        } else {
            if (--selectedIndex <= 0) {
                selectedIndex = 0;
                binding.ivBoxLeft.setVisibility(View.INVISIBLE);
            }
            binding.ivBoxRight.setVisibility(View.VISIBLE);
        }
        // Guards the empty list, where stepping forward clamps the index to -1.
        if (selectedIndex >= 0 && selectedIndex < boxes.size()) {
            bindUser(boxes.get(selectedIndex));
        }
    }

    public void setBoxes(List<BoxBean> boxes) {
        // The index is reset even when the method returns early, and with no binding nothing is
        // shown.
        selectedIndex = 0;
        if (binding == null || boxes == null || boxes.size() <= 0) {
            return;
        }
        this.boxes.clear();
        this.boxes.addAll(boxes);
        bindUser(boxes.get(0));
        // The first box is shown with the left arrow hidden, and the right arrow appears only when
        // there is more than one box.
        if(boxes.size()>1){
            binding.ivBoxRight.setVisibility(View.VISIBLE);
        }else{
            binding.ivBoxRight.setVisibility(View.INVISIBLE);
        }
        binding.ivBoxLeft.setVisibility(View.INVISIBLE);
        // Restarts timing for the new list before the dialog appears.
        refreshCountdown();

        showDialog();
    }

    private void refreshCountdown() {
        int len = boxes.size();
        // Only the first unopened box gets a timer. If every box is open, no timer starts and
        // unopenedIndex keeps its old value.
        for (int i = 0; i < len; i++) {
            if(boxes.get(i).isOpen){
                continue;
            }
            unopenedIndex = i;
            startCountdown(boxes.get(i).otime);
            break;
        }
    }

    private void startCountdown(long totalTimeInSec) {
        // Only one timer runs at a time; the previous one is cancelled before a new one starts.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // otime is in seconds. The extra 300 ms lets the first tick, which fires at once, still
        // read the full count. For 5 seconds the timer runs 5300 ms, first reports 5300 / 1000 =
        // 5, then 4 down to 1, and onFinish gives 0.
        countDownTimer = new CountDownTimer(totalTimeInSec * 1000 + 300, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountdownText(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                updateCountdownText(0);
            }
        };
        countDownTimer.start();
    }

    private void updateCountdownText(long timeInSec) {
        // Guards a stale index when the list has shrunk, for example after setBoxes with a single
        // box.
        if(unopenedIndex >= boxes.size()){
            return;
        }
        // The remaining time is always stored in the box, but the views change only while that box
        // is on screen.
        boxes.get(unopenedIndex).otime = timeInSec;
        if(selectedIndex != unopenedIndex){
            return;
        }
        if (timeInSec > 0) {
            binding.tvBoxTime.setText(CommonUtils.formatTime(timeInSec));
            binding.llBox.setOnClickListener(null);
        } else {
            binding.tvBoxTime.setText(activity.getString(R.string.HU_APP_KEY_541));
            // At zero the label switches and a click on the box area sends the open request.
            // Before that, clicks are cleared.
            binding.llBox.setOnClickListener(this::onOpenBoxClick);
        }
    }

    private void onOpenBoxClick(View view) {
        if (callback != null) {
            // Reports the box being counted down. This listener is only set while that box is on
            // screen.
            callback.onCallBack(boxes.get(unopenedIndex).boxid);
        }
    }
    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Avatar and name change only when userInfo is present; a box without it keeps the previous
     * box's user on screen.
     */
    private void bindUser(BoxBean box) {
        if(box.userInfo != null) {
            ILFactory.getLoader().loadCircle(box.userInfo.avatar, binding.ivBoxHead);
            binding.tvBoxDesc.setText(CommonUtils.format(activity.getString(R.string.HU_APP_KEY_694), box.userInfo.nickname));
        }
        bindBoxState(box);
    }

    /**
     * result is marked open first, so both branches draw it as opened. With a reward, it is shown,
     * replaces the list entry with the same boxid, and the countdown moves to the next unopened
     * box. Without a reward, the list is replaced by this box alone, so only its empty state is
     * shown.
     */
    public void onBoxOpened(boolean hasReward, BoxBean result) {
        result.isOpen = true;
        if(hasReward){
            bindUser(result);
        }else{
            List<BoxBean> rewards = new ArrayList<>();
            rewards.add(result);
            setBoxes(rewards);
            return;
        }
        int length = boxes.size();
        for (int i = 0; i < length; i++) {
            BoxBean box = boxes.get(i);
            if (TextUtils.equals(result.boxid, box.boxid)) {
                boxes.remove(i);
                boxes.add(i, result);
                break;
            }
        }
        refreshCountdown();
    }

    private void bindBoxState(BoxBean box) {
        if (box.isOpen) {
            binding.llBox.setVisibility(View.GONE);
            if (box.hasReward()) {
                binding.ivCryFace.setVisibility(View.GONE);
                // One reward gets a single column and two or more get two; the adapter receives
                // the same span count.
                int spanCount = box.reward.size() > 1 ? 2 : 1;
                binding.rvReward.setVisibility(View.VISIBLE);
                binding.rvReward.setLayoutManager(new GridLayoutManager(activity, spanCount));
                binding.rvReward.setAdapter(new RoomBoxRewardAdapter(activity, spanCount, box.reward));
                binding.tvRewardHint.setText(activity.getString(R.string.HU_APP_KEY_194));
            } else {
                binding.ivCryFace.setVisibility(View.VISIBLE);
                binding.tvRewardHint.setText(activity.getString(R.string.HU_APP_KEY_706));
                binding.rvReward.setVisibility(View.GONE);
            }
        } else {

            binding.ivCryFace.setVisibility(View.GONE);
            binding.rvReward.setVisibility(View.GONE);

            binding.tvBoxTime.setBackground(GradientUtils.createHorizontalGradientRounded(
                    Color.parseColor("#FF8A4B"), Color.parseColor("#FC3204"),
                    CommonUtils.dpToPx(10)));
            binding.llBox.setVisibility(View.VISIBLE);

            binding.tvRewardHint.setText("");
            // Stored seconds above zero mean the box is still locked: its image and time are shown
            // and clicks are cleared. At zero the open label appears, and a click sends this box's
            // own id.
            if (box.otime > 0) {
                ILFactory.getLoader().loadNet(binding.ivBox, box.boxs, ILoader.Options.defaultCenterOptions());
                binding.tvBoxTime.setText(CommonUtils.formatTime(box.otime));
                binding.llBox.setOnClickListener(null);
            } else {
                binding.tvBoxTime.setText(activity.getString(R.string.HU_APP_KEY_541));
                binding.llBox.setOnClickListener(view -> onBoxClick(box, view));
            }
        }
    }

    private void onBoxClick(BoxBean box, View view) {
        if (callback != null) {
            callback.onCallBack(box.boxid);
        }
    }

}
