/*
 * Runs a fruit slot round inside a full-width dialog anchored to the bottom of the screen, with
 * eight fruit cells, four bet-amount buttons, a horizontal history strip, a two-digit countdown
 * and two alternating lamps. Callers push server state in. bindInitData fills the labels, prices
 * and history, starts the per-minute session timer and the lamp loop, then shows the dialog. Each
 * later bindResult moves the round between a betting phase, which shows per-fruit bet totals and
 * avatars and allows spins, and a reward phase, which runs one roll animation that stops on the
 * winning cell. User taps leave only through RetListener, and dismissal stops the lamps and the
 * timer and sends the leave message through GameMessageHandler.
 */
package com.chat.voice.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.FruitBean;
import com.chat.common.bean.FruitInitBean;
import com.chat.common.bean.FruitRetBean;
import com.chat.common.cache.ResourceUrls;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogNetFruitSlotBinding;
import com.chat.voice.databinding.ItemFruitHistoryBinding;
import com.chat.voice.link.GameMessageHandler;

/**
 * 水果机弹窗
 */
public class NetFruitSlotDialog extends BaseBindingDialog<DialogNetFruitSlotBinding, String> {

    /**
     * Built in initView, and it receives the full history list on each bindInitData call.
     */
    private HistoryAdapter historyAdapter;
    /**
     * Only one timer drives the digit icons; startDigitCountdown cancels the previous one before
     * it replaces this field.
     */
    private CountDownTimer countdownTimer;// 倒计时定时器
    /**
     * Stays 0 until selectPrice runs, and bindInitData treats a value of 0 or less as no choice
     * made yet.
     */
    private int betAmount; // 投注额度
    /**
     * Overwritten from result.isRet() on every non-null bindResult, and requestSpin checks it
     * before it sends a bet.
     */
    private boolean spinReady; // 是否可以发起新一轮投注
    /**
     * Makes the roll animation start only once per reward phase, even when several rewarding
     * results arrive; betting results and other states clear it.
     */
    private boolean rewardShown; // 是否已经进入开奖动画
    /**
     * Null means no timer is running; it is nulled both on cancel and on finish, so
     * setSessionTimer(true) can build a fresh one.
     */
    private CountDownTimer sessionTimer; // 会话定时器，每分钟发送一次水果指令
    private RetListener listener; // 事件回调监听，对外提供弹窗交互结果
    /**
     * Read by blinkLamps on every step; bindInitData sets it to false and dismissal sets it to
     * true, which ends the loop at its next step.
     */
    private boolean lampStopped; // 灯闪烁控制
    /**
     * Created once and reused, so removeCallbacks can find and drop a pending post of the same
     * Runnable.
     */
    private Runnable lampBlinker; // 灯闪烁控制

    /**
     * Indexed by a digit value from 0 to 9; the countdown looks up the tens digit and the units
     * digit separately.
     */
    private final int[] digitIcons = { R.drawable.icon_yellow_0, R.drawable.icon_yellow_1, R.drawable.icon_yellow_2, R.drawable.icon_yellow_3, R.drawable.icon_yellow_4, R.drawable.icon_yellow_5, R.drawable.icon_yellow_6, R.drawable.icon_yellow_7, R.drawable.icon_yellow_8, R.drawable.icon_yellow_9, };
    /**
     * Indexed by a zero-based fruit number (the server fruit minus 1), one entry per cell;
     * onRollUpdate plays a sound only when its index is in range.
     */
    private final String[] fruitSounds = { "f_s_orange.mp3", "f_s_watermelon.mp3", "f_s_lemon.mp3", "f_s_grape.mp3", "f_s_cherry.mp3", "f_s_plum.mp3", "f_s_strawberry.mp3", "f_s_kiwi.mp3", };

