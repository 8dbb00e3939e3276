/*
 * Shows room-wide broadcast banners one at a time from a queue. The banner types are gifts, red
 * packets, game wins, crystal, sweet draw, box, blind gift, PK win, lotteries and lucky gifts.
 * enqueue stores a bean and, when no banner is on screen, calls showNextGift. showNextGift hides
 * every panel, pops the head of the queue, fills the matching panel and calls slideIn. slideIn
 * sets showing, slides the view in from the right and schedules hideGift six seconds later;
 * hideGift clears the flag and calls showNextGift again, so the chain runs until the queue is
 * empty and the view is hidden.
 */
package com.chat.voice.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.event.EnterRoomEvent;
import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.SvgAnimHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.HtmlRenderer;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewRoomBigGiftBinding;
import com.chat.voice.link.RoomManager;

import java.util.ArrayList;
import java.util.List;

public class RoomBigGiftAnimView extends FrameLayout {
    /**
     * Views of the single inflated layout; every banner panel lives in it and only their
     * visibility changes between banners.
     */
    private final ViewRoomBigGiftBinding binding;
    /**
     * Pending banners, where index 0 is shown next. Crystal and lucky gifts are inserted at the
     * front, others appended; e.g. with a banner on screen, enqueuing normal A, normal B, then
     * crystal C leaves [C, A, B].
     */
    private final List<SendGiftBean> queue = new ArrayList<>();
    /**
     * True from slideIn until hideGift; while it is set, enqueue only queues and leaves the
     * running banner alone.
     */
    private boolean showing;

    public RoomBigGiftAnimView(@NonNull Context context) {
        this(context, null);
    }

