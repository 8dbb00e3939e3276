/*
 * Runs a fruit-machine betting screen. The player stacks bets on eight symbols, a light runs
 * around a ring of 24 cells, and the player can then gamble the win on a small/big number guess or
 * move it to the balance. Bets collect in retMap and go to the presenter as the string built by
 * getRetPoint. Answers come back through fruitSlot, whose type picks the spin path
 * (startGoingAnim, then startMoreRet for any extra hits) or the guess path (startGuessAnim); both
 * paths end in showResult. The Go button starts a spin, or after a round banks the shown win into
 * the shown balance and resets the board. gameState, slotResult, currentItem and the stop flags
 * are shared by the click handler, the animators and the posted runnables.
 */
package com.chat.voice.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.FruitSlotBean;
import com.chat.common.bean.FruitSlotResult;
import com.chat.common.cache.ResourceUrls;
import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityFruitSlotBinding;
import com.chat.voice.dialog.CoinVipDialog;
import com.chat.voice.dialog.FruitSlotRuleDialog;
import com.chat.voice.ui.presenter.FruitSlotPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Public entry points besides the lifecycle overrides are onClickAction, fruitSlot and fail; every
 * other method is private and is reached from these or from initData.
 */
public class FruitSlotActivity extends BaseActivity<ActivityFruitSlotBinding, FruitSlotPresenter> {

    public static final String TAG = "FruitSlotActivity";

    /**
     * Bets for the round being set up, keyed by symbol constant (CHERRY to BAR), with a count of 1
     * to 99 each; fruitSlot empties it when a spin starts.
     */
    private final Map<Integer, Integer> retMap = new HashMap<>();
    /**
     * Bets of the last spin, copied in by fruitSlot; Go replays them when no new bet has been
     * placed and the balance covers their total.
     */
    private Map<Integer, Integer> lastRetMap;

    /**
     * Digit drawables indexed by the digit itself, so numArr[7] is the image for 7; every index
     * used must be 0 to 9.
     */
    private final int[] numArr = new int[]{
            R.drawable.icon_yellow_0,
            R.drawable.icon_yellow_1,
            R.drawable.icon_yellow_2,
            R.drawable.icon_yellow_3,
            R.drawable.icon_yellow_4,
            R.drawable.icon_yellow_5,
            R.drawable.icon_yellow_6,
            R.drawable.icon_yellow_7,
            R.drawable.icon_yellow_8,
            R.drawable.icon_yellow_9,
    };
    /**
     * Symbol sounds indexed by the symbol constants; CHERRY 0 through BAR 7 line up with this
     * order.
     */
    private final String[] effectArr = new String[]{
            "f_s_cherry.mp3",
            "f_s_orange.mp3",
            "f_s_lemon.mp3",
            "f_s_bell.mp3",
            "f_s_watermelon.mp3",
            "f_s_star.mp3",
            "f_s_seven.mp3",
            "f_s_bar.mp3",
    };

    /**
     * Win sounds; getRawId picks one at random.
     */
    private final String[] slotResultEffect = new String[]{
            "f_s_result_effect_1.mp3",
            "f_s_result_effect_2.mp3",
            "f_s_result_effect_3.mp3",
    };

    /**
     * Latest server answer, holding the balance (coins), hit positions, draw result and
     * multipliers. It stays null until fruitSlot first runs, and addRet ignores bets until then.
     */
    private FruitSlotResult slotResult;

    /**
     * roomId comes from the intent extra "ID"; drawId is taken from the spin result in showResult
     * and sent with each small/big guess.
     */
    private String roomId, drawId;

    /**
     * The 24 ring cells in ring order; hit positions from the server index into this list.
     */
    private List<View> itemList;

    /**
     * Set only from fruitSlot's type; Go puts it back to TYPE_INIT after a round.
     */
    private int gameState; // 1:init 2:go 3:猜大小

    /**
     * stopRetAdd ends startClick's repeat chain, and stopRetBgTwinkle ends every running
     * startRetBgTwinkle loop at its next tick. Each is a single flag shared by all buttons and all
     * cells.
     */
    private boolean stopRetAdd, stopRetBgTwinkle;

    /**
     * Pending runnables of the JP tag and multiplier twinkles, kept so Go can remove them from the
     * view queue.
     */
    private Runnable jpTwinkleRun, multiplyLeftRun;

    /**
     * Multiplier cells chosen from slotResult.randomTimes; either one is null when its value has
     * no matching cell.
     */
    private View leftMultiplyView, rightMultiplyView;

    /**
     * Ring index where the light last stopped on the first hit; starts at 0.
     */
    private int currentItem;

    private Random random;
    /**
     * Created on the first showPayDialog call and reused after that.
     */
    private CoinVipDialog coinDialog;

    /**
     * Returns one of the three win sounds using index nextInt(3), which is 0 to 2; the Random is
     * created on first use.
     */
    private String getRawId() {
        if (random == null) {
            random = new Random();
        }
        int rawIndex = random.nextInt(3);
        return slotResultEffect[rawIndex];
    }