    /**
     * Because outside touches do not cancel the dialog, a stray tap during a round leaves it open.
     */
    public NetFruitSlotDialog(Activity activity) {
        super(activity, R.style.no_bg_dialog);
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
        // 点击外部不可取消
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        // A 20dp radius, applied only to the top corners of flBg so the sheet meets the bottom
        // edge square.
        int corner = CommonUtils.dpToPx(20);
        // Sizes are set before backgrounds and adapters are attached, so every view starts at its
        // screen-scaled size.
        adjustLayout();
        // 中间区域背景
        binding.flCenter.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#392023"), CommonUtils.dpToPx(3)));
        // 顶部圆角背景
        binding.flBg.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#2F1891"), new float[] { corner, corner, corner, corner, 0, 0, 0, 0 }));
        // 弹框关闭
        setDismissListener(this::onDialogDismiss);
        // 历史记录
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        // History entries scroll sideways in one row, and position 0 gets the "new" tag in
        // HistoryAdapter.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvResult.setLayoutManager(linearLayoutManager);
        binding.rvResult.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#6D400D"), CommonUtils.dpToPx(3)));
        historyAdapter = new HistoryAdapter(activity);
        binding.rvResult.setAdapter(historyAdapter);
        // 投注额度
        binding.llPrice1.setOnClickListener(this::onPrice1Click);
        binding.llPrice2.setOnClickListener(this::onPrice2Click);
        binding.llPrice3.setOnClickListener(this::onPrice3Click);
        binding.llPrice4.setOnClickListener(this::onPrice4Click);
        // 投注相关
        binding.flFruit1.setOnClickListener(this::onFruit1Click);
        binding.flFruit2.setOnClickListener(this::onFruit2Click);
        binding.flFruit3.setOnClickListener(this::onFruit3Click);
        binding.flFruit4.setOnClickListener(this::onFruit4Click);
        binding.flFruit5.setOnClickListener(this::onFruit5Click);
        binding.flFruit6.setOnClickListener(this::onFruit6Click);
        binding.flFruit7.setOnClickListener(this::onFruit7Click);
        binding.flFruit8.setOnClickListener(this::onFruit8Click);
        // 其他操作
        binding.ivQuestion.setOnClickListener(this::onQuestionClick);
        binding.ivRecord.setOnClickListener(this::onRecordClick);
        binding.ivRank.setOnClickListener(this::onRankClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        // Starts with every overlay, highlight and bet label hidden and all price buttons
        // unselected, before any data arrives.
        resetView();
    }
    
    /**
     * 弹框关闭时清理
     */
    private void onDialogDismiss() {
        // 停止灯闪烁
        lampStopped = true;
        // 停止会话定时器
        setSessionTimer(false);
        // This runs as the dismiss listener, so the close button and any other dismissal reach the
        // leave message and the timer stop.
        GameMessageHandler.getInstance().sendFruitLeave();
    }

    /**
     * 价格相关
     */
    private void onPrice1Click(View view) {
        // The buttons map to zero-based indexes 0 to 3; selectPrice treats 0 and any unknown index
        // as the first button.
        selectPrice(0);
    }
    private void onPrice2Click(View view) {
        selectPrice(1);
    }    
    private void onPrice3Click(View view) {
        selectPrice(2);
    }
    private void onPrice4Click(View view) {
        selectPrice(3);
    }
    
    /**
     * 选择水果点击时
     */
    private void onFruit1Click(View view) {
        // Each cell plays its own tap sound, even when the bet is then refused, and asks for a
        // spin with a one-based fruit number from 1 to 8, the same numbering as FruitBean.fruit in
        // bindResult.
        playSound("f_s_0.mp3");
        requestSpin(1);
    }
    private void onFruit2Click(View view) {
        playSound("f_s_1.mp3");
        requestSpin(2);
    }    
    private void onFruit3Click(View view) {
        playSound("f_s_2.mp3");
        requestSpin(3);
    }
    private void onFruit4Click(View view) {
        playSound("f_s_3.mp3");
        requestSpin(4);
    }
    private void onFruit5Click(View view) {
        playSound("f_s_4.mp3");
        requestSpin(5);
    }
    private void onFruit6Click(View view) {
        playSound("f_s_5.mp3");
        requestSpin(6);
    }
    private void onFruit7Click(View view) {
        playSound("f_s_6.mp3");
        requestSpin(7);
    }
    private void onFruit8Click(View view) {
        playSound("f_s_7.mp3");
        requestSpin(8);
    }
    
    private void onQuestionClick(View view) {
        // A null listener is tolerated: taps do nothing until setOnRetListener is called.
        if (listener != null) {
            listener.onQuestion();
        }
    }

    private void onRecordClick(View view) {
        if (listener != null) {
            listener.onRecord();
        }
    }

    private void onRankClick(View view) {
        if (listener != null) {
            listener.onRank();
        }
    }

    private void onCloseClick(View view) {
        // No cleanup here; stopping the lamps and the timer is left to onDialogDismiss, the
        // registered dismiss listener.
        dismissDialog();
    }

    /**
     * 请求发起投注
     * @param index 投注索引
     */
    private void requestSpin(int index) {
        // Bets go out only during the betting phase; if no price was ever selected, betAmount is
        // still 0 and is passed on as it is.
        if (spinReady && listener!= null) {
            listener.onSpin(index, betAmount);
        }
    }

    /**
     * 选择价格
     * @param index 选择的索引
     */
    private void selectPrice(int index) {
        // 重置选择
        binding.llPrice1.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        // All four buttons are reset to green before the chosen one turns red, so exactly one
        // looks selected.
        binding.llPrice2.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        binding.llPrice3.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        binding.llPrice4.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        // 设置选择
        switch (index) {
            // Indexes 1 to 3 pick buttons 2 to 4, and the default catches 0 and anything out of
            // range, so an index of 7 selects the first button. The amount is parsed from the
            // label text, so Integer.parseInt throws NumberFormatException if a label does not
            // hold a plain integer.
            case 1:
                betAmount = Integer.parseInt(binding.tvPrice2.getText().toString());
                binding.llPrice2.setBackgroundResource(R.drawable.icon_net_fruit_btn_red);
                break;
            case 2:
                betAmount = Integer.parseInt(binding.tvPrice3.getText().toString());
                binding.llPrice3.setBackgroundResource(R.drawable.icon_net_fruit_btn_red);
                break;
            case 3:
                betAmount = Integer.parseInt(binding.tvPrice4.getText().toString());
                binding.llPrice4.setBackgroundResource(R.drawable.icon_net_fruit_btn_red);
                break;
            default:
                betAmount = Integer.parseInt(binding.tvPrice1.getText().toString());
                binding.llPrice1.setBackgroundResource(R.drawable.icon_net_fruit_btn_red);
                break;
        }
        // The click sound also plays when bindInitData picks the default price.
        playSound("f_s_click.mp3");
    }

    /**
     * 绑定初始化数据
     * @param initBean Bean
     */
    public void bindInitData(FruitInitBean initBean) {
        // A null bean is ignored completely, and the dialog is not shown.
        if (initBean != null) {
            // Clears any roll highlight left from an earlier round before new state is drawn.
            hideSelections();
            // 启动计时器
            setSessionTimer(true);
            // 标题、余额、收益
            binding.tvTitle.setText(initBean.tle);
            // tle, balance and profit are set as given, with no empty check, unlike the balance in
            // bindResult.
            binding.tvBalance.setText(initBean.balance);
            binding.tvProfit.setText(initBean.profit);
            // 启动灯闪烁
            lampStopped = false;
            // 历史数据
            historyAdapter.setNewData(initBean.history);
            // 倒计时
            if (initBean.data != null) {
                // The countdown restarts only when round data is present; otime is in seconds.
                startDigitCountdown(initBean.data.otime);
            }
            // bindResult checks for null itself, so a missing data object just skips the
            // round-state binding.
            bindResult(initBean.data);
            // 投注额度
            if (initBean.prices != null) {
                // At most four prices are used. Extra entries are ignored, and with fewer entries
                // the remaining labels keep their earlier text.
                if (initBean.prices.length > 0) {
                    binding.tvPrice1.setText(String.valueOf(initBean.prices[0]));
                }
                if (initBean.prices.length > 1) {
                    binding.tvPrice2.setText(String.valueOf(initBean.prices[1]));
                }
                if (initBean.prices.length > 2) {
                    binding.tvPrice3.setText(String.valueOf(initBean.prices[2]));
                }
                if (initBean.prices.length > 3) {
                    binding.tvPrice4.setText(String.valueOf(initBean.prices[3]));
                }
                // 尚未选择额度时使用默认索引
                if (betAmount <= 0) {
                    // Runs after the labels are updated, so the parse reads the new prices; for
                    // example, index 2 with prices {10, 50, 100, 500} gives betAmount 100. A later
                    // init keeps the user's choice because betAmount is then positive.
                    selectPrice(initBean.index); 
                }
            }
            // 更新闪灯
            scheduleLampBlink();
            // Shown last, after every view has been filled in.
            showDialog();
        }
    }

    /**
     * 绑定本轮状态数据
     * @param result Bean
     */
    public void bindResult(FruitRetBean result) {
        // Null results change nothing, so spinReady and rewardShown keep their previous values.
        if (result != null) {
            // An empty balance keeps the shown value instead of blanking it.
            if (!TextUtils.isEmpty(result.balance)) {
                binding.tvBalance.setText(result.balance);
            }
            // 可以投注
            spinReady = result.isRet();
            // Betting phase: clearing rewardShown here lets the next reward phase animate again.
            if (result.isRet()) { // 投注阶段
                rewardShown = false;
                binding.tvStatusHint.setText(activity.getString(R.string.HU_APP_KEY_728));
                // Only fruit values 1 to 8 are bound; other values are skipped, and cells missing
                // from the list keep their previous state.
                if (result.list != null) {
                    for (FruitBean info : result.list) {
                        switch (info.fruit) {
                            case 1: {
                                bindRetUsers(binding.tvTimes1, binding.viewHalf1, binding.tvRet1, binding.flRetUser1, info);
                                break;
                            }
                            case 2: {
                                bindRetUsers(binding.tvTimes2, binding.viewHalf2, binding.tvRet2, binding.flRetUser2, info);
                                break;
                            }
                            case 3: {
                                bindRetUsers(binding.tvTimes3, binding.viewHalf3, binding.tvRet3, binding.flRetUser3, info);
                                break;
                            }
                            case 4: {
                                bindRetUsers(binding.tvTimes4, binding.viewHalf4, binding.tvRet4, binding.flRetUser4, info);
                                break;
                            }
                            case 5: {
                                bindRetUsers(binding.tvTimes5, binding.viewHalf5, binding.tvRet5, binding.flRetUser5, info);
                                break;
                            }
                            case 6: {
                                bindRetUsers(binding.tvTimes6, binding.viewHalf6, binding.tvRet6, binding.flRetUser6, info);
                                break;
                            }
                            case 7: {
                                bindRetUsers(binding.tvTimes7, binding.viewHalf7, binding.tvRet7, binding.flRetUser7, info);
                                break;
                            }
                            case 8: {
                                bindRetUsers(binding.tvTimes8, binding.viewHalf8, binding.tvRet8, binding.flRetUser8, info);
                                break;
                            }
                        }
                    }
                }
            } else if (result.isRewarding()) { // 开奖阶段
                // Repeated rewarding results do not restart the roll while this flag is set.
                if (!rewardShown) {
                    rewardShown = true;
                    binding.tvStatusHint.setText(activity.getString(R.string.HU_APP_KEY_743));
                    // The server's one-based fruit becomes a zero-based cell index; fruit 3
                    // becomes index 2, the third cell.
                    startRollAnimation(result.fruit - 1);
                }
            } else {
                // Any state that is neither betting nor rewarding re-arms the reward animation.
                rewardShown = false;
            }
        }
    }

    /**
     * 动画
     */
    private void startRollAnimation(int index) {
        // The roll covers ten full rounds of eight cells plus the target offset. For index 2,
        // total is 2 + 8 * 10 = 82, animated from 0 to 82 over 4600 ms with easing, and 82 % 8 =
        // 2, so the roll stops on the third cell.
        playSpinningSound();
        int count = 8; // 转8个就一圈
        int num = 10; // 转10圈
        int total = index + count * num; // 总次数
        // 开始滚动动画
        ValueAnimator animator = ValueAnimator.ofInt(0, total).setDuration(4600);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> onRollUpdate(count, total, index, animation));
        // 开始动画
        animator.start();
    }

