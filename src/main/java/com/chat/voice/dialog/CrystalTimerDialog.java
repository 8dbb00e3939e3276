/*
 * Runs a full-screen countdown to a crystal opening and then shows the reward won. showOpening
 * plays the wing and heart animations and starts a CountDownTimer; while it runs, ready is false
 * and further showOpening calls are dropped. setRewards stores the reward list under the current
 * level and shows it at once when no countdown is running. Otherwise onFinish plays the opening
 * animation and shows the stored rewards a second later. Dismissing cancels the timer and sets
 * ready back to true.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.CrystalOpenBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.cache.ResourceUrls;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.helper.SvgAnimHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogCrystalTimerBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrystalTimerDialog extends BaseBindingDialog<DialogCrystalTimerBinding, String> {

    private CountDownTimer countDownTimer;
    /**
     * Reward lists keyed by level. showOpening empties it and setRewards writes only under the
     * current level, so after an opening it holds at most one list.
     */
    private Map<Integer, List<RewardItemBean>> rewardsByLevel;
    private int level;
    /**
     * True when no countdown is running; it starts true so that the first showOpening is accepted.
     */
    private boolean ready = true;

    public CrystalTimerDialog(Activity activity) {
        super(activity, R.style.no_bg_dialog);
        matchWidth();
        setFullHeight();
        // Touches outside the dialog do not dismiss it.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        // Every dismissal runs resetTimer, which cancels the countdown so its onFinish does not
        // run afterwards.
        setDismissListener(this::resetTimer);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.ivTimerHead.getLayoutParams();
        // isArbLocale decides which side of the avatar gets the 1dp margin.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            params.setMarginStart(CommonUtils.dp2px(1));
        } else {
            params.setMarginEnd(CommonUtils.dp2px(1));
        }
        binding.ivTimerHead.setLayoutParams(params);
        rewardsByLevel = new HashMap<>();
        binding.tvOk.setOnClickListener(this::onOkClick);
        binding.tvOk.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp2px(16),
                Color.parseColor("#378DFD"), Color.parseColor("#abe6fd"), CommonUtils.dp2px(2)));
        binding.flReward.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#2B69E6"), (float) CommonUtils.dp2px(8)));
    }

    private void resetTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Needed because a countdown cancelled early never reaches onFinish, which would leave
        // ready false and make every later showOpening return early.
        ready = true;
    }

    private void onOkClick(View view) {
        dismissDialog();
    }

    public void showOpening(CrystalOpenBean bean) {
        // Dropped while a countdown is running; a null bean is ignored too.
        if (!ready || bean == null) {
            return;
        }
        if (rewardsByLevel != null) {
            rewardsByLevel.clear();
        }
        level = bean.level;
        binding.flWings.setVisibility(View.VISIBLE);

        // Loop setting 0 for the countdown; onFinish changes it to 1 before it plays the open
        // animation on the same view.
        binding.ivCrystalLevel.setLoops(0);
        SvgAnimHelper.playUrlSvga(activity,ResourceUrls.getResourceUrl("crystal_wings.svga", "others"), binding.ivWings);
        // Only levels 1 to 3 have a heart animation; other levels play none here.
        if (bean.level == 1) {
            SvgAnimHelper.playUrlSvga(activity,ResourceUrls.getResourceUrl("crystal_heart_1.svga","others"), binding.ivCrystalLevel);
        } else if (bean.level == 2) {
            SvgAnimHelper.playUrlSvga(activity,ResourceUrls.getResourceUrl("crystal_heart_2.svga","others"), binding.ivCrystalLevel);
        } else if (bean.level == 3) {
            SvgAnimHelper.playUrlSvga(activity,ResourceUrls.getResourceUrl("crystal_heart_3.svga","others"), binding.ivCrystalLevel);
        }
        binding.llReward.setVisibility(View.GONE);
        binding.flTimer.setVisibility(View.VISIBLE);
        if (bean.userInfo != null) {
            ILFactory.getLoader().loadCircle(bean.userInfo.avatar, binding.ivTimerHead);
        }
        // Shows the whole seconds at once, before the timer's first tick.
        binding.tvCrystalTime.setText(String.valueOf(bean.otime));
        // If otime is 0 or less, no timer starts and ready stays true, so rewards that arrive
        // later are shown at once.
        startCountDown(bean.otime);
        showDialog();
    }

    /**
     * Keeps the first list stored for the current level and ignores later ones for that level. It
     * shows the reward now if no countdown runs; otherwise it leaves it for onFinish.
     */
    public void setRewards(List<RewardItemBean> list) {
        if (!rewardsByLevel.containsKey(level)) {
            rewardsByLevel.put(level, list);
        }
        if (ready) {
            showReward();
        }
    }

    /**
     * Shows only the first reward. A missing or empty list shows the other hint, icon_cry_face and
     * an empty description instead.
     */
    private void showReward() {
        binding.llReward.setVisibility(View.VISIBLE);
        binding.flTimer.setVisibility(View.GONE);
        List<RewardItemBean> list = rewardsByLevel.get(level);
        if (list != null && list.size() > 0) {
            RewardItemBean bean = list.get(0);
            ILFactory.getLoader().loadNet(binding.ivRewardIcon, bean.icon, ILoader.Options.defaultCenterOptions());
            binding.tvRewardDesc.setText(bean.value);
            binding.tvHint.setText(activity.getString(R.string.HU_APP_KEY_542));
        } else {
            binding.tvHint.setText(activity.getString(R.string.HU_APP_KEY_696));
            binding.ivRewardIcon.setImageResource(R.drawable.icon_cry_face);
            binding.tvRewardDesc.setText("");
        }
        showDialog();
    }

    private void startCountDown(long time) {
        if (time > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            ready = false;
            // The extra 300 ms keeps whole seconds after integer division. For otime 5, ticks come
            // near 5300, 4300, 3300, 2300 and 1300 ms left and show 5 down to 1, then onFinish
            // follows about 300 ms later.
            countDownTimer = new CountDownTimer(time * 1000 + 300, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long second = millisUntilFinished / 1000;
                    binding.tvCrystalTime.setText(String.valueOf(second));
                }

                @Override
                public void onFinish() {
                    ready = true;
                    binding.ivWings.stopAnimation(true);
                    binding.ivWings.setImageResource(0);
                    binding.tvCrystalTime.setText("");
                    binding.flWings.setVisibility(View.GONE);
                    binding.ivCrystalLevel.setLoops(1);
                    SvgAnimHelper.playUrlSvga(activity,ResourceUrls.getResourceUrl("crystal_open.svga","others"), binding.ivCrystalLevel);
                    // Waits one second after the open animation starts, then shows rewards only if
                    // setRewards has already stored a list for this level.
                    binding.ivWings.postDelayed(this::refreshReward, 1000);
                }

                private void refreshReward() {
                    if (rewardsByLevel != null && rewardsByLevel.containsKey(level)) {
                        showReward();
                    }
                }
            };
            countDownTimer.start();
        }
    }
}