    /**
     * Go starts disabled, and addRet, showResult and fail are what turn it back on. The info
     * request comes last, after every listener and the cell list are ready.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        lastRetMap = new HashMap<>();
        vb.ivQuestion.setOnClickListener(view -> {
            FruitSlotRuleDialog dialog = new FruitSlotRuleDialog(context);
            dialog.showDialog();
        });
        roomId = getIntent().getStringExtra("ID");
        vb.ivBack.setOnClickListener(view -> finish());
        ChatViewHelper.setStatusBarPadding(vb.flTitle);

        vb.llCenterPan.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp(3), Color.parseColor("#f16e03"), CommonUtils.dp(2)));

        vb.llBottom.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#F3C253"), Color.parseColor("#4F2607"), 0));
        enableBtn(vb.ivActionGo, false);

        setBottomUi();

        onTouchView();

        itemList = getItemViews();
        reset();

        getP().loadFruitSlotInfo();
    }

    /**
     * Splits the width left after CommonUtils.dp(30) into eight equal widths for the eight bet
     * columns. For example, a 1080 px screen with dp(30) returning 90 gives (1080 - 90) / 8 =
     * 123.75, which is truncated to 123.
     */
    private void setBottomUi() {
        int width = (int) ((screenWidth - CommonUtils.dp(30)) / 8f);
        vb.llBar.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        vb.llBar.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#BA3415"), Color.parseColor("#FCA233"), CommonUtils.dp(5)));
        vb.llLeftThree.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#0C2EA8"), Color.parseColor("#15A5D9"), CommonUtils.dp(5)));
        vb.llRightThree.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#391096"), Color.parseColor("#733EEB"), CommonUtils.dp(5)));

        vb.ll7.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        vb.llStar.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        vb.llWatermelon.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        vb.llRing.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        vb.llLemon.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        vb.llOrange.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        vb.llCherry.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        vb.llCherry.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#BA3415"), Color.parseColor("#FCA233"), CommonUtils.dp(5)));
    }

    /**
     * List order is ring order: entry i is the cell the server means by index i. startMoreRet's
     * lap of 12 * 2 assumes exactly these 24 entries.
     */
    private List<View> getItemViews() {
        List<View> views = new ArrayList<>();
        views.add(vb.item0);
        views.add(vb.item1);
        views.add(vb.item2);
        views.add(vb.item3);
        views.add(vb.item4);
        views.add(vb.item5);
        views.add(vb.item6);
        views.add(vb.item7);
        views.add(vb.item8);
        views.add(vb.item9);
        views.add(vb.item10);
        views.add(vb.item11);
        views.add(vb.item12);
        views.add(vb.item13);
        views.add(vb.item14);
        views.add(vb.item15);
        views.add(vb.item16);
        views.add(vb.item17);
        views.add(vb.item18);
        views.add(vb.item19);
        views.add(vb.item20);
        views.add(vb.item21);
        views.add(vb.item22);
        views.add(vb.item23);
        return views;
    }