    private void onRollUpdate(int count, int total, int index, ValueAnimator animation) {
        // Frames can skip integer values, but ValueAnimator reports the end value on its last
        // frame, so the final highlight and the sound check both see total.
        int value = (Integer) animation.getAnimatedValue();
        // 当前高亮位置
        int pos = value % count;
        // Putting every overlay back and hiding every frame, then lifting only the current cell's
        // overlay, leaves exactly one cell highlighted; this also replaces the bet overlays set by
        // bindRetUsers.
        resetHalfViews();
        switch (pos) {
            case 0: {
                binding.viewHalf1.setVisibility(View.GONE);
                binding.ivSelect1.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                binding.viewHalf2.setVisibility(View.GONE);
                binding.ivSelect2.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                binding.viewHalf3.setVisibility(View.GONE);
                binding.ivSelect3.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                binding.viewHalf4.setVisibility(View.GONE);
                binding.ivSelect4.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                binding.viewHalf5.setVisibility(View.GONE);
                binding.ivSelect5.setVisibility(View.VISIBLE);
                break;
            }
            case 5: {
                binding.viewHalf6.setVisibility(View.GONE);
                binding.ivSelect6.setVisibility(View.VISIBLE);
                break;
            }
            case 6: {
                binding.viewHalf7.setVisibility(View.GONE);
                binding.ivSelect7.setVisibility(View.VISIBLE);
                break;
            }
            case 7: {
                binding.viewHalf8.setVisibility(View.GONE);
                binding.ivSelect8.setVisibility(View.VISIBLE);
                break;
            }
        }
        // 动画结束后延迟播放结果音效
        if (value == total && index >= 0 && index < fruitSounds.length) {
            binding.ivRank.postDelayed(()->playFruitSound(index), 800);
        }
    }

