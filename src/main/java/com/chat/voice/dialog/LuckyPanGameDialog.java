/*
 * Keeps the latest LuckyDrawInfoResult in info and builds the prize board from it. Board item
 * views go into itemViews in the same order as info.items, so a board index and a prize index are
 * the same. A draw goes through drawWith, which sets drawing and so blocks further draws until the
 * request fails or the light animation ends; the result panel then lists the prizes and can repeat
 * lastDraw. A self-reposting Runnable on flNotify cycles the winner line, and that line and the
 * sound both stop when the dialog is dismissed.
 */
package com.chat.voice.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.api.ApiClient;
import com.chat.common.bean.LuckyDrawInfoResult;
import com.chat.common.bean.LuckyDrawResult;
import com.chat.common.bean.RankListBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomLuckyPanGameBinding;
import com.chat.voice.databinding.ItemLuckyPanGameResultBinding;
import com.chat.voice.databinding.ViewLuckyPanGameItemBinding;
import com.chat.voice.databinding.ViewLuckyPanGameNotifyBinding;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.tracking.SoundPoolPlayer;
import com.chat.voice.ui.activity.GameRecordActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The lucky draw game: prizes round a board whose light runs and stops on the prize won, two
 * draw options (for example one draw and ten draws) with their prices, the coin balance, the top
 * of the rank, and a line of recent winners that changes every few seconds. A draw is made with
 * api/luckyDraw/draw; its prizes are then listed, with "again" drawing the same option once more.
 */
public class LuckyPanGameDialog extends BaseBindingDialog<DialogRoomLuckyPanGameBinding, String> {
    /**
     * Delay between winner lines, in milliseconds.
     */
    private static final long NOTIFY_INTERVAL = 3000L;

    private LuckyDrawInfoResult info;
    private final List<ViewLuckyPanGameItemBinding> itemViews = new ArrayList<>();
    /**
     * The option of the last request made, reused by "again". It is set before the request, so it
     * holds even a draw that failed.
     */
    private LuckyDrawInfoResult.LuckyDrawNum lastDraw;
    /**
     * True from sending a draw until its animation ends or the request fails. It stops a second
     * draw from overlapping a running one.
     */
    private boolean drawing;
    /**
     * Sound setting for this dialog instance only; every new dialog starts with sound on.
     */
    private boolean soundOn = true;
    /**
     * Index into itemViews whose lamp is on, or -1 when none is lit, as after bindItems.
     */
    private int lit = -1;
    /**
     * Counts the winner lines shown; the task takes it modulo the history size to get a list
     * index.
     */
    private int notifyIndex;
    private Runnable notifyTask;

    public LuckyPanGameDialog(Activity activity) {
        super(activity);
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
        setDismissListener(this::onDismissed);
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(v -> dismissDialog());
        binding.ivRecord.setOnClickListener(this::onRecordClick);
        binding.ivVoice.setOnClickListener(this::onVoiceClick);
        binding.llClickItem1.setOnClickListener(v -> draw(0));
        binding.llClickItem2.setOnClickListener(v -> draw(1));
        // Both OK and a tap on the backdrop only hide the result panel; the game itself stays
        // open.
        binding.tvConfirm.setOnClickListener(v -> hideResult());
        binding.tvAgain.setOnClickListener(this::onAgainClick);
        binding.flReward.setOnClickListener(v -> hideResult());
        binding.rvResult.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.flReward.setVisibility(View.GONE);
        binding.llResult.setVisibility(View.GONE);
    }

    private void onDismissed() {
        if (notifyTask != null) {
            // Stops the posted winner-line Runnable so it does not keep reposting after the dialog
            // is closed.
            binding.flNotify.removeCallbacks(notifyTask);
        }
        SoundPoolPlayer.getInstance().stop();
    }

    private void onRecordClick(View v) {
        Router.newIntent(activity).putString("ID", "drawRecord").to(GameRecordActivity.class).launch();
    }