    /**
     * Single click handler for every game button, chosen by view identity. All calls addRet once
     * per symbol and each call checks the balance on its own, so with a small balance only the
     * first few symbols in this order get a bet and the pay dialog may be asked for several times.
     */
    public void onClickAction(View view) {
        if (view == vb.ivActionAll) {
            playEffect("f_s_click.mp3");
            addRet(BAR);
            addRet(NUM_7);
            addRet(STAR);
            addRet(WATERMELON);
            addRet(RING);
            addRet(LEMON);
            addRet(ORANGE);
            addRet(CHERRY);
        } else if (view == vb.ivActionLeft) {
            playEffect("f_s_click.mp3");
            // Double-up works from slotResult rather than from the text views. If the balance
            // can't cover the stake, the whole balance joins the win and the balance shows 0. For
            // example, drawPoint 50 with coins 30 gives win 80 and balance 0, while coins 120
            // gives win 100 and balance 70.
            if (slotResult != null && slotResult.drawRet != null) {
                if (slotResult.coins < slotResult.drawRet.drawPoint) {
                    vb.tvWinCount.setText(String.valueOf(slotResult.coins + slotResult.drawRet.drawPoint));
                    vb.tvDiamondCount.setText("0");
                } else {
                    vb.tvWinCount.setText(String.valueOf(slotResult.drawRet.drawPoint * 2));
                    vb.tvDiamondCount.setText(String.valueOf(slotResult.coins - slotResult.drawRet.drawPoint));
                }
                // Left can be used once per result, and Right is enabled so the doubled win can be
                // moved back.
                enableBtn(vb.ivActionLeft, false);
            }
            enableBtn(vb.ivActionRight, true);
        } else if (view == vb.ivActionRight) {
            playEffect("f_s_click.mp3");
            // The right button moves part of the win back to the balance shown on screen: 100 when
            // the win is at least 200, otherwise 10 when at least 10, otherwise 1, and the balance
            // is raised by the same amount. Both values are read back from the text views, so they
            // must hold plain integers.
            int currentWin = Integer.parseInt(vb.tvWinCount.getText().toString());
            long coins = Integer.parseInt(vb.tvDiamondCount.getText().toString());
            int moved = 0;
            // Worked steps: win 250 moves 100 and leaves 150; win 15 moves 10 and leaves 5; win 5
            // moves 1 and leaves 4; win 0 moves nothing.
            if (currentWin >= 200) {
                moved = 100;
            } else if (currentWin >= 10) {
                moved = 10;
            } else if (currentWin > 0) {
                moved = 1;
            }
            currentWin -= moved;
            // Guessing stays possible while any win remains. At 0, Right, Small and Big are
            // disabled, and Left is re-enabled in either case.
            if (currentWin > 0) {
                enableBtn(vb.ivActionSmall, true);
                enableBtn(vb.ivActionBig, true);
            } else {
                enableBtn(vb.ivActionRight, false);
                enableBtn(vb.ivActionSmall, false);
                enableBtn(vb.ivActionBig, false);
            }
            enableBtn(vb.ivActionLeft, true);
            vb.tvWinCount.setText(String.valueOf(currentWin));
            vb.tvDiamondCount.setText(String.valueOf(coins + moved));
        } else if (view == vb.ivActionSmall) {
            // Lights the three left multiplier cells as the small side and sends guess type 1, the
            // same value as TYPE_SMALL, with the shown win text. All controls stay disabled until
            // the answer runs through fruitSlot and showResult.
            clearMultiplyBg();
            enableCenterForBtn(false);
            enableBtn(vb.ivActionGo, false);
            vb.llMultiply40.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
            vb.llMultiply30.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
            vb.llMultiply20Left.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
            playEffect("f_s_click.mp3");
            getP().playFruitSlot(1, roomId, drawId, vb.tvWinCount.getText().toString());
        } else if (view == vb.ivActionBig) {
            clearMultiplyBg();
            enableCenterForBtn(false);
            enableBtn(vb.ivActionGo, false);
            vb.llMultiply20Right.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
            vb.llMultiply15.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
            vb.llMultiply10.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
            playEffect("f_s_click.mp3");
            getP().playFruitSlot(2, roomId, drawId, vb.tvWinCount.getText().toString());
        } else if (view == vb.ivActionGo) {
            playEffect("f_s_click.mp3");
            // Before a round: with no new bets, the previous round's bets are replayed if their
            // total fits the balance; new bets are sent as they are.
            if (gameState == TYPE_INIT) {
                if (retMap.isEmpty()) {
                    int retTotal = 0;
                    for (Integer count : lastRetMap.values()) {
                        retTotal += count;
                    }

                    // Reads slotResult.coins directly, so Go must not be enabled before fruitSlot
                    // has set slotResult.
                    if (retTotal > slotResult.coins) {
                        showPayDialog();
                        return;
                    }
                    // The replayed bets are also redrawn in the bet digits before sending.
                    retMap.putAll(lastRetMap);
                    for (Integer type : retMap.keySet()) {
                        showRet(type, retMap.get(type));
                    }
                }

                // Sends all eight counts as one string built by getRetPoint.
                getP().spinFruitSlot(getRetPoint(), roomId);
            } else {
                // After a round, setting stopRetBgTwinkle first makes every pending cell twinkle
                // stop at its next tick and go plain, except the cell at currentItem.
                stopRetBgTwinkle = true;
                int currentWin = Integer.parseInt(vb.tvWinCount.getText().toString());
                long coins = Integer.parseInt(vb.tvDiamondCount.getText().toString());
                // Banks the shown win into the shown balance; for example, win 80 and balance 70
                // become 0 and 150.
                if (currentWin > 0) {
                    vb.tvWinCount.setText("0");
                    vb.tvDiamondCount.setText(String.valueOf(currentWin + coins));
                    playEffect("f_s_push_coin.mp3");
                }
                // Removing the pending runnable ends the JP tag loop, because each run is what
                // posts the next one.
                if (jpTwinkleRun != null) {
                    vb.ivJpGoing.removeCallbacks(jpTwinkleRun);
                }
                // Each multiplier tick posts its successor and stores it in multiplyLeftRun, so
                // removing the stored one stops the chain; both cells then go back to the item
                // background.
                if (leftMultiplyView != null && multiplyLeftRun != null) {
                    leftMultiplyView.removeCallbacks(multiplyLeftRun);
                    leftMultiplyView.setBackgroundResource(R.drawable.icon_f_s_item_bg);
                    rightMultiplyView.setBackgroundResource(R.drawable.icon_f_s_item_bg);
                }
                clearMultiplyBg();
                gameState = TYPE_INIT;
                // reset does not touch the ring, so the landing cell is marked again afterwards as
                // the start of the next spin.
                reset();
                itemList.get(currentItem).setBackgroundResource(R.drawable.icon_f_s_select);
                enableBottomRet(true);
                enableBtn(vb.ivActionAll, true);
            }
        } else if (view == vb.ivActionBar) {
            // Each bet button has its own sound, f_s_0 to f_s_7, numbered like the symbol
            // constants.
            playEffect("f_s_7.mp3");
            addRet(BAR);
        } else if (view == vb.ivAction7) {
            playEffect("f_s_6.mp3");
            addRet(NUM_7);
        } else if (view == vb.ivActionStar) {
            playEffect("f_s_5.mp3");
            addRet(STAR);
        } else if (view == vb.ivActionWatermelon) {
            playEffect("f_s_4.mp3");
            addRet(WATERMELON);
        } else if (view == vb.ivActionRing) {
            playEffect("f_s_3.mp3");
            addRet(RING);
        } else if (view == vb.ivActionLemon) {
            playEffect("f_s_2.mp3");
            addRet(LEMON);
        } else if (view == vb.ivActionOrange) {
            playEffect("f_s_1.mp3");
            addRet(ORANGE);
        } else if (view == vb.ivActionCherry) {
            playEffect("f_s_0.mp3");
            addRet(CHERRY);
        }
    }

    // Holding a bet button repeats its click
    private void onTouchView() {
        // The All button repeats too, adding one to every symbol on each repeat.
        vb.ivActionBar.setOnTouchListener(new HoldTouchListener());
        vb.ivAction7.setOnTouchListener(new HoldTouchListener());
        vb.ivActionStar.setOnTouchListener(new HoldTouchListener());
        vb.ivActionWatermelon.setOnTouchListener(new HoldTouchListener());
        vb.ivActionRing.setOnTouchListener(new HoldTouchListener());
        vb.ivActionLemon.setOnTouchListener(new HoldTouchListener());
        vb.ivActionOrange.setOnTouchListener(new HoldTouchListener());
        vb.ivActionCherry.setOnTouchListener(new HoldTouchListener());
        vb.ivActionAll.setOnTouchListener(new HoldTouchListener());
    }

    /**
     * Clicks the view every 200 ms while stopRetAdd stays false; each click posts the next, so
     * setting the flag ends the chain at its next tick. The first repeat comes 200 ms after the
     * press, so a release within that time adds no repeat.
     */
    private void startClick(View view) {
        view.postDelayed(() -> {
            if (!stopRetAdd) {
                view.performClick();
                startClick(view);
            }
        }, 200);
    }

