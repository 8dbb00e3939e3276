/*
 * Looks up each child view of the voice room layout once, by id, and keeps the results in final
 * fields, so the screen's code reaches its views without searching the tree again. Control enters
 * through inflate, which builds the view tree and passes its root to bind, or through bind
 * directly for a tree built elsewhere. bind tries every id in a fixed order and throws at the
 * first one that is absent. Otherwise it hands all views positionally to the private constructor.
 * After that the binding holds nothing but those references, and getRoot returns the FrameLayout
 * the caller installs as content.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.view.SendGiftView;
import com.chat.voice.R;
import com.chat.voice.ui.view.RoomBigGiftAnimView;
import com.chat.voice.ui.view.RoomPkView;
import com.chat.voice.ui.view.RoomRankBoardView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds R.layout.activity_voice_room, the voice room screen. The big-gift banner sits directly in
 * the FrameLayout root, whose layout params the screen resizes.
 */
public final class ActivityVoiceRoomBinding implements ViewBinding {
  /**
   * Stored only so getRoot can return it. bind supplies it by casting the view it was given, so it
   * is the same object the caller passed in or that inflate created, never a separate copy.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field below, set once by the constructor from a view that bind has
   * already checked for null, so it is never null in a built binding. The reference is final, but
   * the EditText itself stays mutable and is shared with the live view tree.
   */
  @NonNull
  public final EditText etMsg;

  /**
   * Fields are declared in the sorted order of their ids, and the constructor parameters, the
   * assignments and the lookups in bind follow that same order. Adding or removing a view means
   * changing all four places in step, or an argument lands in the wrong field.
   */
  @NonNull
  public final FrameLayout flBox;

  @NonNull
  public final FrameLayout flCarAnim;

  @NonNull
  public final FrameLayout flCrystal;

  @NonNull
  public final FrameLayout flCrystalProgress;

  @NonNull
  public final FrameLayout flEnterRoom;

  @NonNull
  public final FrameLayout flInputView;

  @NonNull
  public final FrameLayout flPkGoingAnim;

  @NonNull
  public final FrameLayout flSuper777;

  @NonNull
  public final FrameLayout flVoiceRoom;

  /**
   * iconRoomGift opens a run of 27 ImageView fields. Because they share one type, a misordered
   * argument among them still compiles and simply binds the wrong image.
   */
  @NonNull
  public final ImageView iconRoomGift;

  @NonNull
  public final ImageView ivBossBg;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivCallFans;

  @NonNull
  public final ImageView ivCrystal;

  @NonNull
  public final ImageView ivCrystalLevel;

  @NonNull
  public final ImageView ivEmo;

  @NonNull
  public final ImageView ivLeftPkBg;

  @NonNull
  public final ImageView ivLuckyPan;

  @NonNull
  public final ImageView ivMusicHead;

  @NonNull
  public final ImageView ivNewerGuide;

  @NonNull
  public final ImageView ivPkGoingLeft;

  @NonNull
  public final ImageView ivPkGoingRight;

  @NonNull
  public final ImageView ivRedPackage;

  @NonNull
  public final ImageView ivRightPkBg;

  @NonNull
  public final ImageView ivRoomAttend;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final ImageView ivRoomChange;

  @NonNull
  public final ImageView ivRoomClose;

  @NonNull
  public final ImageView ivRoomGuess;

  @NonNull
  public final ImageView ivRoomHead;

  @NonNull
  public final ImageView ivRoomMenu;

  @NonNull
  public final ImageView ivRoomMic;

  @NonNull
  public final ImageView ivRoomMsg;

  @NonNull
  public final ImageView ivRoomSendMsg;

  @NonNull
  public final ImageView ivRoomShare;

  @NonNull
  public final ImageView ivRoomVoice;

  /**
   * The 15 LinearLayout fields from llBanner to llSeatTop are bound only as containers. Nothing
   * here adds or removes their children, so their contents are whatever the layout declared plus
   * whatever callers add later.
   */
  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llBannerDot;

  @NonNull
  public final LinearLayout llH5Game;

