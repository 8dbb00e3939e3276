/*
 * Runs the voice chat room screen. It builds the seat grid for the room's layout type and feeds
 * chat, seat, gift, music, PK, game and red-package updates from the RoomManager singleton into
 * views and dialogs. Taps go back to RoomManager or to the VoiceRoomPresenter from getP(). Updates
 * arrive through the RoomView listener registered in setRoomDataListener, and most of its
 * callbacks touch views only while binding is non-null. Incoming chat is buffered in tempMsgList
 * and shown one message every 200 ms, or flushed in one batch once more than 100 are waiting;
 * dialogs are created lazily and reused through fields, and finish and onDestroy detach the
 * listener and cancel pending timers and posted runnables.
 */
package com.chat.voice.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.AnimationBean;
import com.chat.common.bean.ApplyJoinRoomResult;
import com.chat.common.bean.CrystalOpenBean;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.GuessingAcceptBean;
import com.chat.common.bean.GuessingCartoonBean;
import com.chat.common.bean.GuessingInitBean;
import com.chat.common.bean.GuessingSquareBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.LinkPm;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.LocalSongBean;
import com.chat.common.bean.LuckyRewardBean;
import com.chat.common.bean.PkInitBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.PkSquareBean;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RoleInfoBean;
import com.chat.common.bean.RoomBroadcast;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.bean.RoomPkAnimBean;
import com.chat.common.bean.RoomPkBean;
import com.chat.common.bean.RoomPlayBean;
import com.chat.common.bean.RoomRelationBean;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.bean.RoomStarBean;
import com.chat.common.bean.RoomTypeResult;
import com.chat.common.bean.RoomVoiceIdBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.Super777Bean;
import com.chat.common.bean.SweetResult;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.bean.event.EnterRoomEvent;
import com.chat.common.cache.ConfigStore;
import com.chat.common.cache.ResourceUrls;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.dialog.EmoDialog;
import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.SvgAnimHelper;
import com.chat.common.helper.SvgaAnimQueue;
import com.chat.common.listener.KeyboardLayoutListener;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.ToastUtils;
import com.chat.common.view.CarEnterView;
import com.chat.common.view.FameEnterRoomView;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.callback.RoomView;
import com.chat.voice.databinding.ActivityVoiceRoomBinding;
import com.chat.voice.dialog.ApplyJoinRoomDialog;
import com.chat.voice.dialog.BlacklistDialog;
import com.chat.voice.dialog.CrystalTimerDialog;
import com.chat.voice.dialog.FollowHintDialog;
import com.chat.voice.dialog.H5GameDialog;
import com.chat.voice.dialog.LuckyPanDialog;
import com.chat.voice.dialog.MusicListDialog;
import com.chat.voice.dialog.MusicPlayerDialog;
import com.chat.voice.dialog.OnlineUserDialog;
import com.chat.voice.dialog.OutRoomDialog;
import com.chat.voice.dialog.PkSquareDialog;
import com.chat.voice.dialog.RoomMenuDialog;
import com.chat.voice.dialog.RoomPkDialog;
import com.chat.voice.dialog.RoomRedPackageDialog;
import com.chat.voice.dialog.RoomShareDialog;
import com.chat.voice.dialog.RoomUserDialog;
import com.chat.voice.dialog.Super777Dialog;
import com.chat.voice.dialog.Super777WinDialog;
import com.chat.voice.link.GameMessageHandler;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.link.RoomManager;
import com.chat.voice.link.SocialLoginManager;
import com.chat.voice.link.RoomSocket;
import com.chat.voice.ui.adapter.RoomBannerAdapter;
import com.chat.voice.ui.adapter.RoomChatAdapter;
import com.chat.voice.ui.presenter.VoiceRoomPresenter;
import com.chat.voice.ui.view.RoomSeatView;
import com.opensource.svgaplayer.SVGACallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one voice room. The activity holds only view state: seats, songs, sockets and
 * membership are kept by RoomManager, and server requests go through the presenter. Many callbacks
 * check binding first, because onDestroy sets it to null while RoomManager, timers or posted
 * runnables may still deliver work.
 */
public class VoiceRoomActivity extends XActivity<VoiceRoomPresenter> {
    public static final String TAG = "VoiceRoomActivity";
    /**
     * Copied from RoomInfoBean.isTypeOn in onRoomInfo. Together with room ownership it decides
     * whether the room type switch button is shown.
     */
    private boolean isRoomTypeOn;
    /**
     * Seat views in seat order: index i holds seat number i + 1. onSeats, parseSeatStatus,
     * onFaceLoaded, updateSeatVoice and startDestinationAnim all rely on this to map a 1-based
     * seat number to a view. showSeatStyle rebuilds it on every room info update, and it is empty
     * until the first one.
     */
    private List<RoomSeatView> seatViews;

    private ActivityVoiceRoomBinding binding;
    private KeyboardLayoutListener globalLayoutListener;
    private RoomChatAdapter chatAdapter;
    private OnlineUserDialog onlineUserDialog;
    private MusicPlayerDialog playMusicDialog;
    private ObjectAnimator musicRotateAnim;
    private LuckyPanDialog luckyDialog;
    private Super777Dialog superDialog;
    private Super777WinDialog winDialog;
    private RoomUserDialog roomUserDialog;
    private RoomMenuDialog menuDialog;
    private RoomPkDialog pkDialog;
    private PkSquareDialog squareDialog;
    private CarEnterView carEnterView;
    private CrystalTimerDialog crystalTimerDialog;
    private EmoDialog emoDialog;
    private List<FaceBean> emoList;
    private H5GameDialog h5GameDialog;
    private RoomBannerAdapter bannerAdapter;
    /**
     * Countdown for the current box. startBoxTimer replaces it on each call and finish cancels it.
     */
    private CountDownTimer boxTimer;
    private FollowHintDialog attendHintDialog;

    private RoomManager roomManagerHelper;
    /**
     * Pending hide action for the lucky reward strip, posted on llLuckyView. It is null when
     * nothing is scheduled.
     */
    private Runnable luckyDelay;
    /**
     * Chat messages waiting to be shown. checkAndAddMsg drains it one at a time, and
     * flushTempMessages empties it in one batch.
     */
    private List<RoomChatBean> tempMsgList;
    /**
     * Pending batch flush of tempMsgList, posted on llLuckyView once more than 100 messages are
     * waiting.
     */
    private Runnable msgDelay;
    /**
     * True while a checkAndAddMsg chain is running. onRoomChat starts a new chain only when this
     * is false.
     */
    private boolean isAddingMsg;
    /**
     * Delayed reset of the H5 game dialog, posted on llSeatCenter after that dialog is dismissed.
     * It is null when no reset is pending.
     */
    private Runnable runnable;