    private void onVoiceClick(View v) {
        soundOn = !soundOn;
        binding.ivVoice.setImageResource(soundOn ? R.drawable.icon_game_sound_open : R.drawable.icon_game_sound_close);
        // Turning sound off also stops any sound already playing; turning it on affects only the
        // next draw.
        if (!soundOn) {
            SoundPoolPlayer.getInstance().stop();
        }
    }

    private void onAgainClick(View v) {
        hideResult();
        // hideResult runs first, so with no earlier draw the tap only closes the panel.
        if (lastDraw != null) {
            drawWith(lastDraw);
        }
    }

    public void showDrawInfo(LuckyDrawInfoResult info) {
        if (info == null) {
            return;
        }
        this.info = info;
        binding.tvCoin.setText(info.coins);
        bindItems(info.items);
        bindDrawOptions(info.drawNumConfig);
        bindRank(info.rank);
        startNotify();
        // Matches the icon to soundOn, which is kept across showDrawInfo calls on the same dialog.
        binding.ivVoice.setImageResource(soundOn ? R.drawable.icon_game_sound_open : R.drawable.icon_game_sound_close);
        showDialog();
    }

    /**
     * Eight prizes go round a three-by-three board, clockwise from the top left; other counts go
     * round a circle.
     */
    private void bindItems(List<LuckyDrawInfoResult.LuckyDrawItem> items) {
        // Old views and the lit index are cleared together, so light() never touches a view from
        // an earlier board.
        binding.flPan.removeAllViews();
        itemViews.clear();
        lit = -1;
        if (items == null || items.isEmpty()) {
            return;
        }
        int size = items.size();
        int cell = CommonUtils.dp(84);
        // Column and row of the eight outer cells of a three-by-three board, in clockwise order;
        // the middle cell (1,1) stays free. Each cell is 84 dp, so index 2 at (2,0) sits 168 dp
        // from the left.
        int[][] ring = {{0, 0}, {1, 0}, {2, 0}, {2, 1}, {2, 2}, {1, 2}, {0, 2}, {0, 1}};
        for (int i = 0; i < size; i++) {
            LuckyDrawInfoResult.LuckyDrawItem item = items.get(i);
            ViewLuckyPanGameItemBinding itemBinding = ViewLuckyPanGameItemBinding.inflate(activity.getLayoutInflater(), binding.flPan, false);
            ILFactory.getLoader().loadNet(itemBinding.ivRewardIcon, item.icon, ILoader.Options.defaultCenterOptions());
            itemBinding.tvRewardValue.setText(item.value);
            // Every lamp starts off; light() turns on one at a time.
            itemBinding.ivLamp.setVisibility(View.INVISIBLE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cell, cell);
            if (size == ring.length) {
                params.leftMargin = ring[i][0] * cell;
                params.topMargin = ring[i][1] * cell;
            } else {
                // Any other count goes on a circle of radius 1.2 cells, about 101 dp, starting at
                // the top and running clockwise.
                double angle = 2 * Math.PI * i / size - Math.PI / 2;
                params.gravity = Gravity.CENTER;
                itemBinding.getRoot().setTranslationX((float) (cell * 1.2 * Math.cos(angle)));
                itemBinding.getRoot().setTranslationY((float) (cell * 1.2 * Math.sin(angle)));
            }
            binding.flPan.addView(itemBinding.getRoot(), params);
            itemViews.add(itemBinding);
        }
    }

    private void bindDrawOptions(List<LuckyDrawInfoResult.LuckyDrawNum> options) {
        bindOption(options, 0, binding.llClickItem1, binding.tvClickItem1, binding.tvClickItemPrice1);
        bindOption(options, 1, binding.llClickItem2, binding.tvClickItem2, binding.tvClickItemPrice2);
    }