    /**
     * 播放结果声音
     * @param index 索引
     */
    private void playFruitSound(int index) {
        // Callers check the range before calling, so index is 0 to 7 here.
        playSound(fruitSounds[index]);
    }

    /**
     * 清理释放所有
     */
    public void releaseResources() {
        // Public so that an owner can stop the music channel and the session timer without
        // dismissing; it leaves the lamp loop and the countdown alone.
        ChatFacade.stopMusic();
        if (sessionTimer != null) {
            sessionTimer.cancel();
            sessionTimer = null;
        }
    }

    /**
     * 隐藏所有选中
     */
    private void hideSelections() {
        // Hides only the highlight frames; the overlays and bet labels are handled elsewhere.
        binding.ivSelect1.setVisibility(View.GONE);
        binding.ivSelect2.setVisibility(View.GONE);
        binding.ivSelect3.setVisibility(View.GONE);
        binding.ivSelect4.setVisibility(View.GONE);
        binding.ivSelect5.setVisibility(View.GONE);
        binding.ivSelect6.setVisibility(View.GONE);
        binding.ivSelect7.setVisibility(View.GONE);
        binding.ivSelect8.setVisibility(View.GONE);
    }

    /**
     * 重置所有覆盖
     */
    private void resetHalfViews() {
        // Used by each roll frame as a clean base before one cell is lifted.
        binding.viewHalf1.setVisibility(View.VISIBLE);
        binding.viewHalf2.setVisibility(View.VISIBLE);
        binding.viewHalf3.setVisibility(View.VISIBLE);
        binding.viewHalf4.setVisibility(View.VISIBLE);
        binding.viewHalf5.setVisibility(View.VISIBLE);
        binding.viewHalf6.setVisibility(View.VISIBLE);
        binding.viewHalf7.setVisibility(View.VISIBLE);
        binding.viewHalf8.setVisibility(View.VISIBLE);
        hideSelections();
    }

