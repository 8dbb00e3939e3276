/*
 * Renders one Super777Bean per showLucky call and keeps it in bean so the click handlers can read
 * its round id, joined state and help text. The state picks what is visible: an empty itemid shows
 * the entry form; otherwise the play area with the joined count and pot is shown, plus the again
 * button once the round has ended. Start, join, again and finish all go out through RoomManager,
 * and this dialog changes only when the next bean is passed in. spunRound and spinAnimator make
 * each round spin just once.
 */
package com.chat.voice.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.GameRuleBean;
import com.chat.common.bean.Super777Bean;
import com.chat.common.bean.Super777ListBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.voice.databinding.DialogLuckyPanBinding;
import com.chat.voice.databinding.ViewLuckyPanItemBinding;
import com.chat.voice.link.RoomManager;

import java.util.List;

/**
 * The room's lucky wheel. With no round open the entry value is typed in and the round started;
 * while the round waits, players join and see the pot; when it runs, the wheel turns and, once it
 * stops, the round is reported finished so the room announces the winner. After the end a new
 * round can be opened again.
 */
public class LuckyPanDialog extends BaseBindingDialog<DialogLuckyPanBinding, String> {
    /**
     * The latest round shown. It is null until the first showLucky call; until then the rule and
     * join taps do nothing.
     */
    private Super777Bean bean;
    private ObjectAnimator spinAnimator;
    /**
     * The round whose spin was played, so a repeated list message does not spin it again.
     */
    private String spunRound;

    public LuckyPanDialog(Activity activity) {
        super(activity);
        matchWidth();
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.ivWheelClose.setOnClickListener(this::onCloseClick);
        binding.ivWheelQuestion.setOnClickListener(this::onRuleClick);
        binding.tvRule.setOnClickListener(this::onRuleClick);
        binding.tvStart.setOnClickListener(this::onStartClick);
        binding.tvJoin.setOnClickListener(this::onJoinClick);
        binding.tvAgain.setOnClickListener(this::onAgainClick);
        setDismissListener(this::onDismissed);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onDismissed() {
        // end() jumps to the final angle and calls onAnimationEnd without a cancel first. Closing
        // the dialog mid-spin therefore still reports the round finished at once.
        if (spinAnimator != null && spinAnimator.isRunning()) {
            spinAnimator.end();
        }
    }

    private void onRuleClick(View v) {
        // The help rules open in a separate BoardRuleDialog; without help, the tap is ignored.
        GameRuleBean help = bean == null ? null : bean.help;
        if (help != null) {
            new BoardRuleDialog(activity).showTitleAndRules(help.tle, help.txt);
        }
    }

    private void onStartClick(View v) {
        // The trimmed text is sent as is; a blank entry sends nothing and leaves the keyboard up.
        String value = binding.etTicket.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            return;
        }
        CommonUtils.hideKeyboard(activity, binding.etTicket);
        RoomManager.getInstance().sendLuckyStart(value);
    }

    private void onJoinClick(View v) {
        // Join is sent only for a known round that the current bean says the user has not joined.
        if (bean != null && !bean.isJoined()) {
            RoomManager.getInstance().sendLuckyJoin(bean.itemid);
        }
    }

    private void onAgainClick(View v) {
        // This dialog changes nothing by itself here; the entry form comes back when a bean with
        // an empty itemid is shown.
        RoomManager.getInstance().sendLuckyInit();
    }