  @NonNull
  public final LinearLayout llInputView;

  @NonNull
  public final LinearLayout llLuckyView;

  @NonNull
  public final LinearLayout llMusicSmall;

  @NonNull
  public final LinearLayout llOnlinePeople;

  @NonNull
  public final LinearLayout llPkTeamBg;

  @NonNull
  public final LinearLayout llRoomContent;

  @NonNull
  public final LinearLayout llRoomReward;

  @NonNull
  public final LinearLayout llRoomerInfo;

  @NonNull
  public final LinearLayout llSeatBottom;

  @NonNull
  public final LinearLayout llSeatCenter;

  @NonNull
  public final LinearLayout llSeatLast;

  @NonNull
  public final LinearLayout llSeatTop;

  /**
   * pkView and pkViewPersonal are both RoomPkView, so only the ids pk_view and pk_view_personal in
   * bind keep them apart. Exchanging the two in the constructor call would still compile.
   */
  @NonNull
  public final RoomPkView pkView;

  @NonNull
  public final RoomPkView pkViewPersonal;

  @NonNull
  public final RoomRankBoardView roomRankView;

  /**
   * Bound without an adapter or layout manager. A RecyclerView lays out no rows until the caller
   * sets both.
   */
  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final SendGiftView sendGiftView;

  /**
   * An SVGAImageView from the SVGA player library. bind resolves it like any other view, so the
   * element under svg_pk_going must be that class or a subclass, or the assignment in bind throws.
   */
  @NonNull
  public final SVGAImageView svgPkGoing;

  @NonNull
  public final TextView tvAitNotice;

  @NonNull
  public final TextView tvBoxNum;

  @NonNull
  public final TextView tvBoxTime;

  @NonNull
  public final TextView tvLuckyDiamonds;

  @NonNull
  public final TextView tvLuckyHint;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomLevel;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomReward;

  @NonNull
  public final TextView tvSaySomething;

  @NonNull
  public final TextView tvSuper777;

  /**
   * bind only finds this RoomBigGiftAnimView. Any animation state lives in the view itself, not in
   * the binding.
   */
  @NonNull
  public final RoomBigGiftAnimView viewBigGift;

  /**
   * Typed as plain View, so bind accepts any element class under view_super777_reward_hint.
   * Callers get only View methods on it unless they cast it themselves.
   */
  @NonNull
  public final View viewSuper777RewardHint;

  /**
   * An androidx.viewpager ViewPager, not a ViewPager2, so it takes a PagerAdapter. The binding
   * supplies none; the caller must set one.
   */
  @NonNull
  public final ViewPager vpBanner;