    /**
     * Resets every ring cell to the plain background; does nothing while itemList is null.
     */
    private void clearRetBg() {
        if (itemList != null) {
            for (View view : itemList) {
                view.setBackgroundResource(R.drawable.icon_f_s_item_bg);
            }
        }
    }

    /**
     * The JP and multiplier chases start even when there are no positions, and they run for the
     * same ANIM_DURATION as the ring.
     */
    private void startGoingAnim() {
        startJpAnim();
        startMultiplyAnim();
        if (slotResult == null || slotResult.positions == null) {
            return;
        }
        int times = slotResult.positions.size();
        if (times <= 0) {
            return;
        }
        // The old landing mark is cleared here because the update listener only clears the cell
        // just behind the current value.
        itemList.get(currentItem).setBackgroundResource(R.drawable.icon_f_s_item_bg);
        // 运行5圈
        int rollCount = 5;
        // The light runs five full laps and then on to the first hit. For example, starting at
        // cell 3 with hit 7, the value runs from 3 to 24 * 5 + 7 = 127, and 127 % 24 = 7 is where
        // it stops.
        int endValue = itemList.size() * rollCount + slotResult.positions.get(0).index;

        ValueAnimator valueAnimator = ValueAnimator
                .ofInt(currentItem, endValue)
                .setDuration(ANIM_DURATION);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        valueAnimator.addUpdateListener(valueAnimator1 -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            int value = (int) valueAnimator1.getAnimatedValue();

            View lastView;
            // The cell behind the light is value - 1 modulo 24, with cell 23 behind cell 0. When a
            // frame skips values, only this one cell is cleared, and clearRetBg tidies the rest
            // 500 ms after landing.
            if (value > 0) {
                lastView = itemList.get((value - 1) % itemList.size());
            } else {
                lastView = itemList.get(itemList.size() - 1);
            }
            lastView.setBackgroundResource(R.drawable.icon_f_s_item_bg);

            View view = itemList.get(value % itemList.size());
            view.setBackgroundResource(R.drawable.icon_f_s_select);
            if (value == endValue) {
                // The first hit becomes currentItem, which startMoreRet uses as its starting cell.
                currentItem = slotResult.positions.get(0).index;

                // Clearing the flag lets the new twinkle run; it starts 500 ms later, after the
                // ring has been wiped.
                stopRetBgTwinkle = false;
                timer(500, () -> {
                    clearRetBg();
                    startRetBgTwinkle(itemList.get(currentItem), 0);
                });
                // With one hit, the symbol sound plays only on a reward and only when type is a
                // valid effectArr index. With more hits, the extra ones run one after another
                // through startMoreRet, starting at position 1.
                if (times == 1) {
                    if (slotResult.hasReward()) {
                        timer(500, () -> {
                            int type = slotResult.positions.get(0).type;
                            if (type < effectArr.length) {
                                playEffect(effectArr[type]);
                            }
                        });
                    }
                    showResult();
                } else {
                    playEffect("f_s_lucky.mp3");
                    startMoreRet(times, 1);
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * Moves the light from currentItem to positions[position] through one extra lap of 24 cells,
     * counting down when the hit lies before currentItem and up otherwise. For example,
     * currentItem 9 and hit 4 run from 33 down to 4 (33 % 24 = 9), and currentItem 9 and hit 15
     * run from 9 up to 39 (39 % 24 = 15). currentItem is not updated here, so every extra hit
     * starts from the first landing cell.
     */
    private void startMoreRet(int times, int position) {
        int index = slotResult.positions.get(position).index;
        int fromIndex = currentItem;
        int endIndex = index;
        int loopCount = 2;
        if (index < currentItem) {
            fromIndex = currentItem + 12 * loopCount;
        } else {
            endIndex = index + 12 * loopCount;
        }
        int finalFromIndex = fromIndex;
        int finalEndIndex = endIndex;

        ValueAnimator valueAnimator = ValueAnimator
                .ofInt(fromIndex, endIndex)
                .setDuration(2000);
        // The first extra run waits 2000 ms after landing and later ones wait 1000 ms, on top of
        // the 800 ms timer that schedules them.
        if (position == 1) {
            valueAnimator.setStartDelay(2000);
        } else {
            valueAnimator.setStartDelay(1000);
        }
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                playEffect("f_s_lucky_win.mp3");
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            int value = (int) valueAnimator1.getAnimatedValue();

            // A cell is cleared only once the value is two steps past fromIndex, so the cell at
            // fromIndex is never cleared here and the first landing cell keeps its mark while the
            // light moves away.
            if (index < currentItem) {
                if (value < finalFromIndex - 1) {
                    itemList.get((value + 1) % itemList.size()).setBackgroundResource(R.drawable.icon_f_s_item_bg);
                }
            } else {
                if (value > finalFromIndex + 1) {
                    itemList.get((value - 1) % itemList.size()).setBackgroundResource(R.drawable.icon_f_s_item_bg);
                }
            }

            View view = itemList.get(value % itemList.size());
            view.setBackgroundResource(R.drawable.icon_f_s_select);
            // Each landing shows that hit's drawPoint as the win and twinkles the cell after 500
            // ms. It then schedules the next hit 800 ms later, or ends in showResult after the
            // last one.
            if (value == finalEndIndex) {
                vb.tvWinCount.setText(String.valueOf(slotResult.positions.get(position).drawPoint));
                playEffect("f_s_lucky_result.mp3");

                stopRetBgTwinkle = false;
                timer(500, () -> startRetBgTwinkle(itemList.get(index), 0));

                if (position < times - 1) {
                    timer(800, () -> startMoreRet(times, position + 1));
                } else {
                    showResult();
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * Alternates the JP tag between gray on even ticks and light on odd ticks every 100 ms. The
     * runnable clears jpTwinkleRun before calling back in, so each call builds a fresh runnable
     * with the next type. The loop stops only when Go removes the pending runnable or the activity
     * is finishing.
     */
    private void startJpTwinkle(int type) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (jpTwinkleRun == null) {
            jpTwinkleRun = () -> {
                jpTwinkleRun = null;
                if (type % 2 == 0) {
                    vb.ivJpGoing.setImageResource(R.drawable.icon_f_s_tag_gray);
                } else {
                    vb.ivJpGoing.setImageResource(R.drawable.icon_f_s_tag_light);
                }
                startJpTwinkle(type + 1);
            };
        }
        vb.ivJpGoing.postDelayed(jpTwinkleRun, 100);
    }

    /**
     * Flashes one cell every 100 ms, plain on even ticks and selected on odd ones, until
     * stopRetBgTwinkle is set. On stop it leaves the cell plain, except the currentItem cell,
     * which keeps whatever it last showed.
     */
    private void startRetBgTwinkle(View view, int type) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        view.postDelayed(() -> {
            if (stopRetBgTwinkle) {
                if (view != itemList.get(currentItem)) {
                    view.setBackgroundResource(R.drawable.icon_f_s_item_bg);
                }
                return;
            }
            if (type % 2 == 0) {
                view.setBackgroundResource(R.drawable.icon_f_s_item_bg);
            } else {
                view.setBackgroundResource(R.drawable.icon_f_s_select);
            }
            startRetBgTwinkle(view, type + 1);
        }, 100);
    }

    /**
     * Flashes the left and right multiplier cells together every 100 ms, gray on even ticks and
     * light on odd ones. The next tick is posted only through a non-null left cell, so when no
     * left cell matches, nothing twinkles even if a right cell exists.
     */
    private void startMultiplyBgTwinkle(int type) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        leftMultiplyView = getMultiplyLeftView();
        rightMultiplyView = getMultiplyRightView();
        multiplyLeftRun = () -> {
            if (rightMultiplyView != null) {
                if (type % 2 == 0) {
                    rightMultiplyView.setBackgroundResource(R.drawable.icon_f_s_number_red_gray);
                } else {
                    rightMultiplyView.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
                }
            }
            if (leftMultiplyView != null) {
                if (type % 2 == 0) {
                    leftMultiplyView.setBackgroundResource(R.drawable.icon_f_s_number_red_gray);
                } else {
                    leftMultiplyView.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
                }
                startMultiplyBgTwinkle(type + 1);
            }
        };
        if (leftMultiplyView != null) {
            leftMultiplyView.postDelayed(multiplyLeftRun, 100);
        }
    }

    /**
     * Maps a left multiplier of 20, 30, 40 or 100 to its cell; any other value, or a missing
     * randomTimes, gives null.
     */
    private View getMultiplyLeftView() {
        if (slotResult == null || slotResult.randomTimes == null) {
            return null;
        }
        int left = slotResult.randomTimes.left;
        if (left == 20) {
            return vb.llMultiply20Left;
        } else if (left == 30) {
            return vb.llMultiply30;
        } else if (left == 40) {
            return vb.llMultiply40;
        } else if (left == 100) {
            return vb.llMultiply100;
        }
        return null;
    }

    /**
     * Maps a right multiplier of 5, 10, 15 or 20 to its cell; anything else gives null.
     */
    private View getMultiplyRightView() {
        if (slotResult == null || slotResult.randomTimes == null) {
            return null;
        }
        int right = slotResult.randomTimes.right;
        if (right == 5) {
            return vb.llMultiply5;
        } else if (right == 10) {
            return vb.llMultiply10;
        } else if (right == 15) {
            return vb.llMultiply15;
        } else if (right == 20) {
            return vb.llMultiply20Right;
        }
        return null;
    }

    /**
     * Chases lights over the multiplier cells during a spin. value % 4 lights 40 and 10, then both
     * 20s, then 15 and 30, then none, and the final frame at 40 leaves them all gray.
     */
    private void startMultiplyAnim() {
        ValueAnimator valueAnimator = ValueAnimator
                .ofInt(40)
                .setDuration(ANIM_DURATION);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            int value = (int) valueAnimator1.getAnimatedValue();
            int current = value % 4;
            clearMultiplyBg();
            if (current == 0) {
                vb.llMultiply40.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
                vb.llMultiply10.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
            } else if (current == 1) {
                vb.llMultiply20Left.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
                vb.llMultiply20Right.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
            } else if (current == 2) {
                vb.llMultiply15.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
                vb.llMultiply30.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
            }
            if (value == 40) {
                clearMultiplyBg();
            }
        });
        valueAnimator.start();
    }

    /**
     * Blinks the JP tag by the parity of the counter for ANIM_DURATION.
     */
    private void startJpAnim() {
        ValueAnimator valueAnimator = ValueAnimator
                .ofInt(40)
                .setDuration(ANIM_DURATION);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            int value = (int) valueAnimator1.getAnimatedValue();
            if (value % 2 == 0) {
                vb.ivJpGoing.setImageResource(R.drawable.icon_f_s_tag_light);
            } else {
                vb.ivJpGoing.setImageResource(R.drawable.icon_f_s_tag_gray);
            }
        });
        valueAnimator.start();
    }