    private void bindOption(List<LuckyDrawInfoResult.LuckyDrawNum> options, int index, LinearLayout ll,
                            android.widget.TextView tvName, android.widget.TextView tvPrice) {
        // Only the first two options get buttons. Further entries are not shown, and a missing one
        // hides its button.
        if (options != null && index < options.size()) {
            LuckyDrawInfoResult.LuckyDrawNum option = options.get(index);
            tvName.setText(option.name);
            tvPrice.setText(option.price);
            ll.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.GONE);
        }
    }

    /**
     * The first three of the board, each avatar in a row; a tap opens the full rank.
     */
    private void bindRank(LuckyDrawInfoResult.LuckyRankBean rank) {
        binding.llRankTop.removeAllViews();
        if (rank == null || rank.board == null) {
            return;
        }
        int size = CommonUtils.dp(28);
        // At most three avatars, fewer if the board is shorter.
        for (int i = 0; i < Math.min(3, rank.board.size()); i++) {
            RankListBean bean = rank.board.get(i);
            ImageView head = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginEnd(CommonUtils.dp(4));
            binding.llRankTop.addView(head, params);
            if (bean.userInfo != null) {
                ILFactory.getLoader().loadCircle(bean.userInfo.avatar, head);
            }
        }
        // The listener is replaced on each call, so it reads the latest rank's link; a null link
        // makes the tap do nothing.
        binding.llRankTop.setOnClickListener(v -> {
            if (rank.link != null) {
                LinkRouter.handleLink(activity, rank.link);
            }
        });
    }

    /**
     * Shows the recent winners one at a time, changing every three seconds.
     */
    private void startNotify() {
        if (notifyTask != null) {
            binding.flNotify.removeCallbacks(notifyTask);
        }
        // The old line view is removed before a new one is inflated, so repeated showDrawInfo
        // calls never stack lines.
        binding.flNotify.removeAllViews();
        if (info.drawHistory == null || info.drawHistory.isEmpty()) {
            binding.flNotify.setVisibility(View.GONE);
            return;
        }
        binding.flNotify.setVisibility(View.VISIBLE);
        ViewLuckyPanGameNotifyBinding notify = ViewLuckyPanGameNotifyBinding.inflate(activity.getLayoutInflater(), binding.flNotify, true);
        notifyIndex = 0;
        notifyTask = new Runnable() {
            @Override
            public void run() {
                // Checked on every run because info can be replaced by a later showDrawInfo call.
                if (info == null || info.drawHistory == null || info.drawHistory.isEmpty()) {
                    return;
                }
                // The modulo wraps around: with three entries, runs 0, 1, 2 and 3 show entries 0,
                // 1, 2 and 0.
                LuckyDrawInfoResult.LuckyDrawHistory history = info.drawHistory.get(notifyIndex % info.drawHistory.size());
                if (history.userInfo != null) {
                    ILFactory.getLoader().loadCircle(history.userInfo.avatar, notify.ivNotifyHead);
                    notify.tvNotifyDesc.setText(history.userInfo.nickname + " " + history.value);
                } else {
                    notify.tvNotifyDesc.setText(history.value);
                }
                ILFactory.getLoader().loadNet(notify.ivNotifyReward, history.icon, ILoader.Options.defaultCenterOptions());
                notifyIndex++;
                // A single entry is shown once and never reposted, since it would not change.
                if (info.drawHistory.size() > 1) {
                    binding.flNotify.postDelayed(this, NOTIFY_INTERVAL);
                }
            }
        };
        // The first line appears at once; later lines follow every NOTIFY_INTERVAL.
        notifyTask.run();
    }

    private void draw(int index) {
        // An index beyond the configured options, such as the second button when there is one
        // option, does nothing.
        if (info == null || info.drawNumConfig == null || index >= info.drawNumConfig.size()) {
            return;
        }
        drawWith(info.drawNumConfig.get(index));
    }

    private void drawWith(LuckyDrawInfoResult.LuckyDrawNum option) {
        if (drawing) {
            return;
        }
        drawing = true;
        lastDraw = option;
        binding.ivFinger.setVisibility(View.GONE);
        ApiClient.getService().drawLuckyDraw(option.type, option.ctype)
                .compose(XApi.<BaseModel<LuckyDrawResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LuckyDrawResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<LuckyDrawResult>>() {
                    @Override
                    public void onNext(BaseModel<LuckyDrawResult> result) {
                        // A reply without data ends the draw with nothing shown and the board
                        // unchanged.
                        if (result != null && result.data != null) {
                            onDrawResult(result.data);
                        } else {
                            drawing = false;
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        drawing = false;
                    }
                });
    }

    /**
     * Runs the light round the board at least three times, stopping on the first prize won, then
     * lists the prizes.
     */
    private void onDrawResult(LuckyDrawResult result) {
        // The balance is also written into info, so info holds the latest value after the draw.
        if (!TextUtils.isEmpty(result.coins)) {
            binding.tvCoin.setText(result.coins);
            info.coins = result.coins;
        }
        int size = itemViews.size();
        // With no board to animate, the prizes are listed at once.
        if (size == 0) {
            drawing = false;
            showResult(result.items);
            return;
        }
        // Only the first prize won decides where the light stops. If its itemsid is not on the
        // board, the light stops on index 0.
        int target = 0;
        if (result.items != null && !result.items.isEmpty() && info.items != null) {
            String won = result.items.get(0).itemsid;
            for (int i = 0; i < info.items.size(); i++) {
                if (TextUtils.equals(info.items.get(i).itemsid, won)) {
                    target = i;
                    break;
                }
            }
        }
        int start = Math.max(lit, 0);
        // Three full laps plus the forward distance from start to target. With size 8, lit 5 and
        // target 2: (2-5)%8 is -3, adding 8 and taking %8 gives 5, so steps is 24+5=29 and the
        // final index is (5+29)%8=2. The extra +size and % keep the distance within 0..size-1
        // despite Java's negative remainder.
        int steps = size * 3 + ((target - start) % size + size) % size;
        if (soundOn) {
            SoundPoolPlayer.getInstance().play(activity, R.raw.ferris_wheel_going, true);
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, steps);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        // The decelerate curve slows the light as it nears the target. Each update lights
        // (start+value)%size, so the first frame keeps the current lamp.
        animator.addUpdateListener(animation -> light((start + (int) animation.getAnimatedValue()) % size));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                SoundPoolPlayer.getInstance().stop();
                // On the success path drawing is cleared only here, so the next draw can start
                // once the light has stopped.
                drawing = false;
                showResult(result.items);
            }
        });
        animator.start();
    }

    private void light(int index) {
        // The animator fires many frames per step; frames that do not move the light are skipped.
        if (index == lit) {
            return;
        }
        if (lit >= 0 && lit < itemViews.size()) {
            itemViews.get(lit).ivLamp.setVisibility(View.INVISIBLE);
        }
        lit = index;
        // index is always below size here, because the caller takes it modulo itemViews.size().
        itemViews.get(index).ivLamp.setVisibility(View.VISIBLE);
    }

    private void showResult(List<LuckyDrawInfoResult.LuckyDrawItem> items) {
        // Nothing is listed if the dialog was closed while the light was running.
        if (items == null || items.isEmpty() || !isShowing()) {
            return;
        }
        binding.rvResult.setAdapter(new ResultAdapter(activity, items));
        binding.tvAgain.setVisibility(lastDraw != null ? View.VISIBLE : View.GONE);
        binding.flReward.setVisibility(View.VISIBLE);
        binding.llResult.setVisibility(View.VISIBLE);
    }

    private void hideResult() {
        binding.flReward.setVisibility(View.GONE);
        binding.llResult.setVisibility(View.GONE);
    }

    /**
     * Each result cell shows the prize icon and its value text.
     */
    private static class ResultAdapter extends BaseVbAdapter<ItemLuckyPanGameResultBinding, LuckyDrawInfoResult.LuckyDrawItem> {
        ResultAdapter(Context context, List<LuckyDrawInfoResult.LuckyDrawItem> data) {
            super(context, R.layout.item_lucky_pan_game_result, data);
        }

        @Override
        protected void convert(ItemLuckyPanGameResultBinding b, LuckyDrawInfoResult.LuckyDrawItem item, int pos) {
            ILFactory.getLoader().loadNet(b.ivResultIcon, item.icon, ILoader.Options.defaultCenterOptions());
            b.tvResultDesc.setText(item.value);
        }
    }
}
