/*
 * A seat tile in a voice room that shows who sits on one seat, along with lock and ban state, a
 * star count, VIP badge, emoji, queued prop animations, a two-ring speaking wave and a lover
 * animation. setData stores the RoomSeatBean that click handling, setStatus, startWave and the id
 * getters later read, so it is expected to run before the tile is clicked or updated. Tapping an
 * occupied seat opens the seat action dialog for the current user or passes the user id to
 * RoomManager for anyone else. Tapping an empty seat first asks for microphone permission. Prop
 * animations play one after another, each SVGA finish starting the next.
 */
package com.chat.voice.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.FunAnimBean;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.cache.ResourceUrls;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.SvgAnimHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ViewRoomSeatBinding;
import com.chat.voice.dialog.SeatActionDialog;
import com.chat.voice.link.RoomManager;
import com.netease.nim.uikit.helper.PermissionHelper;
import com.opensource.svgaplayer.SVGACallback;

import java.util.ArrayList;
import java.util.List;

public class RoomSeatView extends LinearLayout {

    private final ViewRoomSeatBinding binding;
    private RoomSeatBean seatBean;
    /**
     * Remembered so setStatus can restore the boss mic icon when the seat returns to the normal
     * state.
     */
    private boolean boss;
    /**
     * Both wave sets are built once in the constructor and reused by every startWave, so stopWave
     * can always cancel them without a null check.
     */
    private AnimationSet wave1Anim;
    private AnimationSet wave2Anim;

    public RoomSeatView(Context context) {
        this(context, null);
    }