    /**
     * Builds the bet string for all eight symbols in order 0 to 7, with 0 for any symbol not bet
     * on. For example, bets {2:3, 6:1} give 0=0&1=0&2=3&3=0&4=0&5=0&6=1&7=0.
     */
    private String getRetPoint() {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (; i < 8; i++) {
            if (retMap.containsKey(i)) {
                sb.append(i);
                sb.append("=");
                sb.append(retMap.get(i));
            } else {
                sb.append(i);
                sb.append("=0");
            }
            if (i < 7) {
                sb.append("&");
            }
        }
        return sb.toString();
    }

    /**
     * Stores the answer as slotResult, sets gameState to the type, and shows the returned balance
     * when a result is present. Types other than TYPE_GO and TYPE_GUESS only do this storing.
     */
    public void fruitSlot(int type, FruitSlotResult result) {
        this.slotResult = result;
        this.gameState = type;
        if (this.slotResult != null) {
            vb.tvDiamondCount.setText(String.valueOf(slotResult.coins));
        }
        switch (type) {
            case TYPE_GUESS:
                startGuessAnim();
                playEffect("f_s_small_big_start.mp3");
                break;
            // Locks every control for the spin. The bets move into lastRetMap and retMap is
            // emptied, so a later Go with no new bet replays them.
            case TYPE_GO:
                enableCenterForBtn(false);
                enableBtn(vb.ivActionAll, false);
                enableBtn(vb.ivActionGo, false);
                enableBottomRet(false);

                lastRetMap.clear();
                lastRetMap.putAll(retMap);
                retMap.clear();

                startGoingAnim();
                playEffect("f_s_going.mp3");
                break;
        }
    }