  private ActivityVoiceRoomBinding(@NonNull FrameLayout rootView, @NonNull EditText etMsg,
      @NonNull FrameLayout flBox, @NonNull FrameLayout flCarAnim, @NonNull FrameLayout flCrystal,
      @NonNull FrameLayout flCrystalProgress, @NonNull FrameLayout flEnterRoom,
      @NonNull FrameLayout flInputView, @NonNull FrameLayout flPkGoingAnim,
      @NonNull FrameLayout flSuper777, @NonNull FrameLayout flVoiceRoom,
      @NonNull ImageView iconRoomGift, @NonNull ImageView ivBossBg, @NonNull ImageView ivBox,
      @NonNull ImageView ivCallFans, @NonNull ImageView ivCrystal,
      @NonNull ImageView ivCrystalLevel, @NonNull ImageView ivEmo, @NonNull ImageView ivLeftPkBg,
      @NonNull ImageView ivLuckyPan, @NonNull ImageView ivMusicHead,
      @NonNull ImageView ivNewerGuide, @NonNull ImageView ivPkGoingLeft,
      @NonNull ImageView ivPkGoingRight, @NonNull ImageView ivRedPackage,
      @NonNull ImageView ivRightPkBg, @NonNull ImageView ivRoomAttend, @NonNull ImageView ivRoomBg,
      @NonNull ImageView ivRoomChange, @NonNull ImageView ivRoomClose,
      @NonNull ImageView ivRoomGuess, @NonNull ImageView ivRoomHead, @NonNull ImageView ivRoomMenu,
      @NonNull ImageView ivRoomMic, @NonNull ImageView ivRoomMsg, @NonNull ImageView ivRoomSendMsg,
      @NonNull ImageView ivRoomShare, @NonNull ImageView ivRoomVoice,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llBannerDot,
      @NonNull LinearLayout llH5Game, @NonNull LinearLayout llInputView,
      @NonNull LinearLayout llLuckyView, @NonNull LinearLayout llMusicSmall,
      @NonNull LinearLayout llOnlinePeople, @NonNull LinearLayout llPkTeamBg,
      @NonNull LinearLayout llRoomContent, @NonNull LinearLayout llRoomReward,
      @NonNull LinearLayout llRoomerInfo, @NonNull LinearLayout llSeatBottom,
      @NonNull LinearLayout llSeatCenter, @NonNull LinearLayout llSeatLast,
      @NonNull LinearLayout llSeatTop, @NonNull RoomPkView pkView,
      @NonNull RoomPkView pkViewPersonal, @NonNull RoomRankBoardView roomRankView,
      @NonNull RecyclerView rvChat, @NonNull SendGiftView sendGiftView,
      @NonNull SVGAImageView svgPkGoing, @NonNull TextView tvAitNotice, @NonNull TextView tvBoxNum,
      @NonNull TextView tvBoxTime, @NonNull TextView tvLuckyDiamonds, @NonNull TextView tvLuckyHint,
      @NonNull TextView tvMsgCount, @NonNull TextView tvMusicName, @NonNull TextView tvOnlineCount,
      @NonNull TextView tvRoomId, @NonNull TextView tvRoomLevel, @NonNull TextView tvRoomName,
      @NonNull TextView tvRoomReward, @NonNull TextView tvSaySomething,
      @NonNull TextView tvSuper777, @NonNull RoomBigGiftAnimView viewBigGift,
      @NonNull View viewSuper777RewardHint, @NonNull ViewPager vpBanner) {
    // Pure assignment in parameter order. No listener, adapter, text or visibility is set, so a
    // freshly built binding leaves every view exactly as the layout inflated it.
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.flBox = flBox;
    this.flCarAnim = flCarAnim;
    this.flCrystal = flCrystal;
    this.flCrystalProgress = flCrystalProgress;
    this.flEnterRoom = flEnterRoom;
    this.flInputView = flInputView;
    this.flPkGoingAnim = flPkGoingAnim;
    this.flSuper777 = flSuper777;
    this.flVoiceRoom = flVoiceRoom;
    this.iconRoomGift = iconRoomGift;
    this.ivBossBg = ivBossBg;
    this.ivBox = ivBox;
    this.ivCallFans = ivCallFans;
    this.ivCrystal = ivCrystal;
    this.ivCrystalLevel = ivCrystalLevel;
    this.ivEmo = ivEmo;
    this.ivLeftPkBg = ivLeftPkBg;
    this.ivLuckyPan = ivLuckyPan;
    this.ivMusicHead = ivMusicHead;
    this.ivNewerGuide = ivNewerGuide;
    this.ivPkGoingLeft = ivPkGoingLeft;
    this.ivPkGoingRight = ivPkGoingRight;
    this.ivRedPackage = ivRedPackage;
    this.ivRightPkBg = ivRightPkBg;
    this.ivRoomAttend = ivRoomAttend;
    this.ivRoomBg = ivRoomBg;
    this.ivRoomChange = ivRoomChange;
    this.ivRoomClose = ivRoomClose;
    this.ivRoomGuess = ivRoomGuess;
    this.ivRoomHead = ivRoomHead;
    this.ivRoomMenu = ivRoomMenu;
    this.ivRoomMic = ivRoomMic;
    this.ivRoomMsg = ivRoomMsg;
    this.ivRoomSendMsg = ivRoomSendMsg;
    this.ivRoomShare = ivRoomShare;
    this.ivRoomVoice = ivRoomVoice;
    this.llBanner = llBanner;
    this.llBannerDot = llBannerDot;
    this.llH5Game = llH5Game;
    this.llInputView = llInputView;
    this.llLuckyView = llLuckyView;
    this.llMusicSmall = llMusicSmall;
    this.llOnlinePeople = llOnlinePeople;
    this.llPkTeamBg = llPkTeamBg;
    this.llRoomContent = llRoomContent;
    this.llRoomReward = llRoomReward;
    this.llRoomerInfo = llRoomerInfo;
    this.llSeatBottom = llSeatBottom;
    this.llSeatCenter = llSeatCenter;
    this.llSeatLast = llSeatLast;
    this.llSeatTop = llSeatTop;
    this.pkView = pkView;
    this.pkViewPersonal = pkViewPersonal;
    this.roomRankView = roomRankView;
    this.rvChat = rvChat;
    this.sendGiftView = sendGiftView;
    this.svgPkGoing = svgPkGoing;
    this.tvAitNotice = tvAitNotice;
    this.tvBoxNum = tvBoxNum;
    this.tvBoxTime = tvBoxTime;
    this.tvLuckyDiamonds = tvLuckyDiamonds;
    this.tvLuckyHint = tvLuckyHint;
    this.tvMsgCount = tvMsgCount;
    this.tvMusicName = tvMusicName;
    this.tvOnlineCount = tvOnlineCount;
    this.tvRoomId = tvRoomId;
    this.tvRoomLevel = tvRoomLevel;
    this.tvRoomName = tvRoomName;
    this.tvRoomReward = tvRoomReward;
    this.tvSaySomething = tvSaySomething;
    this.tvSuper777 = tvSuper777;
    this.viewBigGift = viewBigGift;
    this.viewSuper777RewardHint = viewSuper777RewardHint;
    this.vpBanner = vpBanner;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
   * on the root without a cast. Every call returns the same instance.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built detached. With no parent, LayoutInflater
   * cannot turn the root's layout_ attributes into layout params, and the root takes its params
   * from whatever container later adds it, for example through setContentView.
   */
  @NonNull
  public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands the parent to LayoutInflater but always with attach false. The parent then only decides
   * the type of the root's layout params, and the inflater returns the root itself, which bind
   * needs; with attach true the inflater would return the parent instead.
   */
  @NonNull
  public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_room, parent, false);
    // attachToParent true needs a non-null parent, since a null one reaches addView and throws
    // NullPointerException. addView places the root after any children the parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is a FrameLayout holding all 75 ids, not only one from
   * inflate. The search covers the root's whole subtree, so the views may sit at any depth.
   */
  @NonNull
  public static ActivityVoiceRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; the block ends in the
    // return, so only a break can reach the throw. id is overwritten before every lookup, so at a
    // break it holds the id that just came back null.
    missingId: {
      // Lookups stop at the first missing id, so the error names only that one. If both et_msg and
      // fl_box were absent, only et_msg would be reported, and fl_box would show up on the next
      // run once et_msg is present again.
      id = R.id.et_msg;
      // findViewById checks the root itself and then its descendants and returns the first match,
      // so if two views share an id only one is bound. A view of the wrong class under this id is
      // not null, so it throws ClassCastException at this assignment instead of reaching the null
      // check.
      EditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.fl_box;
      FrameLayout flBox = rootView.findViewById(id);
      if (flBox == null) {
        break missingId;
      }

      id = R.id.fl_car_anim;
      FrameLayout flCarAnim = rootView.findViewById(id);
      if (flCarAnim == null) {
        break missingId;
      }

      id = R.id.fl_crystal;
      FrameLayout flCrystal = rootView.findViewById(id);
      if (flCrystal == null) {
        break missingId;
      }

      id = R.id.fl_crystal_progress;
      FrameLayout flCrystalProgress = rootView.findViewById(id);
      if (flCrystalProgress == null) {
        break missingId;
      }

      id = R.id.fl_enter_room;
      FrameLayout flEnterRoom = rootView.findViewById(id);
      if (flEnterRoom == null) {
        break missingId;
      }

      id = R.id.fl_input_view;
      FrameLayout flInputView = rootView.findViewById(id);
      if (flInputView == null) {
        break missingId;
      }

      id = R.id.fl_pk_going_anim;
      FrameLayout flPkGoingAnim = rootView.findViewById(id);
      if (flPkGoingAnim == null) {
        break missingId;
      }

      id = R.id.fl_super777;
      FrameLayout flSuper777 = rootView.findViewById(id);
      if (flSuper777 == null) {
        break missingId;
      }

      id = R.id.fl_voice_room;
      FrameLayout flVoiceRoom = rootView.findViewById(id);
      if (flVoiceRoom == null) {
        break missingId;
      }

      id = R.id.icon_room_gift;
      ImageView iconRoomGift = rootView.findViewById(id);
      if (iconRoomGift == null) {
        break missingId;
      }

      id = R.id.iv_boss_bg;
      ImageView ivBossBg = rootView.findViewById(id);
      if (ivBossBg == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_call_fans;
      ImageView ivCallFans = rootView.findViewById(id);
      if (ivCallFans == null) {
        break missingId;
      }

      id = R.id.iv_crystal;
      ImageView ivCrystal = rootView.findViewById(id);
      if (ivCrystal == null) {
        break missingId;
      }

      id = R.id.iv_crystal_level;
      ImageView ivCrystalLevel = rootView.findViewById(id);
      if (ivCrystalLevel == null) {
        break missingId;
      }

      id = R.id.iv_emo;
      ImageView ivEmo = rootView.findViewById(id);
      if (ivEmo == null) {
        break missingId;
      }

      id = R.id.iv_left_pk_bg;
      ImageView ivLeftPkBg = rootView.findViewById(id);
      if (ivLeftPkBg == null) {
        break missingId;
      }

      id = R.id.iv_lucky_pan;
      ImageView ivLuckyPan = rootView.findViewById(id);
      if (ivLuckyPan == null) {
        break missingId;
      }

      id = R.id.iv_music_head;
      ImageView ivMusicHead = rootView.findViewById(id);
      if (ivMusicHead == null) {
        break missingId;
      }

      id = R.id.iv_newer_guide;
      ImageView ivNewerGuide = rootView.findViewById(id);
      if (ivNewerGuide == null) {
        break missingId;
      }

      id = R.id.iv_pk_going_left;
      ImageView ivPkGoingLeft = rootView.findViewById(id);
      if (ivPkGoingLeft == null) {
        break missingId;
      }

      id = R.id.iv_pk_going_right;
      ImageView ivPkGoingRight = rootView.findViewById(id);
      if (ivPkGoingRight == null) {
        break missingId;
      }

      id = R.id.iv_red_package;
      ImageView ivRedPackage = rootView.findViewById(id);
      if (ivRedPackage == null) {
        break missingId;
      }

      id = R.id.iv_right_pk_bg;
      ImageView ivRightPkBg = rootView.findViewById(id);
      if (ivRightPkBg == null) {
        break missingId;
      }

      id = R.id.iv_room_attend;
      ImageView ivRoomAttend = rootView.findViewById(id);
      if (ivRoomAttend == null) {
        break missingId;
      }

      id = R.id.iv_room_bg;
      ImageView ivRoomBg = rootView.findViewById(id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.iv_room_change;
      ImageView ivRoomChange = rootView.findViewById(id);
      if (ivRoomChange == null) {
        break missingId;
      }

      id = R.id.iv_room_close;
      ImageView ivRoomClose = rootView.findViewById(id);
      if (ivRoomClose == null) {
        break missingId;
      }

      id = R.id.iv_room_guess;
      ImageView ivRoomGuess = rootView.findViewById(id);
      if (ivRoomGuess == null) {
        break missingId;
      }

      id = R.id.iv_room_head;
      ImageView ivRoomHead = rootView.findViewById(id);
      if (ivRoomHead == null) {
        break missingId;
      }

      id = R.id.iv_room_menu;
      ImageView ivRoomMenu = rootView.findViewById(id);
      if (ivRoomMenu == null) {
        break missingId;
      }

      id = R.id.iv_room_mic;
      ImageView ivRoomMic = rootView.findViewById(id);
      if (ivRoomMic == null) {
        break missingId;
      }

      id = R.id.iv_room_msg;
      ImageView ivRoomMsg = rootView.findViewById(id);
      if (ivRoomMsg == null) {
        break missingId;
      }

      id = R.id.iv_room_send_msg;
      ImageView ivRoomSendMsg = rootView.findViewById(id);
      if (ivRoomSendMsg == null) {
        break missingId;
      }

      id = R.id.iv_room_share;
      ImageView ivRoomShare = rootView.findViewById(id);
      if (ivRoomShare == null) {
        break missingId;
      }

      id = R.id.iv_room_voice;
      ImageView ivRoomVoice = rootView.findViewById(id);
      if (ivRoomVoice == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = rootView.findViewById(id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_banner_dot;
      LinearLayout llBannerDot = rootView.findViewById(id);
      if (llBannerDot == null) {
        break missingId;
      }

      id = R.id.ll_h5_game;
      LinearLayout llH5Game = rootView.findViewById(id);
      if (llH5Game == null) {
        break missingId;
      }

      id = R.id.ll_input_view;
      LinearLayout llInputView = rootView.findViewById(id);
      if (llInputView == null) {
        break missingId;
      }

      id = R.id.ll_lucky_view;
      LinearLayout llLuckyView = rootView.findViewById(id);
      if (llLuckyView == null) {
        break missingId;
      }

      id = R.id.ll_music_small;
      LinearLayout llMusicSmall = rootView.findViewById(id);
      if (llMusicSmall == null) {
        break missingId;
      }

      id = R.id.ll_online_people;
      LinearLayout llOnlinePeople = rootView.findViewById(id);
      if (llOnlinePeople == null) {
        break missingId;
      }

      id = R.id.ll_pk_team_bg;
      LinearLayout llPkTeamBg = rootView.findViewById(id);
      if (llPkTeamBg == null) {
        break missingId;
      }

      id = R.id.ll_room_content;
      LinearLayout llRoomContent = rootView.findViewById(id);
      if (llRoomContent == null) {
        break missingId;
      }

      id = R.id.ll_room_reward;
      LinearLayout llRoomReward = rootView.findViewById(id);
      if (llRoomReward == null) {
        break missingId;
      }

      id = R.id.ll_roomer_info;
      LinearLayout llRoomerInfo = rootView.findViewById(id);
      if (llRoomerInfo == null) {
        break missingId;
      }

      id = R.id.ll_seat_bottom;
      LinearLayout llSeatBottom = rootView.findViewById(id);
      if (llSeatBottom == null) {
        break missingId;
      }

      id = R.id.ll_seat_center;
      LinearLayout llSeatCenter = rootView.findViewById(id);
      if (llSeatCenter == null) {
        break missingId;
      }

      id = R.id.ll_seat_last;
      LinearLayout llSeatLast = rootView.findViewById(id);
      if (llSeatLast == null) {
        break missingId;
      }

      id = R.id.ll_seat_top;
      LinearLayout llSeatTop = rootView.findViewById(id);
      if (llSeatTop == null) {
        break missingId;
      }

      // pk_view and pk_view_personal are distinct ids resolved one after the other, and both must
      // exist in the layout. A view that is hidden or gone still counts as found, because
      // findViewById ignores visibility.
      id = R.id.pk_view;
      RoomPkView pkView = rootView.findViewById(id);
      if (pkView == null) {
        break missingId;
      }

      id = R.id.pk_view_personal;
      RoomPkView pkViewPersonal = rootView.findViewById(id);
      if (pkViewPersonal == null) {
        break missingId;
      }

      id = R.id.room_rank_view;
      RoomRankBoardView roomRankView = rootView.findViewById(id);
      if (roomRankView == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.send_gift_view;
      SendGiftView sendGiftView = rootView.findViewById(id);
      if (sendGiftView == null) {
        break missingId;
      }

      id = R.id.svg_pk_going;
      SVGAImageView svgPkGoing = rootView.findViewById(id);
      if (svgPkGoing == null) {
        break missingId;
      }

      id = R.id.tv_ait_notice;
      TextView tvAitNotice = rootView.findViewById(id);
      if (tvAitNotice == null) {
        break missingId;
      }

      id = R.id.tv_box_num;
      TextView tvBoxNum = rootView.findViewById(id);
      if (tvBoxNum == null) {
        break missingId;
      }

      id = R.id.tv_box_time;
      TextView tvBoxTime = rootView.findViewById(id);
      if (tvBoxTime == null) {
        break missingId;
      }

      id = R.id.tv_lucky_diamonds;
      TextView tvLuckyDiamonds = rootView.findViewById(id);
      if (tvLuckyDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_lucky_hint;
      TextView tvLuckyHint = rootView.findViewById(id);
      if (tvLuckyHint == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = rootView.findViewById(id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView tvOnlineCount = rootView.findViewById(id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = rootView.findViewById(id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_level;
      TextView tvRoomLevel = rootView.findViewById(id);
      if (tvRoomLevel == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_reward;
      TextView tvRoomReward = rootView.findViewById(id);
      if (tvRoomReward == null) {
        break missingId;
      }

      id = R.id.tv_say_something;
      TextView tvSaySomething = rootView.findViewById(id);
      if (tvSaySomething == null) {
        break missingId;
      }

      id = R.id.tv_super777;
      TextView tvSuper777 = rootView.findViewById(id);
      if (tvSuper777 == null) {
        break missingId;
      }

      id = R.id.view_big_gift;
      RoomBigGiftAnimView viewBigGift = rootView.findViewById(id);
      if (viewBigGift == null) {
        break missingId;
      }

      id = R.id.view_super777_reward_hint;
      // Fetched as View, so this check fails only when the id is absent, never because of the
      // element's class.
      View viewSuper777RewardHint = rootView.findViewById(id);
      if (viewSuper777RewardHint == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      // The last lookup. Past it, every local holds a non-null view of its declared type.
      ViewPager vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      // The root is cast only now, after every lookup has passed, so a layout whose top is not a
      // FrameLayout throws ClassCastException here rather than the missing-view error. The 76
      // arguments must keep the constructor's order position for position.
      return new ActivityVoiceRoomBinding((FrameLayout) rootView, etMsg, flBox, flCarAnim,
          flCrystal, flCrystalProgress, flEnterRoom, flInputView, flPkGoingAnim, flSuper777,
          flVoiceRoom, iconRoomGift, ivBossBg, ivBox, ivCallFans, ivCrystal, ivCrystalLevel, ivEmo,
          ivLeftPkBg, ivLuckyPan, ivMusicHead, ivNewerGuide, ivPkGoingLeft, ivPkGoingRight,
          ivRedPackage, ivRightPkBg, ivRoomAttend, ivRoomBg, ivRoomChange, ivRoomClose, ivRoomGuess,
          ivRoomHead, ivRoomMenu, ivRoomMic, ivRoomMsg, ivRoomSendMsg, ivRoomShare, ivRoomVoice,
          llBanner, llBannerDot, llH5Game, llInputView, llLuckyView, llMusicSmall, llOnlinePeople,
          llPkTeamBg, llRoomContent, llRoomReward, llRoomerInfo, llSeatBottom, llSeatCenter,
          llSeatLast, llSeatTop, pkView, pkViewPersonal, roomRankView, rvChat, sendGiftView,
          svgPkGoing, tvAitNotice, tvBoxNum, tvBoxTime, tvLuckyDiamonds, tvLuckyHint, tvMsgCount,
          tvMusicName, tvOnlineCount, tvRoomId, tvRoomLevel, tvRoomName, tvRoomReward,
          tvSaySomething, tvSuper777, viewBigGift, viewSuper777RewardHint, vpBanner);
    }
    // getResourceName turns the stored int back into a package-qualified name, for example one
    // ending in :id/et_msg when the first lookup failed. The message therefore names the missing
    // view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block. An incomplete layout fails
    // once, here, rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
