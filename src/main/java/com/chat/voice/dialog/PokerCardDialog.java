/*
 * Runs a three-column card betting game in a bottom dialog. The player picks a chip value and taps
 * a column to send a join message. Server snapshots (FriedInitBean) arrive through bindState,
 * refresh and applyResult, and repaint the balance, history, column totals, dealt cards and a
 * countdown. The round animation is a chain of postDelayed steps: cards go to B and C at 400 and
 * 600 ms, hand labels and the winner appear at 1500 ms, losing chips are swept off 1000 ms later,
 * and payout chips follow 600 ms after that. The fields betLevels, selectedValue, settled,
 * currentBet, pendingWin and the three chip lists carry state between these steps.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.FriedBrandBean;
import com.chat.common.bean.FriedInitBean;
import com.chat.common.bean.FriedRetBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.helper.ChatFacade;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogPokerCardBinding;
import com.chat.voice.databinding.ItemPokerHistoryBinding;
import com.chat.voice.link.GameMessageHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 扑克牌类小游戏
 */
public class PokerCardDialog extends BaseBindingDialog<DialogPokerCardBinding, String> {

    /**
     * Shows the dialog full width and anchored to the bottom. Taps outside it are ignored, so
     * ivClose is the visible way to close it.
     */
    public PokerCardDialog(Activity context) {
        super(context, R.style.intro_dialog);
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * When true, sound effects are muted. The value is persisted under CLOSE_EFFECT and read by
     * playSound at each call.
     */
    private boolean closeEffect;
    /**
     * Chip views flown onto column A during a round. showWinner sweeps the two losing columns'
     * lists off screen, and reset empties all three lists.
     */
    private List<TextView> betChipsA;
    private List<TextView> betChipsB;
    private List<TextView> betChipsC;
    /**
     * Chip denominations taken from bean.prices. Index i matches flRet(i+1) and ivRet(i+1). The
     * field is null until bindState runs, and every chip method returns early or leaves labels
     * blank until then.
     */
    private int[] betLevels;
    /**
     * Denomination sent with each join. Zero means none is chosen yet, which is what lets
     * bindState apply the server's default index only once.
     */
    private int selectedValue;
    /**
     * Copied from bean.isRet() in updateBoard. Column taps send a join only while it is true, and
     * the countdown's onFinish resets the board only while it is false.
     */
    private boolean settled;
    /**
     * While false, hideWinIcon keeps re-posting a 200 ms blink. Setting it true (reset does this)
     * makes the next blink step hide the icon and stop.
     */
    private boolean winHidden = true;
    private PokerHistoryAdapter adapter;
    private CountDownTimer countDownTimer;
    private Random random;
    /**
     * Net winnings computed in updateBoard and later split into chips by payOutWin.
     */
    private int pendingWin;
    /**
     * Column (1 to 3) that payout chips fly toward. It is set to 0 in the settled branch, which
     * leaves spawnChips' target at screen position (0,0).
     */
    private int currentBet;

    @Override
    protected void initView() {
        // Reads the persisted mute flag so the music icon matches before any sound can play.
        closeEffect = SharedPref.getInstance(activity).getBoolean("CLOSE_EFFECT", false);
        if (closeEffect){
            binding.ivMusic.setImageResource(R.drawable.icon_poker_music_close);
        }else {
            binding.ivMusic.setImageResource(R.drawable.icon_poker_music);
        }
        binding.ivRank.setOnClickListener(this::onRankClick);
        betChipsA = new ArrayList<>();
        betChipsB = new ArrayList<>();
        betChipsC = new ArrayList<>();
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.flRet1.setOnClickListener(this::onRet1Click);
        binding.flRet2.setOnClickListener(this::onRet2Click);
        binding.flRet3.setOnClickListener(this::onRet3Click);
        binding.flRet4.setOnClickListener(this::onRet4Click);
        binding.ivMusic.setOnClickListener(this::onMusicClick);
        binding.llPokerA.setOnClickListener(this::onPokerAClick);
        binding.llPokerB.setOnClickListener(this::onPokerBClick);
        binding.llPokerC.setOnClickListener(this::onPokerCClick);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvHistory.setLayoutManager(manager);
        adapter = new PokerHistoryAdapter(activity);
        binding.rvHistory.setAdapter(adapter);
        // restartRound is posted, so it runs after initView returns. It sends a leave message and
        // clears the board a second time, after the immediate reset below.
        post(this::restartRound);
        reset();
    }

    /**
     * Hands an empty string to the dialog callback; the host decides what the rank icon opens.
     */
    private void onRankClick(View view) {
        if (callback != null){
            callback.onCallBack("");
        }
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    private void onRet1Click(View view) {
        selectChip(0);
    }

    private void onRet2Click(View view) {
        selectChip(1);
    }

    private void onRet3Click(View view) {
        selectChip(2);
    }

    private void onRet4Click(View view) {
        selectChip(3);
    }

    private void onMusicClick(View view) {
        // Flips, persists and redraws the icon. Only later playSound calls see the new value.
        closeEffect = !closeEffect;
        SharedPref.getInstance(activity).putBoolean("CLOSE_EFFECT",closeEffect);
        if (closeEffect){
            binding.ivMusic.setImageResource(R.drawable.icon_poker_music_close);
        }else {
            binding.ivMusic.setImageResource(R.drawable.icon_poker_music);
        }
    }

    /**
     * Sends column 1 (A) with the selected denomination, which may still be 0. The tap is ignored
     * unless settled is true; columns B and C below do the same with 2 and 3.
     */
    private void onPokerAClick(View view) {
        if (settled){
            GameMessageHandler.getInstance().sendFriedJoin(1, selectedValue);
        }
    }

    private void onPokerBClick(View view) {
        if (settled){
            GameMessageHandler.getInstance().sendFriedJoin(2, selectedValue);
        }
    }

    private void onPokerCClick(View view) {
        if (settled){
            GameMessageHandler.getInstance().sendFriedJoin(3, selectedValue);
        }
    }

    /**
     * 重新开始 - 清理所有状态
     */
    private void restartRound() {
        // The timer is cancelled after the leave message so that a pending onFinish cannot run
        // reset again later.
        GameMessageHandler.getInstance().sendFriedLeave();
        if (countDownTimer != null) countDownTimer.cancel();
        // 隐藏胜负图标，清理筹码
        reset();
    }
    /**
     * 选择筹码后的处理
     */
    private void selectChip(int position) {
        // Taps on chips the server did not supply are ignored, and all taps are ignored before
        // bindState fills betLevels.
        if (betLevels == null || position >= betLevels.length) return;
        selectedValue = betLevels[position];
        playSound(R.raw.poker_click);
        // 清除所有筹码选中背景
        binding.flRet1.setBackgroundResource(0);
        binding.flRet2.setBackgroundResource(0);
        binding.flRet3.setBackgroundResource(0);
        binding.flRet4.setBackgroundResource(0);
        // 设置对应筹码的选中背景
        switch (position) {
            case 0:
                binding.flRet1.setBackgroundResource(R.drawable.icon_poker_ret_select1);
                break;
            case 1:
                binding.flRet2.setBackgroundResource(R.drawable.icon_poker_ret_select2);
                break;
            case 2:
                binding.flRet3.setBackgroundResource(R.drawable.icon_poker_ret_select3);
                break;
            case 3:
                binding.flRet4.setBackgroundResource(R.drawable.icon_poker_ret_select4);
                break;
        }
    }

    /**
     * 绑定初始状态
     */
    public void bindState(FriedInitBean bean) {
        // A null snapshot is dropped and the dialog is not shown.
        if (bean == null) return;
        betLevels = bean.prices;
        // Runs only before any chip is chosen, so later snapshots keep the user's choice and the
        // labels are not refreshed. Example: prices [100,500,1000,5000] with index 1 give
        // selectedValue 500, a lit flRet2, and labels 100, 500, 1K, 5K.
        if (selectedValue == 0) {
            selectChip(bean.index);
            updateChipLabels();
        }
        // For a settled snapshot, applyResult flies the stake chips 800 ms later, after
        // updateBoard below has already cleared the board.
        if (bean.isRet()) {
            binding.ivQuestion.postDelayed(() -> showPendingResult(bean),800);
        }
        // Clears chip views left from earlier rounds straight away; the delayed applyResult adds
        // the new ones afterwards.
        binding.flAnim.removeAllViews();
        // 显示规则
        binding.ivQuestion.setOnClickListener((view) -> showRule(bean, view));
        // 更新面板数据
        updateBoard(bean);
        showDialog();
    }

    /**
     * Delayed step from bindState that forwards the same snapshot to applyResult.
     */
    private void showPendingResult(FriedInitBean bean) {
        applyResult(bean);
    }
    /** 规则说明 */
    private void showRule(FriedInitBean bean, View view) {
        // The clicked view is not used; only bean.rule is passed on.
        new PokerRankDialog(activity).showRules(bean.rule);
    }

    /**
     * 更新面板：余额、历史、发牌、赔率、结果
     */
    private void updateBoard(FriedInitBean bean) {
        // 1. 余额
        if (!TextUtils.isEmpty(bean.balance)) {
            // An empty balance keeps the text already shown.
            binding.tvBalance.setText(bean.balance);
        }
        // Clears the previous win total; animateWinTotal fills it again 3000 ms into an animated
        // round.
        binding.tvRetTotal.setText("");
        // 2. 已结算
        settled = bean.isRet();
        // A null history keeps the list already shown.
        if (bean.history != null) {
            adapter.setNewData(bean.history);
        }
        if (settled) {
            currentBet = 0;
            showMyBets(bean.list);
            // 结算发牌动画
            if (bean.isAnimate()) {
                reset();
                playSound(R.raw.poker_push);
            }else {
                hideWinIcons();
            }
            binding.tvStatusHint.setText(activity.getString(R.string.HU_APP_KEY_749));
        } else {
            // 押注中
            currentBet = bean.bet;
            binding.tvStatusHint.setText(activity.getString(R.string.HU_APP_KEY_754));
            if (bean.isAnimate()){
                playSound(R.raw.poker_rotate);
                // Timeline: at 1500 ms revealWin calls showWinner, at 2500 ms the losing chips are
                // swept, and at 3100 ms payout chips spawn. The win text starts at 3000 ms.
                binding.flAnim.postDelayed(() ->{
                    revealWin(bean);
                },1500);
                // 1. 显示赔率
                if (bean.list != null) {
                    for (FriedRetBean retBean : bean.list) {
                        if (retBean.bet == bean.bet) {
                            // Example: total 500 and times 3 give 500 × 2 = 1000. Times 1 gives 0,
                            // so spawnWinChips spawns nothing. If no entry matches, pendingWin
                            // keeps the value an earlier snapshot set.
                            pendingWin = retBean.total * (retBean.times - 1); // 本金*倍率 - 本金
                            if (bean.isAnimate()) {
                                // The win sound plays only if the user's own value on the winning
                                // column is above 0.
                                if (retBean.value>0){
                                    binding.flAnim.postDelayed(this::playWinSound, 1500);
                                }
                                // 2. 显示赢钱金额
                                binding.tvRetTotal.postDelayed(() -> animateWinTotal(retBean), 3000);
                            }
                            // Only the first entry for the winning column is used.
                            break;
                        }
                    }
                }
            }else {
                // With the lists emptied, the sweep that showWinner schedules moves no chips, but
                // payOutWin still runs with the current pendingWin.
                betChipsA.clear();
                betChipsB.clear();
                betChipsC.clear();
                // 结算显示赢牌
                showWinner(bean.bet);
            }
        }
        // 2. 倒计时
        startCountDown(bean.otime);

        // Without card data the method stops here; the timer has already been started.
        if (bean.brand == null) return;
        for (FriedBrandBean card : bean.brand) {
            //1=A 2=B 3=C
            switch (card.bet) {
                case 1:
                    // A列
                    if (settled) {
                        // 已结算
                        binding.pokerA.bindCards(card.deck, bean.isAnimate());
                    } else {
                        // Column A is dealt at once. B and C are dealt at 400 and 600 ms, and all
                        // three hand labels appear together at 1500 ms.
                        binding.pokerA.setCards(card.deck, bean.isAnimate());
                        if (bean.isAnimate()){
                            binding.pokerA.postDelayed(() -> showJudge1(card), 1500);
                        }
                    }
                    break;
                case 2:
                    // B列
                    if (settled) {
                        binding.pokerB.bindCards(card.deck, bean.isAnimate());
                    } else {
                        if (bean.isAnimate()){
                            binding.pokerB.postDelayed(() -> dealPokerB(card, bean), 400);
                            // The B and C labels are posted on pokerA, but they still fire at 1500
                            // ms next to revealWin.
                            binding.pokerA.postDelayed(() -> showJudge2(card), 1500);
                        }else {
                            binding.pokerB.setCards(card.deck, bean.isAnimate());
                        }
                    }
                    break;
                case 3:
                    // C列
                    if (settled) {
                        binding.pokerC.bindCards(card.deck, bean.isAnimate());
                    } else {
                        if (bean.isAnimate()){
                            binding.pokerC.postDelayed(() -> dealPokerC(card, bean), 600);
                            binding.pokerA.postDelayed(() -> showJudge3(card), 1500);
                        }else {
                            binding.pokerC.setCards(card.deck, bean.isAnimate());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 更新余额与押注数据，并播放下注筹码动画
     */
    public void applyResult(FriedInitBean bean) {
        // bean must not be null; bindState checks this before posting the call.
        if (!TextUtils.isEmpty(bean.balance)) {
            binding.tvBalance.setText(bean.balance);
        }
        // Each stake value that equals a denomination flies one chip from that denomination's
        // button to column retBean.bet. Levels are the outer loop, so chips go out grouped by
        // denomination. Example: levels [100,500,1000,5000] and stake [500,500,100] give one chip
        // at index 0, then two at index 1. A stake matching no level flies nothing.
        if (bean.list != null && bean.list.size() > 0) {
            showMyBets(bean.list);
            for (FriedRetBean retBean : bean.list){
                if (betLevels != null){
                    for (int i = 0; i< betLevels.length; i++){
                        if (retBean.stake != null && retBean.stake.length > 0){
                            for (int k = 0 ; k<retBean.stake.length; k++){
                                if (retBean.stake[k] == betLevels[i]){
                                    flyChip(retBean.bet, i, bean.isMyRet());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示各列下注总额与我的下注
     */
    private void showMyBets(List<FriedRetBean> list) {
        // A null list changes nothing on screen.
        if (list == null) return;
        // 最多处理前30条
        if (list.size() > 30) {
            list = list.subList(0, 30);
        }
        // Each column gets its total from getTotal and the user's own value. The value background
        // is lit when that value is above 0. Entries with bet outside 1 to 3 are skipped, and a
        // later entry for the same column overwrites an earlier one.
        String betFormat = activity.getString(R.string.HU_APP_KEY_751);
        String totalFormat = activity.getString(R.string.HU_APP_KEY_750);
        for (FriedRetBean retBean : list) {
            //1=A 2=B 3=C
            switch (retBean.bet) {
                case 1:
                    binding.tvPokerChips1.setText(CommonUtils.formatText(totalFormat,retBean.getTotal()));
                    binding.tvMineA.setText(CommonUtils.formatText(betFormat,String.valueOf(retBean.value)));
                    if (retBean.value > 0){
                        binding.tvMineA.setBackgroundResource(R.drawable.icon_poker_my_ret_light);
                    }else {
                        binding.tvMineA.setBackgroundResource(R.drawable.icon_poker_my_ret);
                    }
                    break;
                case 2:
                    binding.tvPokerChips2.setText(CommonUtils.formatText(totalFormat,retBean.getTotal()));
                    binding.tvMineB.setText(CommonUtils.formatText(betFormat,String.valueOf(retBean.value)));
                    if (retBean.value > 0){
                        binding.tvMineB.setBackgroundResource(R.drawable.icon_poker_my_ret_light);
                    }else {
                        binding.tvMineB.setBackgroundResource(R.drawable.icon_poker_my_ret);
                    }
                    break;
                case 3:
                    binding.tvPokerChips3.setText(CommonUtils.formatText(totalFormat,retBean.getTotal()));
                    binding.tvMineC.setText(CommonUtils.formatText(betFormat,String.valueOf(retBean.value)));
                    if (retBean.value > 0){
                        binding.tvMineC.setBackgroundResource(R.drawable.icon_poker_my_ret_light);
                    }else {
                        binding.tvMineC.setBackgroundResource(R.drawable.icon_poker_my_ret);
                    }
                    break;
            }
        }
    }

    private void startCountDown(long seconds) {
        if (seconds > 0){
            if (countDownTimer != null) countDownTimer.cancel();
            // The extra 300 ms makes the first tick read the whole count. Example: otime 10 gives
            // 10300 ms, so the ticks show 10, 9, and so on down to 1. onFinish does not change the
            // text, and it resets only if the round is still unsettled at that moment.
            countDownTimer = new CountDownTimer((seconds*1000L) + 300, 1000) {
                @Override public void onTick(long millisUntilFinished) {
                    binding.tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                }
                @Override public void onFinish() {
                    if (!settled){
                        reset();
                    }
                }
            };
            countDownTimer.start();
        }

    }

    /**
     * 随机获取错开的位置
     */
    private Random getRandom(){
        // One Random is created lazily and shared by all chip placements.
        if (random == null){
            random = new Random();
        }
        return random;
    }

    /**
     * 押注动画
     */
    private void flyChip(int cell,int betIndex,boolean isMine) {
        playSound(R.raw.poker_click);
        // All three columns are assumed to be the size of flPokerMoney1.
        int flWidth = binding.flPokerMoney1.getWidth();
        int flHeight = binding.flPokerMoney1.getHeight();
        // 创建压注数字View
        TextView chip = new TextView(activity);
        chip.setGravity(Gravity.CENTER);
        chip.setTextSize(10);
        chip.setTextColor(Color.WHITE);
        // Values of 1000 and above are shown as whole thousands, so 2500 shows as 2K. An index
        // outside betLevels leaves the chip blank.
        if (betLevels != null && betIndex < betLevels.length){
            if (betLevels[betIndex] >= 1000) {
                chip.setText((betLevels[betIndex] / 1000) + "K");
            } else {
                chip.setText(String.valueOf(betLevels[betIndex]));
            }
        }
        int[] start = new int[2];
        int width = CommonUtils.dp2px(24);
        int height = CommonUtils.dp2px(24);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width,height);
        // The start point is read from the denomination's button on screen. For an index above 3,
        // start stays (0,0) and the chip gets no background.
        switch (betIndex) {
            case 0:
                binding.ivRet1.getLocationOnScreen(start);
                chip.setBackgroundResource(R.drawable.icon_poker_ret1);
                break;
            case 1:
                binding.ivRet2.getLocationOnScreen(start);
                chip.setBackgroundResource(R.drawable.icon_poker_ret2);
                break;
            case 2:
                binding.ivRet3.getLocationOnScreen(start);
                chip.setBackgroundResource(R.drawable.icon_poker_ret3);
                break;
            case 3:
                binding.ivRet4.getLocationOnScreen(start);
                chip.setBackgroundResource(R.drawable.icon_poker_ret4);
                break;
        }
        // Picks a random offset in [0, |flWidth − width|]. The +1 keeps the bound positive when
        // the widths are equal, since nextInt(0) throws.
        int newLeft = getRandom().nextInt(Math.abs(flWidth - width) + 1);
        int translationY;
        int[] location = new int[2];
        // The user's own chip starts at its button's x, 36dp above the bottom. It rises 120dp plus
        // a random part of the column height. Example: button x 100, column x 400, random 20 give
        // newLeft 320, ending 20px inside the column.
        if (isMine){
            params.gravity = Gravity.BOTTOM;
            params.setMarginStart(start[0]);
            params.bottomMargin = CommonUtils.dp2px(36);
            translationY = - (CommonUtils.dp2px(120) +  (getRandom().nextInt(Math.abs(flHeight - height) + 1)));
            switch (cell) {
                case 1://A
                    binding.flPokerMoney1.getLocationOnScreen(location);
                    newLeft = newLeft + (location[0] - start[0]);
                    betChipsA.add(chip);
                    break;
                case 2://B
                    binding.flPokerMoney2.getLocationOnScreen(location);
                    newLeft = newLeft + (location[0] - start[0]);
                    betChipsB.add(chip);
                    break;
                case 3://C
                    binding.flPokerMoney3.getLocationOnScreen(location);
                    newLeft = newLeft + (location[0] - start[0]);
                    betChipsC.add(chip);
                    break;
            }
        }else {
            // 随机偏移
            int randomMarginBottom = CommonUtils.dp2px(45) + getRandom().nextInt(CommonUtils.dp2px(20));
            int randomMarginStart = CommonUtils.dp2px(15) + getRandom().nextInt(CommonUtils.dp2px(50));

            params.gravity = Gravity.BOTTOM;
            params.setMarginStart(randomMarginStart);
            params.bottomMargin = randomMarginBottom;
            translationY =   - (CommonUtils.dp2px(155) - randomMarginBottom + (getRandom().nextInt(Math.abs(flHeight - height) + 1)));
            switch (cell) {
                case 1://A
                    binding.flPokerMoney1.getLocationOnScreen(location);
                    newLeft = newLeft + (location[0] - randomMarginStart);
                    betChipsA.add(chip);
                    break;
                case 2://B
                    binding.flPokerMoney2.getLocationOnScreen(location);
                    newLeft = newLeft + (location[0] - randomMarginStart);
                    betChipsB.add(chip);
                    break;
                case 3://C
                    binding.flPokerMoney3.getLocationOnScreen(location);
                    newLeft = newLeft + (location[0] - randomMarginStart);
                    betChipsC.add(chip);
                    break;
            }
        }
        // Both axes animate at the same time with the default duration. The chip stays in flAnim
        // until reset or bindState removes it.
        chip.setLayoutParams(params);
        (binding.flAnim).addView(chip);
        // 水平移动
        ObjectAnimator hAnim = ObjectAnimator.ofFloat(chip,View.TRANSLATION_X,0, newLeft);
        hAnim.start();
        // 垂直移动
        ObjectAnimator vAnim = ObjectAnimator.ofFloat(chip,View.TRANSLATION_Y, 0,translationY);
        vAnim.start();
    }

    /**
     * winHidden is set first so that any blink loop still running hides its icon and stops on its
     * next step.
     */
    private void reset(){
        winHidden = true;
        betChipsA.clear();
        betChipsB.clear();
        betChipsC.clear();
        binding.flAnim.removeAllViews();
        hideWinIcons();
    }
    /**
     * Hides the twelve win icons (rows 1 to 4 by column 1 to 3) with INVISIBLE, which keeps their
     * layout space. The hand labels are set to GONE.
     */
    private void hideWinIcons() {
        binding.ivWin11.setVisibility(View.INVISIBLE);
        binding.ivWin12.setVisibility(View.INVISIBLE);
        binding.ivWin13.setVisibility(View.INVISIBLE);

        binding.ivWin21.setVisibility(View.INVISIBLE);
        binding.ivWin22.setVisibility(View.INVISIBLE);
        binding.ivWin23.setVisibility(View.INVISIBLE);

        binding.ivWin31.setVisibility(View.INVISIBLE);
        binding.ivWin32.setVisibility(View.INVISIBLE);
        binding.ivWin33.setVisibility(View.INVISIBLE);

        binding.ivWin41.setVisibility(View.INVISIBLE);
        binding.ivWin42.setVisibility(View.INVISIBLE);
        binding.ivWin43.setVisibility(View.INVISIBLE);

        binding.tvJudge1.setVisibility(View.GONE);
        binding.tvJudge2.setVisibility(View.GONE);
        binding.tvJudge3.setVisibility(View.GONE);
    }
    /**
     * Shows the winner's icons in rows 1 to 3 and starts the row-4 blink. The other two columns'
     * chips are swept after 1000 ms. Icons from an earlier winner stay visible unless reset or
     * hideWinIcons ran. Any cell outside 1 to 3 does nothing.
     */
    public void showWinner(int cell) {
        winHidden = false;
        switch (cell) {
            case 1:
                // A 赢
                binding.ivWin11.setVisibility(View.VISIBLE);
                binding.ivWin21.setVisibility(View.VISIBLE);
                binding.ivWin31.setVisibility(View.VISIBLE);
                hideWinIcon(binding.ivWin41);
                scheduleChipSweep(binding.flPokerMoney1, betChipsB, betChipsC);
                break;
            case 2:
                // B 赢
                binding.ivWin12.setVisibility(View.VISIBLE);
                binding.ivWin22.setVisibility(View.VISIBLE);
                binding.ivWin32.setVisibility(View.VISIBLE);
                hideWinIcon(binding.ivWin42);
                scheduleChipSweep(binding.flPokerMoney2, betChipsA, betChipsC);
                break;
            case 3:
                // C 赢
                binding.ivWin13.setVisibility(View.VISIBLE);
                binding.ivWin23.setVisibility(View.VISIBLE);
                binding.ivWin33.setVisibility(View.VISIBLE);
                hideWinIcon(binding.ivWin43);
                scheduleChipSweep(binding.flPokerMoney3, betChipsA, betChipsB);
                break;
        }
    }
    private void scheduleChipSweep(View winCell, List<TextView> loserA, List<TextView> loserB) {
        // The lists are captured by reference, so a reset within the 1000 ms empties them and
        // nothing moves. payOutWin is still scheduled.
        winCell.postDelayed(() -> sweepChips(loserA, loserB, winCell),1000);
    }
    private void sweepChips(List<TextView> loserA, List<TextView> loserB, View win) {
        int distance = CommonUtils.getScreenWidth(activity);
        // Each chip moves to an x translation equal to the screen width over 600 ms. The views are
        // not removed here.
        for (View v : loserA) ObjectAnimator.ofFloat(v, View.TRANSLATION_X, distance).setDuration(600).start();
        for (View v : loserB) ObjectAnimator.ofFloat(v, View.TRANSLATION_X, distance).setDuration(600).start();
        // Payout begins as the 600 ms sweep ends.
        win.postDelayed(this::payOutWin, 600);
    }
    private void payOutWin() {
        spawnWinChips(pendingWin);
    }
    /**
     * Greedy split from the last index down, recursing on the remainder until it is smaller than
     * every positive level. Example: levels [100,500,1000,5000] and amount 7300 give 5000 ×1, then
     * 2300 gives 1000 ×2, then 300 gives 100 ×3. Amounts below the smallest level spawn nothing.
     * Non-positive levels are skipped, which avoids division by zero.
     */
    private void spawnWinChips(int amount) {
        if (amount <= 0 || betLevels == null) return;
        // 从大面额往下拆
        for (int i = betLevels.length - 1; i >= 0; i--) {
            if (betLevels[i] <= 0) continue;
            if (amount >= betLevels[i]) {
                int count = amount / betLevels[i];
                spawnChips(i,count);
                spawnWinChips(amount % betLevels[i]);
                return;
            }
        }
    }
    /**
     * Each coin starts just past the right edge of flAnim (END gravity with a negative end margin
     * equal to its width), 156dp plus a random height up. It then moves left by target x − screen
     * width + a random amount. If flAnim spans the screen, it lands inside the currentBet column.
     * With currentBet 0, target stays (0,0).
     */
    private void spawnChips(int betIndex,int count) {
        for (int i = 0; i < count; i++) {
            TextView coin = new TextView(activity);
            coin.setGravity(Gravity.CENTER);
            coin.setTextSize(10);
            coin.setTextColor(Color.WHITE);
            if (betLevels != null && betIndex < betLevels.length){
                if (betLevels[betIndex] >= 1000) {
                    coin.setText((betLevels[betIndex] / 1000) + "K");
                } else {
                    coin.setText(String.valueOf(betLevels[betIndex]));
                }
            }
            int size = CommonUtils.dp2px(24);
            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(size, size);
            p.gravity = Gravity.END | Gravity.BOTTOM;
            p.setMarginEnd(- CommonUtils.dp2px(24));
            switch (betIndex) {
                case 0:
                    coin.setBackgroundResource(R.drawable.icon_poker_ret1);
                    break;
                case 1:
                    coin.setBackgroundResource(R.drawable.icon_poker_ret2);
                    break;
                case 2:
                    coin.setBackgroundResource(R.drawable.icon_poker_ret3);
                    break;
                case 3:
                    coin.setBackgroundResource(R.drawable.icon_poker_ret4);
                    break;
            }
            // 赢的牌堆
            int[] target = new int[2];
            switch (currentBet) {
                case 1:
                    binding.flPokerMoney1.getLocationOnScreen(target);
                    break;
                case 2:
                    binding.flPokerMoney2.getLocationOnScreen(target);
                    break;
                case 3:
                    binding.flPokerMoney3.getLocationOnScreen(target);
                    break;
            }
            int flWidth = binding.flPokerMoney1.getWidth();
            int flHeight = binding.flPokerMoney1.getHeight();
            p.bottomMargin = CommonUtils.dp2px(156) + getRandom().nextInt(Math.abs(flHeight - size) + 1);
            coin.setLayoutParams(p);
            (binding.flAnim).addView(coin);
            int newLeft = target[0] - CommonUtils.getScreenWidth(activity) + getRandom().nextInt(Math.abs(flWidth - size) + 1);
            ObjectAnimator hMove = ObjectAnimator.ofFloat(coin, View.TRANSLATION_X, newLeft);
            hMove.start();
        }
    }
    /**
     * The blink continues every 200 ms for as long as winHidden is false. Only winHidden being
     * true ends the loop, by hiding the icon.
     */
    private void hideWinIcon(ImageView iv) {
        if (winHidden) {
            iv.setVisibility(View.GONE);
        } else {
            // 每200ms切换一次，形成闪烁
            iv.postDelayed(() -> toggleIcon(iv),200);
        }
    }
    /**
     * Flips visibility, then calls hideWinIcon again, which either schedules the next flip or ends
     * the loop.
     */
    private void toggleIcon(ImageView iv) {
        if (iv.getVisibility() == View.VISIBLE) iv.setVisibility(View.GONE);
        else iv.setVisibility(View.VISIBLE);
        hideWinIcon(iv);
    }
    // 历史记录
    public static class PokerHistoryAdapter extends BaseVbAdapter<ItemPokerHistoryBinding, String> {

        public PokerHistoryAdapter(Context mContext) {
            super(mContext, R.layout.item_poker_history);
        }
        @Override
        protected void convert(ItemPokerHistoryBinding binding, String item, int position) {
            binding.tvPokerValue.setText(item);
            binding.tvPokerValue.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#66000000"), CommonUtils.dp2px(3)));
            if (position == 0){
                binding.tvNew.setVisibility(View.VISIBLE);
                binding.tvNew.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#DD2B15"), CommonUtils.dp2px(6)));
            }else {
                binding.tvNew.setVisibility(View.GONE);
            }
        }
    }
    private void revealWin(FriedInitBean bean) {
        showWinner(bean.bet);
    }
    private void playWinSound() {
        playSound(R.raw.poker_win);
    }
    /**
     * Both animators set explicit start values, so a rerun starts from the resting place even
     * though the last run left the text raised and faded. The rise and the fade run together for 2
     * seconds.
     */
    private void animateWinTotal(FriedRetBean bet) {
        binding.tvRetTotal.setText(bet.getWinTotal());
        binding.tvRetTotal.setAlpha(1f);
        // 上移
        ObjectAnimator up = ObjectAnimator.ofFloat(binding.tvRetTotal, View.TRANSLATION_Y,
                0f, -CommonUtils.dp2px(30));
        up.setDuration(2000);
        up.start();
        // 淡出
        ObjectAnimator fade = ObjectAnimator.ofFloat(binding.tvRetTotal, View.ALPHA,
                1f, 0f);
        fade.setDuration(2000);
        fade.start();
    }
    // A列牌型
    private void showJudge1(FriedBrandBean card) {
        binding.tvJudge1.setVisibility(View.VISIBLE);
        binding.tvJudge1.setText(card.judge);
    }

    // B列发牌
    private void dealPokerB(FriedBrandBean card,FriedInitBean bean) {
        binding.pokerB.setCards(card.deck, bean.isAnimate());
    }
    // B列牌型
    private void showJudge2(FriedBrandBean card) {
        binding.tvJudge2.setVisibility(View.VISIBLE);
        binding.tvJudge2.setText(card.judge);
    }

    // C列发牌
    private void dealPokerC(FriedBrandBean card,FriedInitBean bean) {
        binding.pokerC.setCards(card.deck, bean.isAnimate());
    }
    // C列牌型
    private void showJudge3(FriedBrandBean card) {
        binding.tvJudge3.setVisibility(View.VISIBLE);
        binding.tvJudge3.setText(card.judge);
    }

    /**
     * Muted state is checked on each call, so a sound that is already queued is not affected by
     * toggling.
     */
    private void playSound(int soundRes) {
        if (closeEffect){
            // 声音是否关闭音效
            return;
        }
        ChatFacade.playSoundDelayed(activity,soundRes, binding.flPokerMoney1);
    }
    /**
     * Shows as many chip buttons as there are denominations, up to four, using the same K labels.
     * Example: [100,1000] gives flRet1 "100" and flRet2 "1K", with flRet3 and flRet4 hidden.
     */
    private void updateChipLabels() {
        if (betLevels == null) return;
        binding.flRet1.setVisibility(View.GONE);
        binding.flRet2.setVisibility(View.GONE);
        binding.flRet3.setVisibility(View.GONE);
        binding.flRet4.setVisibility(View.GONE);
        if (betLevels.length > 0) {
            binding.flRet1.setVisibility(View.VISIBLE);
            if (betLevels[0] >= 1000) {
                binding.tvRet1.setText((betLevels[0] / 1000) + "K");
            } else {
                binding.tvRet1.setText(String.valueOf(betLevels[0]));
            }
        }
        if (betLevels.length > 1) {
            binding.flRet2.setVisibility(View.VISIBLE);
            if (betLevels[1] >= 1000) {
                binding.tvRet2.setText((betLevels[1] / 1000) + "K");
            } else {
                binding.tvRet2.setText(String.valueOf(betLevels[1]));
            }
        }
        if (betLevels.length > 2) {
            binding.flRet3.setVisibility(View.VISIBLE);
            if (betLevels[2] >= 1000) {
                binding.tvRet3.setText((betLevels[2] / 1000) + "K");
            } else {
                binding.tvRet3.setText(String.valueOf(betLevels[2]));
            }
        }
        if (betLevels.length > 3) {
            binding.flRet4.setVisibility(View.VISIBLE);
            if (betLevels[3] >= 1000) {
                binding.tvRet4.setText((betLevels[3] / 1000) + "K");
            } else {
                binding.tvRet4.setText(String.valueOf(betLevels[3]));
            }
        }
    }

    /**
     * Repaints the board only: unlike bindState, it does not set chips or the rule listener, clear
     * flAnim or show the dialog. A null bean is ignored.
     */
    public void refresh(FriedInitBean bean) {
        if (bean ==null) return;
        updateBoard(bean);
    }
}