    /**
     * Rolls the two-digit display and stops on drawNum. The value runs from 1 to drawNum + 13 and
     * is shown as value % 13. For example, drawNum 7 gives endValue 20, and 20 % 13 = 7 is shown
     * as 07; drawNum 12 gives 25 % 13 = 12.
     */
    private void startGuessAnim() {
        if (slotResult == null || slotResult.drawRet == null) {
            return;
        }
        startJpTwinkle(0);
        vb.llSmallBig.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);

        // 停滞圈数
        int cycleNum = 1;
        // 每个格子的数量
        int itemNum = 12;
        int endValue = slotResult.drawRet.drawNum + itemNum * cycleNum + 1;

        ValueAnimator valueAnimator = ValueAnimator
                .ofInt(1, endValue)
                .setDuration(3000);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            int value = (int) valueAnimator1.getAnimatedValue();
            int index = value % (itemNum + 1);

            // Index 0 stands for 13 and is drawn as 1 and 3.
            if (index == 0) {
                vb.ivSmallBig0.setImageResource(R.drawable.icon_yellow_1);
                vb.ivSmallBig1.setImageResource(R.drawable.icon_yellow_3);
            } else if (index < 10) {
                vb.ivSmallBig0.setImageResource(R.drawable.icon_yellow_0);
                vb.ivSmallBig1.setImageResource(numArr[index]);
            } else {
                // Indexes 10 to 12 are split into tens and units digits.
                int entry = index % 10;
                vb.ivSmallBig1.setImageResource(numArr[entry]);

                entry = index / 10;
                vb.ivSmallBig0.setImageResource(numArr[entry]);
            }
            if (value == endValue) {
                showResult();
            }
        });
        valueAnimator.start();
    }

    /**
     * Once slotResult is set, Go comes back 1500 ms later whatever the outcome of a spin or a
     * guess.
     */
    private void showResult() {
        if (slotResult == null) {
            return;
        }
        timer(1500, () -> enableBtn(vb.ivActionGo, true));
        if (gameState == TYPE_GO) {
            if (slotResult.drawRet != null) {
                // The drawId from the spin is kept for the small/big guesses that follow it.
                drawId = slotResult.drawRet.drawId;
            }
            showMultiply(slotResult.hasReward());
            // clearRet blanks the bet digits before showBottomRetPoint redraws the symbols in
            // pressedRets.
            clearRet();
            if (slotResult.hasReward()) {
                timer(1500, () -> enableCenterForBtn(true));
                vb.tvWinCount.setText(String.valueOf(slotResult.drawRet.drawPoint));
                if (slotResult.hasReward()) {
                    timer(1500, () -> playEffectLoop(getRawId()));
                } else {
                    timer(1500, () -> playEffect("f_s_lucky_lose.mp3"));
                }
                showBottomRetPoint(slotResult.pressedRets);
            } else {
                vb.tvWinCount.setText("0");
                enableCenterForBtn(false);
                // With no reward, landing on cell 9 or 21 plays the lucky sound and then the
                // lucky-lose sound 1500 ms later; any other cell plays the fail sound.
                if (currentItem == 21 || currentItem == 9) {
                    playEffect("f_s_lucky.mp3");
                    timer(1500, () -> playEffect("f_s_lucky_lose.mp3"));
                } else {
                    playEffect("f_s_fail.mp3");
                }
            }
        } else if (gameState == TYPE_GUESS) {
            // A guess shows the returned balance and win. drawNum 7 with a positive drawPoint
            // plays its own sound, and the center buttons come back only when drawPoint is
            // positive.
            vb.tvDiamondCount.setText(String.valueOf(slotResult.coins));
            vb.llSmallBig.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
            if (slotResult.drawRet != null) {

                if (slotResult.drawRet.drawPoint > 0) {
                    if (slotResult.drawRet.drawNum == 7) {
                        playEffect("f_s_guess_same.mp3");
                    } else {
                        playEffect("f_s_guess_win.mp3");
                    }
                    timer(1500, () -> enableCenterForBtn(true));
                } else {
                    playEffect("f_s_guess_fail.mp3");
                }
                vb.tvWinCount.setText(String.valueOf(slotResult.drawRet.drawPoint));
            }
        }
    }

    /**
     * Lights the panel of each symbol in pressedRets and shows its score, which must be 0 to 99
     * for showNumber; types outside 0 to 7 are ignored.
     */
    private void showBottomRetPoint(List<FruitSlotBean> pressedRets) {
        for (FruitSlotBean ret : pressedRets) {
            switch (ret.type) {
                case CHERRY:
                    vb.llRetCherry.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
                    showNumber(vb.ivRetCherry0, vb.ivRetCherry1, ret.score);
                    break;
                case ORANGE:
                    vb.llRetOrange.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
                    showNumber(vb.ivRetOrange0, vb.ivRetOrange1, ret.score);
                    break;
                case LEMON:
                    vb.llRetLemon.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
                    showNumber(vb.ivRetLemon0, vb.ivRetLemon1, ret.score);
                    break;
                case RING:
                    vb.llRetRing.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
                    showNumber(vb.ivRetRing0, vb.ivRetRing1, ret.score);
                    break;
                case WATERMELON:
                    vb.llRetWatermelon.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
                    showNumber(vb.ivRetWatermelon0, vb.ivRetWatermelon1, ret.score);
                    break;
                case STAR:
                    vb.llRetStar.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
                    showNumber(vb.ivRetStar0, vb.ivRetStar1, ret.score);
                    break;
                case NUM_7:
                    vb.llRet7.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
                    showNumber(vb.ivRet70, vb.ivRet71, ret.score);
                    break;
                case BAR:
                    vb.llRetBar.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
                    showNumber(vb.ivRetBar0, vb.ivRetBar1, ret.score);
                    break;
            }
        }
    }

    /**
     * Grays the multipliers first, then twinkles the chosen ones only on a reward.
     */
    private void showMultiply(boolean hasReward) {
        clearMultiplyBg();
        if (hasReward) {
            startMultiplyBgTwinkle(0);
        }
    }

    /**
     * Grays the six cells used by the chase and by the guess buttons; llMultiply5 and
     * llMultiply100 are not reset here.
     */
    private void clearMultiplyBg() {
        vb.llMultiply40.setBackgroundResource(R.drawable.icon_f_s_number_red_gray);
        vb.llMultiply30.setBackgroundResource(R.drawable.icon_f_s_number_red_gray);
        vb.llMultiply20Left.setBackgroundResource(R.drawable.icon_f_s_number_red_gray);
        vb.llMultiply20Right.setBackgroundResource(R.drawable.icon_f_s_number_red_gray);
        vb.llMultiply15.setBackgroundResource(R.drawable.icon_f_s_number_red_gray);
        vb.llMultiply10.setBackgroundResource(R.drawable.icon_f_s_number_red_gray);
    }

    /**
     * Puts the center buttons, JP tag, guess digits and bet panels back to their idle look; the
     * ring cells are left as they are.
     */
    private void reset() {
        enableCenterForBtn(false);
        vb.ivJpGoing.setImageResource(R.drawable.icon_f_s_tag_gray);
        vb.ivSmallBig0.setImageResource(R.drawable.icon_yellow_0);
        vb.ivSmallBig1.setImageResource(R.drawable.icon_yellow_0);
        vb.llSmallBig.setBackgroundResource(R.drawable.icon_f_s_number_blue_gray);
        clearRet();
    }

    private void enableCenterForBtn(boolean enable) {
        enableBtn(vb.ivActionLeft, enable);
        enableBtn(vb.ivActionRight, enable);
        enableBtn(vb.ivActionSmall, enable);
        enableBtn(vb.ivActionBig, enable);
    }

    /**
     * The All button is not part of this group and is toggled separately.
     */
    private void enableBottomRet(boolean enable) {
        enableBtn(vb.ivActionBar, enable);
        enableBtn(vb.ivAction7, enable);
        enableBtn(vb.ivActionStar, enable);
        enableBtn(vb.ivActionWatermelon, enable);
        enableBtn(vb.ivActionRing, enable);
        enableBtn(vb.ivActionLemon, enable);
        enableBtn(vb.ivActionOrange, enable);
        enableBtn(vb.ivActionCherry, enable);
    }

    /**
     * Disabled buttons are drawn at half opacity. A disabled view also gets no onTouch calls, so
     * the hold-to-repeat chain never starts on it.
     */
    private void enableBtn(View view, boolean enable) {
        view.setEnabled(enable);
        if (enable) {
            view.setAlpha(1);
        } else {
            view.setAlpha(0.5f);
        }
    }

    /**
     * Grays all eight bet panels and blanks their digits, since a count of 0 shows no digit.
     */
    private void clearRet() {
        vb.llRetCherry.setBackgroundResource(R.drawable.icon_f_s_number_blue_gray);
        vb.llRetOrange.setBackgroundResource(R.drawable.icon_f_s_number_blue_gray);
        vb.llRetLemon.setBackgroundResource(R.drawable.icon_f_s_number_blue_gray);
        vb.llRetRing.setBackgroundResource(R.drawable.icon_f_s_number_blue_gray);
        vb.llRetWatermelon.setBackgroundResource(R.drawable.icon_f_s_number_blue_gray);
        vb.llRetStar.setBackgroundResource(R.drawable.icon_f_s_number_blue_gray);
        vb.llRet7.setBackgroundResource(R.drawable.icon_f_s_number_blue_gray);
        vb.llRetBar.setBackgroundResource(R.drawable.icon_f_s_number_blue_gray);

        showNumber(vb.ivRetCherry0, vb.ivRetCherry1, 0);
        showNumber(vb.ivRetOrange0, vb.ivRetOrange1, 0);
        showNumber(vb.ivRetLemon0, vb.ivRetLemon1, 0);
        showNumber(vb.ivRetRing0, vb.ivRetRing1, 0);
        showNumber(vb.ivRetWatermelon0, vb.ivRetWatermelon1, 0);
        showNumber(vb.ivRetStar0, vb.ivRetStar1, 0);
        showNumber(vb.ivRet70, vb.ivRet71, 0);
        showNumber(vb.ivRetBar0, vb.ivRetBar1, 0);
    }

    /**
     * Adds one to a symbol's bet. The balance check counts only the bets placed before this one,
     * so the total can reach the balance exactly: with coins 5 and 4 already bet, the fifth goes
     * through and the sixth opens the pay dialog. Each symbol stops at 99, the most that two
     * digits can show.
     */
    private void addRet(int type) {
        if (slotResult == null || retMap == null) {
            return;
        }

        int retAll = 0;
        for (Integer value : retMap.values()) {
            retAll += value;
        }
        if (retAll >= slotResult.coins) {
            showPayDialog();
            return;
        }
        // Go is enabled before the 99 cap check, so it turns on even when this add is refused by
        // the cap.
        enableBtn(vb.ivActionGo, true);
        int count = 1;
        if (retMap.containsKey(type)) {
            if (retMap.get(type) >= 99) {
                return;
            }
            count += retMap.get(type);
        }
        retMap.put(type, count);
        showRet(type, count);
    }

    /**
     * Resolves the named sound within the "fruitSlot" resource group and plays it in a loop;
     * playEffect below plays it once.
     */
    private void playEffectLoop(String item) {
        ResourceUrls.loadResource(context, item, "fruitSlot", url -> ChatFacade.playMusic(url, true));
    }

    private void playEffect(String item) {
        ResourceUrls.loadResource(context, item, "fruitSlot", url -> ChatFacade.playMusic(url, false));
    }

    /**
     * The first call only creates the dialog and registers a callback that reloads the game info;
     * later calls show that same dialog.
     */
    private void showPayDialog() {
        if (coinDialog == null) {
            coinDialog = CoinVipDialog.newInstance(context);
            coinDialog.setCallback(context -> {
                getP().loadFruitSlotInfo();
            });
        } else {
            coinDialog.showDialog();
        }
    }

    /**
     * Redraws one symbol's bet digits; unknown types are ignored.
     */
    private void showRet(int type, int count) {
        switch (type) {
            case CHERRY:
                showNumber(vb.ivRetCherry0, vb.ivRetCherry1, count);
                break;
            case ORANGE:
                showNumber(vb.ivRetOrange0, vb.ivRetOrange1, count);
                break;
            case LEMON:
                showNumber(vb.ivRetLemon0, vb.ivRetLemon1, count);
                break;
            case RING:
                showNumber(vb.ivRetRing0, vb.ivRetRing1, count);
                break;
            case WATERMELON:
                showNumber(vb.ivRetWatermelon0, vb.ivRetWatermelon1, count);
                break;
            case STAR:
                showNumber(vb.ivRetStar0, vb.ivRetStar1, count);
                break;
            case NUM_7:
                showNumber(vb.ivRet70, vb.ivRet71, count);
                break;
            case BAR:
                showNumber(vb.ivRetBar0, vb.ivRetBar1, count);
                break;
        }
    }

    /**
     * Draws count as up to two digits. Below 10, the tens image is cleared with resource 0 and a
     * count of 0 shows nothing; otherwise the digits are count / 10 and count % 10, so 47 gives 4
     * and 7. count must be 0 to 99, or numArr is indexed out of range.
     */
    private void showNumber(ImageView imageView1, ImageView imageView2, int count) {
        if (count < 10) {
            imageView1.setImageResource(0);
            if (count == 0) {
                imageView2.setImageResource(0);
            } else {
                imageView2.setImageResource(numArr[count]);
            }
        } else {
            int entry = count / 10;
            imageView1.setImageResource(numArr[entry]);
            entry = count % 10;
            imageView2.setImageResource(numArr[entry]);
        }
    }


    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fruit_slot;
    }

    /**
     * Ends any hold-to-repeat chain before closing, and calls ChatFacade.reset() on the same
     * facade that plays every sound here.
     */
    @Override
    public void finish() {
        stopRetAdd = true;
        ChatFacade.reset();
        super.finish();
    }

    /**
     * Guess sides; they match the 1 and 2 sent by the Small and Big buttons.
     */
    public final static int TYPE_SMALL = 1, TYPE_BIG = 2;

    /**
     * Round states stored in gameState; TYPE_GUESS below is the third.
     */
    public final static int TYPE_INIT = 1, TYPE_GO = 2;

    /**
     * Symbol ids, used as retMap keys, effectArr indexes, the numbers in getRetPoint's string and
     * the FruitSlotBean.type values matched in showBottomRetPoint.
     */
    public final static int CHERRY = 0;
    public final static int ORANGE = 1;
    public final static int LEMON = 2;
    public final static int RING = 3;
    public final static int WATERMELON = 4;
    public final static int STAR = 5;
    public final static int NUM_7 = 6;
    public final static int BAR = 7;

    /**
     * Shared by the ring, multiplier and JP animations of a spin, so they finish together.
     */
    public final static int ANIM_DURATION = 4400;
    public final static int TWINKLE_DURATION = 100;

    public final static int TYPE_GUESS = 3;

    /**
     * Turns Go and the All button back on; the eight bet buttons and the center buttons keep their
     * current state.
     */
    public void fail() {
        enableBtn(vb.ivActionGo, true);
        enableBtn(vb.ivActionAll, true);
    }

    /**
     * A press starts startClick's repeat chain, and a release or cancel stops it. Returning false
     * leaves the event to the view's own touch handling.
     */
    private final class HoldTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    stopRetAdd = false;
                    startClick(view);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    stopRetAdd = true;
                    break;
            }
            return false;
        }
    }

}
