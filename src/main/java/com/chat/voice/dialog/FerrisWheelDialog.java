/*
 * Builds and drives a bottom-sheet betting game in which eight wheel cells light up in turn,
 * players stake chips on cells, and a server result stops the highlight on one cell. bindData
 * takes the initial state from a WheelInitBean: it builds the chip tabs, shows the dialog, starts
 * background music and hands the rest to restoreState. restoreState binds the cells and picks a
 * phase (betting, rotating or rewarding), each with its own countdown. Live updates come through
 * the listener registered on GameMessageHandler in initView, which refreshes cells, balance and
 * hot marks, animates other players' chips and opens the reward dialog. spinPosition is shared by
 * the per-second betting highlight and the spin animation, so a spin starts from the cell that
 * last showed the finger.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.WheelInitBean;
import com.chat.common.bean.WheelRewardBean;
import com.chat.common.cache.ResourceUrls;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogFerrisWheelBinding;
import com.chat.voice.databinding.ItemWheelRetResultBinding;
import com.chat.voice.tracking.SoundPoolPlayer;
import com.chat.voice.link.GameMessageHandler;
import com.chat.voice.ui.activity.FerrisWheelRankActivity;
import com.chat.voice.ui.activity.GameRecordActivity;
import com.chat.voice.ui.view.FerrisWheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 摩天轮
 */
public class FerrisWheelDialog extends BaseBindingDialog<DialogFerrisWheelBinding, String> {

    /**
     * Ring order of the eight cells; an index here is a position on the ring, and every spin and
     * highlight position is reduced modulo this list's size.
     */
    private List<FerrisWheelView> wheelViews;
    /**
     * Maps a fruit id to the cell bound to it. bindWheels fills it and never clears it, and server
     * updates look cells up here, so a fruit with no bound cell is skipped.
     */
    private Map<Integer, FerrisWheelView> wheelsByFruit;
    /**
     * Cells whose bean reports isOwnBigOne or isOwnBigTwo (the latter in bigTwoWheels). They are
     * rebuilt on each bindWheels and shaded together when a spin ends on a big-one or big-two
     * result.
     */
    private List<FerrisWheelView> bigOneWheels;
    private List<FerrisWheelView> bigTwoWheels;
    /**
     * Advances by one each second while betting, then serves as the spin's starting point; when a
     * spin ends it is set to the landing value.
     */
    private int spinPosition;//摩天轮转到哪个水果index
    private List<WheelInitBean.WheelRetBean> wheelResults;//后台返回的结果
    /**
     * True only during the betting phase. Cell clicks are ignored while it is false, and the
     * countdown's onFinish clears it.
     */
    private boolean selectTime;
    /**
     * Set only from the server's balance string; a stake placed here does not lower it, so a new
     * value must arrive from the server.
     */
    private long balance;
    private boolean bigOneHit, bigTwoHit;
    /**
     * Value the spin animator ends on: the result fruit minus one, or 4 when the result matches a
     * big-two bean.
     */
    private int targetIndex;
    private CountDownTimer countdownTimer;
    /**
     * timerWheel is the cell showing the finger during betting; spinWheel is the cell shaded on
     * the previous spin frame. Both are kept so the old highlight can be turned off before the
     * next one is shown.
     */
    private FerrisWheelView timerWheel, spinWheel;
    /**
     * Keeps the once-a-second highlight loop alive; setting it false stops the loop at its next
     * callback.
     */
    private boolean ticking;
    /**
     * Index into prices of the chip used for new stakes. It is set only by styleTab, so only
     * indices 0 to 3 can become selected.
     */
    private int selectedTab;
    private int[] prices;
    private Random random;
    /**
     * Fruit ids of staked cells joined into one string, rebuilt by countSelected. It is null until
     * the first call.
     */
    private String selectedFruits;
    private RetResultAdapter resultAdapter;
    private boolean soundMuted, animationsDisabled;
    /**
     * Limit on how many different cells may hold stakes. bindData replaces the default of 6 with
     * the server value.
     */
    private int maxStake = 6;