    /**
     * 数字倒计时
     * @param second 时长
     */
    private void startDigitCountdown(long second) {
        // Cancelling first keeps two timers from writing to the same digit icons.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Ticks each second for second * 1000 ms.
        countdownTimer = new CountDownTimer(second * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                int sec = (int)(millisUntilFinished/1000);
                // The display always shows two digits, with a leading zero below 10; 7 shows as 0
                // and 7.
                if (sec < 10) {
                    binding.ivNum1.setImageResource(digitIcons[0]);
                    binding.ivNum2.setImageResource(digitIcons[sec]);
                } else {
                    // For example, 37 splits into ten = 3 and single = 7.
                    int ten = sec / 10;
                    binding.ivNum1.setImageResource(digitIcons[ten]);
                    int single = sec % 10;
                    binding.ivNum2.setImageResource(digitIcons[single]);
                }
            }

            // The digits keep whatever the last tick drew.
            @Override
            public void onFinish() {
                // 倒计时结束
            }
        }.start();
    }

    /**
     * 绑定投注信息
     * @param timesView 倍率控件
     * @param viewHalf 覆盖层
     * @param retView 投注值控件
     * @param retUserLayout 投注用户
     * @param ext 投注数据
     */
    private void bindRetUsers(TextView timesView, View viewHalf, TextView retView, FrameLayout retUserLayout, FruitBean ext) {
        // 投注信息
        timesView.setText(ext.times + " times");
        // 投注值
        if (ext.value > 0) {
            // A positive total shows the overlay and the amount on that cell, and 0 or less hides
            // both.
            viewHalf.setVisibility(View.VISIBLE);
            retView.setText(String.valueOf(ext.value));
            retView.setVisibility(View.VISIBLE);
        } else {
            retView.setVisibility(View.GONE);
            viewHalf.setVisibility(View.GONE);
        }
        // 投注头像
        retUserLayout.removeAllViews();
        // 投注人员头像
        if (ext.user != null && ext.user.length > 0) {
            // The container was emptied just before, so rebinding does not stack old avatars.
            int padding = CommonUtils.dpToPx(1);
            for (int i = 0; i < ext.user.length; i++) {
                ImageView imageView = new ImageView(activity);
                imageView.setBackground(GradientUtils.createStrokedOvalOutline(padding, Color.WHITE));
                imageView.setPadding(padding, padding, padding, padding);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(CommonUtils.dpToPx(18), CommonUtils.dpToPx(18));
                params.gravity = Gravity.END;
                // Each 18dp avatar sits against the end edge and is shifted 8dp more per user, so
                // they overlap; three users get end margins of 0, 8 and 16dp.
                params.setMarginEnd(CommonUtils.dpToPx(8) * i);
                imageView.setLayoutParams(params);
                // ILFactory's loader draws each avatar URL as a circle inside the 1dp white ring.
                ILFactory.getLoader().loadCircle(ext.user[i], imageView);
                retUserLayout.addView(imageView);
            }
            // 投注人数
            TextView userNumView = new TextView(activity);
            // The count text goes after the avatars inside the same FrameLayout, with end padding
            // of 8dp * (users + 2); for three users that is 40dp, past the last avatar, which ends
            // at 16 + 18 = 34dp.
            userNumView.setTextSize(12);
            userNumView.setPadding(0, 0, CommonUtils.dpToPx(8) * (ext.user.length + 2), 0);
            userNumView.setTextColor(Color.parseColor("#361E21"));
            userNumView.setText(ext.total);
            retUserLayout.addView(userNumView);
        }
    }

    /**
     * 流水灯闪烁控制
     */
    private void scheduleLampBlink() {
        // The Runnable is created lazily once, and any pending post is removed before a new one,
        // so repeated bindInitData calls keep a single 400 ms chain.
        if (lampBlinker == null) {
            lampBlinker = this::blinkLamps;
        }
        binding.ivLamp1.removeCallbacks(lampBlinker);
        binding.ivLamp1.postDelayed(lampBlinker, 400L);
    }

    private void blinkLamps() {
        // Each step swaps which lamp is visible and schedules the next step; once lampStopped is
        // true, no further step is posted.
        if (!lampStopped) {
            if (binding.ivLamp1.getVisibility() == View.VISIBLE) {
                binding.ivLamp1.setVisibility(View.GONE);
                binding.ivLamp2.setVisibility(View.VISIBLE);
            } else {
                binding.ivLamp1.setVisibility(View.VISIBLE);
                binding.ivLamp2.setVisibility(View.GONE);
            }
            scheduleLampBlink();
        } else {
            // 确保最后显示
            binding.ivLamp1.setVisibility(View.GONE);
            binding.ivLamp1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重置View
     */
    private void resetView() {
        // 额度按钮状态
        binding.llPrice1.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        binding.llPrice2.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        binding.llPrice3.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        binding.llPrice4.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        // 覆盖层状态
        binding.viewHalf1.setVisibility(View.GONE);
        binding.viewHalf2.setVisibility(View.GONE);
        binding.viewHalf3.setVisibility(View.GONE);
        binding.viewHalf4.setVisibility(View.GONE);
        binding.viewHalf5.setVisibility(View.GONE);
        binding.viewHalf6.setVisibility(View.GONE);
        binding.viewHalf7.setVisibility(View.GONE);
        binding.viewHalf8.setVisibility(View.GONE);
        // Also clears any roll highlights left on screen.
        hideSelections();
        // 投注值
        binding.tvRet1.setVisibility(View.GONE);
        binding.tvRet2.setVisibility(View.GONE);
        binding.tvRet3.setVisibility(View.GONE);
        binding.tvRet4.setVisibility(View.GONE);
        binding.tvRet5.setVisibility(View.GONE);
        binding.tvRet6.setVisibility(View.GONE);
        binding.tvRet7.setVisibility(View.GONE);
        binding.tvRet8.setVisibility(View.GONE);
    }

    /**
     * The file is loaded by name from the "fruitSlot" group, and showEffect plays whatever name
     * loadResource hands back, anchored on flBg.
     */
    private void playSound(String name) {
        ResourceUrls.loadResource(activity, name, "fruitSlot", this::showEffect);
    }

    private void showEffect(String name) {
        ChatFacade.playSoundFileDelayed(activity, name, binding.flBg);
    }

    /**
     * Static, so it can serve as a method reference without an instance. The spinning sound goes
     * through the music call, the same facade that releaseResources stops with stopMusic.
     */
    private static void releaseSound(String name) {
        ChatFacade.playMusic(name, false);
    }

    /**
     * 播放正在开奖中
     */
    private void playSpinningSound() {
        // Unlike tap sounds, this one uses the music route instead of showEffect.
        ResourceUrls.loadResource(activity, "f_s_going.mp3", "fruitSlot", NetFruitSlotDialog::releaseSound);
    }

    /**
     * 设置计时器，每分钟发送一次水果指令
     * @param enable 启动或结束
     */
    private void setSessionTimer(boolean enable) {
        // Enabling while a timer exists does nothing, so repeated bindInitData calls do not stack
        // timers.
        if (enable) {
            if (sessionTimer == null) {
                // One tick per minute for 24 hours, with the first tick at start, so about 1440
                // sendFruitH calls if the timer is never cancelled.
                sessionTimer = new CountDownTimer(24 * 60 * 60 * 1000,  60 * 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        GameMessageHandler.getInstance().sendFruitH();
                    }

                    @Override
                    public void onFinish() {
                        // 倒计时结束
                        sessionTimer = null;
                    }
                };
                sessionTimer.start();
            }
        } else {
            if (sessionTimer != null) {
                sessionTimer.cancel();
                sessionTimer = null;
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null silences all taps.
     */
    public void setOnRetListener(RetListener listener) {
        this.listener = listener;
    }

    /**
     * 屏幕自适应
     */
    private void adjustLayout() {
        // Scales from a 375-unit-wide design with truncating int casts. On a 1080 px screen the
        // background gets 496 * 1080 / 375 = 1428 px, the top bar 175 px, the history strip 129
        // px, the center top margin 172 px, and each fruit cell 282 by 293 px.
        int screenWidth = CommonUtils.getScreenWidth(activity);
        // 主图片
        FrameLayout.LayoutParams topParam = (FrameLayout.LayoutParams)binding.ivFruitBg.getLayoutParams();
        topParam.width = screenWidth;
        topParam.height = (int)(496 * screenWidth/375F);
        binding.ivFruitBg.setLayoutParams(topParam);
        // 顶部
        topParam = (FrameLayout.LayoutParams)binding.llFruitTop.getLayoutParams();
        topParam.width = screenWidth;
        topParam.height = (int)(61 * screenWidth/375F);
        binding.llFruitTop.setLayoutParams(topParam);
        // 历史记录
        topParam = (FrameLayout.LayoutParams)binding.llHistory.getLayoutParams();
        topParam.width = screenWidth;
        topParam.height = (int)(45 * screenWidth/375F);
        binding.llHistory.setLayoutParams(topParam);
        // 主体
        topParam = (FrameLayout.LayoutParams)binding.llCenterRet.getLayoutParams();
        topParam.topMargin = (int)(60 * screenWidth/375F);
        binding.llCenterRet.setLayoutParams(topParam);
        // 水果
        int fruitWidth = (int)(98 * screenWidth/375F);
        int fruitHeight = (int)(102 * screenWidth/375F);
        LinearLayout.LayoutParams fruitParam = (LinearLayout.LayoutParams)binding.flFruit1.getLayoutParams();
        fruitParam.width = fruitWidth;
        fruitParam.height = fruitHeight;
        binding.flFruit1.setLayoutParams(fruitParam);
        fruitParam = (LinearLayout.LayoutParams)binding.flFruit2.getLayoutParams();
        fruitParam.width = fruitWidth;
        fruitParam.height = fruitHeight;
        binding.flFruit2.setLayoutParams(fruitParam);
        fruitParam = (LinearLayout.LayoutParams)binding.flFruit3.getLayoutParams();
        fruitParam.width = fruitWidth;
        fruitParam.height = fruitHeight;
        binding.flFruit3.setLayoutParams(fruitParam);
        fruitParam = (LinearLayout.LayoutParams)binding.flFruit4.getLayoutParams();
        fruitParam.width = fruitWidth;
        fruitParam.height = fruitHeight;
        binding.flFruit4.setLayoutParams(fruitParam);
        fruitParam = (LinearLayout.LayoutParams)binding.flFruit5.getLayoutParams();
        fruitParam.width = fruitWidth;
        fruitParam.height = fruitHeight;
        binding.flFruit5.setLayoutParams(fruitParam);
        fruitParam = (LinearLayout.LayoutParams)binding.flFruit6.getLayoutParams();
        fruitParam.width = fruitWidth;
        fruitParam.height = fruitHeight;
        binding.flFruit6.setLayoutParams(fruitParam);
        fruitParam = (LinearLayout.LayoutParams)binding.flFruit7.getLayoutParams();
        fruitParam.width = fruitWidth;
        fruitParam.height = fruitHeight;
        binding.flFruit7.setLayoutParams(fruitParam);
        fruitParam = (LinearLayout.LayoutParams)binding.flFruit8.getLayoutParams();
        fruitParam.width = fruitWidth;
        fruitParam.height = fruitHeight;
        binding.flFruit8.setLayoutParams(fruitParam);
        // 中间区域
        fruitParam = (LinearLayout.LayoutParams)binding.flCenter.getLayoutParams();
        fruitParam.width = fruitWidth;
        fruitParam.height = fruitHeight;
        binding.flCenter.setLayoutParams(fruitParam);
    }

    /**
     * 历史成绩Adapter
     */
    public static class HistoryAdapter extends BaseVbAdapter<ItemFruitHistoryBinding, Integer> {
        /**
         * Items are fruit numbers that ChatViewHelper.getNetFruitIcon turns into icons.
         */
        public HistoryAdapter(Activity activity) {
            super(activity, R.layout.item_fruit_history);
        }

        /**
         * Both visibility branches are needed because rows are recycled; only position 0, the
         * newest entry, shows the tag.
         */
        @Override
        protected void convert(ItemFruitHistoryBinding binding, Integer item, int position) {
            // 水果图片
            binding.ivHistoryFruit.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#66000000"), CommonUtils.dpToPx(3)));
            binding.tvNewTag.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#DD2B15"), CommonUtils.dpToPx(10)));
            binding.ivHistoryFruit.setImageResource(ChatViewHelper.getNetFruitIcon(item));
            if (position == 0) {
                binding.tvNewTag.setVisibility(View.VISIBLE);
            } else {
                binding.tvNewTag.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * onSpin receives the one-based fruit number and the betAmount in effect when the cell was
     * tapped.
     */
    public interface RetListener {
        void onQuestion();
        void onSpin(int fruit, int amount);
        void onRecord();
        void onRank();
    }
}