    public RoomBigGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomBigGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout to the FrameLayout itself; bind then
        // wraps the attached views.
        binding = ViewRoomBigGiftBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_room_big_gift, this));
        // White oval outlines frame the sender and receiver avatars of the plain gift banner.
        binding.ivBigGiftHeadFrom.setBackground(GradientUtils.createStrokedOvalOutline(1, Color.WHITE));
        binding.ivBigGiftHeadTo.setBackground(GradientUtils.createStrokedOvalOutline(1, Color.WHITE));

        binding.ivLuckyHead.setBackground(GradientUtils.createStrokedOvalOutline(1, Color.WHITE));
        binding.ivLotteryHead.setBackground(GradientUtils.createStrokedOvalOutline(1, Color.WHITE));
        // When the language helper's isArbLocale check is true, these decorative images are
        // mirrored by a 180 degree Y rotation.
        if (LanguageChangeHelper.getHelper(context).isArbLocale()) {
            binding.ivGiftAnim.setRotationY(180f);
            binding.view777.setRotationY(180f);
            binding.ivBlindBg.setRotationY(180f);
            binding.ivPkWin.setRotationY(180f);
            binding.ivLoverBigGiftBg.setRotationY(180f);
            binding.ivGameMap.setRotationY(180f);
            binding.ivLotteryMap.setRotationY(180f);
        }
        // Starts with every panel gone and the whole view hidden until the first enqueue.
        hideAllPanels();
        setVisibility(GONE);
    }

    /**
     * Null beans are ignored. Crystal and lucky gifts jump the queue but never cut short a banner
     * already showing.
     */
    public void enqueue(SendGiftBean gift) {
        if (gift != null) {
            if (gift.isRoomCrystal() || gift.isLuckyGift()) {
                queue.add(0, gift);
            } else {
                queue.add(gift);
            }
            if (!showing) {
                showNextGift();
            }
        }
    }

    /**
     * Drops only pending banners; the one on screen keeps its scheduled hide, after which
     * showNextGift finds the queue empty and hides the view.
     */
    public void clearQueue() {
        if (queue != null) {
            queue.clear();
        }
    }

    /**
     * Puts every panel container to GONE so that only the one chosen in showNextGift is visible;
     * the shared animation view ivGiftAnim is reset separately.
     */
    private void hideAllPanels() {
        binding.llGift.setVisibility(GONE);
        binding.flLottery.setVisibility(GONE);
        binding.llLuckyGift.setVisibility(GONE);
        binding.llPkWin.setVisibility(GONE);
        binding.llBlindGift.setVisibility(GONE);
        binding.flRoomBox.setVisibility(GONE);
        binding.flRoomCrystal.setVisibility(GONE);
        binding.flRoomSweetDraw.setVisibility(GONE);
        binding.flRoomGame.setVisibility(GONE);

        binding.llRedPackage.setVisibility(GONE);
    }

    /**
     * Pops and renders one banner, or hides the whole view when the queue is empty. The type
     * checks run in a fixed order and the first match wins, so a bean that answers true to several
     * checks shows the earlier panel.
     */
    private void showNextGift() {
        hideAllPanels();
        if (queue.size() > 0) {
            // The head is removed before rendering, so the queue only ever holds banners not yet
            // shown.
            SendGiftBean gift = queue.remove(0);
            if (gift != null) {
                // The click handler is rebound for each banner so a tap acts on the bean currently
                // on screen.
                binding.viewBroadcastClick.setOnClickListener(v -> onBroadcastClick(gift, v));
                // Only the crystal, lucky gift and plain big-gift branches turn the shared
                // animation view back on.
                binding.ivGiftAnim.setVisibility(GONE);
                if (gift.isRedPackage()) {
                    binding.llRedPackage.setVisibility(VISIBLE);
                    if (gift.broadcast.data != null && gift.broadcast.data.hongbao != null) {
                        // The red packet amount is inserted into a formatted string resource.
                        binding.tvDescRedPackage.setText(CommonUtils.format(getContext().getString(R.string.HU_APP_KEY_899), gift.broadcast.data.hongbao.amount));
                        if (gift.broadcast.data.hongbao.userInfo != null) {
                            ILFactory.getLoader().loadCircle(gift.broadcast.data.hongbao.userInfo.avatar, binding.ivHeadRedPackage);
                            binding.tvNameRedPackage.setText(gift.broadcast.data.hongbao.userInfo.nickname);
                        }
                    }
                } else if (gift.isRoomGameWin()) {
                    binding.flRoomGame.setVisibility(VISIBLE);
                    // These background drawables are rebuilt every time a game-win banner is
                    // shown.
                    binding.ivGameHead.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(1), Color.WHITE));
                    binding.tvGameGo.setBackground(GradientUtils.createVerticalGradientStrokedOval(Color.parseColor("#FAC92F"), Color.parseColor("#E6770D"), Color.parseColor("#FFEF92"), CommonUtils.dp2px(2)));
                    binding.flRoomGame.setBackground(GradientUtils.createVerticalGradientStrokedRounded(CommonUtils.dp2px(25), Color.parseColor("#8D190C"), Color.parseColor("#331111"), Color.parseColor("#FD9A00"), CommonUtils.dp2px(2)));
                    if (gift.broadcast.data != null) {
                        if (gift.broadcast.data.userInfo != null) {
                            ILFactory.getLoader().loadCircle(gift.broadcast.data.userInfo.avatar, binding.ivGameHead);
                        }
                        binding.tvGameTxt.setText(CommonUtils.format(getContext().getString(R.string.HU_APP_KEY_875), gift.broadcast.data.value));
                        ILFactory.getLoader().loadNet(binding.ivGameIcon, gift.broadcast.data.icon, ILoader.Options.defaultCenterOptions());
                    }
                } else if (gift.isRoomCrystal()) {
                    binding.flRoomCrystal.setVisibility(VISIBLE);
                    binding.tvCrystalGo.setBackground(GradientUtils.createSolidStrokedRounded(CommonUtils.dp2px(11), Color.parseColor("#378DFD"), Color.parseColor("#abe6fd"), CommonUtils.dp2px(2)));
                    binding.ivCrystalHead.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(1), Color.WHITE));
                    if (gift.broadcast != null && gift.broadcast.data != null) {
                        if (gift.broadcast.data.userInfo != null) {
                            ILFactory.getLoader().loadCircle(gift.broadcast.data.userInfo.avatar, binding.ivCrystalHead);
                        }
                        // Levels 1 to 3 pick a heart drawable; any other level leaves whatever
                        // image the view already holds.
                        switch (gift.broadcast.data.level) {
                            case 1:
                                binding.ivRoomCrystal.setImageResource(R.drawable.icon_room_crystal_heart_blue);
                                break;
                            case 2:
                                binding.ivRoomCrystal.setImageResource(R.drawable.icon_room_crystal_heart_orange);
                                break;
                            case 3:
                                binding.ivRoomCrystal.setImageResource(R.drawable.icon_room_crystal_heart_red);
                                break;
                            default:
                                break;
                        }
                    }
                    binding.ivGiftAnim.setVisibility(VISIBLE);
                    // Plays a packaged SVGA animation behind the crystal panel.
                    SvgAnimHelper.playAssetSvga("crystal_bg.svga", binding.ivGiftAnim);
                } else if (gift.isRoomSweetDraw()) {
                    binding.flRoomSweetDraw.setVisibility(VISIBLE);
                    binding.ivSweetHead.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(1), Color.WHITE));
                    if (gift.broadcast != null && gift.broadcast.data != null) {
                        binding.tvSweetDiamonds.setText(gift.broadcast.data.price);
                        if (gift.broadcast.data.userInfo != null) {
                            ILFactory.getLoader().loadCircle(gift.broadcast.data.userInfo.avatar, binding.ivSweetHead);
                            binding.tvSweetDesc.setText(gift.broadcast.data.userInfo.nickname + " " + getContext().getString(R.string.HU_APP_KEY_742));
                        }
                        ILFactory.getLoader().loadNet(binding.ivSweetGift, gift.broadcast.data.img, ILoader.Options.defaultCenterOptions());
                    }
                } else if (gift.isRoomBox()) {
                    binding.flRoomBox.setVisibility(VISIBLE);
                    binding.ivBoxHead.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(1), Color.WHITE));
                    if (gift.broadcast != null && gift.broadcast.data != null) {
                        if (gift.broadcast.data.userInfo != null) {
                            ILFactory.getLoader().loadCircle(gift.broadcast.data.userInfo.avatar, binding.ivBoxHead);
                        }
                        ILFactory.getLoader().loadNet(binding.ivRoomBox, gift.broadcast.data.boxs, ILoader.Options.defaultCenterOptions());
                    }
                } else if (gift.isBlindGift()) {
                    binding.llBlindGift.setVisibility(VISIBLE);
                    // The count is shown with an "x" prefix, e.g. 5 becomes "x5".
                    binding.tvBlindCount.setText("x" + gift.getNum());
                    binding.ivBlindSendHead.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(1), Color.WHITE));
                    ILFactory.getLoader().loadCircle(gift.getFromAvatar(), binding.ivBlindSendHead);
                    ILFactory.getLoader().loadNet(binding.ivBlindGift, gift.getImg(), ILoader.Options.defaultCenterOptions());
                    binding.tvTargetName.setText(CommonUtils.format(getContext().getString(R.string.HU_APP_KEY_682), gift.getToName()));
                } else if (gift.isPkWin()) {
                    binding.llPkWin.setVisibility(VISIBLE);
                    if (gift.broadcast != null && gift.broadcast.data != null) {
                        binding.tvPkName.setText(gift.broadcast.data.name);
                        ILFactory.getLoader().loadCircle(gift.broadcast.data.cover, binding.ivPkWinHead);
                        binding.tvPkWinDiamonds.setText(gift.broadcast.data.value);
                    }
                } else if (gift.isSuper777Lottery || gift.isLuckyLottery) {
                    binding.flLottery.setVisibility(VISIBLE);
                    ILFactory.getLoader().loadCircle(gift.getFromAvatar(), binding.ivLotteryHead);
                    binding.tvLotteryDesc.setText("");
                    if (gift.isSuper777Lottery) {
                        binding.view777.setBackgroundResource(R.drawable.icon_super_lottery);
                    } else if (gift.isLuckyLottery) {
                        binding.view777.setBackgroundResource(R.drawable.icon_lucky_lottery);
                    }
                    // The tips text is rendered as HTML into the description.
                    HtmlRenderer.renderHtml(getContext(), gift.tips, binding.tvLotteryDesc);
                } else if (gift.isLuckyGift()) {
                    binding.llLuckyGift.setVisibility(VISIBLE);
                    ILFactory.getLoader().loadCircle(gift.getFromAvatar(), binding.ivLuckyHead);
                    ILFactory.getLoader().loadNet(binding.ivLuckyGift, gift.getImg(), ILoader.Options.defaultCenterOptions());
                    binding.tvLuckyTxt1.setText(gift.tips);
                    binding.tvLuckyTxt2.setText(gift.coins);
                    binding.ivGiftAnim.setVisibility(VISIBLE);
                    if (gift.gift != null) {
                        binding.tvLuckyTimes.setText(gift.gift.times);
                    }
                    SvgAnimHelper.playAssetSvga("room_lucky_gift.svga", binding.ivGiftAnim);
                } else if (gift.hasGift()) {
                    binding.llGift.setVisibility(VISIBLE);
                    binding.llNormal.setVisibility(GONE);
                    binding.flLoverBg.setVisibility(GONE);
                    if (TextUtils.isEmpty(gift.loverLv)) {
                        binding.llNormal.setVisibility(VISIBLE);
                        ILFactory.getLoader().loadCircle(gift.getFromAvatar(), binding.ivBigGiftHeadFrom);
                        ILFactory.getLoader().loadCircle(gift.getToAvatar(), binding.ivBigGiftHeadTo);
                        ILFactory.getLoader().loadNet(binding.ivBigGift, gift.getImg(), ILoader.Options.defaultCenterOptions());
                        binding.tvBigGiftCount.setText("X " + gift.getNum());
                        binding.ivGiftAnim.setVisibility(VISIBLE);
                        SvgAnimHelper.playAssetSvga("room_big_gift.svga", binding.ivGiftAnim);
                    } else {
                        binding.flLoverBg.setVisibility(VISIBLE);
                        binding.ivLoverFromUser.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(1), Color.WHITE));
                        binding.ivLoverToUser.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(1), Color.WHITE));
                        ILFactory.getLoader().loadCircle(gift.getFromAvatar(), binding.ivLoverFromUser);
                        ILFactory.getLoader().loadCircle(gift.getToAvatar(), binding.ivLoverToUser);
                        ILFactory.getLoader().loadNet(binding.ivLoverLv, gift.loverLv, ILoader.Options.defaultCenterOptions());
                        ILFactory.getLoader().loadNet(binding.ivLoverBigGift, gift.getImg(), ILoader.Options.defaultCenterOptions());
                        binding.tvLoverBigGiftCount.setText("X " + gift.getNum());
                    }
                }
                // Reached for every non-null bean, whichever branch ran.
                slideIn();
            }
        } else {
            // The queue is empty, so the view is hidden; showing is already false, so the next
            // enqueue starts a new chain at once.
            setVisibility(GONE);
        }
    }

    /**
     * A link on the bean takes precedence over entering a room. Otherwise, for a red packet the
     * event is flagged and the packet data is stored in RoomManager before entering. An empty room
     * id means no room is entered, though red packet data may already be stored.
     */
    private void onBroadcastClick(SendGiftBean gift, View view) {
        if (gift.hasLink()) {
            ChatFacade.openLink(getContext(), gift.broadcast.data.link);
        } else {
            EnterRoomEvent enterRoomEvent = new EnterRoomEvent();
            if (gift.isRedPackage() && gift.broadcast.data != null) {
                enterRoomEvent.isShowRedPackage = true;
                RoomManager.getInstance().setRedPackage(gift.broadcast.data.hongbao);
            }
            if (!TextUtils.isEmpty(gift.getRoomId())){
                ChatFacade.enterRoom(gift.getRoomId(), enterRoomEvent);
            }
        }
    }

    /**
     * Animates translationX from the view's current width to 0 over 600 ms, so the banner enters
     * from the right edge. The hide is scheduled 6000 ms after the start, leaving about 5.4 s
     * fully in place.
     */
    private void slideIn() {
        showing = true;
        setVisibility(VISIBLE);
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, getWidth(), 0f);
        slideIn.setDuration(600);
        slideIn.start();
        postDelayed(this::hideGift, 6000);
    }

    /**
     * Clears the flag before calling showNextGift; slideIn sets it again if another banner
     * follows, otherwise it stays false.
     */
    private void hideGift() {
        showing = false;
        setVisibility(GONE);
        showNextGift();
    }
}