    /**
     * Full-width dialog anchored to the bottom; a touch outside does not close it.
     */
    public FerrisWheelDialog(Activity context) {
        super(context);
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        // Mute state persists under the "FERRIS_WHEEL" key, false meaning sound on, and the
        // speaker icon is set to match.
        soundMuted = SharedPref.getInstance(activity).getBoolean("FERRIS_WHEEL", false);
        binding.ivWheelVoice.setOnClickListener(this::toggleSound);
        if (soundMuted) {
            binding.ivWheelVoice.setImageResource(R.drawable.icon_game_sound_close);
        } else {
            binding.ivWheelVoice.setImageResource(R.drawable.icon_game_sound_open);
        }
        // The back key is consumed, so the close icon is the only way out.
        getDialog().setOnKeyListener(FerrisWheelDialog::onKeyBack);
        binding.viewWheel9Black.setBackground(GradientUtils.createOval(Color.parseColor("#80000000")));
        binding.viewWheel10Black.setBackground(GradientUtils.createOval(Color.parseColor("#80000000")));
        binding.ivWheelClose.setOnClickListener(this::onCloseClick);
        binding.ivWheelCup.setOnClickListener(this::openRankPage);
        binding.ivWheelRecord.setOnClickListener(this::openRecordPage);
        // 摩天轮项
        wheelViews = new ArrayList<>();
        wheelsByFruit = new HashMap<>();
        // Insertion order fixes the ring order that every modulo index in this class relies on.
        wheelViews.add(binding.wheel1);
        wheelViews.add(binding.wheel2);
        wheelViews.add(binding.wheel3);
        wheelViews.add(binding.wheel4);
        wheelViews.add(binding.wheel5);
        wheelViews.add(binding.wheel6);
        wheelViews.add(binding.wheel7);
        wheelViews.add(binding.wheel8);

        int w = CommonUtils.getScreenWidth(activity);
        // Design margins are scaled from a 375-wide layout. On a 1080-pixel screen, h = 62 * 1080
        // / 375 = 178 and m = 27 * 1080 / 375 = 77 after truncation.
        int h = (int) (62 * w / 375f);//按屏幕宽度换算设计稿边距（设计宽度375）
        int m = (int) (27 * w / 375f);
        ConstraintLayout.LayoutParams l2 = (ConstraintLayout.LayoutParams) binding.wheel2.getLayoutParams();
        l2.topMargin = h;
        binding.wheel2.setLayoutParams(l2);
        ConstraintLayout.LayoutParams l4 = (ConstraintLayout.LayoutParams) binding.wheel4.getLayoutParams();
        l4.bottomMargin = h;
        binding.wheel4.setLayoutParams(l4);
        ConstraintLayout.LayoutParams l6 = (ConstraintLayout.LayoutParams) binding.wheel6.getLayoutParams();
        l6.bottomMargin = h;
        binding.wheel6.setLayoutParams(l6);
        ConstraintLayout.LayoutParams l8 = (ConstraintLayout.LayoutParams) binding.wheel8.getLayoutParams();
        l8.topMargin = h;
        binding.wheel8.setLayoutParams(l8);

        ConstraintLayout.LayoutParams l1 = (ConstraintLayout.LayoutParams) binding.wheel1.getLayoutParams();
        l1.bottomMargin = m;
        binding.wheel1.setLayoutParams(l1);
        ConstraintLayout.LayoutParams l3 = (ConstraintLayout.LayoutParams) binding.wheel3.getLayoutParams();
        l3.setMarginStart(m);
        binding.wheel3.setLayoutParams(l3);
        ConstraintLayout.LayoutParams l5 = (ConstraintLayout.LayoutParams) binding.wheel5.getLayoutParams();
        l5.topMargin = m;
        binding.wheel5.setLayoutParams(l5);
        ConstraintLayout.LayoutParams l7 = (ConstraintLayout.LayoutParams) binding.wheel7.getLayoutParams();
        l7.setMarginEnd(m);
        binding.wheel7.setLayoutParams(l7);

        FrameLayout.LayoutParams playerLp = (FrameLayout.LayoutParams) binding.ivPlayers.getLayoutParams();
        // First the background width is scaled (351 * 1080 / 375 = 1010 on a 1080 screen), then
        // the avatar's design offset of 70 in 351 becomes 1010 * 70 / 351 = 201 pixels.
        w = (int) (351 * w / 375f);//背景宽度351换算成像素
        int sm = (int) (w * 70 / 351f);    //ivPlayers在背景宽度351中的X轴位置70
        playerLp.setMarginStart(sm);
        binding.ivPlayers.setLayoutParams(playerLp);

        CommonUtils.setRatioSize(binding.clBg, 351, 388);
        CommonUtils.setRatioSize(binding.ivRegBg, 351, 388);
        CommonUtils.setRatioSize(binding.llWheelTime, 104, 104);
        resultAdapter = new RetResultAdapter(activity, null);
        binding.rvHistory.setAdapter(resultAdapter);

        // The handler is a singleton holding one wheel listener, so this dialog replaces any
        // listener set before it.
        GameMessageHandler.getInstance().setOnWheelListener(new GameMessageHandler.WheelListener() {
            @Override
            public void onWheelAlter(WheelInitBean bean) {
                // If the balance string cannot be parsed, the old numeric balance is kept, but the
                // label still shows the raw string.
                if (!TextUtils.isEmpty(bean.balance)) {
                    try {
                        balance = Long.parseLong(bean.balance);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.tvWheelBalance.setText(bean.balance);
                }
                // Only cells already mapped in wheelsByFruit are refreshed; fruits without a cell
                // are ignored.
                if (bean.list != null && bean.list.size() > 0) {//当前场次的所有水果及注单
                    for (WheelInitBean.WheelRetBean wheel : bean.list) {
                        FerrisWheelView v = wheelsByFruit.get(wheel.fruit);
                        if (v != null) {
                            v.setData(wheel);
                        }
                    }
                }
                //当前爆倍水果
                if (bean.hot != null && bean.hot.length > 0) {
                    // A cell is marked hot exactly when its fruit appears in the array. A null or
                    // empty array leaves every hot mark as it was, unlike bindWheels, which clears
                    // them.
                    for (FerrisWheelView v : wheelViews) {
                        boolean i = false;
                        for (int hot : bean.hot) {
                            if (v.getFruit() == hot) {
                                i = true;
                                break;
                            }
                        }
                        v.setHotVisible(i);
                    }
                }
                //所有玩家投注结果
                if (bean.stake != null && !bean.stake.isEmpty()) {
                    // Fruits are started 100 ms apart in key iteration order, and showStakeChips
                    // spaces each fruit's chips 200 ms apart. With two fruits of three chips each,
                    // the first fruit's chips fly at 0, 200 and 400 ms and the second's at 100,
                    // 300 and 500 ms.
                    int delay = 0;
                    for (Integer fruit : bean.stake.keySet()) {
                        Integer[] stakes = bean.stake.get(fruit);
                        binding.llRet.postDelayed(() -> showStakeChips(stakes, fruit), delay++ * 100L);
                    }
                }
            }

            // Each chip gets its own delayed post, offset from the moment this fruit's batch
            // starts.
            private void showStakeChips(Integer[] stakes, Integer fruit) {
                for (int i = 0; i < stakes.length; i++) {
                    int finalI = i;
                    binding.llRet.postDelayed(() -> flyStakeChip(fruit, stakes, finalI), i * 200L);
                }
            }

            // The cell is looked up again when the post runs, so chips for a fruit that has no
            // cell are dropped. The stake value is used as the chip icon index.
            private void flyStakeChip(Integer fruit, Integer[] stakes, int index) {
                FerrisWheelView v = wheelsByFruit.get(fruit);
                if (v != null) {
                    flyChip(v, stakes[index], false);
                }
            }

            @Override
            public void onWheelReward(WheelRewardBean bean) {
                // The result dialog takes the current mute flag so it can follow the player's
                // sound choice.
                new FerrisWheelResultDialog(activity).showResult(soundMuted, bean);
            }

            @Override
            public void onWheelList(WheelInitBean bean) {
                if (bean != null) {
                    // A full state refresh from the server goes through the same path as the
                    // initial bind.
                    restoreState(bean);
                }
            }
        });
    }

    private void toggleSound(View v) {
        // Muting pauses the looping background player. Unmuting goes through beginRound, which
        // restarts the music and also locks the close icon for two seconds. The new state is then
        // saved.
        soundMuted = !soundMuted;
        if (soundMuted) {
            SoundPoolPlayer.getInstance().pause();
            binding.ivWheelVoice.setImageResource(R.drawable.icon_game_sound_close);
        } else {
            beginRound();
            binding.ivWheelVoice.setImageResource(R.drawable.icon_game_sound_open);
        }
        SharedPref.getInstance(activity).putBoolean("FERRIS_WHEEL", soundMuted);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void openRankPage(View v) {
        Router.newIntent(activity).to(FerrisWheelRankActivity.class).launch();
    }

    private void openRecordPage(View v) {
        // The record screen is told which game's records to show through the "ID" extra.
        Router.newIntent(activity).putString("ID", "ferrisWheelRecord").to(GameRecordActivity.class).launch();
    }

    public void enterSilentMode() {
        // Sets flags only and does not save them. It silences later sounds and makes flyChip a
        // no-op, but music that is already playing keeps going.
        soundMuted = true;
        animationsDisabled = true;
    }

    public void bindData(WheelInitBean bean) {
        if (bean != null) {
            // Server stake limit, read before restoreState so betting starts with the right limit.
            maxStake = bean.maximum;
            restoreState(bean);
            binding.ivWheelQuestion.setOnClickListener(v -> showRule(bean, v));
            if (bean.prices != null) {//所有筹码值
                prices = bean.prices;
                binding.llRet.removeAllViews();
                // One tab is built per chip price, with a 9 dp gap before every tab except the
                // first. The child index of each tab equals its index in prices, which flyChip
                // relies on.
                for (int i = 0; i < bean.prices.length; i++) {
                    LinearLayout container = new LinearLayout(activity);
                    container.setGravity(Gravity.CENTER);
                    TextView retTv = new TextView(activity);
                    retTv.setTextColor(Color.WHITE);
                    retTv.setTextSize(15);
                    retTv.setGravity(Gravity.CENTER);
                    container.addView(retTv);
                    retTv.setCompoundDrawablePadding(CommonUtils.dp2px(2));
                    LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (i > 0) {
                        l.setMarginStart(CommonUtils.dp2px(9));
                    }
                    container.setLayoutParams(l);
                    // The server's bean.index marks the initially selected tab, and the icon is
                    // set only on this first styling.
                    styleTab(i, container, retTv, bean.index);
                    int finalI = i;
                    container.setOnClickListener(v -> refreshTabs(finalI, v));
                    retTv.setText(String.valueOf(bean.prices[i]));
                    binding.llRet.addView(container);
                }
            }
            // The dialog is shown and the music started only after the state is bound. A round
            // already in its reward phase with time left also opens the reward dialog at once.
            showDialog();
            beginRound();
            if (bean.isRewarding() && bean.otime > 0) {
                new FerrisWheelResultDialog(activity).showResult(soundMuted, new WheelRewardBean(bean.fruit, bean.otime, bean.round));
            }
        }
    }

    private void showRule(WheelInitBean bean, View v) {
        if (bean.rule != null) {
            new BoardRuleDialog(activity).showTitleAndRules(bean.rule.tle, bean.rule.txt);
        }
    }

    private void refreshTabs(int idx, View v) {
        // Restyles every tab with the clicked index as the selection. A null text view keeps the
        // chip icons untouched, and selectedTab follows the click only for indices 0 to 3.
        int n = binding.llRet.getChildCount();
        for (int i = 0; i < n; i++) {
            styleTab(i, binding.llRet.getChildAt(i), null, idx);
        }
    }

    //加载图片和背景图片
    private void styleTab(int idx, View v, TextView retTv, int selectedIdx) {
        // Only indices 0 to 3 get an icon and a background. A fifth or later tab is left unstyled
        // and can never become selectedTab.
        switch (idx) {
            case 0:
                if (retTv != null) {
                    retTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icon_ferris_wheel_cm_1), null, null, null);
                }
                if (idx == selectedIdx) {
                    selectedTab = idx;
                    v.setBackgroundResource(R.drawable.icon_ferris_wheel_tab_select1);
                } else {
                    v.setBackgroundResource(R.drawable.icon_ferris_wheel_tab1);
                }
                break;
            case 1:
                if (retTv != null) {
                    retTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icon_ferris_wheel_cm_2), null, null, null);
                }
                if (idx == selectedIdx) {
                    selectedTab = idx;
                    v.setBackgroundResource(R.drawable.icon_ferris_wheel_tab_select2);
                } else {
                    v.setBackgroundResource(R.drawable.icon_ferris_wheel_tab2);
                }
                break;
            case 2:
                if (retTv != null) {
                    retTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icon_ferris_wheel_cm_3), null, null, null);
                }
                if (idx == selectedIdx) {
                    selectedTab = idx;
                    v.setBackgroundResource(R.drawable.icon_ferris_wheel_tab_select3);
                } else {
                    v.setBackgroundResource(R.drawable.icon_ferris_wheel_tab3);
                }
                break;
            case 3:
                if (retTv != null) {
                    retTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icon_ferris_wheel_cm_4), null, null, null);
                }
                if (idx == selectedIdx) {
                    selectedTab = idx;
                    v.setBackgroundResource(R.drawable.icon_ferris_wheel_tab_select4);
                } else {
                    v.setBackgroundResource(R.drawable.icon_ferris_wheel_tab4);
                }
                break;
        }
    }

    private void beginRound() {
        // The close icon stays disabled for two seconds after each round start or unmute.
        binding.ivWheelClose.setEnabled(false);
        binding.llRet.postDelayed(this::enableCloseButton, 2000L);
        if (!soundMuted) {
            SoundPoolPlayer.getInstance().play(activity, R.raw.ferris_wheel_bg, true);
        }
    }

    private void enableCloseButton() {
        binding.ivWheelClose.setEnabled(true);
    }

    /**
     * Shared by the initial bind and server list refreshes. Every field updates only when present,
     * so missing values keep what is on screen.
     */
    private void restoreState(WheelInitBean bean) {
        if (bean != null) {
            bindWheels(bean.list, bean.hot);
            setHistory(bean.history);
            if (!TextUtils.isEmpty(bean.round)) {
                binding.tvWheelRound.setText(CommonUtils.format(activity.getString(R.string.HU_APP_KEY_955), bean.round));
            }
            if (!TextUtils.isEmpty(bean.profit)) {
                binding.tvProfit.setText(bean.profit);
            }
            if (!TextUtils.isEmpty(bean.balance)) {
                try {
                    balance = Long.parseLong(bean.balance);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.tvWheelBalance.setText(bean.balance);
            }
            // Betting clears chips left in the animation layer, turns the ticking finger back on
            // and counts down. Rotating stops the finger and starts the spin. Rewarding only
            // counts down, with an empty status.
            if (bean.isSelectTime()) {
                binding.flAnim.removeAllViews();
                ticking = true;
                cycleSelectHighlight();
                binding.tvWheelStatus.setText(activity.getString(R.string.HU_APP_KEY_953));
                startCountdown(bean.otime);//投注环节
            } else if (bean.isRotating()) {
                binding.tvWheelStatus.setText(activity.getString(R.string.HU_APP_KEY_743));
                startCountdown(bean.otime);
                // Clearing the flag ends the highlight loop at its next one-second callback, and
                // the current finger is hidden at once.
                ticking = false;
                if (timerWheel != null) {
                    timerWheel.setFingerVisible(false);
                }
                startSpin(bean.fruit);//转圈进行中
            } else if (bean.isRewarding()) {
                binding.tvWheelStatus.setText("");
                startCountdown(bean.otime);//结算环节
            }
            // Set after the phase branch, so clicks are accepted only when the server reports the
            // betting phase.
            selectTime = bean.isSelectTime();
        }
    }

    //摩天轮旋转
    private void startSpin(int idx) {
        // Clears all shading, then plays the spin sound, picks the landing index and animates the
        // highlight around the ring for 4.6 seconds.
        for (FerrisWheelView v : wheelViews) {
            v.setShadowVisible(false);
        }
        playSound(R.raw.ferris_wheel_going);
        int n = wheelViews.size();
        // The highlight runs down from about twenty laps above the current cell to the landing
        // index. With spinPosition 6 and eight cells, middle = 160 + 6 - 1 = 165, and 165 % 8 = 5
        // is the cell that last showed the finger.
        int middle = n * 20 + spinPosition % n - 1;//先转20圈再从当前位置停到目标位置
        int fruit = idx - 1;
        targetIndex = fruit;
        bigTwoHit = false;
        bigOneHit = false;
        int m = wheelResults.size();
        for (int i = 0; i < m; i++) {
            WheelInitBean.WheelRetBean bean = wheelResults.get(i);
            // The first bean with the result fruit decides the special case. A big-one result
            // keeps its own cell as the target, and a big-two result lands on index 4.
            if (idx == bean.fruit) {
                if (bean.isBigOne()) {
                    bigOneHit = true;
                    break;
                }
                if (bean.isBigTwo()) {
                    bigTwoHit = true;
                    targetIndex = 4;
                    break;
                }
            }
        }
        // Integer animation from middle down to targetIndex; its last frame reports targetIndex
        // itself, which triggers the landing branch in onSpinUpdate.
        ValueAnimator animator = ObjectAnimator.ofInt(middle, targetIndex).setDuration(4600);
        animator.addUpdateListener(animation -> onSpinUpdate(n, animation));
        animator.start();
    }

    private void onSpinUpdate(int n, ValueAnimator animation) {
        // Each frame shades the cell at pos % n and turns off the previous one. Fast frames can
        // skip cells.
        int pos = (int) animation.getAnimatedValue();
        if (spinWheel != null) {
            spinWheel.setShadowVisible(false);
        }
        spinWheel = wheelViews.get(pos % n);
        spinWheel.setShadowVisible(true);
        // The two dark overlays alternate with the parity of pos, so they flicker as the highlight
        // moves.
        if (pos % 2 == 0) {
            binding.viewWheel9Black.setVisibility(View.VISIBLE);
            binding.viewWheel10Black.setVisibility(View.GONE);
        } else {
            binding.viewWheel9Black.setVisibility(View.GONE);
            binding.viewWheel10Black.setVisibility(View.VISIBLE);
        }
        // On landing the position is kept for the next round and both overlays are shown. A
        // big-one hit then lifts overlay 10 and shades all big-one cells, and a big-two hit lifts
        // overlay 9 and shades all big-two cells.
        if (pos == targetIndex) {
            spinPosition = pos;
            binding.viewWheel9Black.setVisibility(View.VISIBLE);
            binding.viewWheel10Black.setVisibility(View.VISIBLE);
            if (bigOneHit) {
                //移除黑影
                binding.viewWheel10Black.setVisibility(View.GONE);
                for (FerrisWheelView v : bigOneWheels) {
                    v.setShadowVisible(true);
                }
            } else if (bigTwoHit) {
                binding.viewWheel9Black.setVisibility(View.GONE);
                for (FerrisWheelView v : bigTwoWheels) {
                    v.setShadowVisible(true);
                }
            }
        }
    }

    //每秒中旋转指针
    private void cycleSelectHighlight() {
        // Each pass hides both overlays, then, while ticking, moves the finger to the next cell
        // and schedules itself again after one second.
        binding.viewWheel9Black.setVisibility(View.GONE);
        binding.viewWheel10Black.setVisibility(View.GONE);
        if (ticking) {
            if (timerWheel != null) {//隐藏上一个手指
                timerWheel.setFingerVisible(false);
            }
            // The finger shows on spinPosition % 8 before the increment, so after the finger
            // reaches cell 5, spinPosition is 6.
            timerWheel = wheelViews.get(spinPosition % wheelViews.size());
            timerWheel.setFingerVisible(true);
            spinPosition += 1;
            binding.llRet.postDelayed(this::cycleSelectHighlight, 1000L);
        }
    }

    //绑定每一个摩天轮项的数据
    private void bindWheels(List<WheelInitBean.WheelRetBean> list, int[] hot) {
        // An empty or null list keeps the previous binding. Otherwise the first len - 2 results go
        // to the ring cells, up to eight of them.
        if (list == null || list.size() <= 0) {
            return;
        }
        wheelResults = list;
        if (bigOneWheels == null) {
            bigOneWheels = new ArrayList<>();
        }
        bigOneWheels.clear();
        if (bigTwoWheels == null) {
            bigTwoWheels = new ArrayList<>();
        }
        bigTwoWheels.clear();
        // v is len - 2, so the two last results stay out of the ring loop. With ten results,
        // entries 0 to 7 fill the eight cells.
        int i, v, len = wheelResults.size();
        //最后两个单独处理
        for (i = 0, v = len - 2; i < v; i++) {
            if (i < wheelViews.size()) {
                //当前水果信息
                WheelInitBean.WheelRetBean bean = wheelResults.get(i);
                FerrisWheelView wheel = wheelViews.get(i);
                wheel.setData(bean);
                // Without a hot list, every bound cell's hot mark is cleared.
                if (hot != null && hot.length > 0) {
                    boolean is = false;
                    for (int fruit : hot) {
                        if (bean.fruit == fruit) {
                            is = true;
                            break;
                        }
                    }
                    wheel.setHotVisible(is);
                } else {
                    wheel.setHotVisible(false);
                }
                // Click handlers and map entries are rewritten on each bind, so a cell stays tied
                // to the bean from the latest list.
                wheel.setOnClickListener(v1 -> onWheelClicked(bean, wheel, v1));
                wheelsByFruit.put(bean.fruit, wheel);
                if (bean.isOwnBigOne()) {
                    bigOneWheels.add(wheel);
                } else if (bean.isOwnBigTwo()) {
                    bigTwoWheels.add(wheel);
                }
            }
        }
        // The last result's image goes to ivWheel9 and the second-last to ivWheel10; with ten
        // results those are entries 9 and 8. A single result loads neither.
        if (len > 1) {
            ILFactory.getLoader().loadNet(binding.ivWheel9, ResourceUrls.getResourceUrl(wheelResults.get(len - 1).getName(), "ferrisWheel"), ILoader.Options.defaultCenterOptions());
            ILFactory.getLoader().loadNet(binding.ivWheel10, ResourceUrls.getResourceUrl(wheelResults.get(v).getName(), "ferrisWheel"), ILoader.Options.defaultCenterOptions());
        }
    }

    private void onWheelClicked(WheelInitBean.WheelRetBean bean, FerrisWheelView wheel, View v) {
        // The click sound plays on any click during betting, even when the stake is then refused.
        if (this.selectTime) {//选择环节才能投注
            playSound(R.raw.ferris_wheel_ret);
            // A stake needs a positive balance and either room for another cell or a cell already
            // holding a stake. countSelected must run first because it refreshes selectedFruits,
            // and the left-to-right order of || guarantees that.
            if (balance > 0 && (countSelected() < maxStake || selectedFruits.contains(String.valueOf(bean.fruit)))) {
                if (prices != null && selectedTab < prices.length) {
                    // The cell's stake count is raised locally and the join request is sent with
                    // the price of the selected chip.
                    wheel.addRetryCount(prices[selectedTab]);
                    GameMessageHandler.getInstance().sendWheelJoin(bean.fruit, prices[selectedTab]);
                }
                // The tab index doubles as the chip icon index, and the chip flies from that tab.
                flyChip(wheel, selectedTab, true);
            }
        }
    }

    /**
     * Counts cells that show a stake and records their fruit ids in selectedFruits as a side
     * effect.
     */
    private int countSelected() {
        int n = 0;
        StringBuilder s = new StringBuilder();
        for (FerrisWheelView wheelView : wheelViews) {
            if (wheelView.isRetryShown()) {
                n++;
                s.append(wheelView.getFruit());
            }
        }
        selectedFruits = s.toString();
        return n;
    }

    //筹码飞行动画
    private void flyChip(View targetView, int chip, boolean self) {
        // The chip image is placed over the source (the selected tab for the player's own stakes,
        // the avatar for others) and translated onto the target cell.
        if (animationsDisabled) {
            return;
        }
        playSound(R.raw.poker_click);
        ImageView runIv = new ImageView(activity);
        // Only indices 0 to 3 have an icon; any other value leaves the image empty.
        switch (chip) {
            case 0:
                runIv.setImageResource(R.drawable.icon_ferris_wheel_cm_1);
                break;
            case 1:
                runIv.setImageResource(R.drawable.icon_ferris_wheel_cm_2);
                break;
            case 2:
                runIv.setImageResource(R.drawable.icon_ferris_wheel_cm_3);
                break;
            case 3:
                runIv.setImageResource(R.drawable.icon_ferris_wheel_cm_4);
                break;
        }
        // The landing point is jittered by up to 35 dp downward and up to 20 dp left or right, so
        // stacked chips spread out.
        int offsetY = getRandom().nextInt(CommonUtils.dp2px(35));//随机上下取值
        int[] endPos = new int[2];
        int[] pos = new int[2];
        targetView.getLocationOnScreen(pos);
        if (getRandom().nextInt(2) == 1) {
            pos[0] += getRandom().nextInt(CommonUtils.dp2px(20));//随机左右取值+-20
        } else {
            pos[0] -= getRandom().nextInt(CommonUtils.dp2px(20));
        }
        // The chip is a 20 dp square anchored to the bottom of the animation layer, and its
        // margins place it at the source's centre.
        FrameLayout.LayoutParams endLp = new FrameLayout.LayoutParams(CommonUtils.dp2px(20), CommonUtils.dp2px(20));
        endLp.gravity = Gravity.BOTTOM;
        View selectedView;
        // Without prices, or with a chip index past the tab count, there is no source tab and
        // nothing is animated.
        if (self) {
            if (prices == null || chip >= binding.llRet.getChildCount()) {//选中筹码
                return;
            }
            selectedView = binding.llRet.getChildAt(chip);
            selectedView.getLocationOnScreen(endPos);
            endLp.bottomMargin = CommonUtils.dp2px(68) + selectedView.getHeight() / 2;
            endLp.setMarginStart(endPos[0] + selectedView.getWidth() / 2);
        } else {
            binding.ivPlayers.getLocationOnScreen(endPos);
            endLp.bottomMargin = CommonUtils.dp2px(128) + binding.ivPlayers.getHeight() / 2;
            endLp.setMarginStart(endPos[0] + binding.ivPlayers.getWidth() / 2);
        }
        // The translation is the screen distance from the source to the jittered cell position,
        // with the random vertical offset added.
        int x = pos[0] - endPos[0];
        int y = pos[1] - endPos[1] + offsetY;
        runIv.setLayoutParams(endLp);
        binding.flAnim.addView(runIv);
        // The player's own chips take 400 ms and other players' 800 ms. Chip views stay in flAnim
        // until the next betting phase clears it.
        ObjectAnimator xTrans = ObjectAnimator.ofFloat(runIv, View.TRANSLATION_X, 0, x).setDuration(self ? 400 : 800);
        xTrans.start();
        ObjectAnimator yTrans = ObjectAnimator.ofFloat(runIv, View.TRANSLATION_Y, 0, y).setDuration(self ? 400 : 800);
        yTrans.start();
    }

    //用于随机筹码落点
    private Random getRandom() {
        // Created lazily and reused for every chip.
        if (random == null) {
            random = new Random();
        }
        return random;
    }

    private void playSound(int resId) {
        // Short effects play through ChatFacade only while unmuted; the looping music goes through
        // SoundPoolPlayer instead.
        if (!soundMuted) {
            ChatFacade.playSound((Context) activity, resId);
        }
    }

    private void startCountdown(int sec) {
        // Any previous countdown is cancelled, so only the latest phase's timer updates the label.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Counts down sec seconds with a one-second tick; zero seconds finishes almost at once.
        countdownTimer = new CountDownTimer(sec * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: 4300 ms shows 4.
                long left = millisUntilFinished / 1000;
                binding.tvWheelTimer.setText(String.valueOf(left));
            }

            @Override
            public void onFinish() {
                // Closes betting whatever the phase. The label keeps its last tick value.
                selectTime = false;
            }
        }.start();
    }

    private void setHistory(Integer[] h) {
        // A null history keeps the list already shown.
        if (h != null) {
            resultAdapter.setNewData(Arrays.asList(h));
        }
    }

    private static boolean onKeyBack(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
        // Returning true for the back key consumes it, and other keys fall through.
        return keyCode == KeyEvent.KEYCODE_BACK;//点击back键时，不执行任何操作
    }

    /**
     * Shows past results newest-first, judging by the tag on the first row. Each integer is a
     * fruit id whose image is loaded by name.
     */
    private static class RetResultAdapter extends BaseVbAdapter<ItemWheelRetResultBinding, Integer> {

        public RetResultAdapter(Context mContext, List<Integer> mData) {
            super(mContext, R.layout.item_wheel_ret_result, mData);
        }

        @Override
        protected void convert(ItemWheelRetResultBinding bind, Integer type, int position) {
            // Only the first row carries the red rounded tag; the tag is hidden on the rest
            // because rows are recycled.
            if (position == 0) {
                bind.tvNewTag.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#DD2B15"), (float) CommonUtils.dp2px(10)));
                bind.tvNewTag.setVisibility(View.VISIBLE);
            } else {
                bind.tvNewTag.setVisibility(View.GONE);
            }
            // The image name is the fruit id plus ".png" in the ferrisWheel resource group, for
            // example 3 becomes "3.png".
            ILFactory.getLoader().loadNet(bind.ivItemResult, ResourceUrls.getResourceUrl(type + ".png", "ferrisWheel"), ILoader.Options.defaultCenterOptions());
        }
    }

}