    /**
     * Shows the round in the state it is in. A null bean changes nothing.
     */
    public void showLucky(Super777Bean bean) {
        if (bean == null) {
            return;
        }
        this.bean = bean;
        if (bean.help != null) {
            binding.tvRule.setText(bean.help.tle);
        }
        // An empty or null itemid means no round is open.
        boolean noRound = TextUtils.isEmpty(bean.itemid);
        binding.llInit.setVisibility(noRound ? View.VISIBLE : View.GONE);
        binding.llStart.setVisibility(noRound ? View.VISIBLE : View.GONE);
        binding.llPlay.setVisibility(noRound ? View.GONE : View.VISIBLE);
        binding.tvAgain.setVisibility(!noRound && bean.isLuckyEnd() ? View.VISIBLE : View.GONE);
        if (noRound) {
            // The first allowed price is filled in only when the field is empty, so a value the
            // user typed survives repeated updates.
            if (bean.prices != null && bean.prices.length > 0 && binding.etTicket.getText().length() == 0) {
                binding.etTicket.setText(String.valueOf(bean.prices[0]));
            }
            binding.tvTicket.setText(String.valueOf(bean.ticket));
            binding.tvPrice.setText(bean.price);
        } else {
            int joined = bean.list == null ? 0 : bean.list.size();
            // With maxNum set, the count reads like "3/8"; otherwise it is just "3".
            binding.tvJoinCount.setText(TextUtils.isEmpty(bean.maxNum) ? String.valueOf(joined) : joined + "/" + bean.maxNum);
            binding.tvSum.setText(bean.sum);
            binding.tvPrice.setText(bean.enter);
            // Join is offered only while the round is waiting and the user is not yet in it.
            binding.tvJoin.setVisibility(bean.isLuckyWaiting() && !bean.isJoined() ? View.VISIBLE : View.GONE);
        }
        bindUsers(bean.list);
        // Repeated beans for the same running round skip this, because spunRound already holds
        // that round's itemid.
        if (bean.isLuckyGoing() && !TextUtils.equals(spunRound, bean.itemid)) {
            spin(bean.itemid);
        }
    }

    /**
     * Places the joined players evenly around the wheel.
     */
    private void bindUsers(List<Super777ListBean> list) {
        // All player views are rebuilt on every call, so the ring always matches the latest list.
        binding.flUser.removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        int size = list.size();
        int item = CommonUtils.dp(48);
        int radius = CommonUtils.dp(110);
        for (int i = 0; i < size; i++) {
            Super777ListBean user = list.get(i);
            ViewLuckyPanItemBinding itemBinding = ViewLuckyPanItemBinding.inflate(activity.getLayoutInflater(), binding.flUser, false);
            // A player without userInfo keeps the item layout's default avatar and name.
            if (user.userInfo != null) {
                ILFactory.getLoader().loadCircle(user.userInfo.avatar, itemBinding.ivLuckyPanHead);
                itemBinding.tvLuckyPanName.setText(user.userInfo.nickname);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(item, item);
            params.gravity = android.view.Gravity.CENTER;
            itemBinding.getRoot().setLayoutParams(params);
            // Slot i sits at angle 2πi/size, measured from the top. Because Y grows downward the
            // slots run clockwise: four players sit top, right, bottom and left, each 110 dp from
            // the center.
            double angle = 2 * Math.PI * i / size - Math.PI / 2;
            itemBinding.getRoot().setTranslationX((float) (radius * Math.cos(angle)));
            itemBinding.getRoot().setTranslationY((float) (radius * Math.sin(angle)));
            binding.flUser.addView(itemBinding.getRoot());
        }
    }

    /**
     * Turns the wheel for four seconds, then reports the round finished.
     */
    private void spin(String round) {
        // Recorded before the animation starts, so a bean arriving mid-spin does not start another
        // spin of the same round.
        spunRound = round;
        if (spinAnimator != null) {
            // cancel() fires onAnimationCancel on the old listener, so the replaced spin reports
            // nothing.
            spinAnimator.cancel();
        }
        // Starts from the current angle modulo 360 and adds six full turns. The wheel ends at the
        // angle it began from, with no jump at the start.
        float start = binding.flPanCenter.getRotation() % 360;
        spinAnimator = ObjectAnimator.ofFloat(binding.flPanCenter, View.ROTATION, start, start + 360 * 6);
        spinAnimator.setDuration(4000);
        spinAnimator.setInterpolator(new DecelerateInterpolator());
        spinAnimator.addListener(new AnimatorListenerAdapter() {
            // Set on cancel, which Android follows with onAnimationEnd; the flag keeps a cancelled
            // spin from reporting the round finished.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    RoomManager.getInstance().sendLuckyFinish(round);
                }
            }
        });
        spinAnimator.start();
    }
}
