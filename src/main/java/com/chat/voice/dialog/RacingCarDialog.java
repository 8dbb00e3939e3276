/*
 * Runs a full-height bottom dialog for a betting game on ten numbered cars. bindInit stores the
 * chip prices, the icon folder and the selected chip, builds the chip bar and car images, and then
 * passes its bean through bindList. bindList is called again for each round update: it refreshes
 * labels and the countdown and, depending on the bean's state, plays the round reset, flies chips
 * onto car slots, or runs a ready/go banner followed by a highlight that spins around 16 track
 * tiles and stops on the winning car. Taps on a car slot send bets through GameMessageHandler only
 * while resultReady is true; the bets are kept per round in betRecords and replayed after the next
 * reset when auto-renew is on. The active flag lets stopAll silence pending delayed callbacks, and
 * soundMuted, persisted under "RACING_CAR", gates every sound this class plays.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RacingCarInitBean;
import com.chat.common.bean.RacingCarListBean;
import com.chat.common.bean.RacingCarRewardBean;
import com.chat.common.bean.TigerDragonListBean;
import com.chat.common.cache.ResourceUrls;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.tracking.SoundPoolPlayer;
import com.chat.voice.databinding.DialogGameCarBinding;
import com.chat.voice.databinding.ItemGameCarHistoryBinding;
import com.chat.voice.link.GameMessageHandler;
import com.chat.voice.ui.activity.FerrisWheelRankActivity;
import com.chat.voice.ui.activity.GameRecordActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class RacingCarDialog extends BaseBindingDialog<DialogGameCarBinding, String> {
    /**
     * Chip images that run parallel to prices: buildResultBar and flyChip read carIconIds[i] with
     * i taken from prices, so prices is expected to hold at most four entries.
     */
    private final int[] carIconIds = {
            R.drawable.icon_ferris_wheel_cm_1,
            R.drawable.icon_ferris_wheel_cm_2,
            R.drawable.icon_ferris_wheel_cm_3,
            R.drawable.icon_ferris_wheel_cm_4};
    /**
     * Chip amounts from the init bean; onCarClick bets prices[selectedIndex], and animateChips
     * matches incoming stake amounts against these values.
     */
    private int[] prices;
    private int selectedIndex;
    /**
     * Chip ImageViews built in prices order, so index i matches prices[i] and carIconIds[i];
     * flyChip uses them as the launch point for the user's own chips.
     */
    private List<View> returnIconViews;
    /**
     * Index in carViews where the previous spin stopped; the next spin starts counting from it, so
     * the highlight moves on from where it rested.
     */
    private int lastCarIndex;

    private CountDownTimer countDownTimer;

    private HistoryAdapter historyAdapter;

    /**
     * The 16 track tiles in ring order; the spin highlight walks this list modulo its size.
     */
    private List<ImageView> carViews;

    /**
     * Ring slot images and multiplier labels, indexed by car number minus one.
     */
    private List<ImageView> ringCarViews;
    private List<TextView> ringCarTexts;
    /**
     * Tile that currently carries the spin background; it is cleared before the next tile is lit,
     * so only one tile glows during a spin.
     */
    private View currentCarView;
    //人物图距离底部的位置
    private int peopleBottomMargin;

    /**
     * Chip landing spots and the two bet total labels, one per car and indexed by car minus one.
     */
    private List<View> carStakeViews;
    private List<TextView> totalRetTexts;
    private List<TextView> myRetTexts;
    /**
     * The one or two tiles of the winning car, set by startRotation, blinked by blinkCars and
     * cleared by resetRound.
     */
    private List<ImageView> highlightedCars;
    /**
     * Car number (1..10) to its track tiles; cars 1 to 6 each own two tiles and cars 7 to 10 own
     * one, as filled in bindCarViews.
     */
    private SparseArray<List<ImageView>> carIconsByNumber;
    private List<View> rewardCarViews;
    /**
     * Winning overlay shown for the last result; resetRound hides it again.
     */
    private View rewardCarView;
    /**
     * Resource folder passed to ResourceUrls for every car image, and also handed to the rule
     * dialog and the record screen.
     */
    private String iconDir;
    private boolean soundMuted;
    /**
     * Starts true; stopAll sets it false and startReadySequence sets it true again, and the
     * delayed callbacks check it before touching views or playing sounds.
     */
    private boolean active = true;


    public RacingCarDialog(Activity activity) {
        super(activity);
        matchHeight();
        setupBottomDialog();
    }

    private void onDiamondsClick(View v) {
        CoinVipDialog.newInstance(activity);
    }

    /**
     * Wires the buttons, sizes the layout from the screen width with a 375-wide design as
     * reference, and builds the view lists that bindInit and bindList dereference.
     */
    @Override
    protected void initView() {
        binding.llDiamonds.setOnClickListener((v) -> {
            onDiamondsClick(v);
        });
        binding.llRenew.setOnClickListener((v) -> {
            onRenewClick(v);
        });

        //音效按钮
        setupVoice();

        //排行榜
        binding.ivRank.setOnClickListener((v) -> {
            onRankClick(v);
        });
        //记录
        binding.ivRecord.setOnClickListener((v) -> {
            onRecordClick(v);
        });

        binding.ivClose.setOnClickListener((v) -> {
            onCloseClick(v);
        });
        //投注结果背景
        binding.llRet.setBackground(GradientUtils.createRoundedSolid(
                Color.parseColor("#361B86"),
                CommonUtils.dp(8)));
        //用户头像背景
        binding.ivMyHead.setBackground(
                GradientUtils.createStrokedRounded(
                        CommonUtils.dp(6),
                        Color.parseColor("#C6B9FF"),
                        CommonUtils.dp(1)));
        historyAdapter = new HistoryAdapter(activity, null);
        binding.rvHistory.setAdapter(historyAdapter);

        //背景图高度比例
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.flBg.getLayoutParams();
        // Background height follows a 582:375 ratio; on a 1080 px wide screen that is 1080 * 582 /
        // 375 = 1676.16, cast down to 1676 px.
        lp.height = (int) (screenWidth * 582 / 375.0f);
        binding.flBg.setLayoutParams(lp);

        //人物图位置
        lp = (FrameLayout.LayoutParams) binding.ivPeople.getLayoutParams();
        // Kept in a field because flyChip starts other players' chips at this height; 1080 px wide
        // gives 466.56, cast to 466.
        peopleBottomMargin = (int) (screenWidth * 162 / 375.0f);
        lp.bottomMargin = peopleBottomMargin;
        binding.ivPeople.setLayoutParams(lp);

        //底部
        /**
         * 底部背景为328/375
         */
        lp = (FrameLayout.LayoutParams) binding.llBottom.getLayoutParams();
        lp.height = (int) (screenWidth * 328 / 375.0f);
        binding.llBottom.setLayoutParams(lp);

        // 中间区域缩放后的大小 350/375
        float radarHeight = screenWidth * 350 / 375.0f;
        // Ratio of the screen width to 375 dp in pixels, so the centre area drawn at 375 dp wide
        // is scaled to fill the screen width.
        float scale = screenWidth / CommonUtils.dp(375.0f);
        binding.flCenter.animate().scaleY(scale).scaleX(scale).start();
        lp = (FrameLayout.LayoutParams) binding.flCenter.getLayoutParams();

        /**
         * 缩放中心点在图片的中心，缩放时距离底部的位置要算上缩放的差值
         */
        lp.bottomMargin = (int) (screenWidth * 190 / 375.0f + (radarHeight - CommonUtils.dp(350)) / 2);
        binding.flCenter.setLayoutParams(lp);

        /**
         * 整体高度比例40/375
         */
        LinearLayout.LayoutParams llLp = (LinearLayout.LayoutParams) binding.llInfo.getLayoutParams();
        llLp.height = (int) (screenWidth * 40 / 375.0f);
        binding.llInfo.setLayoutParams(llLp);

        /**
         * 历史记录高度比例50/375
         */
        LinearLayout.LayoutParams relLp = (LinearLayout.LayoutParams) binding.rvHistory.getLayoutParams();
        relLp.height = (int) (screenWidth * 50 / 375.0f);
        binding.rvHistory.setLayoutParams(relLp);

        // Hidden until bindReward shows it.
        binding.flReward.setVisibility(View.GONE);

        // Returning true marks the back key as handled on both press and release, so the back key
        // never cancels the dialog; only the close button and outside code dismiss it.
        getDialog().setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            return isBackKey(dialogInterface, keyCode, keyEvent);
        });
        // 播放背景音乐
        playBgMusic();
        //数据初始化
        initViewLists();
    }

    private static boolean isBackKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Auto-renew toggle; replayBets only resubmits recorded bets while it is true.
     */
    private boolean renewSelected;

    private void onRenewClick(View v) {
        renewSelected = !renewSelected;
        if (renewSelected) {
            binding.ivRenew.setImageResource(R.drawable.icon_game_car_select);
        } else {
            binding.ivRenew.setImageResource(R.drawable.icon_game_car_unselect);
        }
    }

    private void onRankClick(View v) {
        Router.newIntent(activity)
                .putInt("ID", 11)
                .to(FerrisWheelRankActivity.class)
                .launch();
    }

    /**
     * Passes iconDir so the record screen can load the same car images.
     */
    private void onRecordClick(View v) {
        Router.newIntent(activity)
                .putString("ID", "racingRecord")
                .putString("RES_NAME", iconDir)
                .to(GameRecordActivity.class)
                .launch();
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    /**
     * A null bean is ignored and the dialog is not shown. prices, iconDir and selectedIndex must
     * be set first, since bindCarViews loads from iconDir and buildResultBar reads prices and
     * selectedIndex; the init bean is then handed to bindList as its first round update.
     */
    public void bindInit(RacingCarInitBean bean) {
        if (bean != null) {
            this.prices = bean.prices;
            this.iconDir = bean.iconDir;
            this.selectedIndex = bean.index;
            binding.ivQuestion.setOnClickListener((v) -> {
                onRuleClick(bean, v);
            });
            //车的背景
            bindCarViews();
            //投注结果View
            buildResultBar();
            //绑定数据
            bindList(bean);
            // 头像
            ILFactory.getLoader().loadCorner(bean.avatar,
                    binding.ivMyHead,
                    CommonUtils.dp(6));
            // Shown only after all data is bound, so the first frame already has images and
            // labels.
            showDialog();
        }
    }

    private void onRuleClick(RacingCarInitBean bean, View v) {
        new GameCarRuleDialog(activity).show(bean.rule, bean.list, iconDir);
    }

    /**
     * 构建投注View
     */
    private void buildResultBar() {
        // With null prices the bar is left untouched and returnIconViews stays unset.
        if (prices != null) {
            binding.llRet.removeAllViews();
            returnIconViews = new ArrayList<>();
            // 背景样式用的padding，图片缩小了一圈
            int padding = CommonUtils.dp(4);
            int width = CommonUtils.dp(44);
            int height = CommonUtils.dp(44);
            for (int i = 0; i < prices.length; i++) {
                FrameLayout layout = new FrameLayout(activity);
                ImageView imageView = new ImageView(activity);
                TextView textView = new TextView(activity);
                textView.setText(formatAmount(prices[i]));
                textView.setTextColor(Color.WHITE);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(12);
                layout.addView(imageView);
                layout.addView(textView);
                imageView.setImageResource(carIconIds[i]);
                // The image and the label share one centred params object, so the amount text sits
                // over the chip image.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        width,
                        height);
                lp.gravity = Gravity.CENTER;
                imageView.setLayoutParams(lp);
                textView.setLayoutParams(lp);
                imageView.setPadding(padding, padding, padding, padding);
                // Only the chip matching the stored selection starts with the highlight
                // background.
                if (selectedIndex == i) {
                    imageView.setBackgroundResource(R.drawable.icon_game_car_ret_bg);
                }
                returnIconViews.add(imageView);
                final int index = i;
                imageView.setOnClickListener((v) -> {
                    onResultClick(index, v);
                });
                // Zero width with weight 1 splits the bar equally among the chips.
                layout.setLayoutParams(new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
                binding.llRet.addView(layout);
            }
        }
    }

    /**
     * Moves the highlight to the tapped chip and clears it from every other chip, so exactly one
     * chip shows as selected.
     */
    private void onResultClick(int index, View v) {
        //切换下注
        playSound(R.raw.ferris_wheel_ret);
        for (int i = 0, size = returnIconViews.size(); i < size; i++) {
            if (index == i) {
                selectedIndex = i;
                returnIconViews.get(i).setBackgroundResource(R.drawable.icon_game_car_ret_bg);
            } else {
                returnIconViews.get(i).setBackgroundResource(0);
            }
        }
    }

    /**
     * 自动续投
     */
    private void replayBets() {
        if (resultReady && renewSelected) {
            if (betRecords != null) {
                Set<Integer> integers = betRecords.keySet();
                for (Integer car : integers) {
                    List<Integer> values = betRecords.get(car);
                    if (values != null) {
                        for (int i = 0, size = values.size(); i < size; i++) {
                            int index = i;
                            // ivRank only serves as a handler for posting; the lambda captures
                            // car, the list and the index for the delayed send.
                            binding.ivRank.postDelayed(() -> {
                                sendBet(car, values, index);
                            }, i * (getRandom().nextInt(400) + 200L));
                        }
                    }
                }
            }
        }
    }

    /**
     * Goes straight to GameMessageHandler without passing through onCarClick, so replayed bets are
     * not appended to betRecords and the same list is replayed again in later rounds.
     */
    private static void sendBet(Integer car, List<Integer> values, int index) {
        // 发送数据
        GameMessageHandler.getInstance().sendRacingJoin(car, values.get(index));
    }

    /**
     * Integer division drops the remainder: 1500 becomes "1K", 2000 becomes "2K", and 999 stays
     * "999".
     */
    private String formatAmount(int prices) {
        if (prices >= 1000) {
            return (prices / 1000) + "K";
        }
        return String.valueOf(prices);
    }

    /**
     * Latest round number shown; onCarClick compares it with lastRound to decide whether
     * betRecords belongs to an earlier round.
     */
    private int round;
    /**
     * Whether betting is open, taken from bean.isRet(); the countdown's onFinish clears it, which
     * stops onCarClick from sending more bets.
     */
    private boolean resultReady;
    private int lastRound;

    /**
     * Applies one round update and skips null beans. Blank text fields and a round of zero or less
     * keep their previous values, and the reward panel is hidden again on every update.
     */
    public void bindList(RacingCarListBean bean) {
        if (bean != null) {
            binding.flReward.setVisibility(View.GONE);
            if (bean.round > 0) {
                round = bean.round;
                binding.tvRound.setText(CommonUtils.formatText(activity.getString(R.string.HU_APP_KEY_955),
                        String.valueOf(bean.round)));
            }
            if (!TextUtils.isEmpty(bean.total)) {
                // Formats the localized label with the total, then colours the occurrence of the
                // total inside it.
                final String ziseStr = CommonUtils.formatText(activity.getString(R.string.HU_APP_KEY_991), bean.total);
                final SpannableString ss = CommonUtils.highlightText(ziseStr, 0,
                        Color.parseColor("#FFB382"), bean.total,
                        new SpannableString(ziseStr));
                binding.tvTotalRet.setText(ss);
            }
            if (!TextUtils.isEmpty(bean.value)) {
                final String ziseStr = CommonUtils.formatText(activity.getString(R.string.HU_APP_KEY_992), bean.value);
                final SpannableString ss = CommonUtils.highlightText(ziseStr, 0,
                        Color.parseColor("#FFB382"), bean.value,
                        new SpannableString(ziseStr));
                binding.tvMyTotalRet.setText(ss);
            }
            if (!TextUtils.isEmpty(bean.balance)) {
                binding.tvDiamond.setText(bean.balance);
            }
            if (!TextUtils.isEmpty(bean.profit)) {
                binding.tvProfit.setText(bean.profit);
            }
            //开赛时间
            showCountdown(bean.otime*1000L);

            // A null or empty history keeps the previous list on screen.
            if (bean.history != null && bean.history.size() > 0) {
                historyAdapter.setNewData(bean.history);
            }
            //是否是结果
            resultReady = bean.isRet();
            // startShown makes the reset animation run once per stretch of isRet updates; any
            // update that is not isRet re-arms it for the next open betting phase.
            if (resultReady) {
                if (!startShown) {
                    startShown = true;
                    // 开场动画
                    resetRound();
                }
            } else {
                startShown = false;
            }
            //结算列表
            if (bean.list != null && bean.list.size() > 0) {
                // Each entry refreshes one car's ring image, multiplier, totals and incoming
                // chips.
                for (RacingCarListBean.CarRet carRet : bean.list) {
                    //车的倍率
                    loadCarImage(String.valueOf(carRet.car), findRingIcon(carRet.car));
                    if (!TextUtils.isEmpty(carRet.times)) {
                        TextView tvRingText = findRingText(carRet.car);
                        if (tvRingText != null) {
                            tvRingText.setText("x" + carRet.times);
                        }
                    }
                    //投注结果
                    if (carRet.car > 0) {
                        if (carRet.car <= totalRetTexts.size()) {
                            if (carRet.total > 0) {
                                totalRetTexts.get(carRet.car - 1).setText(String.valueOf(carRet.total));
                            }
                        }
                        if (carRet.car <= myRetTexts.size()) {
                            if (carRet.value > 0) {
                                myRetTexts.get(carRet.car - 1).setText(String.valueOf(carRet.value));
                            }
                        }
                    }
                    // 筹码飞入动画
                    if (carRet.stake != null && carRet.car > 0) {
                        if (carRet.car <= carStakeViews.size()) {
                            View view = carStakeViews.get(carRet.car - 1);
                            if (view != null) {
                                animateChips(view, carRet.stake, carRet.value > 0);
                            }
                        }
                    }
                }
            }
            // Above 5 seconds left, the full ready/go banner runs and the spin starts 3 s later;
            // at 3 to 5 seconds the spin starts at once; below 3 nothing is started.
            if (bean.isRotating()) {
                if (bean.car > 0) {
                    if (bean.otime > 5) {
                        // 开始转车动画
                        startReadySequence(bean.car);
                    } else if (bean.otime >= 3) {
                        // 开始转圈动画
                        startRotation(bean.car);
                    }
                }
            }
        }
    }

    /**
     * When the car owns two tiles, one is picked at random, and the highlight runs six full laps
     * plus the target index from lastCarIndex over 3.6 s. Example: last stop 4, target 9, 16 tiles
     * gives values 4 to 105, and 105 % 16 = 9, so it lands on the target.
     */
    private void startRotation(int car) {
        highlightedCars = carIconsByNumber.get(car);
        if (highlightedCars != null && highlightedCars.size() > 0) {
            int index = carViews.indexOf(highlightedCars.get(0));
            if (highlightedCars.size() == 2) {
                // 随机一个
                index = carViews.indexOf(highlightedCars.get(getRandom().nextInt(2)));
            }
            // indexOf returns -1 when a tile is not in carViews, and then no spin starts.
            if (index >= 0) {
                final int size = carViews.size();
                final int startIndex = lastCarIndex;
                final int endIndex = size * 6 + index;
                // Updated before the animation runs, so a spin started later begins from this
                // target.
                lastCarIndex = index;
                playSound(R.raw.racing_car_rotating);
                ValueAnimator valueAnimator = ValueAnimator.ofInt(startIndex, endIndex).setDuration(3600);
                valueAnimator.addUpdateListener((anim) -> {
                    onRotationUpdate(size, endIndex, car, anim);
                });
                valueAnimator.start();
            }
        }
    }

    /**
     * 转圈动画回调
     */
    private void onRotationUpdate(int size, int endIndex, int car, ValueAnimator anim) {
        int value = (int) anim.getAnimatedValue();
        if (currentCarView != null) {
            currentCarView.setBackgroundResource(0);
        }
        currentCarView = carViews.get(value % size);
        currentCarView.setBackgroundResource(R.drawable.icon_game_car_rotate);
        // At the stop, the car's tiles blink, and the winning overlay appears 500 ms later.
        if (value == endIndex && car > 0) {
            if (car <= rewardCarViews.size()) {
                // 闪烁
                blinkCars(0);
                rewardCarView = rewardCarViews.get(car - 1);
                rewardCarView.postDelayed(this::showWinEffect, 500);
            }
        }
    }

    /**
     * Skipped after stopAll, so a dialog that was stopped does not pop the overlay or play the win
     * sound.
     */
    private void showWinEffect() {
        if (active) {
            playSound(R.raw.poker_win);
            rewardCarView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs for count 0 to 8 at 200 ms apart (about 1.8 s): even counts light the tiles and odd
     * counts clear them, so count 8 leaves them lit until resetRound clears them. Count 9 ends the
     * chain.
     */
    private void blinkCars(int count) {
        if (active) {
            if (highlightedCars != null) {
                if (count < 9) {
                    for (View view : highlightedCars) {
                        if (count % 2 == 0) {
                            view.setBackgroundResource(R.drawable.icon_game_car_rotate);
                        } else {
                            view.setBackgroundResource(0);
                        }
                    }
                    binding.ivPeople.postDelayed(() -> {
                        blinkNext(count);
                    }, 200);
                }
            }
        }
    }

    private void blinkNext(int count) {
        blinkCars(count + 1);
    }

    /**
     * Timeline: the banner slides in from the right edge over 400 ms, shows the ready image with a
     * sound at 1400 ms, the go image at 2400 ms, and at 3000 ms it hides and the spin starts.
     * Setting active here re-enables callbacks that an earlier stopAll had switched off.
     */
    private void startReadySequence(int car) {
        active = true;
        binding.ivReady.setVisibility(View.VISIBLE);
        binding.ivReady.setImageResource(R.drawable.icon_game_car_stop);
        ObjectAnimator.ofFloat(binding.ivReady, View.TRANSLATION_X,
                screenWidth, 0).setDuration(400).start();
        binding.ivReady.postDelayed(this::showReadyGo, 1400);
        binding.ivReady.postDelayed(this::showGo, 2400);
        binding.ivReady.postDelayed(() -> {
            onGoStart(car);
        }, 3000);

    }

    private void showReadyGo() {
        if (active) {
            playSound(R.raw.racing_car_go);
            binding.ivReady.setImageResource(R.drawable.icon_game_car_ready);
        }
    }

    private void showGo() {
        if (active) {
            binding.ivReady.setImageResource(R.drawable.icon_game_car_go);
        }
    }
    private void onGoStart(int car) {
        if (active) {
            binding.ivReady.setVisibility(View.GONE);
            startRotation(car);
        }
    }

    /**
     * Returns null for car numbers outside 1..list size; callers check for null.
     */
    private TextView findRingText(int car) {
        if (car > 0) {
            if (car <= ringCarTexts.size()) {
                return ringCarTexts.get(car - 1);
            }
        }
        return null;
    }

    private ImageView findRingIcon(int car) {
        if (car > 0) {
            if (car <= ringCarViews.size()) {
                return ringCarViews.get(car - 1);
            }
        }
        return null;
    }

    /**
     * Cancels any earlier timer first, so only one countdown updates the two timer labels. Integer
     * division drops the fraction, so 2999 ms shows "2". The clock sound plays on the 3-second
     * tick only while betting is open, and finishing closes betting.
     */
    private void showCountdown(long time) {
        if (time > 0) {
            cancelCountdown();
            countDownTimer = new CountDownTimer(time, 1000) {

                @Override
                public void onTick(long millisuntilFinished) {
                    long second = millisuntilFinished / 1000;
                    String text = second + "";
                    binding.tvTimer.setText(text);
                    binding.tvRewardTimer.setText(text);
                    if (resultReady) {
                        // 倒计时3秒的时候播放音效
                        if (second == 3) {
                            playSound(R.raw.racing_car_clock);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    resultReady = false;
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Looks up "<id>.png" inside iconDir through ResourceUrls; the resulting URL is handed to
     * runOnUiThread before the view is touched. An empty id or a null view skips the load.
     */
    private void loadCarImage(String id, ImageView imageView) {
        if (!TextUtils.isEmpty(id) && imageView != null) {
            ResourceUrls.loadResource(activity, id + ".png", iconDir, (url) -> {
                loadImageOnUi(imageView, url);
            });
        }
    }

    private void loadImageOnUi(ImageView imageView, String url) {
        activity.runOnUiThread(() -> {
            loadNetImage(imageView, url);
        });
    }

    private static void loadNetImage(ImageView imageView, String url) {
        ILFactory.getLoader().loadNet(imageView, url, ILoader.Options.defaultCenterOptions());
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Ignored when fewer than 2 seconds remain. It otherwise shows the reward panel, plays the win
     * sound when the reward is positive, spins the car background once over the remaining time,
     * and restarts the countdown with the same duration.
     */
    public void bindReward(RacingCarRewardBean bean) {
        if (bean != null) {
            if (bean.otime >= 2) {
                if (bean.reward > 0) {
                    //中奖音效
                    playSound(R.raw.ferris_wheel_win);
                }
                binding.flReward.setVisibility(View.VISIBLE);
                binding.flReward.setOnClickListener((v) -> {
                    onRewardClick(v);
                });
                // The reward amount goes through formatAmount, so 2500 is shown as "2K".
                final String ziseStr = CommonUtils.formatText(activity.getString(R.string.HU_APP_KEY_957), formatAmount(bean.reward));
                binding.tvWinDiamonds.setText(ziseStr);
                final String ziseStr2 = CommonUtils.formatText(activity.getString(R.string.HU_APP_KEY_955), bean.round);
                binding.tvRewardTitle.setText(ziseStr2);
                loadCarImage(bean.car, binding.ivRewardCar);
                // 获奖车背景旋转
                long time = bean.otime * 1000L;
                ObjectAnimator.ofFloat(binding.ivRewardCarBg, View.ROTATION,
                        0, 360).setDuration(time).start();
                showCountdown(time);

                // All three winner rows are hidden first, so a shorter winList than last time
                // leaves no stale rows; rows 2 and 3 only appear when the earlier rows exist.
                binding.llReward1.setVisibility(View.GONE);
                binding.llReward2.setVisibility(View.GONE);
                binding.llReward3.setVisibility(View.GONE);
                if (bean.winList != null) {
                    if (bean.winList.size() > 0) {
                        binding.llReward1.setVisibility(View.VISIBLE);
                        TigerDragonListBean.WinBean ib = bean.winList.get(0);
                        if (ib.userInfo != null) {
                            ILFactory.getLoader().loadCorner(ib.userInfo.avatar,
                                    binding.ivRankHead1,
                                    CommonUtils.dp(5));
                            binding.tvRankName1.setText(ib.userInfo.nickname);
                        }
                        binding.tvRankWinDiamonds1.setText(ib.reward);
                        if (bean.winList.size() > 1) {
                            binding.llReward2.setVisibility(View.VISIBLE);
                            TigerDragonListBean.WinBean ib2 = bean.winList.get(1);
                            if (ib2.userInfo != null) {
                                ILFactory.getLoader().loadCorner(ib2.userInfo.avatar,
                                        binding.ivRankHead2,
                                        CommonUtils.dp(5));
                                binding.tvRankName2.setText(ib2.userInfo.nickname);
                            }
                            binding.tvRankWinDiamonds2.setText(ib2.reward);
                            if (bean.winList.size() > 2) {
                                binding.llReward3.setVisibility(View.VISIBLE);
                                TigerDragonListBean.WinBean ib3 = bean.winList.get(2);
                                if (ib3.userInfo != null) {
                                    ILFactory.getLoader().loadCorner(ib3.userInfo.avatar,
                                            binding.ivRankHead3,
                                            CommonUtils.dp(5));
                                    binding.tvRankName3.setText(ib3.userInfo.nickname);
                                }
                                binding.tvRankWinDiamonds3.setText(ib3.reward);
                            }
                        }
                    }
                }
            }
        }
    }

    private static void onRewardClick(View v) {
    }

    private boolean startShown;

    /**
     * After this, the callbacks that check active (ready banner, blink, win overlay, replay) do
     * nothing, the timer stops, and all flying chips are removed from flAnim.
     */
    public void stopAll() {
        cancelCountdown();
        active = false;
        //移除所有动画
        binding.flAnim.removeAllViews();
    }

    private Random random;

    /**
     * Created lazily and then shared by spin tile choice, replay delays and chip jitter.
     */
    private Random getRandom() {
        if (random == null) {
            random = new Random();
        }
        return random;
    }

    //记录投注信息
    private Map<Integer, List<Integer>> betRecords;

    /**
     * List order is the index contract: carViews holds the 16 tiles in ring order, and every other
     * list holds ten views where index equals car number minus one.
     */
    private void initViewLists() {
        carViews = new ArrayList<>();
        ringCarViews = new ArrayList<>();
        ringCarTexts = new ArrayList<>();
        carIconsByNumber = new SparseArray<>();
        List<View> ringCarLayouts = new ArrayList<>();
        carStakeViews = new ArrayList<>();
        myRetTexts = new ArrayList<>();
        totalRetTexts = new ArrayList<>();
        rewardCarViews = new ArrayList<>();
        // 车背景图
        carViews.add(binding.ivCar1);
        carViews.add(binding.ivCar2);
        carViews.add(binding.ivCar3);
        carViews.add(binding.ivCar4);
        carViews.add(binding.ivCar5);
        carViews.add(binding.ivCar6);
        carViews.add(binding.ivCar7);
        carViews.add(binding.ivCar8);
        carViews.add(binding.ivCar9);
        carViews.add(binding.ivCar10);
        carViews.add(binding.ivCar11);
        carViews.add(binding.ivCar12);
        carViews.add(binding.ivCar13);
        carViews.add(binding.ivCar14);
        carViews.add(binding.ivCar15);
        carViews.add(binding.ivCar16);
        // 每辆车上方的筹码位置
        carStakeViews.add(binding.viewCar1);
        carStakeViews.add(binding.viewCar2);
        carStakeViews.add(binding.viewCar3);
        carStakeViews.add(binding.viewCar4);
        carStakeViews.add(binding.viewCar5);
        carStakeViews.add(binding.viewCar6);
        carStakeViews.add(binding.viewCar7);
        carStakeViews.add(binding.viewCar8);
        carStakeViews.add(binding.viewCar9);
        carStakeViews.add(binding.viewCar10);
        // 四周的车图标
        ringCarViews.add(binding.ivRingCar1);
        ringCarViews.add(binding.ivRingCar2);
        ringCarViews.add(binding.ivRingCar3);
        ringCarViews.add(binding.ivRingCar4);
        ringCarViews.add(binding.ivRingCar5);
        ringCarViews.add(binding.ivRingCar6);
        ringCarViews.add(binding.ivRingCar7);
        ringCarViews.add(binding.ivRingCar8);
        ringCarViews.add(binding.ivRingCar9);
        ringCarViews.add(binding.ivRingCar10);
        // 四周的倍率
        ringCarTexts.add(binding.tvRingCar1);
        ringCarTexts.add(binding.tvRingCar2);
        ringCarTexts.add(binding.tvRingCar3);
        ringCarTexts.add(binding.tvRingCar4);
        ringCarTexts.add(binding.tvRingCar5);
        ringCarTexts.add(binding.tvRingCar6);
        ringCarTexts.add(binding.tvRingCar7);
        ringCarTexts.add(binding.tvRingCar8);
        ringCarTexts.add(binding.tvRingCar9);
        ringCarTexts.add(binding.tvRingCar10);
        // 四周位置
        ringCarLayouts.add(binding.llRingCar1);
        ringCarLayouts.add(binding.llRingCar2);
        ringCarLayouts.add(binding.llRingCar3);
        ringCarLayouts.add(binding.llRingCar4);
        ringCarLayouts.add(binding.llRingCar5);
        ringCarLayouts.add(binding.llRingCar6);
        ringCarLayouts.add(binding.llRingCar7);
        ringCarLayouts.add(binding.llRingCar8);
        ringCarLayouts.add(binding.llRingCar9);
        ringCarLayouts.add(binding.llRingCar10);
        rewardCarViews.add(binding.ivCarReward1);
        rewardCarViews.add(binding.ivCarReward2);
        rewardCarViews.add(binding.ivCarReward3);
        rewardCarViews.add(binding.ivCarReward4);
        rewardCarViews.add(binding.ivCarReward5);
        rewardCarViews.add(binding.ivCarReward6);
        rewardCarViews.add(binding.ivCarReward7);
        rewardCarViews.add(binding.ivCarReward8);
        rewardCarViews.add(binding.ivCarReward9);
        rewardCarViews.add(binding.ivCarReward10);

        totalRetTexts.add(binding.tvCar1TotalRet);
        totalRetTexts.add(binding.tvCar2TotalRet);
        totalRetTexts.add(binding.tvCar3TotalRet);
        totalRetTexts.add(binding.tvCar4TotalRet);
        totalRetTexts.add(binding.tvCar5TotalRet);
        totalRetTexts.add(binding.tvCar6TotalRet);
        totalRetTexts.add(binding.tvCar7TotalRet);
        totalRetTexts.add(binding.tvCar8TotalRet);
        totalRetTexts.add(binding.tvCar9TotalRet);
        totalRetTexts.add(binding.tvCar10TotalRet);

        myRetTexts.add(binding.tvCar1MyRet);
        myRetTexts.add(binding.tvCar2MyRet);
        myRetTexts.add(binding.tvCar3MyRet);
        myRetTexts.add(binding.tvCar4MyRet);
        myRetTexts.add(binding.tvCar5MyRet);
        myRetTexts.add(binding.tvCar6MyRet);
        myRetTexts.add(binding.tvCar7MyRet);
        myRetTexts.add(binding.tvCar8MyRet);
        myRetTexts.add(binding.tvCar9MyRet);
        myRetTexts.add(binding.tvCar10MyRet);
        //车的选择监听
        for (int i = 0, size = ringCarLayouts.size(); i < size; i++) {
            final int index = i;
            ringCarLayouts.get(i).setOnClickListener((v) -> {
                onCarClick(index, v);
            });
        }
    }

    /**
     * Sends a bet only while resultReady is true, using the selected chip's price; prices must
     * already be set by bindInit. The bet is then recorded for auto-renew.
     */
    private void onCarClick(int index, View v) {
        //发送投注消息
        if (resultReady) {
            int price = prices[selectedIndex];
            final int car = index + 1;
            GameMessageHandler.getInstance().sendRacingJoin(car, price);
            // Example: bets were recorded in round 5 and round is now 6, so the first tap in round
            // 6 empties the old records before adding its own price.
            if (lastRound != round) {
                if (betRecords != null) {
                    betRecords.clear();
                }
            }
            lastRound = round;
            if (betRecords == null) {
                betRecords = new HashMap<>();
            }
            List<Integer> list = betRecords.get(car);
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(price);
            betRecords.put(car, list);

        }
    }

    /**
     * Each stake amount is matched against prices and animates the matching chip, posted i * 200
     * ms after the call; amounts that match no price are skipped, and a price listed twice would
     * fly two chips.
     */
    private void animateChips(View view, int[] stakes, boolean isSelf) {
        if (stakes != null) {
            for (int i = 0; i < stakes.length; i++) {
                for (int j = 0; j < prices.length; j++) {
                    if (prices[j] == stakes[i]) {
                        int index = j;
                        binding.llRet.postDelayed(()-> {
                            animateChipTo(view, index, isSelf);
                        }, i * 200L);
                    }
                }
            }
        }
    }

    private void animateChipTo(View view, int i, boolean isSelf) {
        flyChip(view, i, isSelf);
    }

    /**
     * Lays a 20 dp chip in flAnim at its start spot, then translates it by the window coordinate
     * difference to a random point on the car's landing view. The user's own chips start above the
     * chosen chip button and take 400 ms; other players' chips start from the people image and
     * take 800 ms.
     */
    private void flyChip(View view, int i, boolean isSelf) {
        // 筹码音效
        playSound(R.raw.poker_click);
        ImageView os = new ImageView(activity);
        os.setImageResource(carIconIds[i]);
        int dp = CommonUtils.dp(20);
        int[] vl = new int[2];
        int[] fl = new int[2];
        view.getLocationInWindow(fl);
        int dx = view.getHeight() / 2;
        // The landing point gets a random vertical offset between 0 and half the view height, so
        // the chips scatter instead of stacking.
        fl[1] = fl[1] + getRandom().nextInt(dx);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp, dp);
        lp.gravity = Gravity.BOTTOM;
        int x = CommonUtils.dp(10);
        // Own chips land up to 10 dp to either side; other players' chips land up to 20 dp to the
        // left.
        if (isSelf) {
            // 从选中的筹码位置飞入
            if (getRandom().nextInt(2) == 1) {
                fl[0] = fl[0] - getRandom().nextInt(x); // 左
            } else {
                fl[0] = fl[0] + getRandom().nextInt(x); // 右
            }
            View fly = returnIconViews.get(i);
            fly.getLocationInWindow(vl);
            // The start spot is placed through bottom-gravity margins, with the margin start
            // centring the chip over the chosen chip button.
            lp.bottomMargin = CommonUtils.dp(100) + fly.getHeight() / 2;
            lp.setMarginStart(vl[0] + (fly.getWidth() - dp) / 2);
        } else {
            // 从人物图位置飞入
            fl[0] = fl[0] - getRandom().nextInt(x * 2); // 左
            binding.ivPeople.getLocationInWindow(vl);
            lp.bottomMargin = peopleBottomMargin + binding.ivPeople.getHeight() / 2;
            lp.setMarginStart(vl[0] + binding.ivPeople.getWidth() / 2);
        }
        // 相对坐标差
        dx = fl[0] - vl[0];
        int dy = fl[1] - vl[1];
        os.setLayoutParams(lp);
        // Chips stay in flAnim until resetRound or stopAll clears it.
        binding.flAnim.addView(os);
        ObjectAnimator.ofFloat(os, View.TRANSLATION_X,
                0, dx).setDuration(isSelf ? 400 : 800).start();
        ObjectAnimator.ofFloat(os, View.TRANSLATION_Y,
                0, dy).setDuration(isSelf ? 400 : 800).start();
    }

    /**
     * Fades the start image in and out over 3 s and schedules the bet replay for the end of that
     * fade. It also clears the chips, the banner, the reward panel, the win overlay and the tile
     * highlights, and resets every car total label to "0".
     */
    private void resetRound() {
        binding.ivRank.postDelayed(this::onStartDelayDone, 3000);
        playSound(R.raw.racing_car_start);
        ObjectAnimator.ofFloat(binding.ivStart, View.ALPHA,
                0, 1, 0).setDuration(3000).start();
        binding.flAnim.removeAllViews();
        binding.ivReady.setImageResource(R.drawable.icon_game_car_ready);
        binding.ivReady.setVisibility(View.GONE);
        binding.flReward.setVisibility(View.GONE);
        if (rewardCarView != null) {
            rewardCarView.setVisibility(View.GONE);
        }
        if (highlightedCars != null) {
            for (View view : highlightedCars) {
                view.setBackgroundResource(0);
            }
        }
        if (totalRetTexts != null) {
            for (TextView view : totalRetTexts) {
                view.setText("0");
            }
        }
        if (myRetTexts != null) {
            for (TextView view : myRetTexts) {
                view.setText("0");
            }
        }
    }

    /**
     * Checks active so a dialog stopped during the start fade sends no replayed bets.
     */
    private void onStartDelayDone() {
        if (active) {
            // 重复投注
            replayBets();
        }
    }

    /**
     * Reads the persisted mute flag (default false, so sound is on) before playBgMusic runs later
     * in initView.
     */
    private void setupVoice() {
        soundMuted = SharedPref.getInstance(activity).getBoolean("RACING_CAR", false);
        binding.ivVoice.setOnClickListener((v) -> {
            onVoiceClick(v);
        });
        if (soundMuted) {
            binding.ivVoice.setImageResource(R.drawable.icon_game_sound_close);
        } else {
            binding.ivVoice.setImageResource(R.drawable.icon_game_sound_open);
        }
    }

    /**
     * Muting stops the sound pool; unmuting restarts the looped background music. The new state is
     * persisted for the next time the dialog opens.
     */
    private void onVoiceClick(View v) {
        soundMuted = !soundMuted;
        if (soundMuted) {
            SoundPoolPlayer.getInstance().stop();
            binding.ivVoice.setImageResource(R.drawable.icon_game_sound_close);
        } else {
            playBgMusic();
            binding.ivVoice.setImageResource(R.drawable.icon_game_sound_open);
        }
        SharedPref.getInstance(activity).putBoolean("RACING_CAR", soundMuted);
    }

    private void playSound(int resourceId) {
        if (!soundMuted) {
            SoundPoolPlayer.getInstance().play(activity, resourceId, false);
        }
    }

    private void playBgMusic() {
        if (!soundMuted) {
            SoundPoolPlayer.getInstance().play(activity, R.raw.racing_car_bg, true);
        }
    }

    /**
     * Fixed car-to-tile layout for the 16 tiles, for example car 1 on tiles 1 and 9 and car 7 only
     * on tile 4. Images load from iconDir, so this must run after bindInit sets it.
     */
    private void bindCarViews() {
        for (int i = 1; i <= 10; i++) {
            List<ImageView> list = new ArrayList<>();
            switch (i) {
                case 1:
                    list.add(binding.ivCar1);
                    list.add(binding.ivCar9);
                    loadCarImage(String.valueOf(i), binding.ivCar1);
                    loadCarImage(String.valueOf(i), binding.ivCar9);
                    break;
                case 2:
                    list.add(binding.ivCar2);
                    list.add(binding.ivCar11);
                    loadCarImage(String.valueOf(i), binding.ivCar2);
                    loadCarImage(String.valueOf(i), binding.ivCar11);
                    break;
                case 3:
                    list.add(binding.ivCar3);
                    list.add(binding.ivCar13);
                    loadCarImage(String.valueOf(i), binding.ivCar3);
                    loadCarImage(String.valueOf(i), binding.ivCar13);
                    break;
                case 4:
                    list.add(binding.ivCar5);
                    list.add(binding.ivCar10);
                    loadCarImage(String.valueOf(i), binding.ivCar5);
                    loadCarImage(String.valueOf(i), binding.ivCar10);
                    break;
                case 5:
                    list.add(binding.ivCar6);
                    list.add(binding.ivCar15);
                    loadCarImage(String.valueOf(i), binding.ivCar6);
                    loadCarImage(String.valueOf(i), binding.ivCar15);
                    break;
                case 6:
                    list.add(binding.ivCar7);
                    list.add(binding.ivCar14);
                    loadCarImage(String.valueOf(i), binding.ivCar7);
                    loadCarImage(String.valueOf(i), binding.ivCar14);
                    break;
                case 7:
                    list.add(binding.ivCar4);
                    loadCarImage(String.valueOf(i), binding.ivCar4);
                    break;
                case 8:
                    list.add(binding.ivCar12);
                    loadCarImage(String.valueOf(i), binding.ivCar12);
                    break;
                case 9:
                    list.add(binding.ivCar8);
                    loadCarImage(String.valueOf(i), binding.ivCar8);
                    break;
                case 10:
                    list.add(binding.ivCar16);
                    loadCarImage(String.valueOf(i), binding.ivCar16);
                    break;
            }
            carIconsByNumber.put(i, list);
        }
    }

    /**
     * Each item is a car number; its image is loaded through the outer loadCarImage, so it uses
     * the same iconDir.
     */
    private class HistoryAdapter extends BaseVbAdapter<ItemGameCarHistoryBinding, Integer> {

        public HistoryAdapter(@NonNull Context context,
                              @Nullable List<Integer> list) {
            super(context, R.layout.item_game_car_history, list);
        }

        @Override
        protected void convert(@NonNull ItemGameCarHistoryBinding binding,
                               Integer carId, int position) {
            // Position 0 is treated as the newest result and gets the badge; the else branch hides
            // it again because item views are reused.
            if (position == 0) {
                binding.tvNew.setVisibility(View.VISIBLE);
                binding.tvNew.setBackground(GradientUtils.createRoundedSolid(
                        Color.parseColor("#F9403F"),
                        CommonUtils.dp(6)));
            } else {
                binding.tvNew.setVisibility(View.GONE);
            }
            loadCarImage(String.valueOf(carId), binding.ivCarHistory);
        }
    }
}