    @Override
    public ViewBinding getViewBinding() {
        // The binding is assigned only here and kept in the field that the rest of the activity
        // reads.
        binding = ActivityVoiceRoomBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // sendDailyStatus is sent only when the socket singleton exists; the screen still opens
        // without it.
        if (RoomSocket.getInstance() != null) {
            RoomSocket.getInstance().sendDailyStatus(2);
        }
        setViewBg();
        binding.llLuckyView.setVisibility(View.GONE);
        // roomManagerHelper must be assigned before setRoomDataListener below, which registers the
        // RoomView on it.
        roomManagerHelper = RoomManager.getInstance();
        chatAdapter = new RoomChatAdapter(context);
        // Tapping a chat row opens the input bar; the tapped bean itself is not used.
        chatAdapter.setListener(chatBean -> showChatInput());
        binding.rvChat.setAdapter(chatAdapter);
        setTextDirection(binding.etMsg);
        // seatViews must exist before any RoomManager callback arrives, since onSeats and
        // parseSeatStatus iterate it.
        seatViews = new ArrayList<>();
        // Swaps the send icon between the gray and the light drawable, depending on whether the
        // input box is empty after each edit.
        binding.etMsg.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivRoomSendMsg.setImageResource(R.drawable.icon_video_send_msg_gray);
                } else {
                    binding.ivRoomSendMsg.setImageResource(R.drawable.icon_video_send_msg_light);
                }
            }
        });
        // The big gift banner spans the screen width at a 375 to 100 width-to-height ratio. On a
        // 1080 pixel wide screen its height is 1080 * 100 / 375 = 288 pixels.
        FrameLayout.LayoutParams giftLayoutParams = (FrameLayout.LayoutParams) binding.viewBigGift.getLayoutParams();
        giftLayoutParams.width = screenWidth;
        giftLayoutParams.height = (int) (screenWidth * 100f / 375f);
        binding.viewBigGift.setLayoutParams(giftLayoutParams);
        setOnClickListener();
        addGlobalLayoutListener();
        setRoomDataListener();
        // SweetResult events from RxBus are passed to the presenter. The subscription is keyed on
        // this activity and is unregistered in onDestroy.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<SweetResult>() {
            @Override
            public void onEvent(SweetResult sweetResult) {
                getP().updateSweetResult(sweetResult);
            }
        });
        // When the account callback reports a logout, the newer guide entry is hidden. onResume
        // shows it again only while the account is ready.
        AccountManager.getInstance().setLoginCallback(isLogin -> {
            if (binding != null && !isLogin){
                binding.ivNewerGuide.setVisibility(View.GONE);
            }
        });
        // The launch intent is parsed last, so the delayed guide action in checkGuide is scheduled
        // after the listeners above are in place.
        parseIntent(getIntent());
    }

    /**
     * 显示房间麦位
     */
    private void showSeatStyle(int type) {
        // Type 0 is treated as the twelve-seat layout of type 3. Any type outside 1 to 5 leaves
        // every row cleared and seatViews empty.
        if (type == 0) {
            type = 3;
        }
        // The fixed width, one fifth of the screen, is used only for the two top seats of type 3.
        // Every other seat shares its row through zero width with a weight of 1.
        int seatWidth = screenWidth / 5;
        LinearLayout.LayoutParams seatLayoutParams = new LinearLayout.LayoutParams(seatWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        // Each rebuild starts from empty rows with the optional backgrounds and the last row
        // hidden, so a new type leaves no views from the previous layout.
        seatViews.clear();
        binding.llSeatTop.removeAllViews();
        binding.llSeatCenter.removeAllViews();
        binding.llSeatBottom.removeAllViews();
        binding.llSeatLast.removeAllViews();
        binding.llSeatLast.setVisibility(View.GONE);
        binding.ivBossBg.setVisibility(View.GONE);
        binding.llPkTeamBg.setVisibility(View.GONE);
        // PK layout with nine seats: seat 1 alone on top, seats 2 to 5 in the centre row and seats
        // 6 to 9 in the bottom row. An invisible spacer seat after seats 3 and 7 splits each of
        // those rows into two pairs.
        if (type == 1) {//pk
            binding.llPkTeamBg.setVisibility(View.VISIBLE);
            // Both team backgrounds are sized from a width 30 dp wider than the screen and the
            // ratio arguments 185 and 160.
            CommonUtils.setViewSizeByRatio(binding.ivLeftPkBg, screenWidth + CommonUtils.dpToPx(30), 185, 160);
            CommonUtils.setViewSizeByRatio(binding.ivRightPkBg, screenWidth + CommonUtils.dpToPx(30), 185, 160);
            binding.llSeatBottom.setVisibility(View.VISIBLE);
            for (int i = 0; i < 9; i++) {
                RoomSeatView seat1 = new RoomSeatView(context);
                seat1.setBoss(false, seatWidth);
                if (i < 1) {//top
                    binding.llSeatTop.addView(seat1);
                } else  if (i < 5) {//center
                    binding.llSeatCenter.addView(seat1);
                    // i == 2 is seat 3, so the centre row reads seat 2, seat 3, spacer, seat 4,
                    // seat 5.
                    if (i == 2) {
                        RoomSeatView temp = new RoomSeatView(context);
                        temp.setLayoutParams(itemLayoutParams);
                        temp.setVisibility(View.INVISIBLE);
                        binding.llSeatCenter.addView(temp);
                    }
                } else {//bottom
                    binding.llSeatBottom.addView(seat1);
                    // i == 6 is seat 7, so the bottom row reads seat 6, seat 7, spacer, seat 8,
                    // seat 9.
                    if (i == 6) {
                        RoomSeatView temp = new RoomSeatView(context);
                        temp.setVisibility(View.INVISIBLE);
                        temp.setLayoutParams(itemLayoutParams);
                        binding.llSeatBottom.addView(temp);
                    }
                }
                // Spacer views are never added to seatViews, so list indices still equal seat
                // numbers minus one.
                seat1.setLayoutParams(itemLayoutParams);
                seat1.setData(new RoomSeatBean(i + 1));
                seatViews.add(seat1);
            }
        } else if (type == 2) {
            binding.llSeatBottom.setVisibility(View.GONE);
            for (int i = 0; i < 10; i++) {
                RoomSeatView seat1 = new RoomSeatView(context);
                seat1.setBoss(false, seatWidth);
                if (i < 5) {//top
                    binding.llSeatTop.addView(seat1);
                } else {
                    binding.llSeatCenter.addView(seat1);
                }
                seat1.setLayoutParams(itemLayoutParams);
                seat1.setData(new RoomSeatBean(i + 1));
                seatViews.add(seat1);
            }
        } else if (type == 3) {//正常的房间
            // Twelve seats: seats 1 and 2 sit on top with setBoss true, the fixed width and the
            // boss background shown, seats 3 to 7 fill the centre row and seats 8 to 12 the bottom
            // row.
            binding.llSeatBottom.setVisibility(View.VISIBLE);
            binding.ivBossBg.setVisibility(View.VISIBLE);
            for (int i = 0; i < 12; i++) {
                RoomSeatView seat1 = new RoomSeatView(context);
                seat1.setBoss(i < 2, seatWidth);
                if (i < 2) {//top
                    binding.llSeatTop.addView(seat1);
                    seat1.setLayoutParams(seatLayoutParams);
                } else if (i < 7) {//center
                    binding.llSeatCenter.addView(seat1);
                    seat1.setLayoutParams(itemLayoutParams);
                } else {
                    binding.llSeatBottom.addView(seat1);
                    seat1.setLayoutParams(itemLayoutParams);
                }
                seat1.setData(new RoomSeatBean(i + 1));
                seatViews.add(seat1);
            }
        } else if (type == 4) {//15个麦位
            // Fifteen seats in three rows of five.
            binding.llSeatBottom.setVisibility(View.VISIBLE);
            for (int i = 0; i < 15; i++) {
                RoomSeatView seatView = new RoomSeatView(context);
                seatView.setBoss(false, seatWidth);
                if (i < 5) {//top
                    binding.llSeatTop.addView(seatView);
                } else if (i < 10) {//center
                    binding.llSeatCenter.addView(seatView);
                } else {
                    binding.llSeatBottom.addView(seatView);
                }
                seatView.setLayoutParams(itemLayoutParams);
                seatView.setData(new RoomSeatBean(i + 1));
                seatViews.add(seatView);
            }
        } else if (type == 5) {//20个麦位的房间
            // Twenty seats in four rows of five; only this type shows the last row.
            binding.llSeatBottom.setVisibility(View.VISIBLE);
            binding.llSeatLast.setVisibility(View.VISIBLE);
            for (int i = 0; i < 20; i++) {
                RoomSeatView seatView = new RoomSeatView(context);
                seatView.setBoss(false, seatWidth);
                if (i < 5) {//top
                    binding.llSeatTop.addView(seatView);
                } else if (i < 10) {//center
                    binding.llSeatCenter.addView(seatView);
                } else if (i < 15) {
                    binding.llSeatBottom.addView(seatView);
                } else {
                    binding.llSeatLast.addView(seatView);
                }
                seatView.setLayoutParams(itemLayoutParams);
                seatView.setData(new RoomSeatBean(i + 1));
                seatViews.add(seatView);
            }
        }
    }

    /**
     * The enter-room event is read as a parcelable under the PARCELABLE1 key. Without it no guide
     * action is scheduled.
     */
    private void parseIntent(Intent intent) {
        EnterRoomEvent event = intent.getParcelableExtra("PARCELABLE1");
        if (event != null) {
            checkGuide(event);
        }
    }

    private void checkGuide(EnterRoomEvent event) {
        // The guide action runs one second after this call. Only the first true flag is acted on,
        // checked in the order say hi, on mic, add friend, send gift, red package.
        timer(1000, () -> {
            if (binding != null && event != null) {
                if (event.isSayHi) {
                    // Say hi prefills a string resource, puts the cursor at its end and opens the
                    // input bar, leaving the send to the user.
                    binding.etMsg.setText(getString(R.string.HU_APP_KEY_892));
                    binding.etMsg.setSelection(binding.etMsg.getText().length());
                    showChatInput();
                } else if (event.isOnMic) {
                    if (roomManagerHelper != null) {
                        // Sends a sit request with seat 0.
                        roomManagerHelper.sendSit(0);
                    }

                } else if (event.isAddFriend) {
                    if (roomManagerHelper != null) {
                        // The profile card opens for the user returned by getLateUser(false); if
                        // it returns null, nothing happens.
                        UserInfoBean bean = roomManagerHelper.getLateUser(false);
                        if (bean != null) {
                            getP().showUserInfo(roomManagerHelper.getRoomId(), bean.userid);
                        }
                    }

                } else if (event.isSendGift) {
                    // Any open user card is dismissed before the gift board opens for the user
                    // returned by getLateUser(true).
                    if (roomUserDialog != null) {
                        roomUserDialog.dismissDialog();
                    }
                    if (roomManagerHelper != null) {
                        UserInfoBean bean = roomManagerHelper.getLateUser(true);
                        if (bean != null) {
                            showGiftBoard(false, String.valueOf(bean.userid), bean.nickname);
                        }
                    }

                } else if (event.isShowRedPackage) {
                    if (roomManagerHelper != null) {
                        // Passes null as the red package info.
                        roomManagerHelper.showRedPackage(context, null);
                    }

                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The newer guide button is shown only while the account is ready. The click checks again
        // and hides the button, instead of opening the guide, if readiness was lost after resume.
        if (binding != null) {
            if (AccountManager.getInstance().isReady()) {
                binding.ivNewerGuide.setVisibility(View.VISIBLE);
                binding.ivNewerGuide.setOnClickListener(v -> {
                    if (AccountManager.getInstance().isReady()) {
                        ChatFacade.showNewerGuide(false);
                    } else {
                        binding.ivNewerGuide.setVisibility(View.GONE);
                    }

                });

            } else {
                binding.ivNewerGuide.setVisibility(View.GONE);
            }
        }
        RoomManager.getInstance().disconnect();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When this activity is reused for a new intent, the guide check runs again with the new
        // event.
        parseIntent(intent);
    }

    /**
     * 添加软键盘监听
     */
    private void addGlobalLayoutListener() {
        // The keyboard listener is called on every layout pass of the root view, with the input
        // frame and bar passed to it. finish removes it again.
        globalLayoutListener = new KeyboardLayoutListener(binding.flInputView, binding.llInputView, true);
        binding.flVoiceRoom.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    private void setOnClickListener() {
        // The room PK badge requests room PK data; the reply arrives through onRoomPk, which opens
        // the PK dialog.
        binding.pkView.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                roomManagerHelper.sendRoomPk();
            }
        });
        binding.ivRoomVoice.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                roomManagerHelper.toggleMusicEnabled();
            }
        });
        // The personal PK badge requests the panel for RoomManager's current PK id; the reply
        // arrives through onPkPanel.
        binding.pkViewPersonal.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                roomManagerHelper.sendPkPanel(roomManagerHelper.getPkId());
            }
        });
        // The unread count callback is static on ChatViewHelper, so finish sets it back to null to
        // drop the reference to this screen.
        ChatViewHelper.setUnreadCallback(count -> {
            if (count != null && binding != null) {
                ChatViewHelper.setUnreadBadge(binding.tvMsgCount, count);
            }
        });
        binding.ivRoomMenu.setOnClickListener(v -> showMenuDialog());
        // The gift button first requests the online list for the gift board's recipients, then
        // opens the board aimed at the room owner with a string resource as the name.
        binding.iconRoomGift.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                getP().loadOnlineList(true, true, roomManagerHelper.getRoomId());
                showGiftBoard(true, roomManagerHelper.getOwnerId() + "", context.getString(R.string.HU_APP_KEY_283));
            }
        });
        // Only non-empty text is sent. After sending, the box is cleared, the keyboard hidden and
        // the input overlay made invisible; with empty text the overlay stays open.
        binding.ivRoomSendMsg.setOnClickListener(v -> {
            String msg = binding.etMsg.getText().toString();
            if (!TextUtils.isEmpty(msg)) {
                if (roomManagerHelper != null) {
                    roomManagerHelper.sendChat(msg);
                }
                binding.etMsg.setText("");
                CommonUtils.hideKeyboard(context, binding.etMsg);
                binding.flInputView.setVisibility(View.INVISIBLE);
            }
        });
        // Tapping the overlay around the input bar closes it and hides the keyboard without
        // sending.
        binding.flInputView.setOnClickListener(v -> {
            binding.flInputView.setVisibility(View.INVISIBLE);
            CommonUtils.hideKeyboard(context, binding.etMsg);
        });
        binding.tvSaySomething.setOnClickListener(v -> showChatInput());
        binding.ivRoomAttend.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                roomManagerHelper.sendJoinInfo();
            }
        });
        binding.llRoomerInfo.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                getP().showRoomDialog(roomManagerHelper.roomInfo, roomManagerHelper.getRoomId());
            }
        });
        binding.llOnlinePeople.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                getP().loadOnlineList(false, true, roomManagerHelper.getRoomId());
            }
        });
        binding.tvOnlineCount.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                getP().loadOnlineList(false, true, roomManagerHelper.getRoomId());
            }
        });
        // A banned user gets a toast instead of a speaker toggle.
        binding.ivRoomMic.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                if (roomManagerHelper.isSelfBanned()) {
                    ToastUtils.showToast(context, getString(R.string.HU_APP_KEY_320));
                } else {
                    roomManagerHelper.toggleSpeaker();
                }
            }

        });
        // The face list is built before first use. The dialog is created once with that list and a
        // listener that sends the picked face's type, id and random name; later taps only refresh
        // and reopen it.
        binding.ivEmo.setOnClickListener(v -> {
            getEmoList();
            if (emoDialog == null) {
                emoDialog = new EmoDialog(context).setFaceListener(data -> {
                    if (roomManagerHelper != null) {
                        roomManagerHelper.sendFace(data.type, data.id, data.getRandomName());
                    }
                });
                emoDialog.setFaces(emoList);
            } else {
                emoDialog.refresh();
            }
            emoDialog.showDialog();
        });
        binding.ivRoomChange.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                roomManagerHelper.sendRoomType();
            }
        });
        // Sharing requires the room result, since the share data comes from roomResult.share.
        binding.ivRoomShare.setOnClickListener(v -> {
            if (roomManagerHelper != null && roomManagerHelper.roomResult != null) {
                new RoomShareDialog(context).setShareCallback(share -> SocialLoginManager.getInstance().shareLink(context, share.url,share.txt))
                .setShareData(roomManagerHelper.roomResult.share, roomManagerHelper.getRoomId());
            }

        });
        binding.ivRoomClose.setOnClickListener(v -> {
            showOutRoom();
        });
        binding.ivRoomMsg.setOnClickListener(v -> {
            LinkRouter.openMainTab(context, 4);
        });

    }



    /**
     * 显示房间音乐列表弹窗
     */
    private void showMusicListDialog() {
        // Picking a song calls playSong with isplayer true, so the song starts playing. The list
        // also marks RoomManager's selected song.
        MusicListDialog dialog = new MusicListDialog(context);
        dialog.setCallback(song -> playSong(song, true));

        if (roomManagerHelper != null) {
            dialog.setPlayingSong(roomManagerHelper.getSelectedSong());
        }
    }

    /**
     * 播放歌曲
     */
    private void playSong(LocalSongBean song, boolean isplayer) {
        // The player dialog is bound to the song first, without being shown, so its state matches
        // the music pill updated below.
        musicOperator(song, false);
        if (binding != null && song != null) {
            binding.llMusicSmall.setVisibility(View.VISIBLE);
            // The pill shows the current user's avatar, not an image for the song.
            ILFactory.getLoader().loadCircle(AccountManager.getInstance().getUserInfo().avatar, binding.ivMusicHead);
            binding.tvMusicName.setText(song.name);
            startPlayAnim(song.isPlay);
            // Playback starts only when the caller asks for it and the song is marked as playing.
            // onLocalSong passes false, so a song reported by RoomManager only refreshes the pill
            // and the animation.
            if (isplayer) {
                if (song.isPlay) {
                    if (roomManagerHelper != null) {
                        roomManagerHelper.playSong(song);
                    }

                }
            }
        }
    }

    private void musicOperator(LocalSongBean bean, boolean show) {
        // The player dialog and its listener are created once and reused. Previous, next and play
        // events all go back into playSong with playback on.
        if (playMusicDialog == null) {
            playMusicDialog = new MusicPlayerDialog(context);
            playMusicDialog.setListener(new MusicPlayerDialog.SongPlayListener() {
                @Override
                public void onPrevious(LocalSongBean bean) {
                    playSong(bean, true);
                }

                @Override
                public void onNext(LocalSongBean bean) {
                    playSong(bean, true);
                }

                @Override
                public void onPlay(LocalSongBean bean) {
                    playSong(bean, true);
                }

                @Override
                public void onPause() {
                    // Pause stops the rotation and the local song but leaves the pill visible.
                    startPlayAnim(false);
                    if (roomManagerHelper != null) {
                        roomManagerHelper.pauseLocalSong();
                    }

                }

                @Override
                public void onClose() {
                    if (binding != null) {
                        closeMusic();
                    }
                }

                @Override
                public void onVolumeChange(int volume) {
                    if (roomManagerHelper != null) {
                        roomManagerHelper.setMusicLevel(volume);
                    }

                }

                @Override
                public void onSeek(int progress) {
                    if (roomManagerHelper != null) {
                        roomManagerHelper.seekMusic(progress);
                    }

                }
            });
        }
        // A song is bound together with RoomManager's current music position. With no song or no
        // manager, the dialog keeps whatever it had.
        if (bean != null) {
            if (roomManagerHelper != null) {
                playMusicDialog.bindSong(bean, roomManagerHelper.getMusicPosition());
            }

        }
        // Only the pill tap set up in setViewBg passes true; playSong passes false.
        if (show) {
            playMusicDialog.showDialog();
        }
    }

    public void closeMusic() {
        // Closing hides the pill and stops the rotation, sends sendPlayMusic(false) and stops the
        // local song. onItemToggled also calls this when dio is not positive.
        binding.llMusicSmall.setVisibility(View.GONE);
        startPlayAnim(false);
        if (roomManagerHelper != null) {
            roomManagerHelper.sendPlayMusic(false);
            roomManagerHelper.stopLocalSong();
        }
    }

    private void startPlayAnim(boolean isPlay) {
        // The rotation animator is built once: 720 degrees every 8 seconds at constant speed,
        // repeated without end. pause holds the current angle, while start runs the animation
        // again from its beginning.
        if (musicRotateAnim == null) {
            musicRotateAnim = ObjectAnimator.ofFloat(binding.ivMusicHead, View.ROTATION, new float[]{0, 720})
                    .setDuration(8000);
            musicRotateAnim.setRepeatCount(ObjectAnimator.INFINITE);
            musicRotateAnim.setInterpolator(new LinearInterpolator());
        }

        if (isPlay) {
            musicRotateAnim.start();
        } else {
            musicRotateAnim.pause();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in steps: an open gift panel is closed first, then a visible rank view
        // is toggled, and only otherwise does the leave dialog appear. Returning true in each of
        // these cases keeps the default back action from closing the screen; repeated key events
        // go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (binding != null && binding.sendGiftView.isGiftPanelShown()) {
                binding.sendGiftView.hideGiftPanel();
            } else if (binding != null && binding.roomRankView.getVisibility() == View.VISIBLE) {
                binding.roomRankView.toggle();
            } else {
                showOutRoom();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showOutRoom() {
        OutRoomDialog dialog = new OutRoomDialog(context);
        dialog.setOnActionListener(new OutRoomDialog.OnActionListener() {
            @Override
            public void onKeep() {
                // Keeping the room only closes this screen. The room connection stays as it is.
                // Only onClose leaves the room.
                finish();
            }

            @Override
            public void onClose() {
                // The engine channel is left before finish, which then detaches the room listener.
                if (roomManagerHelper != null) {
                    roomManagerHelper.leaveEngineChannel();
                }
                finish();
            }
        });
        dialog.showDialog();
    }

    private void setViewBg() {
        // Top padding equal to the status bar height keeps the room content below it.
        binding.llRoomContent.setPadding(0, CommonUtils.getStatusBarHeight(context), 0, 0);
        binding.tvSaySomething.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#26000000"), CommonUtils.dpToPx(20)));
        binding.llRoomerInfo.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#26000000"), CommonUtils.dpToPx(22)));
        binding.llRoomReward.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#26ffffff"), CommonUtils.dpToPx(15)));
        binding.tvMsgCount.setBackground(GradientUtils.createOval(Color.parseColor("#FD4F33")));
        binding.viewSuper777RewardHint.setBackground(GradientUtils.createOval(Color.parseColor("#FD4F33")));
        binding.etMsg.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#F7F7F7"), CommonUtils.dpToPx(19)));
        int music = CommonUtils.dpToPx(30);
        // The music pill is rounded on one side only. The two radius arrays are mirror images, so
        // the rounded side flips when isArbLocale is true.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            binding.llMusicSmall.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#1affffff"), new float[]{0, 0, music, music, music, music, 0, 0}));
        } else {
            binding.llMusicSmall.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#1affffff"), new float[]{music, music, 0, 0, 0, 0, music, music}));
        }
        // Tapping the pill opens the player dialog for RoomManager's selected song.
        binding.llMusicSmall.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                musicOperator(roomManagerHelper.getSelectedSong(), true);
            }
        });
        // The pill starts hidden; playSong shows it once a song is chosen.
        binding.llMusicSmall.setVisibility(View.GONE);
        binding.ivMusicHead.setBackground(GradientUtils.createStrokedOval(0, Color.parseColor("#160D2C"), CommonUtils.dpToPx(5)));
    }

    private void updateRoomGrade(RoomStarBean bean) {
        if (bean != null) {
            // An empty medal hides the level badge. Otherwise the badge shows LV followed by the
            // level (level 3 gives LV3) and a tap opens RoomLevelActivity with the room id. A null
            // bean leaves the badge unchanged.
            if (TextUtils.isEmpty(bean.medal)) {
                binding.tvRoomLevel.setVisibility(View.GONE);
            } else {
                binding.tvRoomLevel.setText("LV" + bean.level);
                binding.tvRoomLevel.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#79F261"), Color.parseColor("#18F285"), CommonUtils.dpToPx(7)));
                binding.tvRoomLevel.setVisibility(View.VISIBLE);
                binding.tvRoomLevel.setOnClickListener(v -> {
                    if (roomManagerHelper != null) {
                        Router.newIntent(context).putString("ID", roomManagerHelper.getRoomId())
                                .to(RoomLevelActivity.class).launch();
                    }
                });
            }
        }
    }

    private void setRoomDataListener() {
        // Registers the one RoomView this screen uses; all RoomManager updates come through it.
        // finish and onDestroy set the listener back to null.
        roomManagerHelper.setListener(new RoomView() {
            @Override
            public void onRoomExit() {
                // Leaving the room stops the queued SVGA animations, the music rotation and the
                // pill, and empties the chat list.
                SvgaAnimQueue.stop();
                startPlayAnim(false);
                if (binding != null) {
                    binding.llMusicSmall.setVisibility(View.GONE);
                }
                chatAdapter.setNewData(null);
            }

            @Override
            public void onFlagChanged(boolean visible) {
                // When the flag turns invisible, the game message handler is released and the
                // screen closes.
                if(!visible){
                    GameMessageHandler.getInstance().release();
                    finish();
                }
            }

            @Override
            public void onRoomInfo(RoomInfoBean bean) {
                if (binding != null && bean != null) {
                    // isRoomTypeOn must be set before updateChangeIcon reads it. showSeatStyle
                    // then rebuilds every seat as empty, so occupants appear only after the next
                    // onSeats.
                    isRoomTypeOn = bean.isTypeOn();
                    updateChangeIcon();
                    showSeatStyle(bean.roomType);
                    updateRoomGrade(bean.grade);
                    binding.tvRoomName.setText(bean.name);
                    ILFactory.getLoader().loadCircleSkipMemory(bean.cover, binding.ivRoomHead);
                    if (TextUtils.isEmpty(bean.backpic)) {
                        binding.ivRoomBg.setImageResource(R.drawable.icon_room_bg);
                    } else {
                        ILFactory.getLoader().loadNetSkipMemory(binding.ivRoomBg, bean.backpic, ILoader.Options.defaultOptions());
                    }
                    // The id label is the ids string followed by the value from getShowId.
                    binding.tvRoomId.setText(getString(R.string.ids) + bean.getShowId());
                    getP().updateRoomInfo(bean);
                }
            }

            @Override
            public void onBanners(List<ActivityBannerBean> bannerList) {
                if(binding != null && bannerList != null){
                    // Banners are hidden in email login mode or for an empty list. The adapter is
                    // created on the first non-empty list and receives each later list through
                    // addData; a null list changes nothing.
                    if(!AccountManager.getInstance().isEmailLoginMode() && !bannerList.isEmpty()){
                        binding.llBanner.setVisibility(View.VISIBLE);
                        if(bannerAdapter == null){
                            bannerAdapter = new RoomBannerAdapter(context, binding.vpBanner, binding.llBannerDot);
                            binding.vpBanner.setAdapter(bannerAdapter);
                            bannerAdapter.setListener(link -> openLink(link));
                        }
                        bannerAdapter.addData(bannerList);
                    }else{
                        binding.llBanner.setVisibility(View.GONE);
                    }

                }
            }
            private void openLink(Link link){
                LinkRouter.handleLink(context, link);
            }

            @Override
            public void onRoomPlay(RoomPlayBean bean) {
                if(binding != null && bean != null){
                    updateRoomGrade(bean.grade);
                    showRedPackage(bean.hongbao);
                    // The crystal fill height is 28 dp times the progress, so a progress of 0.5
                    // fills 14 dp. Levels 1 to 3 pick the blue, orange or red image pair; any
                    // other level keeps the images already set.
                    if (bean.hasCrystal()) {
                        binding.flCrystal.setVisibility(View.VISIBLE);
                        int height = CommonUtils.dpToPx(28);
                        ViewGroup.LayoutParams progressLayoutParams = binding.flCrystalProgress.getLayoutParams();
                        float progress = bean.crystal.getProgress();
                        getP().animateScaleView(progress, binding.flCrystal);
                        int h = (int) (height * progress);
                        progressLayoutParams.height = h;
                        binding.flCrystalProgress.setLayoutParams(progressLayoutParams);
                        switch (bean.crystal.level) {
                            case 3:
                                binding.ivCrystal.setImageResource(R.drawable.icon_room_crystal_red_fill);
                                binding.ivCrystalLevel.setImageResource(R.drawable.icon_room_crystal_red_empty);
                                break;
                            case 2:
                                binding.ivCrystal.setImageResource(R.drawable.icon_room_crystal_orange_fill);
                                binding.ivCrystalLevel.setImageResource(R.drawable.icon_room_crystal_orange_empty);
                                break;
                            case 1:
                                binding.ivCrystal.setImageResource(R.drawable.icon_room_crystal_blue_fill);
                                binding.ivCrystalLevel.setImageResource(R.drawable.icon_room_crystal_blue_empty);
                                break;
                        }
                        getP().updateCrystalInfo(bean.crystal);
                        binding.flCrystal.setOnClickListener(v -> onCrystalClick());
                    } else {
                        binding.flCrystal.setVisibility(View.GONE);
                    }
                    // A box is shown only when hasBox is true. It gets its image and a fresh
                    // countdown through startBoxTimer, which replaces any earlier timer.
                    if (bean.boxs != null && bean.boxs.hasBox()) {
                        binding.tvBoxTime.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#FF8A4B"), Color.parseColor("#FC3204"), CommonUtils.dpToPx(10)));
                        ILFactory.getLoader().loadNet(binding.ivBox, bean.boxs.boxs, ILoader.Options.defaultCenterOptions());
                        startBoxTimer(bean.boxs.boxid, bean.boxs.otime, bean.boxs.num);
                        binding.flBox.setVisibility(View.VISIBLE);
                    } else {
                        binding.flBox.setVisibility(View.GONE);
                    }
                    if (bean.veRoomPk != null) {
                        binding.pkView.setData(bean.veRoomPk);
                    }
                    if (bean.pkPanel != null) {
                        binding.pkViewPersonal.setData(bean.pkPanel);
                    }
                    // The reward board row is only ever shown here, never hidden; a missing or
                    // empty value leaves its previous state.
                    if (bean.board != null && !TextUtils.isEmpty(bean.board.valueStr)) {
                        binding.llRoomReward.setVisibility(View.VISIBLE);
                        binding.tvRoomReward.setText(bean.board.valueStr);
                        binding.llRoomReward.setOnClickListener(v -> showRewardRank());
                    }
                    // The seat status text applies to the seat views built by the last onRoomInfo.
                    parseSeatStatus(bean.st);
                    // The online count is updated only for positive values; zero keeps the number
                    // shown last.
                    if (bean.nu > 0) {
                        binding.tvOnlineCount.setText(String.valueOf(bean.nu));
                    }
                    if (bean.isOpenSuper777()) {
                        binding.flSuper777.setVisibility(View.VISIBLE);
                        binding.tvSuper777.setOnClickListener(v -> onSuper777Click());
                    } else {
                        binding.flSuper777.setVisibility(View.GONE);
                    }
                    // When the lucky game is off, its dialog is also dismissed if it exists.
                    if (bean.isOpenLucky()) {
                        binding.ivLuckyPan.setVisibility(View.VISIBLE);
                        binding.ivLuckyPan.setOnClickListener(v -> onLuckyClick());
                    } else {
                        binding.ivLuckyPan.setVisibility(View.GONE);
                        if (luckyDialog != null) {
                            luckyDialog.dismissDialog();
                        }
                    }
                    if (bean.isOpenGuessing()) {
                        binding.ivRoomGuess.setVisibility(View.VISIBLE);
                        binding.ivRoomGuess.setOnClickListener(v -> onGuessClick());
                    } else {
                        binding.ivRoomGuess.setVisibility(View.GONE);
                    }
                    // The H5 game row is rebuilt on each update: 40 dp icons with a 10 dp spacer
                    // between neighbours but none after the last, so three games give icon,
                    // spacer, icon, spacer, icon. Each tap passes its own RoomMenuBean. A null or
                    // empty list hides the row.
                    if(bean.h5game != null){
                        binding.llH5Game.removeAllViews();
                        int size = bean.h5game.size();
                        if(size > 0){
                            binding.llH5Game.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(CommonUtils.dpToPx(40), CommonUtils.dpToPx(40));
                            for(int index = 0; index < size; index++){
                                RoomMenuBean data = bean.h5game.get(index);
                                ImageView imageView = new ImageView(context);
                                imageView.setLayoutParams(lps);
                                ILFactory.getLoader().loadNet(imageView, data.ico, ILoader.Options.defaultCenterOptions());
                                imageView.setOnClickListener(v -> onH5GameClick(data));
                                binding.llH5Game.addView(imageView);
                                if(size > 1 && index < size - 1){
                                    View line = new View(context);
                                    line.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.dpToPx(10), 1));
                                    binding.llH5Game.addView(line);
                                }
                            }
                        }else{
                            binding.llH5Game.setVisibility(View.GONE);
                        }
                    }else{
                        binding.llH5Game.removeAllViews();
                        binding.llH5Game.setVisibility(View.GONE);
                    }
                    // The reward hint dot needs both showReward and a visible tvSuper777 view;
                    // otherwise it is hidden.
                    if (bean.showReward() && binding.tvSuper777.getVisibility() == View.VISIBLE) {
                        binding.viewSuper777RewardHint.setVisibility(View.VISIBLE);
                    } else {
                        binding.viewSuper777RewardHint.setVisibility(View.GONE);
                    }

                }
            }
            private void onCrystalClick(){
                if(roomManagerHelper != null){
                    getP().showCrystalInfo(true, roomManagerHelper.getRoomId());
                }
            }

            private void showRewardRank(){
                if (roomManagerHelper != null) {
                    binding.roomRankView.showRank(2, roomManagerHelper.getRoomId());
                }
            }

            private void onSuper777Click(){
                if (roomManagerHelper != null) {
                    roomManagerHelper.sendSuperList();
                }
            }

            private void onLuckyClick(){
                if (roomManagerHelper != null) {
                    roomManagerHelper.sendLuckyList();
                }
            }

            private void onH5GameClick(RoomMenuBean data){
                // Games without a link or without link parameters are ignored.
                if(data.link != null && data.link.pm != null){
                    showH5Game(data.link.pm);
                }
            }

            private void onGuessClick(){
                if(roomManagerHelper != null){
                    roomManagerHelper.sendGuessingSquare();
                }
            }

            @Override
            public void onSeats(List<RoomSeatBean> roomSeats) {
                if(binding != null){
                    // The gift view receives the seat list even when it is null; the seat views
                    // below update only for a non-null list.
                    binding.sendGiftView.setRoomSeats(roomSeats);
                }
                if (binding != null && roomSeats != null) {
                    // isRoomOpen is read once so that an open user card can follow its user's seat
                    // number and ban state while the seats are scanned.
                    boolean isRoomOpen = roomUserDialog != null && roomUserDialog.isShowing();
                    int count = seatViews.size();
                    // For each seat view i, the list is searched for seat i + 1. A match replaces
                    // the view's data, and a seat absent from the list is reset to an empty bean
                    // with that number. If one seat appears twice, the last entry is the one
                    // shown.
                    for (int i = 0; i < count; i++) {
                        boolean isHaveUser = false;
                        for (RoomSeatBean seatBean : roomSeats) {
                            if (seatBean.seat == (i + 1)) {
                                RoomSeatView seatView = seatViews.get(i);
                                seatView.setData(seatBean);
                                isHaveUser = true;
                            }
                            if (isRoomOpen && seatBean.userInfo != null && seatBean.userInfo.userid == roomUserDialog.userId) {
                                roomUserDialog.setSeatState(seatBean.seat, seatBean.banned);
                            }
                        }
                        if (!isHaveUser) {
                            RoomSeatView seatView = seatViews.get(i);
                            seatView.setData(new RoomSeatBean(i + 1));
                        }
                    }

                    // Lover pairing uses the room type from getRoomType. A seat is paired with the
                    // next one when its lover id is non-zero and equals the next seat's user id.
                    // For each type, some indices never pair with the following seat: 4, 9, 14 and
                    // 19 for type 5, and 1, 6 and 11 for type 3. For type 1 they are 0, 2, 4, 6
                    // and 8, where 2 and 6 are the seats before the spacers.
                    int jewels = RoomManager.getInstance().getRoomType();
                    // The loop stops before the last seat, which has no following seat to pair
                    // with.
                    for (int i = 0; i < count - 1; i++) {
                        if (jewels == 5) {
                            if (i == 4 || i == 9 || i == 14 || i == 19) {
                                seatViews.get(i).setLoverAnimBgVisible(false);
                                if (i + 1 < seatViews.size()) {
                                    seatViews.get(i + 1).setLoverAnimVisible(false);
                                }
                                continue;
                            }
                        } else if (jewels == 4) {
                            if (i == 4 || i == 9 || i == 14) {
                                seatViews.get(i).setLoverAnimBgVisible(false);
                                if (i + 1 < seatViews.size()) {
                                    seatViews.get(i + 1).setLoverAnimVisible(false);
                                }
                                continue;
                            }
                        } else if (jewels == 3) {
                            if (i == 1 || i == 6 || i == 11) {
                                seatViews.get(i).setLoverAnimBgVisible(false);
                                if (i + 1 < seatViews.size()) {
                                    seatViews.get(i + 1).setLoverAnimVisible(false);
                                }
                                continue;
                            }
                        } else if (jewels == 2) {
                            if (i == 4 || i == 9) {
                                seatViews.get(i).setLoverAnimBgVisible(false);
                                if (i + 1 < seatViews.size()) {
                                    seatViews.get(i + 1).setLoverAnimVisible(false);
                                }
                                continue;
                            }
                        } else if (jewels == 1) {
                            if (i == 0 || i == 2 || i == 4 || i == 6 || i == 8) {
                                seatViews.get(i).setLoverAnimBgVisible(false);
                                if (i + 1 < seatViews.size()) {
                                    seatViews.get(i + 1).setLoverAnimVisible(false);
                                }
                                continue;
                            }
                        }

                        // On a match, the first seat shows the pairing background and the next
                        // seat the lover animation, and i moves to the partner so the partner is
                        // not paired again. Otherwise both effects are turned off. Example: index
                        // 0 with lover id 7 next to index 1 with user id 7 light up as a pair, and
                        // checking resumes at index 2.
                        RoomSeatView seatView = seatViews.get(i);
                        int nextIndex = i + 1;
                        if (nextIndex < count) {
                            RoomSeatView nextView = seatViews.get(nextIndex);
                            if (seatView.getLoverId() != 0 && seatView.getLoverId() == nextView.getUserId()) {
                                seatView.setLoverAnimBgVisible(true);
                                nextView.setLoverAnimVisible(true);
                                i = nextIndex;
                            } else {
                                seatView.setLoverAnimBgVisible(false);
                                nextView.setLoverAnimVisible(false);
                            }
                        }
                    }

                }

            }

            @Override
            public void onChatList(List<RoomChatBean> chats) {
                if (binding != null && chats != null) {
                    // Scrolling is posted so it runs after the RecyclerView has taken the new
                    // items. count is the item count right after adding, and scrollChatTo moves to
                    // its last position, count - 1.
                    chatAdapter.addData(chats);
                    int count = chatAdapter.getItemCount();
                    if (count > 0) {
                        binding.rvChat.post(() -> scrollChatTo(count));
                    }
                }
            }

            private void scrollChatTo(int position){
                if (binding != null) {
                    binding.rvChat.scrollToPosition(position - 1);
                }
            }

            @Override
            public void onIntArray(int[] chats) {
                // The wave update runs on the UI thread through runOnUiThread because it changes
                // seat views.
                runOnUiThread(() -> updateSeatVoice(chats));
            }

            private void updateSeatVoice(int[] chats){
                // Each speaking id is looked up in RoomManager.voiceIds. A match whose seat is in
                // range starts that seat's wave and ends the search; for example, an id mapped to
                // seat 3 starts the wave at index 2.
                if (chats != null && chats.length > 0 &&
                        roomManagerHelper != null && roomManagerHelper.voiceIds != null && seatViews != null) {
                    for (int chat : chats) {
                        boolean isPlay = false;
                        for (RoomVoiceIdBean bean : roomManagerHelper.voiceIds) {
                            if (bean.id == chat) {
                                int seatIndex = bean.seat - 1;
                                if (seatIndex >= 0 && seatIndex < seatViews.size()) {
                                    RoomSeatView seatView = seatViews.get(seatIndex);
                                    seatView.startWave();
                                    isPlay = true;
                                    break;
                                }
                            }
                        }
                        // A speaking id with no matching seat, other than 0, is passed to
                        // muteRemoteAudio as true.
                        if (!isPlay && chat != 0) {
                            roomManagerHelper.muteRemoteAudio(chat, true);
                        }
                    }
                }
            }

            @Override
            public void onRoomType(RoomTypeResult result) {
                // Room type options open RoomChangeSeatActivity with the result as a parcelable.
                Router.newIntent(context)
                        .putParcelable("PARCELABLE", result)
                        .to(RoomChangeSeatActivity.class)
                        .launch();
            }

            @Override
            public void onComplete() {
                if (roomManagerHelper != null) {
                    // Clears chat history down to its first message, both in RoomManager and in
                    // the adapter; an empty adapter stays empty.
                    roomManagerHelper.trimChatMessages();
                }
                List<RoomChatBean> chatBeans = new ArrayList<>();
                if (chatAdapter.getData().size() > 0) {
                    chatBeans.add(chatAdapter.getData().get(0));
                }
                chatAdapter.setNewData(chatBeans);
            }

            @Override
            public void onLinkLoaded(Link link) {
                roomLink(link);
            }

            @Override
            public void onRoomChat(RoomChatBean msg) {
                if (binding != null && msg != null) {
                    if (tempMsgList == null) {
                        tempMsgList = new ArrayList<>();
                    }
                    // Messages from the current user go to the front of the queue, so they show
                    // before others still waiting.
                    if (msg.isUserMsg() && AccountManager.getInstance().isCurrentUser(msg.getUserId())) {
                        tempMsgList.add(0, msg);
                    } else {
                        tempMsgList.add(msg);
                    }
                    // Past 100 queued messages a batch flush takes over: any pending flush is
                    // removed and a new one is posted 5 seconds later. A steady burst keeps
                    // pushing the flush back until messages pause.
                    if (tempMsgList.size() > 100) {
                        if (msgDelay != null) {
                            binding.llLuckyView.removeCallbacks(msgDelay);
                        }
                        if (msgDelay == null) {
                            msgDelay = () -> flushTempMessages();
                        }
                        binding.llLuckyView.postDelayed(msgDelay, 5000);
                    }
                    // Starts the 200 ms drain chain only when none is running.
                    if (!isAddingMsg) {
                        isAddingMsg = true;
                        checkAndAddMsg();
                    }

                }
            }

            private void flushTempMessages(){
                // Clearing isAddingMsg lets the next message start a new chain. Blacklisted
                // senders are removed walking backwards, so removals do not shift entries still to
                // be checked; the remaining messages are added in one batch and the queue is
                // emptied.
                msgDelay = null;
                isAddingMsg = false;
                if (roomManagerHelper != null) {
                    for (int i = tempMsgList.size() - 1; i >= 0; i--) {
                        if (roomManagerHelper.isBlacklisted(tempMsgList.get(i).getUserId())) {
                            tempMsgList.remove(i);
                        }
                    }
                }
                onChatList(tempMsgList);
                tempMsgList.clear();
            }

            @Override
            public void onSendGift(SendGiftBean gift) {
                if (binding != null && gift != null && roomManagerHelper != null) {
                    // Gift animations play only for gifts in this room. The full animation also
                    // needs a gift that is not a fun gift and the gift animation setting on. The
                    // big banner is queued for gifts from any room when the banner setting and
                    // showBigGift allow it.
                    boolean inRoom = gift.roomInfo != null && TextUtils.equals(gift.roomInfo.roomid, roomManagerHelper.getRoomId());
                    if (inRoom) {
                        binding.sendGiftView.playGiftAnim(gift);
                        if (gift.gift != null && !gift.gift.isFunGift()) {
                            if (ConfigStore.getInstance().isGiftAnimEnabled()) {
                                binding.sendGiftView.playAnim(gift.gift.animate);
                            }

                        }
                    }
                    if (ConfigStore.getInstance().isGiftBannerEnabled() && gift.showBigGift()) {
                        binding.viewBigGift.enqueue(gift);
                    }
                }
            }

            @Override
            public void onSendGiftCount(SendGiftBean giftBean, int seat) {
                // seat is 1-based and is passed as is to startDestinationAnim.
                startDestinationAnim(giftBean, seat);

            }

            @Override
            public void onUserList(List<UserInfoBean> userList) {
                if (binding != null && userList != null) {
                    // The online avatar strip is rebuilt from scratch. Each user gets a 30 dp
                    // round avatar with 5 dp side margins and a 20 dp VIP icon at the bottom-start
                    // corner, and the layout params objects are shared by every item.
                    binding.llOnlinePeople.removeAllViews();
                    int width = CommonUtils.dpToPx(30);
                    int height = CommonUtils.dpToPx(30);
                    FrameLayout.LayoutParams itemLayoutParams = new FrameLayout.LayoutParams(width, height);
                    itemLayoutParams.setMarginStart(CommonUtils.dpToPx(5));
                    itemLayoutParams.setMarginEnd(CommonUtils.dpToPx(5));
                    FrameLayout.LayoutParams vipLayoutParams = new FrameLayout.LayoutParams(CommonUtils.dpToPx(20), CommonUtils.dpToPx(20));
                    int padding = CommonUtils.dpToPx(1);
                    for (UserInfoBean userInfoBean : userList) {
                        FrameLayout layout = new FrameLayout(context);
                        ImageView imageView = new ImageView(context);
                        imageView.setLayoutParams(itemLayoutParams);
                        imageView.setPadding(padding, padding, padding, padding);
                        imageView.setBackground(GradientUtils.createOval(Color.WHITE));
                        vipLayoutParams.gravity = Gravity.BOTTOM | Gravity.START;
                        ImageView vip = new ImageView(context);
                        vip.setLayoutParams(vipLayoutParams);
                        vip.setImageResource(ChatViewHelper.getVipRoomSeatIcon(userInfoBean.svip));
                        layout.addView(imageView);
                        layout.addView(vip);
                        ILFactory.getLoader().loadCircle(userInfoBean.avatar, imageView);
                        binding.llOnlinePeople.addView(layout);
                    }
                }
            }

            @Override
            public void onItemToggled(int dio, boolean isChecked) {
                if (binding != null) {
                    // A positive dio shows the mic and face buttons, with the mic icon chosen by
                    // isChecked. Otherwise music is closed and both buttons are hidden.
                    if (dio > 0) {
                        binding.ivRoomMic.setVisibility(View.VISIBLE);
                        binding.ivEmo.setVisibility(View.VISIBLE);
                        if (isChecked) {
                            binding.ivRoomMic.setImageResource(R.drawable.icon_room_mic);
                        } else {
                            binding.ivRoomMic.setImageResource(R.drawable.icon_room_mic_my_ban);
                        }
                    } else {
                        closeMusic();
                        binding.ivRoomMic.setVisibility(View.GONE);
                        binding.ivEmo.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onEnabledChanged(boolean isChecked) {
                if (binding != null) {
                    // The voice button icon follows the enabled state.
                    if (isChecked) {
                        binding.ivRoomVoice.setImageResource(R.drawable.icon_room_voice);
                    } else {
                        binding.ivRoomVoice.setImageResource(R.drawable.icon_room_voice_my_ban);
                    }
                }
            }

            @Override
            public void onRoomUser(String text, long userId) {
                getP().showUserInfo(text, userId);
            }

            @Override
            public void onRoomChatUpdate(RoomChatBean msg) {
                if(binding != null && msg != null && msg.body != null){
                    // isHaveCar decides below whether the banner sits lower and how long it stays
                    // before fading.
                    boolean isHaveCar = msg.body.hasCarAnim();
                    // With car animations enabled, the entry animation is marked as a car. It then
                    // goes either to the CarEnterView, with the user's avatar and nickname, or
                    // through the fame view when isFameAnim is true, followed by the shared SVGA
                    // queue.
                    if (ConfigStore.getInstance().isCarAnimEnabled()) {
                        msg.body.animate.isCar = true;
                        if (msg.body.isNeedHeadCarAnim()) {
                            if (msg.body.userInfo != null) {
                                msg.body.animate.iconDir = msg.body.userInfo.avatar;
                                msg.body.animate.text = msg.body.userInfo.nickname;
                                startWeekStarCar(msg.body.animate);
                            }
                        } else {
                            if(msg.body.isFameAnim()){
                                FameEnterRoomView fameEnterRoomView = new FameEnterRoomView(context);
                                AnimationBean bean = new AnimationBean();
                                bean.famousLevel = msg.body.famousLevel;
                                bean.famousRank = msg.body.famousRank;
                                bean.animate = msg.body.famousInAnimate;
                                if(msg.body.userInfo != null){
                                    bean.avatar = msg.body.userInfo.avatar;
                                    bean.nickname = msg.body.userInfo.nickname;
                                }
                                fameEnterRoomView.show(binding.flCarAnim, bean);
                            }
                            SvgaAnimQueue.enqueue(binding.flCarAnim, msg.body.animate);
                        }
                    }
                    // The text banner is built for every entry message, whatever the car setting.
                    View enterView = LayoutInflater.from(context).inflate(R.layout.view_enter_room, null, false);
                    TextView enterName = enterView.findViewById(R.id.tv_enter_name);
                    TextView enterDesc = enterView.findViewById(R.id.tv_enter_desc);
                    ImageView ivEnterVip = enterView.findViewById(R.id.iv_enter_s_vip);
                    ivEnterVip.setVisibility(View.GONE);
                    ImageView car = enterView.findViewById(R.id.iv_car_icon);
                    ImageView animBg = enterView.findViewById(R.id.iv_enter_anim_bg);
                    LinearLayout.LayoutParams enterLayoutParams = new LinearLayout.LayoutParams(CommonUtils.dpToPx(220), CommonUtils.dpToPx(55));
                    // With a car animation the banner gets a 50 dp top margin and shows the car
                    // image when one is given.
                    if (isHaveCar) {
                        enterLayoutParams.topMargin = CommonUtils.dpToPx(50);
                        if (!TextUtils.isEmpty(msg.body.car)) {
                            car.setVisibility(View.VISIBLE);
                            ILFactory.getLoader().loadNetSkipMemory(car, msg.body.car, ILoader.Options.defaultCenterOptions());
                        }
                    }
                    enterView.setLayoutParams(enterLayoutParams);
                    enterView.setAlpha(0f);
                    if (msg.body.userInfo != null) {
                        enterName.setText(msg.body.userInfo.nickname);
                    }
                    LinearLayout.LayoutParams nameLayoutParams = (LinearLayout.LayoutParams) enterName.getLayoutParams();
                    // Noble, club and lover entries get a 50 dp name offset and coloured name
                    // text. Club entries add the VIP badge when hasSVip is true and use the fame
                    // background; lover entries use their own background.
                    if (msg.body.isNobleEffect() || msg.body.isClubEffect() || msg.body.isLoverEffect()) {
                        nameLayoutParams.setMarginStart(CommonUtils.dpToPx(50));
                        enterName.setTextColor(Color.parseColor("#FFFF8A"));
                        enterDesc.setTextColor(Color.WHITE);
                        if (msg.body.isClubEffect()){
                            if(msg.body.hasSVip()){
                                ivEnterVip.setVisibility(View.VISIBLE);
                                ChatViewHelper.setVipRoomBadge(ivEnterVip, msg.body.userInfo.svip);
                            }
                            animBg.setImageResource(R.drawable.icon_fame_enter_bg);
                        } else if (msg.body.isLoverEffect()) {
                            animBg.setImageResource(R.drawable.icon_lover_room_enter_bg);
                        } else {
                            // The vip background needs userInfo.svip, so it is set only when
                            // userInfo is present.
                            if (msg.body.userInfo != null) {
                                animBg.setImageResource(ChatViewHelper.getVipIcon(msg.body.userInfo.svip));
                            }
                        }
                    } else {
                        animBg.setImageResource(R.drawable.icon_room_enter_bg);
                        nameLayoutParams.setMarginStart(CommonUtils.dpToPx(15));
                        enterDesc.setTextColor(Color.WHITE);
                        enterName.setTextColor(Color.WHITE);
                    }
                    enterName.setLayoutParams(nameLayoutParams);
                    enterDesc.setText(msg.body.txt);
                    binding.flEnterRoom.addView(enterView);
                    ObjectAnimator enterAnim;
                    // The banner slides in over one second while fading in: from minus the screen
                    // width, with its background flipped, when isArbLocale is true, and from plus
                    // the screen width otherwise.
                    if (getChangeHelper().isArbLocale()) {
                        animBg.setRotationY(180);
                        enterAnim = ObjectAnimator.ofFloat(enterView, View.TRANSLATION_X, new float[]{-screenWidth, 0}).setDuration(1000);
                    } else {
                        enterAnim = ObjectAnimator.ofFloat(enterView, View.TRANSLATION_X, new float[]{screenWidth, 0}).setDuration(1000);
                    }
                    enterAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                    enterAnim.start();
                    ObjectAnimator.ofFloat(enterView, View.ALPHA, new float[]{0, 1}).setDuration(1000).start();
                    ObjectAnimator hideAnim = ObjectAnimator.ofFloat(enterView, View.ALPHA, new float[]{1, 0}).setDuration(1000);
                    // The one-second fade-out starts 6 seconds after launch for car entries and
                    // 2.5 seconds after launch otherwise.
                    if (isHaveCar) {
                        hideAnim.setStartDelay(6000);
                    } else {
                        hideAnim.setStartDelay(2500);
                    }
                    hideAnim.start();

                }
            }

            @Override
            public void onApplyJoinRoomResult(ApplyJoinRoomResult result) {
                if (result != null) {
                    // Each non-null result gets a new dialog; null results are ignored.
                    ApplyJoinRoomDialog applyJoinRoomDialog = new ApplyJoinRoomDialog(context);
                    applyJoinRoomDialog.showResult(result);
                }
            }

            @Override
            public void onTextUpdate(String text) {
                // Non-empty text becomes a two-button prompt whose confirm button calls
                // sendJoin(true).
                if (!TextUtils.isEmpty(text)) {
                    String rightMsg = getString(R.string.HU_APP_KEY_19);
                    String leftMsg = getString(R.string.HU_APP_KEY_29);
                    CommonTwoBtnDialog dialog = CommonTwoBtnDialog.create(context);
                    dialog.setHint(text)
                            .setButtonTexts(rightMsg, leftMsg)
                            .setSureListener((View.OnClickListener) v -> RoomManager.getInstance().sendJoin(true))
                            .showDialog();
                }
            }

            @Override
            public void onStatusChanged(int index) {
                // Confirming the prompt accepts the mic with the current user's id and the index
                // passed in.
                String text = getString(R.string.HU_APP_KEY_308);
                String rightMsg = getString(R.string.HU_APP_KEY_19);
                String leftMsg = getString(R.string.HU_APP_KEY_29);

                CommonTwoBtnDialog dialog = CommonTwoBtnDialog.create(context);
                dialog.setHint(text)
                        .setButtonTexts(rightMsg, leftMsg)
                        .setSureListener((View.OnClickListener) v -> RoomManager.getInstance().sendAcceptMic(AccountManager.getInstance().getUserInfo().userid, index))
                        .showDialog();
            }

            @Override
            public void onRoomRelation(RoomRelationBean visitorBean) {
                if (visitorBean != null) {
                    // The join button is shown to anyone who is not a member.
                    showAttend(!visitorBean.isMember());
                }
            }

            @Override
            public void onListItem(ListItemBean itemBean) {
                // An open user card is refreshed, with a flag for whether the current user owns
                // the room; a non-null item also goes to the presenter.
                if (roomUserDialog != null && roomUserDialog.isShowing() && roomManagerHelper != null) {
                    roomUserDialog.setUserInfo(itemBean, AccountManager.getInstance().isCurrentUser(roomManagerHelper.getOwnerId()));
                }
                if (itemBean != null) {
                    getP().updateRoomItem(itemBean);
                }
            }

            @Override
            public void onRoleInfo(RoleInfoBean roleBean) {
                if (roomUserDialog != null && roomUserDialog.isShowing()) {
                    roomUserDialog.setRoleInfo(roleBean);
                }

                if (binding != null && roleBean != null) {
                    // A role change can change ownership, so the type switch icon is checked
                    // again, and visitors see the join button.
                    updateChangeIcon();
                    showAttend(roleBean.isVisitor());
                    if (roleBean.isRoomer()) {
                        // When isRoomer is true, the call fans button is active if
                        // checkAndMarkToday returns false for the key CALL_FANS plus the user id,
                        // and dimmed otherwise.
                        callFans(!ChatViewHelper.checkAndMarkToday(context, "CALL_FANS" + AccountManager.getInstance().getUserInfo().userid, false));
                    }
                }

            }

            @Override
            public void onIndexSelected(int progress) {
                // The progress is applied on the UI thread to the player dialog, if one exists.
                runOnUiThread(() -> resumeFrom(progress));
            }
            private void resumeFrom(int progress){
                if (playMusicDialog != null) {
                    playMusicDialog.resumeFrom(progress);
                }
            }

            @Override
            public boolean isActive() {
                // Posts a move to the next song onto the UI thread and reports whether a player
                // dialog exists; when none exists, the posted step does nothing.
                runOnUiThread(() -> advanceSong());
                return playMusicDialog != null;
            }

            private void advanceSong(){
                if (playMusicDialog != null) {
                    playMusicDialog.advanceSong(true);
                }
            }

            @Override
            public void onRoomReset() {
                getP().resetRoomDialog();
            }

            @Override
            public void onLocalSong(LocalSongBean bean) {
                playSong(bean, false);
            }

            @Override
            public void onLuckyReward(LuckyRewardBean bean) {
                if(binding != null){
                    // The strip shows the coins and times through format strings and hides after 5
                    // seconds. A new reward removes the pending hide and posts a fresh one, which
                    // restarts the 5 seconds.
                    binding.llLuckyView.setVisibility(View.VISIBLE);
                    binding.tvLuckyDiamonds.setText(CommonUtils.formatText(getString(R.string.HU_APP_KEY_889), bean.coins));
                    binding.tvLuckyHint.setText(CommonUtils.formatText(getString(R.string.HU_APP_KEY_888), bean.times));
                    if(luckyDelay != null){
                        binding.llLuckyView.removeCallbacks(luckyDelay);
                    }
                    if(luckyDelay == null){
                        luckyDelay = () -> hideLuckyView();
                    }
                    binding.llLuckyView.postDelayed(luckyDelay, 5000);
                }
            }

            private void hideLuckyView(){
                // Clearing luckyDelay lets the next reward create a new hide action.
                luckyDelay = null;
                if(binding != null){
                    binding.llLuckyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuper777(Super777Bean bean) {
                showSuper777Dialog(bean);
            }

            @Override
            public void onGameClosed() {
                // Reloads the Super777 list only while its dialog is showing.
                if(superDialog != null && superDialog.isShowing() && roomManagerHelper != null){
                    roomManagerHelper.sendSuperList();
                }
            }

            @Override
            public void onSuper777Update(Super777Bean bean) {
                // Any earlier win dialog is closed. While the Super777 dialog is showing, a new
                // win dialog is created now and filled 4 seconds later.
                if (winDialog != null) {
                    winDialog.dismissDialog();
                }
                if (superDialog != null && superDialog.isShowing()) {
                    winDialog = new Super777WinDialog(context);
                    timer(4000, ()-> showWinDialog(bean));
                }

            }
            private void showWinDialog(Super777Bean bean){
                winDialog.showWin(bean);
            }

            @Override
            public void onLuckyRewardUpdate(LuckyRewardBean bean) {
                if(ConfigStore.getInstance().isGiftBannerEnabled() && binding != null && bean != null){
                    // Builds a banner bean flagged isSuper777Lottery from the reward's user, room
                    // id and text, and queues it 3 seconds later; the banner setting must be on.
                    SendGiftBean gift = new SendGiftBean();
                    gift.isSuper777Lottery = true;
                    gift.fromUserInfo = bean.userInfo;
                    gift.roomInfo = new RoomInfoBean();
                    gift.roomInfo.roomid = bean.roomid;
                    gift.tips = bean.txt;
                    timer(3000, ()-> showBigGift(gift));
                }
            }

            private void showBigGift(SendGiftBean gift){
                if (binding != null) {
                    binding.viewBigGift.enqueue(gift);
                }
            }

            @Override
            public void onSuper777Result(Super777Bean bean) {
                showLuckyPanDialog(bean);
            }

            @Override
            public void onRoundEnded() {
                // Reloads the lucky list only while the lucky dialog is showing.
                if (luckyDialog != null && luckyDialog.isShowing() && roomManagerHelper != null) {
                    roomManagerHelper.sendLuckyList();
                }
            }

            @Override
            public void onSuper777Finished(Super777Bean bean) {
                // Here the new win dialog depends on the lucky dialog being open and is shown
                // immediately.
                if (winDialog != null) {
                    winDialog.dismissDialog();
                }
                if(luckyDialog != null && luckyDialog.isShowing()){
                    winDialog = new Super777WinDialog(context);
                    winDialog.showWin(bean);
                }
            }

            @Override
            public void onLuckyRewardResult(LuckyRewardBean bean) {
                if(ConfigStore.getInstance().isGiftBannerEnabled() && binding != null && bean != null){
                    // Builds a banner bean flagged isLuckyLottery from the reward's user, room id
                    // and text, and queues it at once; the banner setting must be on.
                    SendGiftBean gift = new SendGiftBean();
                    gift.isLuckyLottery = true;
                    gift.fromUserInfo = bean.userInfo;
                    gift.roomInfo = new RoomInfoBean();
                    gift.roomInfo.roomid = bean.roomid;
                    gift.tips = bean.txt;
                    binding.viewBigGift.enqueue(gift);
                }
            }

            private void updateChangeIcon() {
                if (roomManagerHelper != null) {
                    // The room type switch shows only when the type feature is on and the current
                    // user owns the room; with no manager the icon keeps its state.
                    if (isRoomTypeOn && roomManagerHelper.isRoomOwner()) {
                        binding.ivRoomChange.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivRoomChange.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFaceLoaded(FaceBean data) {
                if (data != null) {
                    // seat is 1-based, and data.id must be an index into the face list, which
                    // getEmoList builds if needed. Webp faces are looked up by id and played by
                    // name as the first argument; other faces pass their own name as the second.
                    int seat = data.seat - 1;
                    getEmoList();
                    if (seat >= 0 && seat < seatViews.size() && data.id >= 0 && data.id < emoList.size()) {
                        RoomSeatView seatView = seatViews.get(data.seat - 1);
                        if (data.isWebpAnim()) {
                            for (FaceBean bean : emoList) {
                                if (bean.id == data.id) {
                                    seatView.playEmo(bean.name, "");
                                    break;
                                }
                            }
                        } else {
                            seatView.playEmo("", data.name);
                        }
                    }
                }
            }

            @Override
            public void onRoomBroadcast(RoomBroadcast bean) {
                if(binding != null && bean != null){
                    // Broadcasts reuse the big gift banner by wrapping them in a SendGiftBean.
                    SendGiftBean giftBean = new SendGiftBean();
                    giftBean.broadcast = bean;
                    binding.viewBigGift.enqueue(giftBean);
                }
            }

            @Override
            public void onRoomPk(RoomPkBean data) {
                showPkBoard(data, null);
            }

            @Override
            public void onRoomPkAnim(RoomPkAnimBean bean) {
                if(binding != null && bean != null){
                    // The start animation closes any PK dialog. The two covers get coloured
                    // outline rings, the SVGA plays and pauses at its first repeat, and the
                    // overlay hides after 2 seconds.
                    if(pkDialog != null){
                        pkDialog.dismissDialog();
                    }

                    binding.ivPkGoingLeft.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dpToPx(1), Color.parseColor("#DB3CB5")));
                    binding.ivPkGoingRight.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dpToPx(1), Color.parseColor("#4586EC")));
                    ILFactory.getLoader().loadCircleSkipMemory(bean.fromCover, binding.ivPkGoingLeft);
                    ILFactory.getLoader().loadCircleSkipMemory(bean.toCover, binding.ivPkGoingRight);
                    SvgAnimHelper.playUrlSvga(context,  ResourceUrls.getResourceUrl("pk_start.svga", "others"), binding.svgPkGoing);
                    binding.svgPkGoing.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {
                        }

                        @Override
                        public void onFinished() {
                        }

                        @Override
                        public void onRepeat() {
                            binding.svgPkGoing.pauseAnimation();
                        }

                        @Override
                        public void onStep(int i, double v) {
                        }
                    });
                    binding.flPkGoingAnim.setVisibility(View.VISIBLE);
                    timer(2000, ()-> hidePkGoingAnim());
                }
            }

            private void hidePkGoingAnim(){
                if(binding != null){
                    binding.flPkGoingAnim.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPkEnded() {
                // Reloads room PK data only while the PK dialog is showing.
                if(pkDialog != null && pkDialog.isShowing() && roomManagerHelper != null){
                    roomManagerHelper.sendRoomPk();
                }
            }

            @Override
            public void onCrystalOpened(CrystalOpenBean bean) {
                // Both crystal callbacks use one timer dialog, created on first use.
                getCrystalTimerDialog().showOpening(bean);
            }

            @Override
            public void onRewardItems(List<RewardItemBean> bean) {
                getCrystalTimerDialog().setRewards(bean);
            }

            @Override
            public void onPkInit(PkInitBean data) {
                // Init data is dropped if the square dialog has not been created.
                if(squareDialog != null){
                    squareDialog.setInitData(data);
                }
            }

            @Override
            public void onPkPanel(PkPanelBean data) {
                showPkBoard(null, data);
            }

            @Override
            public void onPkMessage(String pkId) {
               // Reloads the panel for the given PK id only while the PK dialog is showing.
               if(pkDialog != null && pkDialog.isShowing() && roomManagerHelper != null){
                   roomManagerHelper.sendPkPanel(pkId);
               }
            }

            @Override
            public void onPkSquare(PkSquareBean data) {
                showPkSquareDialog(data);
            }

            @Override
            public void onPkClosed() {
                // Reloads the PK square only while its dialog is showing.
                if(squareDialog != null && squareDialog.isShowing() && roomManagerHelper != null){
                    roomManagerHelper.sendPkSquare();
                }
            }

            @Override
            public void onGuessingInit(GuessingInitBean bean) {
                getP().showGuessingInit(bean);
            }

            @Override
            public void onGuessingSquare(GuessingSquareBean bean) {
                getP().showGuessingSquare(bean);
            }

            @Override
            public void onGuessingCartoon(GuessingCartoonBean bean) {
                getP().showGuessingCartoon(bean);

            }

            @Override
            public void onGuessingAccepted(GuessingAcceptBean bean) {
                getP().showGuessingAccept(bean);
            }

            @Override
            public void onCountChanged(int count) {
                if(menuDialog != null){
                    // The menu's seat star flag is on only when count is 1.
                    menuDialog.setSeatStar(count == 1);
                }
            }

            @Override
            public void onVisibilityChanged(boolean isVisitor) {
                // For users who do not own the room and are not visitors, a follow hint is
                // scheduled 60 seconds later; showAttendHint returns early if the manager has been
                // cleared by then.
                if(roomManagerHelper != null && !roomManagerHelper.isRoomOwner()){
                    if(!isVisitor){
                        timer(60000, ()->showAttendHint());
                    }
                }
            }
            private void showAttendHint(){
                if (roomManagerHelper == null) {
                    return;
                }
                RoomInfoBean roomInfo = roomManagerHelper.getRoomInfo();
                if(roomInfo != null){
                    showAttendDialog(roomInfo.cover, roomInfo.name);
                }
            }

            @Override
            public void onGameUpdated() {

            }

            @Override
            public void onRedPackageInfo(RedPackageInfoBean data) {
                if(data != null){
                    try {
                        // After the red package icon is updated, the newest chat message carrying
                        // lastHongbaoid is marked with status 1 and redrawn. The scan runs from
                        // the end and stops at the first match. Exceptions during the scan, such
                        // as a message without a body, are caught and printed.
                        showRedPackage(data);
                        List<RoomChatBean> list = chatAdapter.getData();
                        for(int index = list.size() - 1; index >= 0; index--){
                            if(TextUtils.equals(data.lastHongbaoid, list.get(index).body.getRedPackageId())){
                                list.get(index).body.hongbao.status = 1;
                                chatAdapter.notifyItemChanged(index);
                                return;
                            }
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }


        });
    }

    private void showRedPackage(RedPackageInfoBean data){
        // The floating red package icon shows only when hasRedPackage is true, and a tap passes
        // this same info object to RoomManager.
        if(data != null && data.hasRedPackage()){
            binding.ivRedPackage.setVisibility(View.VISIBLE);
            binding.ivRedPackage.setOnClickListener(v -> {
                if(roomManagerHelper != null){
                    roomManagerHelper.showRedPackage(context, data);
                }
            });
        }else{
            binding.ivRedPackage.setVisibility(View.GONE);
        }
    }

    /**
     * 同步消息显示
     */
    private void checkAndAddMsg() {
        // Each call takes one message from the front of the queue and schedules the next call 200
        // ms later, so ten waiting messages take about 2 seconds. An empty queue, or a null
        // binding, ends the chain by clearing isAddingMsg.
        if (binding != null && tempMsgList.size() > 0) {
            RoomChatBean chatBean = tempMsgList.remove(0);
            /*屏蔽*/
            if(roomManagerHelper != null ? !roomManagerHelper.isBlacklisted(chatBean.getUserId()) : true){
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvChat.getLayoutManager();
                if (layoutManager != null) {
                    // Whether the list was at its end is measured before adding, so the view
                    // follows new messages only when the user had not scrolled up. With 50 items
                    // and item 49 visible, isBottom is true.
                    boolean isBottom = layoutManager.findLastVisibleItemPosition() >= chatAdapter.getItemCount() - 1;
                    chatAdapter.addData(chatBean);
                    if (isBottom) {
                        binding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                        layoutManager.scrollToPositionWithOffset(chatAdapter.getData().size() - 1, 0);
                    }
                }
            }
            // A user message that starts with @ and the current user's nickname shows the mention
            // notice. Tapping the notice hides it and scrolls to the newest such message in the
            // list.
            if(chatBean.isUserMsg()){
                String data = chatBean.body.txt;
                if(!TextUtils.isEmpty(data) && data.startsWith("@".concat(AccountManager.getInstance().getUserInfo().nickname))){
                    binding.tvAitNotice.setVisibility(View.VISIBLE);
                    binding.tvAitNotice.setOnClickListener(v -> {
                        binding.tvAitNotice.setVisibility(View.GONE);
                        List<RoomChatBean> beans = chatAdapter.getData();
                        for(int index = beans.size() - 1; index >= 0; index--){
                            RoomChatBean bean = beans.get(index);
                            if(bean.isUserMsg() && bean.body.txt.startsWith("@".concat(AccountManager.getInstance().getUserInfo().nickname))){
                                binding.rvChat.scrollToPosition(index);
                                break;
                            }
                        }
                    });
                }
            }
            timer(200, () -> {
                checkAndAddMsg();
            });
        } else {
            isAddingMsg = false;
        }

    }

    private void showAttendDialog(String icon, String nickname){
        // The follow hint dialog is created once and shows the room cover and name.
        if(attendHintDialog == null){
            attendHintDialog = new FollowHintDialog(context);
        }
        attendHintDialog.showHost(icon, nickname);
    }

    private void showPkSquareDialog(PkSquareBean bean) {
        // Created once and refreshed with each square result; onPkInit and onPkClosed use this
        // same instance.
        if(squareDialog == null){
            squareDialog = new PkSquareDialog(context);
        }
        squareDialog.setPkSquareData(bean);
    }

    private void startWeekStarCar(AnimBean anim) {
        // A single CarEnterView queues head car animations into flCarAnim.
        if(carEnterView == null){
            carEnterView = new CarEnterView(context);
        }
        carEnterView.enqueue(binding.flCarAnim, anim);

    }

    private void showAttend(boolean show) {
        if (show) {
            binding.ivRoomAttend.setVisibility(View.VISIBLE);
        } else {
            binding.ivRoomAttend.setVisibility(View.GONE);
        }
    }

    private CrystalTimerDialog getCrystalTimerDialog(){
        if(crystalTimerDialog == null){
            crystalTimerDialog = new CrystalTimerDialog(context);
        }
        return crystalTimerDialog;
    }

    public void startBoxTimer(String boxId, long boxTime, int num) {
        // Any earlier countdown is cancelled first, so two timers never write to the same label.
        if (boxTimer != null) {
            boxTimer.cancel();
        }
        // A count above 1 shows as x followed by the number, for example x3.
        if(num > 1){
            binding.tvBoxNum.setVisibility(View.VISIBLE);
            binding.tvBoxNum.setText("x" + num);
        }else{
            binding.tvBoxNum.setVisibility(View.GONE);
        }
        // boxTime is in seconds. While counting, a tap loads the box list. When the timer
        // finishes, the label switches to a fixed string and a tap opens the box dialog for boxId.
        // A time of zero or less skips the countdown and is openable at once.
        if (boxTime > 0) {
            binding.flBox.setOnClickListener(v -> {
                if(roomManagerHelper != null){
                    getP().loadBoxList(true, roomManagerHelper.getRoomId());
                }
            });
            // The extra 300 ms puts each tick just above a whole second. For 60 seconds the timer
            // runs 60300 ms and the label starts at 60 before counting down; each value is also
            // passed to setBoxOpenTime.
            boxTimer = new CountDownTimer(boxTime * 1000 + 300, 1000) {
                @Override
                public void onTick(long left) {
                    if (binding != null) {
                        long realLeft = left / 1000;
                        binding.tvBoxTime.setText(CommonUtils.formatSeconds(realLeft));
                        if (roomManagerHelper != null) {
                            roomManagerHelper.setBoxOpenTime(realLeft);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (binding != null) {
                        binding.tvBoxTime.setText(getString(R.string.HU_APP_KEY_541));
                        binding.flBox.setOnClickListener(v -> onBoxClick(boxId));
                    }
                }
                private void onBoxClick(String boxId){
                    getP().showBoxDialog(false, boxId);
                }

            };
            boxTimer.start();
        } else {
            binding.tvBoxTime.setText(getString(R.string.HU_APP_KEY_541));
            binding.flBox.setOnClickListener(v -> getP().showBoxDialog(false, boxId));
        }
    }

    private void showPkBoard(RoomPkBean pkBean, PkPanelBean pkPanelUser){
        // One PK dialog serves both room PK, which needs RoomManager for the rule, and personal PK
        // panels. When both arguments are null, nothing is shown.
        if(pkDialog == null){
            pkDialog = new RoomPkDialog(context);
        }
        if(pkBean != null){
            if(roomManagerHelper != null){
                pkDialog.showRoomPk(roomManagerHelper.getRoomPkRule(), pkBean);
                pkDialog.showDialog();
            }
        }else if(pkPanelUser != null){
            pkDialog.showUserPk(pkPanelUser);
            pkDialog.showDialog();
        }
    }

    public void callFans(boolean show) {
        // The button is always made visible. show picks between full opacity, where a tap opens a
        // confirm dialog that dims the button and requests fans, and half opacity, where a tap
        // shows a toast.
        binding.ivCallFans.setVisibility(View.VISIBLE);
        if (show) {
            binding.ivCallFans.setAlpha(1f);
            binding.ivCallFans.setOnClickListener(v -> CommonTwoBtnDialog.create(context).setHint(getString(R.string.HU_APP_KEY_552))
                    .setContent(getString(R.string.HU_APP_KEY_553))
                    .setSureListener((View.OnClickListener) app -> { binding.ivCallFans.setAlpha(0.5f); getP().requestFans();
                    }).showDialog());

        } else {
            binding.ivCallFans.setAlpha(0.5f);
            binding.ivCallFans.setOnClickListener(v -> ToastUtils.showToast(context, getString(R.string.HU_APP_KEY_614)));
        }

    }

    private void showH5Game(LinkPm data){

        // The game dialog is created once. Dismissing it schedules a reset 10 seconds later, and
        // loading a game within that time removes the pending reset, so the dialog is reused
        // without one. The runnable clears its own field when it runs.
        if(h5GameDialog == null){
            h5GameDialog = new H5GameDialog(context);
            h5GameDialog.setDismissListener(()-> {
                if(runnable == null){
                    runnable = () ->{
                        runnable = null;
                        h5GameDialog.reset();
                    };
                }
                binding.llSeatCenter.postDelayed(runnable, 10000);
            });
        }
        if(runnable != null){
            binding.llSeatCenter.removeCallbacks(runnable);
        }
        h5GameDialog.loadGame(data);
    }

    private void getEmoList() {
        // Built only when the list is null or empty. Plain faces get their array index as id; then
        // the dice and finger-guessing faces are inserted at the front, each with the list size at
        // insertion as id. With 20 plain faces, dice gets id 20 and finger guessing id 21, in a
        // list of 22.
        if (emoList == null || emoList.size() == 0) {
            emoList = new ArrayList<>();
            String[] emos = getResources().getStringArray(R.array.emo_list);
            for (int i = 0; i < emos.length; i++) {
                FaceBean bean = new FaceBean();
                bean.name = emos[i];
                bean.id = i;
                emoList.add(bean);
            }
            emoList.add(0, new FaceBean(emoList.size(), getResources().getStringArray(R.array.emo_dice)));
            emoList.add(0, new FaceBean(emoList.size(), getResources().getStringArray(R.array.emo_finger_guessing)));

        }
    }

    private void showLuckyPanDialog(Super777Bean bean){
        if (luckyDialog == null) {
            luckyDialog = new LuckyPanDialog(context);
        }
        // A bean without help text gets RoomManager's lucky rule before it is shown.
        if(roomManagerHelper != null && bean.help == null){
            bean.help = roomManagerHelper.getLuckyRule();
        }

        luckyDialog.showLucky(bean);
        luckyDialog.showDialog();
    }

    private void showSuper777Dialog(Super777Bean bean) {
        if (superDialog == null) {
            superDialog = new Super777Dialog(context);
        }
        // A bean without help text gets RoomManager's Super777 rule before it is shown.
        if(roomManagerHelper != null && bean.help == null){
            bean.help = roomManagerHelper.getSuper777Rule();
        }
        superDialog.showResult(bean);
        superDialog.showDialog();
    }

    private void parseSeatStatus(String status) {
        try {
            // Parses seat=status pairs joined by &, with 1-based seat numbers. For 3=1&5=0, seat
            // view 2 gets status 1 and seat view 4 gets status 0. Parts without exactly one = and
            // seats outside seatViews are skipped; a bad status number is caught for that pair
            // alone, while a bad seat number stops the remaining pairs.
            if (!TextUtils.isEmpty(status)) {
                String[] seats = status.split("&");
                for (String seat : seats) {
                    String[] items = seat.split("=");
                    if (items.length == 2) {
                        int index = Integer.parseInt(items[0]) - 1;
                        if (index >= 0 && index < seatViews.size()) {
                            try {
                                seatViews.get(index).setStatus(Integer.parseInt(items[1]));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showGiftBoard(boolean isRefresh, String userId, String userName) {
        if (roomManagerHelper != null) {
            // Opens the gift board for the given target and closes the online list and the
            // presenter's room dialog. Without a RoomManager nothing happens.
            binding.sendGiftView.loadGiftData(isRefresh, 3, userId, userName, roomManagerHelper.getRoomId());
            if (onlineUserDialog != null) {
                onlineUserDialog.dismissDialog();
            }
            getP().hideRoomDialog();

        }
    }

    @Override
    protected void onDestroy() {
        // The RxBus subscription is dropped before the superclass tears down. The room listener is
        // detached in case finish did not run, and binding is set to null last.
        RxBus.getDefault().unregister(this);
        super.onDestroy();
        if (roomManagerHelper != null) {
            roomManagerHelper.setListener(null);
            roomManagerHelper = null;
        }
        binding = null;
    }

    @Override
    public void finish() {
        // The room listener is detached first, so no RoomManager callback reaches this screen
        // while it closes. The keyboard listener, gift animations and posted runnables are then
        // removed, and the SVGA queue, music countdown, unread callback, message queue, H5 game
        // and box timer are stopped or reset.
        if (roomManagerHelper != null) {
            roomManagerHelper.setListener(null);
            roomManagerHelper = null;
        }
        if(binding != null){
            binding.flVoiceRoom.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            binding.sendGiftView.resetAnimations();
            if(msgDelay != null){
                binding.llLuckyView.removeCallbacks(msgDelay);
            }
            if(luckyDelay != null){
                binding.llLuckyView.removeCallbacks(luckyDelay);
            }
            if(runnable != null){
                binding.llSeatCenter.removeCallbacks(runnable);
            }
        }
        SvgaAnimQueue.stop();
        if(playMusicDialog != null){
            playMusicDialog.cancelCountdown();
        }
        ChatViewHelper.setUnreadCallback(null);
        if(tempMsgList != null){
            tempMsgList.clear();
        }
        if(h5GameDialog != null){
            h5GameDialog.reset();
        }
        if(boxTimer != null){
            boxTimer.cancel();
        }
        super.finish();
    }

    @Override
    public VoiceRoomPresenter newP() {
        return new VoiceRoomPresenter();
    }

    public void onlineList(boolean isGift, boolean isForce, boolean isGiftList, List<ListItemBean> list) {
        // With isGift the list feeds the gift board's recipients. Otherwise a reused online user
        // dialog shows it, and that dialog's refresh callback reloads the list with the scope it
        // asks for.
        if (isGift) {
            binding.sendGiftView.updateSendUsers(isForce, list);
        } else {
            if (onlineUserDialog == null) {
                onlineUserDialog = new OnlineUserDialog(context);
                onlineUserDialog.setRefreshCallback(isAll -> {
                            if(roomManagerHelper != null){
                                getP().loadOnlineList(false, isAll, roomManagerHelper.getRoomId());
                            }

                        });
            }
            onlineUserDialog.showUsers(isForce, isGiftList, list);

        }

    }

    private void showMenuDialog() {
        // The menu dialog and its listeners are created once; each opening passes the current
        // menus and the user's owner, manager and seat star flags.
        if (menuDialog == null) {
            menuDialog = new RoomMenuDialog(context);
            menuDialog.setMenuListener(new RoomMenuDialog.RoomMenuListener() {
                        @Override
                        public void onMusicClick() {
                            // The music list is offered only to users on a mic; others get a
                            // toast.
                            if(roomManagerHelper != null){
                                if(roomManagerHelper.isOnMic()){
                                    showMusicListDialog();
                                }else{
                                    ToastUtils.showToast(context, getString(R.string.HU_APP_KEY_947));
                                }
                            }
                        }

                        @Override
                        public void onRedPackageClick() {
                            if(roomManagerHelper != null){
                                RoomRedPackageDialog redPackageDialog = new RoomRedPackageDialog(context);
                                redPackageDialog.loadRedPackage(1, roomManagerHelper.getRoomId());
                            }
                        }

                        @Override
                        public void onClearConfirmed() {
                            if(roomManagerHelper != null){
                                roomManagerHelper.sendClear();
                            }
                        }

                        @Override
                        public void onBlacklistClick() {
                            if(roomManagerHelper != null){
                                BlacklistDialog blacklistDialog = new BlacklistDialog(context);
                                blacklistDialog.setKeyword(roomManagerHelper.getRoomId());
                            }
                        }

                        @Override
                        public void onBroadcastOthers() {
                            // Of the broadcast options, others clears the queued big banners,
                            // while all and special stop the SVGA queue.
                            binding.viewBigGift.clearQueue();
                        }

                        @Override
                        public void onBroadcastAll() {
                            SvgaAnimQueue.stop();
                        }

                        @Override
                        public void onBroadcastSpecial() {
                            SvgaAnimQueue.stop();
                        }
                    }, menu -> {
                        // Any other menu item opens its link and closes the menu.
                        LinkRouter.handleLink(context, menu.link);
                        menuDialog.dismissDialog();
                    });

        }
        if (roomManagerHelper != null) {
            menuDialog.showMenu(roomManagerHelper.getMenus(), roomManagerHelper.isRoomOwner(), roomManagerHelper.isManager(), roomManagerHelper.isShowSeatStar());
        }
    }

    /**
     * 房间中打开链接
     */
    private void roomLink(Link link) {
        if (link != null) {
            // Dispatches on link.tg to the init requests for superInt, luckyInt, guessInt and
            // guessing, the fruit slot screen, an H5 game, the PK square, the sweet draw, or the
            // goldenFlower init through GameMessageHandler. Null links and other targets are
            // ignored.
            if (TextUtils.equals(link.tg, "superInt")) {
                if (roomManagerHelper != null) {
                    roomManagerHelper.sendSuperInit();
                }
            } else if (TextUtils.equals(link.tg, "luckyInt")) {
                if (roomManagerHelper != null) {
                    roomManagerHelper.sendLuckyInit();
                }
            } else if (TextUtils.equals(link.tg, "guessInt")) {
                if (roomManagerHelper != null) {
                    roomManagerHelper.sendGuessInit();
                }
            } else if (TextUtils.equals(link.tg, "fruitSlot")) {
                if (roomManagerHelper != null) {
                    Router.newIntent(context)
                            .putString("ID", roomManagerHelper.getRoomId())
                            .to(FruitSlotActivity.class)
                            .launch();
                }
            } else if (TextUtils.equals(link.tg, "veRoomH5Game")) {
                if (link.pm != null) {
                    showH5Game(link.pm);
                }
            } else if (TextUtils.equals(link.tg, "pkSquare")) {
                if (roomManagerHelper != null) {
                    roomManagerHelper.sendPkSquare();
                }
            } else if (TextUtils.equals(link.tg, "sweetplate")) {
                getP().loadSweetDraw();
            } else if (TextUtils.equals(link.tg, "goldenFlower")) {
                GameMessageHandler.getInstance().sendFriedInit();
            } else if (TextUtils.equals(link.tg, "guessing")) {
                if (roomManagerHelper != null) {
                    roomManagerHelper.sendGuessingInit();
                }
            }

        }

    }

    public void userInfo(ListItemBean itemBean) {
        // The user card is created once. Its listener opens the gift board for a user, opens a
        // private chat, or prefills a mention and opens the input 200 ms later.
        if (roomUserDialog == null) {
            roomUserDialog = new RoomUserDialog(context)
                    .setDismissListener(new RoomUserDialog.RoomUserListener() {

                        @Override
                        public void onUserNamed(long toUserId, String nickname) {
                            if (roomManagerHelper != null) {
                                getP().loadOnlineList(true, true, roomManagerHelper.getRoomId());
                                showGiftBoard(false, String.valueOf(toUserId), nickname);
                            }
                        }

                        @Override
                        public void onUserSelected(long userId) {
                            LinkRouter.openP2PChat(context, String.valueOf(userId));
                        }

                        @Override
                        public void onNameSelected(String userName) {
                            if (onlineUserDialog != null) {
                                onlineUserDialog.dismissDialog();
                            }
                            // The mention is @, the name and a trailing space, with the cursor at
                            // the end; a five-letter name gives seven characters and puts the
                            // cursor at 7.
                            String message = "@".concat(userName).concat(" ");
                            binding.etMsg.setText(message);
                            binding.etMsg.setSelection(message.length());
                            timer(200, () -> openChatInput());
                        }
                        private void openChatInput(){
                            showChatInput();
                        }

                    });
        }

        // The user info is set only while roomManagerHelper is present.
        if (roomManagerHelper != null) {
            roomUserDialog.setUserInfo(itemBean, AccountManager.getInstance().isCurrentUser(roomManagerHelper.getOwnerId()));
        }
        // A user who sits on no seat gets seat 0 and banned 0. The seat state is applied only when
        // RoomManager has a seat list.
        int seatIndex = 0;
        int banned = 0;
        if (roomManagerHelper != null && roomManagerHelper.seats != null) {
            for (RoomSeatBean seatBean : roomManagerHelper.seats) {
                if(itemBean != null && itemBean.userInfo != null && seatBean.userInfo != null && itemBean.userInfo.userid == seatBean.userInfo.userid){
                    seatIndex = seatBean.seat;
                    banned = seatBean.banned;
                    break;
                }
            }

            roomUserDialog.setSeatState(seatIndex, banned);
        }

    }

    private void showChatInput(){
        if(binding != null){
            // Shows the input overlay and raises the keyboard on the message box.
            binding.flInputView.setVisibility(View.VISIBLE);
            CommonUtils.showKeyboard(context, binding.etMsg);
        }
    }

    /**
     * 礼物的去处动画
     *
     * @param index 麦位
     */
    private void startDestinationAnim(SendGiftBean giftBean, int index) {
        try {
            if (giftBean != null && giftBean.gift != null) {
                // index is the 1-based seat. An index outside seatViews throws, and the catch
                // below skips the animation.
                RoomSeatView seatView = seatViews.get(index - 1);
                if (seatView != null) {
                    // Fun gifts change the seat's effects instead of flying. If the current user
                    // is the recipient, RoomManager also gets the voice change, tone and time.
                    if (giftBean.gift.isFunGift()) {
                        seatView.setFunGifts(giftBean.gift.func);
                        if( roomManagerHelper != null && AccountManager.getInstance().isCurrentUser(giftBean.toUserInfo.userid)){
                            roomManagerHelper.setMusicCountdown(giftBean.gift.voiceChange(), giftBean.gift.tone, giftBean.gift.time);
                        }

                    } else {
                        // An 80 dp image is placed with its centre at the screen centre. Phase one
                        // moves it up from three image widths below while it grows to double size
                        // and fades in over one second.
                        int width = CommonUtils.dpToPx(80);
                        int height = CommonUtils.dpToPx(80);
                        FrameLayout.LayoutParams ivLayoutParams = new FrameLayout.LayoutParams(width, height);
                        ivLayoutParams.setMarginStart(screenWidth / 2 - CommonUtils.dpToPx(40));
                        ivLayoutParams.topMargin = (screenHeight / 2) - CommonUtils.dpToPx(40);
                        int oldX = (screenWidth / 2);
                        int oldY = (screenHeight / 2);
                        int[] position = new int[2];
                        seatView.getLocationOnScreen(position);
                        // px and py are the seat's centre in screen coordinates.
                        int px = position[0] + seatView.getWidth() / 2;
                        int py = position[1] + seatView.getHeight() / 2;
                        ImageView imageView = new ImageView(context);
                        imageView.setLayoutParams(ivLayoutParams);
                        ILFactory.getLoader().loadNetSkipMemory(imageView, giftBean.getImg(), ILoader.Options.defaultCenterOptions());
                        binding.flCarAnim.addView(imageView);
                        // The x animation from 0 to 0 holds the horizontal position during phase
                        // one.
                        ObjectAnimator.ofFloat(imageView, View.TRANSLATION_X, new float[]{0, 0}).setDuration(1000).start();
                        ObjectAnimator.ofFloat(imageView, View.TRANSLATION_Y, new float[]{width * 3, 0}).setDuration(1000).start();
                        ObjectAnimator.ofFloat(imageView, View.SCALE_X, new float[]{1, 2}).setDuration(1000).start();
                        ObjectAnimator.ofFloat(imageView, View.SCALE_Y, new float[]{1, 2}).setDuration(1000).start();
                        ObjectAnimator.ofFloat(imageView, View.ALPHA, new float[]{0, 1}).setDuration(1000).start();
                        // After 1.5 seconds the image moves by the offset from screen centre to
                        // seat centre and shrinks back, then hides 3 seconds later. On a 1080 by
                        // 1920 screen with a seat centred at 216, 600, the move is -324 in x and
                        // -360 in y.
                        timer(1500, () -> {
                            ObjectAnimator.ofFloat(imageView, View.TRANSLATION_X, new float[]{0, px - oldX}).setDuration(1000).start();
                            ObjectAnimator.ofFloat(imageView, View.TRANSLATION_Y, new float[]{0, py - oldY}).setDuration(1000).start();
                            ObjectAnimator.ofFloat(imageView, View.SCALE_X, new float[]{2, 1}).setDuration(1000).start();
                            ObjectAnimator.ofFloat(imageView, View.SCALE_Y, new float[]{2, 1}).setDuration(1000).start();
                            timer(3000, () -> imageView.setVisibility(View.GONE));
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showBackPack() {
        // Opens the gift board aimed at the room owner when a RoomManager exists; resumePendingBag
        // is called either way.
        if (roomManagerHelper != null) {
            showGiftBoard(true, roomManagerHelper.getOwnerId() + "", context.getString(R.string.HU_APP_KEY_283));
        }
        binding.sendGiftView.resumePendingBag();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // When the screen is restored from saved state, it closes itself at once instead of
        // rebuilding the room.
        super.onRestoreInstanceState(savedInstanceState);
        finish();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_room;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }
}