    public RoomSeatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomSeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_room_seat, this);
        binding = ViewRoomSeatBinding.bind(view);
        setClipChildren(false);
        // The inner ring is a more opaque translucent white than the outer one. Both stay hidden
        // until startWave.
        binding.ivWave1.setBackground(GradientUtils.createOval(Color.parseColor("#4dffffff")));
        binding.ivWave2.setBackground(GradientUtils.createOval(Color.parseColor("#33ffffff")));
        binding.ivWave1.setVisibility(GONE);
        binding.ivWave2.setVisibility(GONE);
        binding.ivMicBan.setBackground(GradientUtils.createOval(Color.parseColor("#80000000")));
        binding.ivHeadView.setVisibility(GONE);
        binding.llRoomStars.setBackground(GradientUtils.createVerticalGradientRoundedF(Color.parseColor("#FF9500"), Color.parseColor("#FFCC33"), CommonUtils.dp(9)));
        binding.llRoomStars.setVisibility(GONE);
        // Built here, before any click or data, so stopWave, which setData and
        // onDetachedFromWindow may call, always finds both sets.
        initWave1();
        initWave2();
        setOnClickListener(v -> onSeatClick(context,v));
    }

    /**
     * Casts the context to Activity, so the tile must live in an Activity. It reads seatBean
     * directly, so setData must have run first.
     */
    private void onSeatClick(Context context, View v) {
        if (seatBean.userInfo != null) {
            if (AccountManager.getInstance().isCurrentUser(seatBean.userInfo.userid)) {
                new SeatActionDialog((Activity) context).bindSeatActions(seatBean.seat);
            } else {
                RoomManager.getInstance().notifyRoomUser(seatBean.userInfo.userid);
            }
        } else {
            // An empty seat needs microphone permission before anyone may sit on it or manage it.
            PermissionHelper.checkPermission((Activity) context, "android.permission.RECORD_AUDIO", granted -> onMicPermission(context, granted));
        }
    }

    private void onMicPermission(Context context, boolean granted) {
        // Denied permission does nothing. A manager gets the seat dialog with the lock state,
        // whatever that state is. Other users sit only when the seat is in the normal state.
        if (granted) {
            if (RoomManager.getInstance().isManager()) {
                new SeatActionDialog((Activity) context).bindSeat(seatBean.seat, seatBean.isLock());
            } else if (seatBean.isNormal()) {
                RoomManager.getInstance().sendSit(seatBean.seat);
            }
        }
    }

    /**
     * Both lover views get the same margin. Worked example: with currentWidth equal to dp(100),
     * (100 − 60) / 2 + 25 gives 45dp in pixels. The result is truncated by integer division.
     */
    public void setBoss(boolean isBoss, int currentWidth) {
        this.boss = isBoss;
        if (isBoss) {
            binding.ivMicStatus.setImageResource(R.drawable.icon_room_mic_boss);
        } else {
            binding.ivMicStatus.setImageResource(R.drawable.icon_room_mic_normal);
        }

        // 情侣动画边距
        int w = (currentWidth - CommonUtils.dp(60)) / 2 + CommonUtils.dp(25);
        FrameLayout.LayoutParams loverAnimBgLp = (FrameLayout.LayoutParams) binding.ivLoverAnimBg.getLayoutParams();
        loverAnimBgLp.setMarginStart(w);
        binding.ivLoverAnimBg.setLayoutParams(loverAnimBgLp);

        // Equal to w, but it is applied as an end margin, while the background view takes it as a
        // start margin.
        int w1 = (currentWidth - CommonUtils.dp(60)) / 2 + CommonUtils.dp(25);
        FrameLayout.LayoutParams loverAnimLp = (FrameLayout.LayoutParams) binding.ivLoverAnim.getLayoutParams();
        loverAnimLp.setMarginEnd(w1);
        binding.ivLoverAnim.setLayoutParams(loverAnimLp);
    }

    private void setStars(String stars) {
        // A null or empty star string hides the whole badge.
        if (TextUtils.isEmpty(stars)) {
            binding.llRoomStars.setVisibility(GONE);
        } else {
            binding.llRoomStars.setVisibility(VISIBLE);
            binding.tvRoomStars.setText(stars);
        }
    }

    // 麦位数据
    public void setData(RoomSeatBean data) {
        // A null bean skips every view update but is still stored below, so later calls see
        // seatBean as null and do nothing.
        if (data != null) {
            setStars(data.stars);
            binding.tvMicUserName.setTextColor(Color.WHITE);
            if (data.userInfo != null) {
                if (AccountManager.getInstance().isCurrentUser(data.userInfo.userid)) {
                    // The current user's own name is shown in orange. That user's music countdown
                    // is pushed to RoomManager, and a tone of zero or less turns it off.
                    binding.tvMicUserName.setTextColor(Color.parseColor("#FFA526"));
                    RoomManager.getInstance().setMusicCountdown(data.tone > 0, data.tone, data.time);
                }
                binding.tvMicUserName.setText(data.userInfo.nickname);
                binding.ivSeatVipLevel.setImageResource(ChatViewHelper.getVipRoomSeatIcon(data.userInfo.svip));
            } else {
                // An empty seat shows its seat number in place of a nickname and drops the badge,
                // emoji, props and wave.
                binding.tvMicUserName.setText(String.valueOf(data.seat));
                binding.ivSeatVipLevel.setImageResource(0);
                binding.ivEmo.setImageResource(0);
                // 清除道具数据
                clearFunGifts();
                stopWave();
            }
            binding.ivHeadView.bindUser(data.userInfo, 0);
            if (data.isBan()) {
                binding.ivMicBan.setVisibility(VISIBLE);
            } else {
                binding.ivMicBan.setVisibility(GONE);
            }
            // A null or empty func list leaves whatever prop queue is already playing untouched.
            setFunGifts(data.func);
        }
        this.seatBean = data;
    }

    // 麦位状态
    public void setStatus(int status) {
        // Does nothing before setData. Only the lock and normal states change the icon, and any
        // other status keeps the current one.
        if (seatBean != null) {
            seatBean.st = status;
            if (seatBean.isLock()) {
                binding.ivMicStatus.setImageResource(R.drawable.icon_room_mic_lock);
            } else if (seatBean.isNormal()) {
                if (boss) {
                    binding.ivMicStatus.setImageResource(R.drawable.icon_room_mic_boss);
                } else {
                    binding.ivMicStatus.setImageResource(R.drawable.icon_room_mic_normal);
                }
            }
        }
    }

    public RoomSeatBean getBean() {
        return seatBean;
    }

    // 开始喇叭动画
    public void startWave() {
        // An existing animation means a wave is already running, so it is not restarted. The
        // onAnimationEnd listeners clear it, which lets the next call start again. Only an
        // occupied seat waves.
        if (binding.ivWave1.getAnimation() == null
                && seatBean != null
                && seatBean.userInfo != null) {
            binding.ivWave1.setVisibility(VISIBLE);
            binding.ivWave2.setVisibility(VISIBLE);
            binding.ivWave1.startAnimation(wave1Anim);
            binding.ivWave2.startAnimation(wave2Anim);
        }
    }

    /**
     * Cancelling and clearing both sets lets startWave run again immediately. Hiding the rings
     * drops the frame kept by fillAfter.
     */
    private void stopWave() {
        wave1Anim.cancel();
        wave2Anim.cancel();
        binding.ivWave1.clearAnimation();
        binding.ivWave2.clearAnimation();
        binding.ivWave1.setVisibility(GONE);
        binding.ivWave2.setVisibility(GONE);
    }

    private void initWave1() {
        wave1Anim = new AnimationSet(true);
        // The inner ring grows from 1x to 1.4x around its centre while fading from full to half
        // opacity.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.4f, 1, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(2);
        alphaAnimation.setRepeatCount(2);
        wave1Anim.setDuration(1000);
        wave1Anim.addAnimation(scaleAnimation);
        wave1Anim.addAnimation(alphaAnimation);
        // Keeps the last frame after the set ends, until the listener clears the animation.
        wave1Anim.setFillAfter(true);
        wave1Anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the animation is what makes startWave's getAnimation() == null check
                // pass for the next wave.
                binding.ivWave1.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initWave2() {
        wave2Anim = new AnimationSet(true);
        // Starts where ring 1 stops, at 1.4x and half opacity, and goes on to 1.8x and 0.1 alpha,
        // so the two rings read as one spreading ripple.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.4f, 1.8f, 1.4f, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.1f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(2);
        alphaAnimation.setRepeatCount(2);
        wave2Anim.setDuration(1000);
        wave2Anim.addAnimation(scaleAnimation);
        wave2Anim.addAnimation(alphaAnimation);
        wave2Anim.setFillAfter(true);
        wave2Anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.ivWave2.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the waves when the tile leaves the window, so they do not keep running off-screen.
        stopWave();
    }

    // 播放表情
    public void playEmo(String webp, String svga) {
        // Any earlier SVGA emoji is stopped and any pending WebP clear is cancelled, so a new
        // emoji never gets wiped early by the previous timer.
        binding.ivEmo.stopAnimation(true);
        if (clearEmoTask != null) {
            binding.ivEmo.removeCallbacks(clearEmoTask);
        }
        // A WebP takes priority and is removed after 4000 ms. The SVGA branch sets no timer.
        if (!TextUtils.isEmpty(webp)) {
            ILFactory.getLoader().loadWebp(ResourceUrls.getResourceUrl(webp, "others"), binding.ivEmo);
            if (clearEmoTask == null) {
                clearEmoTask = () -> clearEmo();
            } else {
                binding.ivEmo.removeCallbacks(clearEmoTask);
            }
            binding.ivEmo.postDelayed(clearEmoTask, 4000);
        } else {
            SvgAnimHelper.playUrlSvga(getContext(), ResourceUrls.getResourceUrl(svga, "others"), binding.ivEmo);
        }
    }

    /**
     * Holds the pending WebP removal. clearEmo resets it to null once it has run.
     */
    private Runnable clearEmoTask;

    private void clearEmo() {
        // Nulling the task makes the next WebP create a fresh one.
        clearEmoTask = null;
        binding.ivEmo.setImageResource(0);
    }

    // 表情 道具
    private List<FunAnimBean> funGifts;

    public void setFunGifts(List<FunAnimBean> gifts) {
        // A non-empty list replaces the whole queue and stops the current prop. Example: passing
        // [A, B] plays A at once, and B follows when A finishes.
        if (gifts != null && gifts.size() > 0) {
            if (funGifts == null) {
                funGifts = new ArrayList<>();
            } else {
                clearFunGifts();
            }
            funGifts.addAll(gifts);
            playNextFunGift();
        }
    }

    private void clearFunGifts() {
        // Stops the prop SVGA and blanks its background. The list object is kept for reuse.
        binding.funGiftView.stopAnimation(true);
        binding.funGiftBg.setImageResource(0);
        if (funGifts != null) {
            funGifts.clear();
        }
    }

    private void playNextFunGift() {
        if (funGifts != null && funGifts.size() > 0) {
            // Removes the head of the queue, so each prop plays once.
            FunAnimBean gift = funGifts.remove(0);
            if (gift.animate != null) {
                // The background image is loaded only while more props remain queued behind this
                // one.
                if (funGifts.size() > 0 && !TextUtils.isEmpty(gift.img)) {
                    ILFactory.getLoader().loadNet(binding.funGiftBg, gift.img);
                }
                // The prop's count is used as the SVGA loop count.
                binding.funGiftView.setLoops(gift.count);
                binding.funGiftView.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        // Each finish advances the queue. When the queue is empty, the next call
                        // resets the views through clearFunGifts.
                        playNextFunGift();
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
                SvgAnimHelper.playAnim(getContext(), gift.animate, binding.funGiftView);
            }
        } else {
            clearFunGifts();
        }
    }

    public long getLoverId() {
        // Returns 0 when there is no data or the seat is empty.
        if (seatBean != null && seatBean.userInfo != null) {
            return seatBean.userInfo.loverid;
        }
        return 0;
    }

    public long getUserId() {
        // Returns 0 when there is no data or the seat is empty.
        if (seatBean != null && seatBean.userInfo != null) {
            return seatBean.userInfo.userid;
        }
        return 0;
    }

    public void setLoverAnimVisible(boolean visible) {
        if (visible) {
            // A repeated show request does not restart an animation that is already playing.
            if (!binding.ivLoverAnim.isAnimating()) {
                SvgAnimHelper.playAssetSvga("icon_lover_anim.svga", binding.ivLoverAnim);
            }
            binding.ivLoverAnim.setVisibility(VISIBLE);
        } else {
            // Hiding stops the asset animation as well, so the next show starts it again.
            binding.ivLoverAnim.stopAnimation(true);
            binding.ivLoverAnim.setVisibility(GONE);
        }
    }

    public void setLoverAnimBgVisible(boolean visible) {
        if (visible) {
            binding.ivLoverAnimBg.setVisibility(VISIBLE);
        } else {
            binding.ivLoverAnimBg.setVisibility(GONE);
        }
    }
}
