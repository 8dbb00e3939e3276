/*
 * Runs a tiger–dragon round game screen: initData registers a GameMessageHandler listener and
 * sends an init request, and the init and list callbacks feed setData and updateData. updateData
 * switches between two phases. In the betting phase it resets the table, plays the start animation
 * and opens staking through retJoin. In the rewarding phase it reveals the cards, slides the card
 * backs away and shows the top winners and the player's own result. The tier index currentPos, the
 * price tiers in retPrices and the per-side record in lastMyRet are shared by manual stakes,
 * auto-repeat and the chip animations. finish unregisters the listener, stops timers and sound,
 * and sends a leave message.
 */
package com.chat.voice.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.BrandBean;
import com.chat.common.bean.ListBean;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.common.bean.RankListBean;
import com.chat.common.bean.RetBean;
import com.chat.common.bean.TigerDragonInitBean;
import com.chat.common.bean.TigerDragonListBean;
import com.chat.common.cache.ResourceUrls;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityTigerDragonBinding;
import com.chat.voice.databinding.ItemLastTenResultBinding;
import com.chat.voice.databinding.ItemTDUserBinding;
import com.chat.voice.databinding.ItemTigerDragonRankBinding;
import com.chat.voice.databinding.ItemTigerDragonRecordBinding;
import com.chat.voice.tracking.SoundPoolPlayer;
import com.chat.voice.link.GameMessageHandler;
import com.chat.voice.ui.presenter.TigerDragonPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TigerDragonActivity extends BaseActivity<ActivityTigerDragonBinding, TigerDragonPresenter> {
    /**
     * Chip drawables indexed by price tier position; setRetData and startRetAnim check the tier
     * index against this length before using it, so tiers past the fourth get no image.
     */
    private static final int[] retRes = new int[]{R.drawable.icon_ferris_wheel_cm_1, R.drawable.icon_ferris_wheel_cm_2, R.drawable.icon_ferris_wheel_cm_3, R.drawable.icon_ferris_wheel_cm_4};
    private UserAdapter userAdapter;
    /**
     * Latest round number from updateData; it is only overwritten when the incoming round is
     * positive, and retJoin compares it with retRound to detect a new round.
     */
    private int round;
    /**
     * Index into retPrices, first taken from the init bean's index and then from chip taps;
     * retJoin ignores stakes when it is out of range.
     */
    private int currentPos; // 当前选中位置
    /**
     * Set in updateData to whether the state is not rewarding, and cleared locally when the
     * countdown ends; both retJoin overloads and autoRet check it.
     */
    private boolean canRet;
    /**
     * Toggled by the repeat switch; while true, autoRet replays lastMyRet when betting opens.
     */
    private boolean isRepeatRet;
    /**
     * One-based page for the record panel: reset to 1 on refresh and incremented on load more.
     */
    private int recordPage;
    /**
     * Starts true so the first load-more request is allowed; afterwards it mirrors the last value
     * passed to list.
     */
    private boolean hasMore = true;
    /**
     * Keyed by side code (1 tiger, 2 tie, 3 dragon, as in the side click handlers), each holding
     * the tier values staked in order during retRound.
     */
    private SparseArray<List<String>> lastMyRet; // 上次下注，可用于重复
    /**
     * Round in which lastMyRet was filled; a manual stake in any other round clears lastMyRet
     * first.
     */
    private int retRound; // 下注时的轮次
    private CountDownTimer downTimer;
    /**
     * Holds the loading-percentage animator first and is then replaced by the card slide animator
     * in startPokerMove, so finish pauses whichever ran last.
     */
    private ValueAnimator animator;
    private String pokerDir;
    private TenResultAdapter tenResultAdapter;
    private RecordAdapter recordAdapter;
    private RankAdapter2 rankAdapter;
    /**
     * Chip container for each tier index, filled by setRetData; startRetAnim uses it as the start
     * point for chips of the player's own stakes.
     */
    private SparseArray<View> retView;
    /**
     * Tier values as received; startRetMove matches stake strings against them by text.
     */
    private String[] retPrices; // 下注档位
    /**
     * Recomputed on each rewarding update: true only when userData carries userInfo, and it
     * decides whether showRankResult plays the win sound.
     */
    private boolean hasReward;
    private Random random;
    /**
     * Loaded from SharedPref in setMusic and flipped in memory by the two toggle buttons;
     * playEffect checks effectOff.
     */
    private boolean bgMusicOff, effectOff;
    /**
     * True once the betting-phase reset and start animation have run, so further list updates in
     * the same betting phase skip them; cleared when a rewarding update arrives.
     */
    private boolean showStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping the background applies the full-screen flags again.
        vb.flBg.setOnClickListener(v -> {
            changeFullScreen();
        });
        // Passes changeFullScreen to timer with 3000 ms as well, so the flags are applied again
        // after the screen is set up.
        timer(3000, this::changeFullScreen);
    }

    private void changeFullScreen() {
        // 设置全屏
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // The attributes are changed on the returned object and then handed back through
        // setAttributes, which is what applies FLAG_FULLSCREEN to the window.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int radius = CommonUtils.dp(4);
        vb.flMusic.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#010959"), radius));
        vb.flSound.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#010959"), radius));
        vb.tvFirstRetInfo.setBackground(GradientUtils.
                createSolidCornerRadii(Color.parseColor("#1a000000"), new float[]{0, 0, 0, 0, radius, radius, radius, radius}));
        vb.tvSecondRetInfo.setBackground(GradientUtils.
                createSolidCornerRadii(Color.parseColor("#1a000000"), new float[]{0, 0, 0, 0, radius, radius, radius, radius}));
        vb.tvThirdRetInfo.setBackground(GradientUtils.
                createSolidCornerRadii(Color.parseColor("#1a000000"), new float[]{0, 0, 0, 0, radius, radius, radius, radius}));

        // Turning repeat on calls autoRet at once; it only stakes when betting is open and a
        // previous stake record exists.
        vb.llRepeat.setOnClickListener(v -> {
            isRepeatRet = !isRepeatRet;
            if (isRepeatRet) {
                vb.ivRepeat.setImageResource(R.drawable.icon_t_d_select);
                autoRet();
            } else {
                vb.ivRepeat.setImageResource(R.drawable.icon_t_d_unselect);
            }
        });

        // The settings overlay starts hidden, the gear icon shows it, and tapping the overlay
        // itself hides it again.
        vb.flSetting.setVisibility(View.GONE);
        vb.ivSetting.setOnClickListener(v -> {
            vb.flSetting.setVisibility(View.VISIBLE);
        });

        vb.flSetting.setOnClickListener(v -> {
            vb.flSetting.setVisibility(View.GONE);
        });

        vb.llMyRetInfo.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#0729A4"), Color.parseColor("#020754"), CommonUtils.dp(4)));
        vb.flLastTenData.setVisibility(View.GONE);
        // Shows the shared data panel in rank mode: load-more off, record header and rules hidden.
        // An existing rankAdapter is reattached; otherwise rankList creates one when the data
        // arrives.
        vb.ivCup.setOnClickListener(v -> {
            vb.flRecord.setVisibility(View.VISIBLE);
            vb.flData.setVisibility(View.VISIBLE);
            vb.rlList.setEnableLoadMore(false);
            vb.llRecordTitle.setVisibility(View.GONE);
            vb.tvRule.setVisibility(View.GONE);
            vb.tvRecordTitle.setText(getString(R.string.HU_APP_KEY_731));
            if (rankAdapter != null) {
                vb.rvRecord.setAdapter(rankAdapter);
            }
            getP().loadRankList();
        });
        vb.flData.setVisibility(View.GONE);
        vb.flRecord.setVisibility(View.GONE);
        // Shows the same panel in record mode with load-more on, swaps recordAdapter back in if it
        // exists and reloads from page 1.
        vb.ivRecord.setOnClickListener(v -> {
            vb.flRecord.setVisibility(View.VISIBLE);
            vb.flData.setVisibility(View.VISIBLE);
            vb.rlList.setEnableLoadMore(true);
            vb.tvRecordTitle.setText(getString(R.string.HU_APP_KEY_724));
            vb.llRecordTitle.setVisibility(View.VISIBLE);
            vb.tvRule.setVisibility(View.GONE);
            if (recordAdapter != null) {
                vb.rvRecord.setAdapter(recordAdapter);
            }
            getRecordList(true);
        });
        // An empty listener still makes the view clickable, so taps on these overlays are consumed
        // rather than reaching views beneath them.
        vb.flData.setOnClickListener(v -> {

        });
        vb.flWinResult.setOnClickListener(v -> {

        });
        vb.llStartAnim.setOnClickListener(v -> {

        });
        vb.flLastTenData.setOnClickListener(v -> {
            vb.flLastTenData.setVisibility(View.GONE);
        });
        vb.ivLastRecord.setOnClickListener(v -> {
            vb.flLastTenData.setVisibility(View.VISIBLE);
        });
        vb.ivRecordClose.setOnClickListener(v -> {
            vb.flRecord.setVisibility(View.GONE);
            vb.flData.setVisibility(View.GONE);
            vb.tvRule.setVisibility(View.GONE);
        });
        // Load-more goes through getRecordList(false), which sends nothing once hasMore is false.
        vb.rlList.setOnLoadMoreListener(refreshLayout -> {
            // 查询游戏记录
            getRecordList(false);
        });
        vb.tvStart.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#80000000"), CommonUtils.dp(4)));

        // Created without data; updateData fills it when a bean carries a non-empty users list.
        userAdapter = new UserAdapter(context);
        vb.rvUserList.setAdapter(userAdapter);

        vb.ivClose.setOnClickListener(v -> finish());

        String format = getString(R.string.HU_APP_KEY_995);
        // Counts 0 to 99 over 2000 ms into the loading label; the value stops at 99 and setData
        // hides the whole loading view when init data arrives.
        animator = ValueAnimator.ofInt(0, 99).setDuration(2000);
        animator.addUpdateListener(animation -> {
            if (vb != null) {
                Integer animatedValue = (Integer) animation.getAnimatedValue();
                vb.tvLoading.setText(CommonUtils.format(format, String.valueOf(animatedValue)));
            }
        });
        animator.start();

        // Takes the smaller of screenWidth / CommonUtils.dp(812) and screenHeight /
        // CommonUtils.dp(375) so the desk scales by the tighter ratio. For example, ratios of 0.98
        // and 0.96 give 0.96 for both axes.
        float w = Math.min(screenWidth / CommonUtils.dp(812.0F), screenHeight / CommonUtils.dp(375.0F));
        vb.flDesk.animate()
                .scaleX(w)
                .scaleY(w)
                .start();

        // Side codes sent with stakes: tie 2, tiger 1, dragon 3. These match the type checks on
        // RetBean, BrandBean, history and records elsewhere in this class.
        vb.flRetTie.setOnClickListener(v -> {
            retJoin(2);
        });
        vb.flTiger.setOnClickListener(v -> {
            retJoin(1);
        });
        vb.flDragon.setOnClickListener(v -> {
            retJoin(3);
        });

        // 初始化
        GameMessageHandler.getInstance().setOnTigerDragonListener(new GameMessageHandler.TigerDragonListener() {
            // The init bean's stake list is emptied before setData, so the updateData pass that
            // follows sets no per-side stake labels and starts no chip animations for stakes
            // already on the table.
            @Override
            public void onTigerInit(TigerDragonInitBean bean) {
                if (vb != null) {
                    if (bean.list != null) {
                        bean.list.clear();
                    }
                    setData(bean);
                }
            }

            @Override
            public void onTigerList(TigerDragonListBean bean) {
                if (vb != null) {
                    updateData(bean);
                }
            }
        });

        // resetView also hides the loading view, so the loading view has to be shown after it.
        resetView();
        vb.llLoading.setVisibility(View.VISIBLE); // 显示加载，加载完成后关闭
        // The reply arrives through onTigerInit above, which calls setData and hides the loading
        // view.
        GameMessageHandler.getInstance().sendTigerInit();
        setMusic();
    }

    private void setMusic() {
        // Both flags default to false, so music and effects start on unless the preferences say
        // otherwise.
        bgMusicOff = SharedPref.getInstance(context).getBoolean("T_D_MUSIC_BG", false);
        effectOff = SharedPref.getInstance(context).getBoolean("T_D_EFFECT", false);
        if (bgMusicOff) {
            vb.ivMusicBg.setImageResource(R.drawable.icon_t_d_music_off);
        } else {
            vb.ivMusicBg.setImageResource(R.drawable.icon_t_d_music_on);
            playMusicBg("tiger.ogg", true);
        }
        vb.ivMusicBg.setOnClickListener(v -> {
            bgMusicOff = !bgMusicOff;
            if (bgMusicOff) {
                vb.ivMusicBg.setImageResource(R.drawable.icon_t_d_music_off);
                // Turning music off stops the shared SoundPoolPlayer entirely rather than only the
                // background track.
                SoundPoolPlayer.getInstance().stop();
            } else {
                vb.ivMusicBg.setImageResource(R.drawable.icon_t_d_music_on);
                playMusicBg("tiger.ogg", true);
            }
        });
        if (effectOff) {
            vb.ivSound.setImageResource(R.drawable.icon_t_d_music_off);
        } else {
            vb.ivSound.setImageResource(R.drawable.icon_t_d_music_on);
        }
        vb.ivSound.setOnClickListener(v -> {
            effectOff = !effectOff;
            if (effectOff) {
                vb.ivSound.setImageResource(R.drawable.icon_t_d_music_off);
            } else {
                vb.ivSound.setImageResource(R.drawable.icon_t_d_music_on);
            }
        });
    }

    /**
     * Puts the table back to its pre-reveal state for a new betting phase and is also called once
     * during setup.
     */
    private void resetView() {
        vb.ivPokerResult1.setVisibility(View.GONE);
        vb.flWinResult.setVisibility(View.GONE);
        vb.llStartAnim.setVisibility(View.GONE);
        vb.llLoading.setVisibility(View.GONE);
        vb.llResult.setVisibility(View.GONE);
        FrameLayout.LayoutParams paramsTigerBack = (FrameLayout.LayoutParams) vb.ivTigerPokerBack.getLayoutParams();
        FrameLayout.LayoutParams paramsDragonBack = (FrameLayout.LayoutParams) vb.ivDragonPokerBack.getLayoutParams();
        // Restores the card-back margins that startPokerMove animates from: tiger start margin 0
        // and dragon end margin CommonUtils.dp(20), the value the slide reaches at its halfway
        // point.
        paramsTigerBack.setMarginStart(0); // 重置
        paramsDragonBack.setMarginEnd(CommonUtils.dp(20));
        vb.ivTigerPokerBack.setLayoutParams(paramsTigerBack);
        vb.ivDragonPokerBack.setLayoutParams(paramsDragonBack);
        // startPokerMove fades both card backs to alpha 0, so they are made opaque again here.
        vb.ivTigerPokerBack.setAlpha(1);
        vb.ivDragonPokerBack.setAlpha(1);
        // 重置注的数据
        vb.tvMyTotalRet.setText(CommonUtils.format(getString(R.string.HU_APP_KEY_992), "0"));
        vb.tvTotalRet.setVisibility(View.INVISIBLE);
        // 虎
        vb.tvTigerMyRet.setText("0");
        vb.tvTigerTotalRet.setVisibility(View.INVISIBLE);
        // 和
        vb.tvTieMyRet.setText("0");
        vb.tvTieTotalRet.setVisibility(View.INVISIBLE);
        // 龙
        vb.tvDragonMyRet.setText("0");
        vb.tvDragonTotalRet.setVisibility(View.INVISIBLE);
        // Removes the chip images that startRetAnim added to the animation layer.
        vb.flAnim.removeAllViews();//清空动画
    }

    // 下注
    private void retJoin(int type) {
        // Needs betting open, tiers loaded and a selected tier within range; otherwise the tap
        // does nothing.
        if (canRet && retPrices != null && currentPos < retPrices.length) {
            playEffect(R.raw.poker_click);
            String value = retPrices[currentPos];
            GameMessageHandler.getInstance().sendTigerJoin(type, value);
            // The first manual stake in a new round drops the previous round's record. For
            // example, tiger "100" twice and dragon "1000" in round 7 give {1:[100,100],
            // 3:[1000]}, and the first stake in round 8 clears it before adding.
            if (retRound != round && lastMyRet != null) {
                lastMyRet.clear();
            }
            retRound = round;
            if (lastMyRet == null) {
                lastMyRet = new SparseArray<>();
            }
            List<String> ret = lastMyRet.get(type);
            if (ret == null) {
                ret = new ArrayList<>();
            }
            ret.add(value);
            lastMyRet.put(type, ret);
        }
    }

    // 下注
    private void retJoin(int type, String value) {
        // Used by auto-repeat. It rechecks canRet when it runs, so delayed repeats that fire after
        // betting closes are dropped. It does not touch lastMyRet or retRound, so the record stays
        // the one from the last round with a manual stake.
        if (canRet) {
            GameMessageHandler.getInstance().sendTigerJoin(type, value);
        }
    }

    @Override
    public void finish() {
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
        stopTimer();
        // The listener is dropped before the leave message is sent, so callbacks arriving
        // afterwards no longer reach setData or updateData.
        GameMessageHandler.getInstance().setOnTigerDragonListener(null);
        GameMessageHandler.getInstance().sendTigerLeave();
        SoundPoolPlayer.getInstance().stop();
        super.finish();
    }

    /**
     * Handles the init reply. The rule text and question-mark handler are set up first, then the
     * chip row, then the shared state update. The loading view is hidden even when the bean is
     * null.
     */
    public void setData(TigerDragonInitBean bean) {
        if (bean != null) {
            if (bean.rule != null) {
                if (bean.rule.txt != null) {
                    // Each rule line is appended to the existing text, followed by a newline.
                    for (String txt : bean.rule.txt) {
                        vb.tvRule.append(txt);
                        vb.tvRule.append("\n");
                    }
                }
                vb.ivQuestion.setOnClickListener(v -> {
                    vb.flData.setVisibility(View.VISIBLE);
                    vb.flRecord.setVisibility(View.GONE);
                    vb.tvRecordTitle.setText(getString(R.string.HU_APP_KEY_757));
                    vb.tvRule.setVisibility(View.VISIBLE);
                });
            }
            this.pokerDir = bean.pokerDir;
            // Builds retPrices and retView before updateData, because startRetMove and
            // startRetAnim index them whenever a later update animates stakes.
            setRetData(bean.prices, bean.index);
            updateData(bean);
        }
        vb.llLoading.setVisibility(View.GONE);
    }

    private void loadPoker(String name, ImageView iv) {
        // The image load runs through runOnUiThread, so the view is touched on the main thread
        // whatever thread the resource callback uses.
        ResourceUrls.loadResource(context, name, pokerDir, res -> runOnUiThread(() -> {
            ILFactory.getLoader().loadNet(iv, res, ILoader.Options.defaultCenterOptions());
        }));
    }

    /**
     * Applies one state snapshot. Round, balance, user list and countdown only change when the new
     * values are positive or non-empty; stake labels and chips are updated per side. The rest
     * depends on isRewarding: either a reveal or a new betting phase.
     */
    private void updateData(TigerDragonListBean bean) {
        if (bean != null) {
            if (bean.round > 0) {
                round = bean.round;
            }
            if (bean.balance > 0) {
                vb.tvBalance.setText(String.valueOf(bean.balance));
            }
            if (bean.users != null && bean.users.size() > 0) {
                userAdapter.setNewData(bean.users);
            }
            if (bean.otime > 0) {
                // Adds 300 ms to the remaining seconds; for example, otime 15 starts a 15300 ms
                // countdown whose first tick reads "15 S".
                startTimer((bean.otime * 1000) + 300); // 延迟300毫秒
            }
            showMyRet(bean.value, bean.total);// 显示我的总投注和奖池总投注
            long delay = 0L;
            if (bean.list != null) {
                for (RetBean ret : bean.list) {
                    // A positive own stake on a side makes its chips start from the player's chip
                    // row in startRetAnim; otherwise they start from the timer icon.
                    boolean winRet = ret.value > 0;
                    if (ret.isTiger()) {
                        if (!TextUtils.isEmpty(ret.times)) {
                            vb.tvTigerTimes.setText("X".concat(ret.times));
                        }
                        if (ret.value > 0) {
                            vb.tvTigerMyRet.setText(String.valueOf(ret.value));
                        }
                        if (ret.total > 0) {
                            vb.tvTigerTotalRet.setVisibility(View.VISIBLE);
                            vb.tvTigerTotalRet.setText(String.valueOf(ret.total));
                        }
                        // Chip animations run only while betting, so a reveal update does not
                        // throw chips onto the table again.
                        if (!bean.isRewarding() && ret.stake != null && ret.stake.length > 0) {
                            startRetMove(vb.flTiger, ret.stake, winRet);
                        }
                    } else if (ret.isDragon()) {
                        if (!TextUtils.isEmpty(ret.times)) {
                            vb.tvDragonTimes.setText("X".concat(ret.times));
                        }
                        if (ret.value > 0) {
                            vb.tvDragonMyRet.setText(String.valueOf(ret.value));
                        }
                        if (ret.total > 0) {
                            vb.tvDragonTotalRet.setVisibility(View.VISIBLE);
                            vb.tvDragonTotalRet.setText(String.valueOf(ret.total));
                        }
                        if (!bean.isRewarding() && ret.stake != null && ret.stake.length > 0) {
                            startRetMove(vb.flDragon, ret.stake, winRet);
                        }
                    } else {
                        if (!TextUtils.isEmpty(ret.times)) {
                            vb.tvTieTimes.setText("X".concat(ret.times));
                        }
                        if (ret.value > 0) {
                            vb.tvTieMyRet.setText(String.valueOf(ret.value));
                        }
                        if (ret.total > 0) {
                            vb.tvTieTotalRet.setVisibility(View.VISIBLE);
                            vb.tvTieTotalRet.setText(String.valueOf(ret.total));
                        }
                        if (!bean.isRewarding() && ret.stake != null && ret.stake.length > 0) {
                            startRetMove(vb.flRetTie, ret.stake, winRet);
                        }
                    }
                }
            }
            canRet = !bean.isRewarding();
            if (bean.history != null && bean.history.size() > 0) {
                if (tenResultAdapter == null) {
                    tenResultAdapter = new TenResultAdapter(context, bean.history);
                    vb.rvLastTen.setAdapter(tenResultAdapter);
                } else {
                    tenResultAdapter.setNewData(bean.history);
                }
            }
            if (bean.isRewarding()) { // 结算
                showStart = false;
                // Brand type 1 fills the tiger card and type 3 the dragon card; a brand whose type
                // equals the winning type also fills the result card.
                if (bean.brand != null && bean.brand.size() > 0) { // 显示翻开牌
                    for (BrandBean brand : bean.brand) {
                        if (brand.type == 1) { // 虎
                            loadPoker(brand.getImgName(), vb.ivTigerPoker);
                        } else if (brand.type == 3) { // 龙
                            loadPoker(brand.getImgName(), vb.ivDragonPoker);
                        }
                        if (brand.type == bean.type) { // 结果
                            loadPoker(brand.getImgName(), vb.ivPokerResult);
                        }
                    }
                    // On a tie no side card matches type 2, so the first brand goes to the result
                    // card and a second one, when present, to the extra result card.
                    if (bean.type == 2) { // 和
                        loadPoker(bean.brand.get(0).getImgName(), vb.ivPokerResult);
                        if (bean.brand.size() > 1) {
                            vb.ivPokerResult1.setVisibility(View.VISIBLE);
                            loadPoker(bean.brand.get(1).getImgName(), vb.ivPokerResult1);
                        }
                    }
                }
                // An unknown type leaves the previous result label in place.
                switch (bean.type) {
                    case 1: // 虎
                        vb.tvPokerResult.setText(getString(R.string.HU_APP_KEY_989).concat(" " + getString(R.string.HU_APP_KEY_944)));
                        break;
                    case 2: // 和
                        vb.tvPokerResult.setText(getString(R.string.HU_APP_KEY_770));
                        break;
                    case 3: // 龙
                        vb.tvPokerResult.setText(getString(R.string.HU_APP_KEY_990).concat(" " + getString(R.string.HU_APP_KEY_944)));
                        break;
                }
                // All three podium slots are hidden and then shown up to the list size; the nested
                // checks mean second and third are shown only when the earlier places exist. A
                // slot whose userInfo is null is made visible but keeps its old text.
                if (bean.winList != null) { // 前三
                    vb.llFirst.setVisibility(View.INVISIBLE);
                    vb.llSecond.setVisibility(View.INVISIBLE);
                    vb.llThird.setVisibility(View.INVISIBLE);
                    if (bean.winList.size() > 0) {
                        vb.llFirst.setVisibility(View.VISIBLE);
                        TigerDragonListBean.WinBean win = bean.winList.get(0);
                        if (win.userInfo != null) {
                            vb.tvFirstName.setText(win.userInfo.nickname);
                            ILFactory.getLoader().loadCircle(win.userInfo.avatar, vb.ivFirstHead);
                            vb.tvFirstRetInfo.setText("");
                            vb.tvFirstRetInfo.append(getBoldText(CommonUtils.format(getString(R.string.HU_APP_KEY_1004), win.num), win.num));
                            vb.tvFirstRetInfo.append("\n");
                            vb.tvFirstRetInfo.append(getBoldText(CommonUtils.format(getString(R.string.HU_APP_KEY_1005), win.reward), win.reward));
                        }
                        if (bean.winList.size() > 1) {
                            vb.llSecond.setVisibility(View.VISIBLE);
                            TigerDragonListBean.WinBean win2 = bean.winList.get(1);
                            if (win2.userInfo != null) {
                                vb.tvSecondName.setText(win2.userInfo.nickname);
                                ILFactory.getLoader().loadCircle(win2.userInfo.avatar, vb.ivSecondHead);
                                vb.tvSecondRetInfo.setText("");
                                vb.tvSecondRetInfo.append(getBoldText(CommonUtils.format(getString(R.string.HU_APP_KEY_1004), win2.num), win2.num));
                                vb.tvSecondRetInfo.append("\n");
                                vb.tvSecondRetInfo.append(getBoldText(CommonUtils.format(getString(R.string.HU_APP_KEY_1005), win2.reward), win2.reward));
                            }
                            if (bean.winList.size() > 2) {
                                vb.llThird.setVisibility(View.VISIBLE);
                                TigerDragonListBean.WinBean win3 = bean.winList.get(2);
                                if (win3.userInfo != null) {
                                    vb.tvThirdName.setText(win3.userInfo.nickname);
                                    ILFactory.getLoader().loadCircle(win3.userInfo.avatar, vb.ivThirdHead);
                                    vb.tvThirdRetInfo.setText("");
                                    vb.tvThirdRetInfo.append(getBoldText(CommonUtils.format(getString(R.string.HU_APP_KEY_1004), win3.num), win3.num));
                                    vb.tvThirdRetInfo.append("\n");
                                    vb.tvThirdRetInfo.append(getBoldText(CommonUtils.format(getString(R.string.HU_APP_KEY_1005), win3.reward), win3.reward));
                                }
                            }
                        }
                    }
                }
                // The player's panel is shown only when userData has userInfo; a null userData
                // leaves the panel's visibility as it was.
                hasReward = false;
                if (bean.userData != null) {
                    if (bean.userData.userInfo != null) {
                        hasReward = true;
                        vb.llMyRetInfo.setVisibility(View.VISIBLE);
                        vb.tvMyName.setText(bean.userData.userInfo.nickname);
                        ILFactory.getLoader().loadCorner(bean.userData.userInfo.avatar, vb.ivMyHead, CommonUtils.dp(2));
                        vb.tvMyRetValue.setText(getBoldText(CommonUtils.format(getString(R.string.HU_APP_KEY_1004), bean.userData.num), bean.userData.num));
                        vb.tvMyRetReward.setText(getBoldText(CommonUtils.format(getString(R.string.HU_APP_KEY_1005), bean.userData.reward), bean.userData.reward));
                    } else {
                        vb.llMyRetInfo.setVisibility(View.GONE);
                    }
                }
                // With more than 5 seconds left the full card slide runs and ends in
                // showRankResult; with less, for example when joining late, the winners panel
                // appears at once if there are winners.
                if (bean.otime > 5) {
                    startPokerMove();
                } else if (bean.winList != null && bean.winList.size() > 0) {
                    showRankResult();
                }
            } else {
                // Runs once per betting phase because showStart stays true until the next
                // rewarding update.
                if (!showStart) {
                    resetView();
                    showStart = true;
                    // With more than 3 seconds left the VS intro runs: tiger panel drops from half
                    // a screen above, dragon rises from half a screen below and VS fades in,
                    // hidden after 1400 ms. The extra 400 ms delays the start label and
                    // auto-repeat to 1400 ms instead of 1000 ms.
                    if (bean.otime > 3) {
                        vb.llStartAnim.setVisibility(View.VISIBLE);
                        playMusicBg("fight.ogg", false);
                        ObjectAnimator.ofFloat(vb.flTigerStart, View.TRANSLATION_Y, -screenHeight / 2f, 0f).setDuration(400).start();
                        ObjectAnimator.ofFloat(vb.flDragonStart, View.TRANSLATION_Y, screenHeight / 2f, 0f).setDuration(400).start();
                        ObjectAnimator.ofFloat(vb.ivVs, View.ALPHA, 0f, 1f).setDuration(800).start();
                        timer(1400, () -> vb.llStartAnim.setVisibility(View.GONE));
                        delay += 400;
                    }
                    // Fades the start label in and out over 2000 ms after the same delay that
                    // auto-repeat uses.
                    ObjectAnimator startAnimator = ObjectAnimator.ofFloat(vb.tvStart, View.ALPHA, 0f, 1f, 0f).setDuration(2000);
                    startAnimator.setStartDelay(delay + 1000);
                    startAnimator.start();
                    timer(delay + 1000, this::autoRet);
                }
            }
        }
    }

    private SpannableString getBoldText(String text, String bold) {
        // Wraps text in a SpannableString and passes it with the substring to embolden and a start
        // of 0 to CommonUtils.applyBold.
        return CommonUtils.applyBold(text, 0, bold, new SpannableString(text));
    }

    // 自动重复下注
    private void autoRet() {
        // Replays tiger, dragon and tie in that order, and only when betting is open, repeat is on
        // and a record exists.
        if (canRet && isRepeatRet && lastMyRet != null) {
            startAutoRet(1);
            startAutoRet(3);
            startAutoRet(2);
        }
    }

    /**
     * Schedules one stake per recorded value, in list order, on the tier strings from lastMyRet.
     */
    private void startAutoRet(int pos) {
        List<String> ret = lastMyRet.get(pos);
        if (ret != null) {
            int size = ret.size();
            for (int i = 0; i < size; i++) {
                int j = i;
                // The delay is i times a fresh random 100 to 299 ms: i=0 fires at 0, i=1 at
                // 100–299 and i=2 at 200–598, so later entries can land before earlier ones. j is
                // an effectively final copy of i for the lambda.
                timer(i * (getRandom().nextInt(200) + 100L), () -> retJoin(pos, ret.get(j)));
            }
        }
    }

    private void startTimer(long time) {
        // Cancels any running countdown first, so repeated updates restart the timer instead of
        // stacking.
        stopTimer();
        downTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds, truncated; 14700 ms remaining shows "14 S".
                long s = millisUntilFinished / 1000;
                vb.tvTimer.setText("".concat(s + " S"));
            }

            @Override
            public void onFinish() {
                // Closes betting locally even before the server's rewarding update arrives.
                canRet = false;
            }
        }.start();
    }

    private void stopTimer() {
        if (downTimer != null) {
            downTimer.cancel();
        }
    }

    /**
     * Expects setRetData to have filled retPrices. Every tier whose text equals a stake value
     * animates one chip, delayed by 200 ms per stake index, so chips on one side fly one after
     * another. Values that match no tier are not animated. For example, ["100","1000"] against
     * tiers ["100","1000","5000"] animates tier 0 at 0 ms and tier 1 at 200 ms.
     */
    private void startRetMove(FrameLayout fl, String[] value, boolean winRet) {
        if (value != null) {
            for (int i = 0; i < value.length; i++) {
                for (int j = 0; j < retPrices.length; j++) {
                    if (TextUtils.equals(retPrices[j], value[i])) {
                        int value2j = j;
                        vb.llRet.postDelayed(() -> startRetAnim(fl, value2j, winRet), i * 200L);
                    }
                }
            }
        }
    }

    // 投注动画演示
    private void startRetAnim(View anchor, int pos, boolean winRet) {
        playEffect(R.raw.poker_click);
        ImageView iv = new ImageView(context);
        if (pos < retRes.length) {
            iv.setImageResource(retRes[pos]);
        }
        int ivSize = CommonUtils.dp(20);

        int[] retLoc = new int[2];
        int[] anchorLoc = new int[2];
        anchor.getLocationInWindow(anchorLoc);
        // The target x is the anchor's left edge plus half its width minus a random 0 to
        // half-width-minus-one, so it falls in the left half of the anchor.
        int when = anchor.getWidth() / 2;
        anchorLoc[0] += when;
        anchorLoc[0] -= getRandom().nextInt(when);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ivSize, ivSize);
        lp.gravity = Gravity.BOTTOM;
        if (winRet) {
            // Own-stake chips aim near the anchor's top, up to one chip size around
            // CommonUtils.dp(20) below it, and start at the center of the selected tier's chip
            // container.
            anchorLoc[1] = anchorLoc[1] + CommonUtils.dp(20) - getRandom().nextInt(ivSize);
            View view = retView.get(pos);
            view.getLocationInWindow(retLoc);
            lp.bottomMargin = CommonUtils.dp(16) + (view.getHeight() / 2);
            lp.setMarginStart(retLoc[0] + (view.getWidth() / 2));
        } else {
            // Other players' chips aim above the anchor and start at the timer icon; the bottom
            // margin lines the chip's bottom up with the icon's bottom by measuring from
            // screenHeight.
            anchorLoc[1] = anchorLoc[1] - ivSize - getRandom().nextInt(CommonUtils.dp(30));
            vb.ivTime.getLocationInWindow(retLoc);
            lp.bottomMargin = screenHeight - retLoc[1] - vb.ivTime.getHeight();
            lp.setMarginStart(retLoc[0] + (vb.ivTime.getWidth() / 2));
        }
        int r = anchorLoc[0] - retLoc[0];
        int u = anchorLoc[1] - retLoc[1];
        iv.setLayoutParams(lp);
        vb.flAnim.addView(iv);
        // Own chips take 400 ms and others 800 ms; X and Y animators run together so the chip
        // moves on a straight line.
        ObjectAnimator.ofFloat(iv, View.TRANSLATION_X, 0, r).setDuration(winRet ? 400 : 800).start();
        ObjectAnimator.ofFloat(iv, View.TRANSLATION_Y, 0, u).setDuration(winRet ? 400 : 800).start();
    }

    private Random getRandom() {
        if (random == null) {
            random = new Random();
        }
        return random;
    }

    /**
     * Reveals the cards by sliding the two card backs in sequence over 2000 ms. It ends by showing
     * the result row after a further 500 ms and the winners panel 2500 ms after the last step.
     */
    private void startPokerMove() {
        FrameLayout.LayoutParams paramsTigerBack = (FrameLayout.LayoutParams) vb.ivTigerPokerBack.getLayoutParams();
        FrameLayout.LayoutParams paramsDragonBack = (FrameLayout.LayoutParams) vb.ivDragonPokerBack.getLayoutParams();
        int dx = 40;
        playEffect(R.raw.poker_rotate);
        timer(1000, () -> playEffect(R.raw.poker_rotate));
        // Replaces the loading animator in the field, so finish pauses this one if it is still
        // running.
        animator = ValueAnimator.ofInt(0, dx).setDuration(2000);
        animator.addUpdateListener(animation -> {
            if (vb != null) {
                int v = (int) animation.getAnimatedValue();
                // Values 0 to 20 push the tiger back's start margin out to CommonUtils.dp(20) and
                // fade it at exactly 20. Values 21 to 40 shrink the dragon back's end margin from
                // CommonUtils.dp(19) to 0, continuing from the CommonUtils.dp(20) set in
                // resetView, and fade it at 40.
                if (v <= dx / 2) {
                    paramsTigerBack.setMarginStart(CommonUtils.dp(v));
                    vb.ivTigerPokerBack.setLayoutParams(paramsTigerBack);
                    if (v == dx / 2) {
                        ObjectAnimator.ofFloat(vb.ivTigerPokerBack, View.ALPHA, 1f, 0f).setDuration(500).start();
                    }
                } else if (v <= dx) {
                    paramsDragonBack.setMarginEnd(CommonUtils.dp(dx - v));
                    vb.ivDragonPokerBack.setLayoutParams(paramsDragonBack);
                    if (v == dx) {
                        ObjectAnimator.ofFloat(vb.ivDragonPokerBack, View.ALPHA, 1f, 0f).setDuration(500).start();
                        timer(500, () -> vb.llResult.setVisibility(View.VISIBLE));
                        timer(2500, this::showRankResult);
                    }
                }
            }
        });
        animator.start();
    }

    private void showRankResult() {
        // The winners panel is shown regardless; the win sound plays only when the player's own
        // result was present in the last rewarding update.
        vb.flWinResult.setVisibility(View.VISIBLE);
        if (hasReward) {
            playEffect(R.raw.ferris_wheel_win);
        }
    }

    private void showMyRet(int myRet, int total) {
        // A zero own total leaves the previous label, which resetView sets to 0 at the start of
        // each betting phase; a zero pool total hides the pool label.
        if (myRet > 0) {
            vb.tvMyTotalRet.setText(CommonUtils.format(getString(R.string.HU_APP_KEY_992), String.valueOf(myRet)));
        }
        if (total > 0) {
            vb.tvTotalRet.setVisibility(View.VISIBLE);
            vb.tvTotalRet.setText(CommonUtils.format(getString(R.string.HU_APP_KEY_991), String.valueOf(total)));
        } else {
            vb.tvTotalRet.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Creates and attaches the rank adapter on first data and replaces its items afterwards.
     */
    public void rankList(List<RankListBean> list) {
        if (rankAdapter == null) {
            rankAdapter = new RankAdapter2(context, list);
            vb.rvRecord.setAdapter(rankAdapter);
        } else {
            rankAdapter.setNewData(list);
        }
    }

    /**
     * Rebuilds the chip row from scratch on each call, so child index j in the row is always tier
     * j. retView is created once and overwritten entry by entry for the new tiers.
     */
    private void setRetData(String[] prices, int index) {
        if (prices != null) {
            retPrices = prices;
            currentPos = index;
            vb.llRet.removeAllViews();
            int rlw = CommonUtils.dp(46);
            int rlh = CommonUtils.dp(46);
            int tvw = CommonUtils.dp(36);
            int tvh = CommonUtils.dp(36);
            if (retView == null) {
                retView = new SparseArray<>(prices.length);
            }
            for (int i = 0; i < prices.length; i++) {
                LinearLayout ll = new LinearLayout(context);
                ll.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(rlw, rlh);
                if (i < prices.length - 1) {
                    llp.setMarginEnd(19);
                }
                retView.put(i, ll);
                ll.setLayoutParams(llp);

                TextView textView = new TextView(context);
                LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(tvw, tvh);
                tlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
                textView.setTextColor(Color.WHITE);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(11);
                if (i < retRes.length) {
                    textView.setBackgroundResource(retRes[i]);
                }
                textView.setText(getRetValue(prices[i]));
                textView.setLayoutParams(tlp);
                ll.addView(textView);

                // Only the initially selected tier gets the highlight; tapping a chip moves the
                // highlight by clearing every other child's background.
                if (index == i) {
                    ll.setBackgroundResource(R.drawable.icon_t_d_ret_select);
                }
                int pos = i;
                ll.setOnClickListener(v -> {
                    currentPos = pos;
                    playEffect(R.raw.ferris_wheel_ret);
                    int childCount = vb.llRet.getChildCount();
                    for (int j = 0; j < childCount; j++) {
                        if (currentPos == j) {
                            vb.llRet.getChildAt(j).setBackgroundResource(R.drawable.icon_t_d_ret_select);
                        } else {
                            vb.llRet.getChildAt(j).setBackgroundResource(0);
                        }
                    }
                });
                vb.llRet.addView(ll);
            }
        }
    }

    /**
     * Shortens tier labels: values under 1000 are shown as given, and larger ones as whole
     * thousands with K, so "1000" gives "1K" and "2500" gives "2K". Text that is not an integer
     * yields an empty label after printing the stack trace.
     */
    private String getRetValue(String value) {
        try {
            int i = Integer.parseInt(value);
            if (i < 1000) {
                return value;
            }
            return String.valueOf(i / 1000).concat("K");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A refresh resets to page 1; load-more advances the page only while hasMore is true, and
     * otherwise returns without a request.
     */
    private void getRecordList(boolean isRefresh) {
        if (isRefresh) {
            recordPage = 1;
        } else {
            if (hasMore) {
                recordPage++;
            } else {
                return;
            }
        }
        getP().loadRecords(recordPage);
    }

    /**
     * The first call creates and attaches the adapter whatever isRefresh is; after that a refresh
     * replaces the items and load-more appends them. The footer is finished in a way that matches
     * hasMore.
     */
    public void list(boolean isRefresh, boolean hasMore, List<ListBean> list) {
        this.hasMore = hasMore;
        if (recordAdapter == null) {
            recordAdapter = new RecordAdapter(context, list);
            vb.rvRecord.setAdapter(recordAdapter);
        } else {
            if (isRefresh) {
                recordAdapter.setNewData(list);
            } else {
                recordAdapter.addData(list);
            }
        }
        if (hasMore) {
            vb.rlList.finishLoadMore();
        } else {
            vb.rlList.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tiger_dragon;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    /**
     * Each item is an avatar image string, loaded with a rounded corner and given a gold rounded
     * stroke.
     */
    private static class UserAdapter extends BaseVbAdapter<ItemTDUserBinding, String> {

        public UserAdapter(Context context) {
            super(context, R.layout.item_t_d_user, false);
        }

        @Override
        protected void convert(ItemTDUserBinding binding, String item, int position) {
            bindUser(binding, item, position);
        }

        protected void bindUser(ItemTDUserBinding vb, String item, int position) {
            ILFactory.getLoader().loadCorner(item, vb.ivUserIcon, CommonUtils.dp(8));
            vb.ivUserIcon.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp(8), Color.parseColor("#FFC346"), CommonUtils.dp(1)));
        }
    }

    private static class TenResultAdapter extends BaseVbAdapter<ItemLastTenResultBinding, Integer> {

        public TenResultAdapter(Context context, List<Integer> list) {
            super(context, R.layout.item_last_ten_result, list);
        }

        @Override
        protected void convert(ItemLastTenResultBinding binding, Integer item, int position) {
            bindResult(binding, item, position);
        }

        /**
         * All three icons are hidden before one is shown because rows are reused; a value other
         * than 1, 2 or 3 leaves all of them hidden.
         */
        protected void bindResult(ItemLastTenResultBinding vb, Integer item, int position) {
            vb.viewLine.setBackground(GradientUtils.createHorizontalGradient(new int[]{Color.parseColor("#103368"), Color.parseColor("#C4CFFB"), Color.parseColor("#0E2E6A")}));
            vb.ivTigerWin.setVisibility(View.INVISIBLE);
            vb.ivDragonWin.setVisibility(View.INVISIBLE);
            vb.ivTieWin.setVisibility(View.INVISIBLE);
            if (item == 1) {
                vb.ivTigerWin.setVisibility(View.VISIBLE);
            } else if (item == 3) {
                vb.ivDragonWin.setVisibility(View.VISIBLE);
            } else if (item == 2) {
                vb.ivTieWin.setVisibility(View.VISIBLE);
            }
        }
    }

    private static class RankAdapter2 extends BaseVbAdapter<ItemTigerDragonRankBinding, RankListBean> {

        public RankAdapter2(Context context, List<RankListBean> list) {
            super(context, R.layout.item_tiger_dragon_rank, list);
        }

        @Override
        protected void convert(ItemTigerDragonRankBinding binding, RankListBean item, int position) {
            bindRank(binding, item, position);
        }

        /**
         * Shows rank, avatar, nickname and the reward text from item.value; a null userInfo leaves
         * the avatar and name unset.
         */
        protected void bindRank(ItemTigerDragonRankBinding vb, RankListBean item, int position) {
            vb.tvRank.setText(String.valueOf(item.rank));
            vb.ivRankHead.setBackground(GradientUtils.createStrokedOval(0, Color.parseColor("#FFCC63"), CommonUtils.dp(1)));
            if (item.userInfo != null) {
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, vb.ivRankHead);
                vb.tvRankName.setText(item.userInfo.nickname);
            }
            vb.tvRankReward.setText(item.value);
        }
    }

    private static class RecordAdapter extends BaseVbAdapter<ItemTigerDragonRecordBinding, ListBean> {
        private final int cornerRadius = CommonUtils.dp(4);

        public RecordAdapter(Context context, List<ListBean> list) {
            super(context, R.layout.item_tiger_dragon_record, list);
        }

        @Override
        protected void convert(ItemTigerDragonRecordBinding binding, ListBean item, int position) {
            bindRecord(binding, item, position);
        }

        /**
         * Draws the stake block and its value block as left and right halves with facing square
         * corners, and shows the round's result icon: 1 tiger, 3 dragon, anything else tie.
         */
        protected void bindRecord(ItemTigerDragonRecordBinding vb, ListBean item, int position) {
            vb.llMyRet.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#010959"), new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius}));
            vb.llMyRetValue.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#010959"), new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0}));
            vb.tvRetTime.setText(item.getLocalTime());
            vb.tvRetReward.setText(String.valueOf(item.reward));
            if (item.type == 1) {
                vb.ivResult.setImageResource(R.drawable.icon_t_d_tiger);
            } else if (item.type == 3) {
                vb.ivResult.setImageResource(R.drawable.icon_t_d_dragon);
            } else {
                vb.ivResult.setImageResource(R.drawable.icon_t_d_tie);
            }
            // Hidden first because rows are reused; each side's icon then appears once however
            // many stakes the player made on it.
            vb.ivRet1.setVisibility(View.GONE);
            vb.ivRet2.setVisibility(View.GONE);
            vb.ivRet3.setVisibility(View.GONE);
            if (item.mine != null) {
                int total = 0;
                // Sums the player's stake values for the round; a value that is not an integer
                // adds nothing, and only its stack trace is printed.
                for (NetFruitRecordBean.RetRecordBean bean : item.mine) {
                    try {
                        total += Integer.parseInt(bean.value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (bean.type == 1) {
                        vb.ivRet1.setImageResource(R.drawable.icon_t_d_tiger);
                        vb.ivRet1.setVisibility(View.VISIBLE);
                    } else if (bean.type == 3) {
                        vb.ivRet2.setImageResource(R.drawable.icon_t_d_dragon);
                        vb.ivRet2.setVisibility(View.VISIBLE);
                    } else {
                        vb.ivRet3.setImageResource(R.drawable.icon_t_d_tie);
                        vb.ivRet3.setVisibility(View.VISIBLE);
                    }
                }
                vb.tvRetValue.setText(String.valueOf(total));
            }
        }
    }

    private void playEffect(int rawEffectRes) {
        // Effects are skipped while the effect toggle is off; background music is controlled
        // separately.
        if (!effectOff) {
            SoundPoolPlayer.getInstance().play(context, rawEffectRes, false);
        }
    }

    private void playMusicBg(String url, boolean loop) {
        // Resolves the named file from the "others" resource directory before handing the result
        // to SoundPoolPlayer for playback, looping when asked.
        ResourceUrls.loadResource(context, url, "others", s -> {
            SoundPoolPlayer.getInstance().playFile(s, loop);
        });
    }
}
