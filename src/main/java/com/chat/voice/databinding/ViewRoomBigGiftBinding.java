/*
 * Holds typed references to the 59 required views of the view_room_big_gift layout. A caller
 * either inflates the layout through an inflate overload, or inflates it elsewhere and calls bind
 * with the FrameLayout that contains it. bind resolves every ID in alphabetical order and throws
 * on the first one absent, so a constructed instance never has a null field. All groups of views
 * live in one tree at once. This class only finds them and leaves showing, hiding and filling them
 * to its caller.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds R.layout.view_room_big_gift, the room banner for big gifts, draws and broadcasts.
 * RoomBigGiftAnimView, a FrameLayout, inflates it into itself and binds itself as the root.
 */
public final class ViewRoomBigGiftBinding implements ViewBinding {
  /**
   * Whatever FrameLayout was passed to bind. With the inflate overloads that is the layout root,
   * but a caller that binds an outer container gets that container back from getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The six FrameLayouts are the first lookups in bind, so fl_lottery is the first ID bind can
   * report as missing.
   */
  @NonNull
  public final FrameLayout flLottery;

  @NonNull
  public final FrameLayout flLoverBg;

  @NonNull
  public final FrameLayout flRoomBox;

  @NonNull
  public final FrameLayout flRoomCrystal;

  @NonNull
  public final FrameLayout flRoomGame;

  @NonNull
  public final FrameLayout flRoomSweetDraw;

  /**
   * ivBigGiftHeadFrom and ivBigGiftHeadTo are two distinct ImageViews with no link in this class;
   * which image goes into which is up to the caller.
   */
  @NonNull
  public final ImageView ivBigGift;

  @NonNull
  public final ImageView ivBigGiftHeadFrom;

  @NonNull
  public final ImageView ivBigGiftHeadTo;

  @NonNull
  public final ImageView ivBlindBg;

  @NonNull
  public final ImageView ivBlindGift;

  @NonNull
  public final ImageView ivBlindSendHead;

  @NonNull
  public final ImageView ivBoxHead;

  @NonNull
  public final ImageView ivCrystalHead;

  @NonNull
  public final ImageView ivGameHead;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivGameMap;

  /**
   * ivGiftAnim is the only field typed SVGAImageView from the SVGAPlayer library rather than
   * ImageView. The layout must declare that class under iv_gift_anim, and any animation is loaded
   * and started by the caller, since this class only stores the view.
   */
  @NonNull
  public final SVGAImageView ivGiftAnim;

  @NonNull
  public final ImageView ivHeadRedPackage;

  @NonNull
  public final ImageView ivLotteryHead;

  @NonNull
  public final ImageView ivLotteryMap;

  /**
   * The ivLover fields and flLoverBg share only a prefix. Each is checked on its own, and
   * iv_lover_big_gift is checked before iv_lover_big_gift_bg because of alphabetical order.
   */
  @NonNull
  public final ImageView ivLoverBigGift;

  @NonNull
  public final ImageView ivLoverBigGiftBg;

  @NonNull
  public final ImageView ivLoverFromUser;

  @NonNull
  public final ImageView ivLoverLv;

  @NonNull
  public final ImageView ivLoverToUser;

  @NonNull
  public final ImageView ivLuckyGift;

  @NonNull
  public final ImageView ivLuckyHead;

  @NonNull
  public final ImageView ivPkWin;

  @NonNull
  public final ImageView ivPkWinHead;

  @NonNull
  public final ImageView ivRoomBox;

  @NonNull
  public final ImageView ivRoomCrystal;

  @NonNull
  public final ImageView ivSweetGift;

  @NonNull
  public final ImageView ivSweetHead;

  /**
   * The six LinearLayouts are looked up after all 28 ImageViews. llNormal is among them, and
   * nothing in this class shows or hides any of these groups.
   */
  @NonNull
  public final LinearLayout llBlindGift;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llLuckyGift;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llPkWin;

  @NonNull
  public final LinearLayout llRedPackage;

  /**
   * Seventeen TextViews follow, from tvBigGiftCount to tvTargetName; this class sets no text on
   * any of them.
   */
  @NonNull
  public final TextView tvBigGiftCount;

  @NonNull
  public final TextView tvBlindCount;

  @NonNull
  public final TextView tvCrystalGo;

  @NonNull
  public final TextView tvDescRedPackage;

  @NonNull
  public final TextView tvGameGo;

  @NonNull
  public final TextView tvGameTxt;

  @NonNull
  public final TextView tvLotteryDesc;

  @NonNull
  public final TextView tvLoverBigGiftCount;

  @NonNull
  public final TextView tvLuckyTimes;

  @NonNull
  public final TextView tvLuckyTxt1;

  @NonNull
  public final TextView tvLuckyTxt2;

  @NonNull
  public final TextView tvNameRedPackage;

  @NonNull
  public final TextView tvPkName;

  @NonNull
  public final TextView tvPkWinDiamonds;

  @NonNull
  public final TextView tvSweetDesc;

  @NonNull
  public final TextView tvSweetDiamonds;

  @NonNull
  public final TextView tvTargetName;

  /**
   * Typed as plain View, so any widget under R.id.view777 passes its lookup without a cast
   * failure.
   */
  @NonNull
  public final View view777;

  /**
   * Also a plain View and the last lookup in bind; any click listener on it is attached by the
   * caller.
   */
  @NonNull
  public final View viewBroadcastClick;

  /**
   * Takes the root, then 59 views in alphabetical order of their IDs. Since 28 of them are
   * ImageViews and 17 are TextViews, swapping two arguments of the same type compiles and stores
   * the wrong views.
   */
  private ViewRoomBigGiftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLottery,
      @NonNull FrameLayout flLoverBg, @NonNull FrameLayout flRoomBox,
      @NonNull FrameLayout flRoomCrystal, @NonNull FrameLayout flRoomGame,
      @NonNull FrameLayout flRoomSweetDraw, @NonNull ImageView ivBigGift,
      @NonNull ImageView ivBigGiftHeadFrom, @NonNull ImageView ivBigGiftHeadTo,
      @NonNull ImageView ivBlindBg, @NonNull ImageView ivBlindGift,
      @NonNull ImageView ivBlindSendHead, @NonNull ImageView ivBoxHead,
      @NonNull ImageView ivCrystalHead, @NonNull ImageView ivGameHead,
      @NonNull ImageView ivGameIcon, @NonNull ImageView ivGameMap,
      @NonNull SVGAImageView ivGiftAnim, @NonNull ImageView ivHeadRedPackage,
      @NonNull ImageView ivLotteryHead, @NonNull ImageView ivLotteryMap,
      @NonNull ImageView ivLoverBigGift, @NonNull ImageView ivLoverBigGiftBg,
      @NonNull ImageView ivLoverFromUser, @NonNull ImageView ivLoverLv,
      @NonNull ImageView ivLoverToUser, @NonNull ImageView ivLuckyGift,
      @NonNull ImageView ivLuckyHead, @NonNull ImageView ivPkWin, @NonNull ImageView ivPkWinHead,
      @NonNull ImageView ivRoomBox, @NonNull ImageView ivRoomCrystal,
      @NonNull ImageView ivSweetGift, @NonNull ImageView ivSweetHead,
      @NonNull LinearLayout llBlindGift, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llLuckyGift, @NonNull LinearLayout llNormal,
      @NonNull LinearLayout llPkWin, @NonNull LinearLayout llRedPackage,
      @NonNull TextView tvBigGiftCount, @NonNull TextView tvBlindCount,
      @NonNull TextView tvCrystalGo, @NonNull TextView tvDescRedPackage, @NonNull TextView tvGameGo,
      @NonNull TextView tvGameTxt, @NonNull TextView tvLotteryDesc,
      @NonNull TextView tvLoverBigGiftCount, @NonNull TextView tvLuckyTimes,
      @NonNull TextView tvLuckyTxt1, @NonNull TextView tvLuckyTxt2,
      @NonNull TextView tvNameRedPackage, @NonNull TextView tvPkName,
      @NonNull TextView tvPkWinDiamonds, @NonNull TextView tvSweetDesc,
      @NonNull TextView tvSweetDiamonds, @NonNull TextView tvTargetName, @NonNull View view777,
      @NonNull View viewBroadcastClick) {
    // No checks here; the non-null annotations on the fields hold because bind tested each view
    // before this call.
    this.rootView = rootView;
    this.flLottery = flLottery;
    this.flLoverBg = flLoverBg;
    this.flRoomBox = flRoomBox;
    this.flRoomCrystal = flRoomCrystal;
    this.flRoomGame = flRoomGame;
    this.flRoomSweetDraw = flRoomSweetDraw;
    this.ivBigGift = ivBigGift;
    this.ivBigGiftHeadFrom = ivBigGiftHeadFrom;
    this.ivBigGiftHeadTo = ivBigGiftHeadTo;
    this.ivBlindBg = ivBlindBg;
    this.ivBlindGift = ivBlindGift;
    this.ivBlindSendHead = ivBlindSendHead;
    this.ivBoxHead = ivBoxHead;
    this.ivCrystalHead = ivCrystalHead;
    this.ivGameHead = ivGameHead;
    this.ivGameIcon = ivGameIcon;
    this.ivGameMap = ivGameMap;
    this.ivGiftAnim = ivGiftAnim;
    this.ivHeadRedPackage = ivHeadRedPackage;
    this.ivLotteryHead = ivLotteryHead;
    this.ivLotteryMap = ivLotteryMap;
    this.ivLoverBigGift = ivLoverBigGift;
    this.ivLoverBigGiftBg = ivLoverBigGiftBg;
    this.ivLoverFromUser = ivLoverFromUser;
    this.ivLoverLv = ivLoverLv;
    this.ivLoverToUser = ivLoverToUser;
    this.ivLuckyGift = ivLuckyGift;
    this.ivLuckyHead = ivLuckyHead;
    this.ivPkWin = ivPkWin;
    this.ivPkWinHead = ivPkWinHead;
    this.ivRoomBox = ivRoomBox;
    this.ivRoomCrystal = ivRoomCrystal;
    this.ivSweetGift = ivSweetGift;
    this.ivSweetHead = ivSweetHead;
    this.llBlindGift = llBlindGift;
    this.llGift = llGift;
    this.llLuckyGift = llLuckyGift;
    this.llNormal = llNormal;
    this.llPkWin = llPkWin;
    this.llRedPackage = llRedPackage;
    this.tvBigGiftCount = tvBigGiftCount;
    this.tvBlindCount = tvBlindCount;
    this.tvCrystalGo = tvCrystalGo;
    this.tvDescRedPackage = tvDescRedPackage;
    this.tvGameGo = tvGameGo;
    this.tvGameTxt = tvGameTxt;
    this.tvLotteryDesc = tvLotteryDesc;
    this.tvLoverBigGiftCount = tvLoverBigGiftCount;
    this.tvLuckyTimes = tvLuckyTimes;
    this.tvLuckyTxt1 = tvLuckyTxt1;
    this.tvLuckyTxt2 = tvLuckyTxt2;
    this.tvNameRedPackage = tvNameRedPackage;
    this.tvPkName = tvPkName;
    this.tvPkWinDiamonds = tvPkWinDiamonds;
    this.tvSweetDesc = tvSweetDesc;
    this.tvSweetDiamonds = tvSweetDiamonds;
    this.tvTargetName = tvTargetName;
    this.view777 = view777;
    this.viewBroadcastClick = viewBroadcastClick;
  }

  /**
   * Returns the stored FrameLayout unchanged. For a binding made by bind on an outer container,
   * this is that container, not the layout root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout root's own size attributes are dropped, and it takes whatever
   * parameters addView later gives it.
   */
  @NonNull
  public static ViewRoomBigGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomBigGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater builds layout parameters from it. attachToRoot stays
    // false so the call returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.view_room_big_gift, parent, false);
    // A null parent with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the view is added, so a missing ID throws while the root is already in the
    // parent's children.
    return bind(root);
  }

  /**
   * When rootView is an outer FrameLayout that contains the inflated layout, as the class comment
   * describes, findViewById still reaches every child through the subtree, and that outer view
   * becomes the root.
   */
  @NonNull
  public static ViewRoomBigGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so on a break it holds the failed one. If iv_gift_anim
    // and tv_pk_name were both absent, the checks stop at iv_gift_anim, which comes earlier in
    // order, and only that name is reported.
    missingId: {
      id = R.id.fl_lottery;
      FrameLayout flLottery = rootView.findViewById(id);
      if (flLottery == null) {
        break missingId;
      }

      id = R.id.fl_lover_bg;
      FrameLayout flLoverBg = rootView.findViewById(id);
      if (flLoverBg == null) {
        break missingId;
      }

      id = R.id.fl_room_box;
      FrameLayout flRoomBox = rootView.findViewById(id);
      if (flRoomBox == null) {
        break missingId;
      }

      id = R.id.fl_room_crystal;
      FrameLayout flRoomCrystal = rootView.findViewById(id);
      if (flRoomCrystal == null) {
        break missingId;
      }

      id = R.id.fl_room_game;
      FrameLayout flRoomGame = rootView.findViewById(id);
      if (flRoomGame == null) {
        break missingId;
      }

      id = R.id.fl_room_sweet_draw;
      FrameLayout flRoomSweetDraw = rootView.findViewById(id);
      if (flRoomSweetDraw == null) {
        break missingId;
      }

      id = R.id.iv_big_gift;
      ImageView ivBigGift = rootView.findViewById(id);
      if (ivBigGift == null) {
        break missingId;
      }

      id = R.id.iv_big_gift_head_from;
      ImageView ivBigGiftHeadFrom = rootView.findViewById(id);
      if (ivBigGiftHeadFrom == null) {
        break missingId;
      }

      id = R.id.iv_big_gift_head_to;
      ImageView ivBigGiftHeadTo = rootView.findViewById(id);
      if (ivBigGiftHeadTo == null) {
        break missingId;
      }

      id = R.id.iv_blind_bg;
      ImageView ivBlindBg = rootView.findViewById(id);
      if (ivBlindBg == null) {
        break missingId;
      }

      id = R.id.iv_blind_gift;
      ImageView ivBlindGift = rootView.findViewById(id);
      if (ivBlindGift == null) {
        break missingId;
      }

      id = R.id.iv_blind_send_head;
      ImageView ivBlindSendHead = rootView.findViewById(id);
      if (ivBlindSendHead == null) {
        break missingId;
      }

      id = R.id.iv_box_head;
      ImageView ivBoxHead = rootView.findViewById(id);
      if (ivBoxHead == null) {
        break missingId;
      }

      id = R.id.iv_crystal_head;
      ImageView ivCrystalHead = rootView.findViewById(id);
      if (ivCrystalHead == null) {
        break missingId;
      }

      id = R.id.iv_game_head;
      ImageView ivGameHead = rootView.findViewById(id);
      if (ivGameHead == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_map;
      ImageView ivGameMap = rootView.findViewById(id);
      if (ivGameMap == null) {
        break missingId;
      }

      id = R.id.iv_gift_anim;
      // The result is cast to SVGAImageView here. A plain ImageView under this ID throws
      // ClassCastException, not the missing-view message.
      SVGAImageView ivGiftAnim = rootView.findViewById(id);
      if (ivGiftAnim == null) {
        break missingId;
      }

      id = R.id.iv_head_red_package;
      ImageView ivHeadRedPackage = rootView.findViewById(id);
      if (ivHeadRedPackage == null) {
        break missingId;
      }

      id = R.id.iv_lottery_head;
      ImageView ivLotteryHead = rootView.findViewById(id);
      if (ivLotteryHead == null) {
        break missingId;
      }

      id = R.id.iv_lottery_map;
      ImageView ivLotteryMap = rootView.findViewById(id);
      if (ivLotteryMap == null) {
        break missingId;
      }

      id = R.id.iv_lover_big_gift;
      ImageView ivLoverBigGift = rootView.findViewById(id);
      if (ivLoverBigGift == null) {
        break missingId;
      }

      id = R.id.iv_lover_big_gift_bg;
      ImageView ivLoverBigGiftBg = rootView.findViewById(id);
      if (ivLoverBigGiftBg == null) {
        break missingId;
      }

      id = R.id.iv_lover_from_user;
      ImageView ivLoverFromUser = rootView.findViewById(id);
      if (ivLoverFromUser == null) {
        break missingId;
      }

      id = R.id.iv_lover_lv;
      ImageView ivLoverLv = rootView.findViewById(id);
      if (ivLoverLv == null) {
        break missingId;
      }

      id = R.id.iv_lover_to_user;
      ImageView ivLoverToUser = rootView.findViewById(id);
      if (ivLoverToUser == null) {
        break missingId;
      }

      id = R.id.iv_lucky_gift;
      ImageView ivLuckyGift = rootView.findViewById(id);
      if (ivLuckyGift == null) {
        break missingId;
      }

      id = R.id.iv_lucky_head;
      ImageView ivLuckyHead = rootView.findViewById(id);
      if (ivLuckyHead == null) {
        break missingId;
      }

      id = R.id.iv_pk_win;
      ImageView ivPkWin = rootView.findViewById(id);
      if (ivPkWin == null) {
        break missingId;
      }

      id = R.id.iv_pk_win_head;
      ImageView ivPkWinHead = rootView.findViewById(id);
      if (ivPkWinHead == null) {
        break missingId;
      }

      id = R.id.iv_room_box;
      ImageView ivRoomBox = rootView.findViewById(id);
      if (ivRoomBox == null) {
        break missingId;
      }

      id = R.id.iv_room_crystal;
      ImageView ivRoomCrystal = rootView.findViewById(id);
      if (ivRoomCrystal == null) {
        break missingId;
      }

      id = R.id.iv_sweet_gift;
      ImageView ivSweetGift = rootView.findViewById(id);
      if (ivSweetGift == null) {
        break missingId;
      }

      id = R.id.iv_sweet_head;
      ImageView ivSweetHead = rootView.findViewById(id);
      if (ivSweetHead == null) {
        break missingId;
      }

      id = R.id.ll_blind_gift;
      LinearLayout llBlindGift = rootView.findViewById(id);
      if (llBlindGift == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = rootView.findViewById(id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_lucky_gift;
      LinearLayout llLuckyGift = rootView.findViewById(id);
      if (llLuckyGift == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = rootView.findViewById(id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_pk_win;
      LinearLayout llPkWin = rootView.findViewById(id);
      if (llPkWin == null) {
        break missingId;
      }

      id = R.id.ll_red_package;
      LinearLayout llRedPackage = rootView.findViewById(id);
      if (llRedPackage == null) {
        break missingId;
      }

      id = R.id.tv_big_gift_count;
      TextView tvBigGiftCount = rootView.findViewById(id);
      if (tvBigGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_blind_count;
      TextView tvBlindCount = rootView.findViewById(id);
      if (tvBlindCount == null) {
        break missingId;
      }

      id = R.id.tv_crystal_go;
      TextView tvCrystalGo = rootView.findViewById(id);
      if (tvCrystalGo == null) {
        break missingId;
      }

      id = R.id.tv_desc_red_package;
      TextView tvDescRedPackage = rootView.findViewById(id);
      if (tvDescRedPackage == null) {
        break missingId;
      }

      id = R.id.tv_game_go;
      TextView tvGameGo = rootView.findViewById(id);
      if (tvGameGo == null) {
        break missingId;
      }

      id = R.id.tv_game_txt;
      TextView tvGameTxt = rootView.findViewById(id);
      if (tvGameTxt == null) {
        break missingId;
      }

      id = R.id.tv_lottery_desc;
      TextView tvLotteryDesc = rootView.findViewById(id);
      if (tvLotteryDesc == null) {
        break missingId;
      }

      id = R.id.tv_lover_big_gift_count;
      TextView tvLoverBigGiftCount = rootView.findViewById(id);
      if (tvLoverBigGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_lucky_times;
      TextView tvLuckyTimes = rootView.findViewById(id);
      if (tvLuckyTimes == null) {
        break missingId;
      }

      id = R.id.tv_lucky_txt1;
      TextView tvLuckyTxt1 = rootView.findViewById(id);
      if (tvLuckyTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_lucky_txt2;
      TextView tvLuckyTxt2 = rootView.findViewById(id);
      if (tvLuckyTxt2 == null) {
        break missingId;
      }

      id = R.id.tv_name_red_package;
      TextView tvNameRedPackage = rootView.findViewById(id);
      if (tvNameRedPackage == null) {
        break missingId;
      }

      id = R.id.tv_pk_name;
      TextView tvPkName = rootView.findViewById(id);
      if (tvPkName == null) {
        break missingId;
      }

      id = R.id.tv_pk_win_diamonds;
      TextView tvPkWinDiamonds = rootView.findViewById(id);
      if (tvPkWinDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_sweet_desc;
      TextView tvSweetDesc = rootView.findViewById(id);
      if (tvSweetDesc == null) {
        break missingId;
      }

      id = R.id.tv_sweet_diamonds;
      TextView tvSweetDiamonds = rootView.findViewById(id);
      if (tvSweetDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      TextView tvTargetName = rootView.findViewById(id);
      if (tvTargetName == null) {
        break missingId;
      }

      id = R.id.view777;
      // A View target accepts any widget, so only the absence of view777 can fail this step.
      View view777 = rootView.findViewById(id);
      if (view777 == null) {
        break missingId;
      }

      id = R.id.view_broadcast_click;
      View viewBroadcastClick = rootView.findViewById(id);
      if (viewBroadcastClick == null) {
        break missingId;
      }

      // Reached only after all 59 lookups pass. The FrameLayout cast then throws
      // ClassCastException if the bound root is another ViewGroup type, even though every child
      // was found.
      return new ViewRoomBigGiftBinding((FrameLayout) rootView, flLottery, flLoverBg, flRoomBox,
          flRoomCrystal, flRoomGame, flRoomSweetDraw, ivBigGift, ivBigGiftHeadFrom, ivBigGiftHeadTo,
          ivBlindBg, ivBlindGift, ivBlindSendHead, ivBoxHead, ivCrystalHead, ivGameHead, ivGameIcon,
          ivGameMap, ivGiftAnim, ivHeadRedPackage, ivLotteryHead, ivLotteryMap, ivLoverBigGift,
          ivLoverBigGiftBg, ivLoverFromUser, ivLoverLv, ivLoverToUser, ivLuckyGift, ivLuckyHead,
          ivPkWin, ivPkWinHead, ivRoomBox, ivRoomCrystal, ivSweetGift, ivSweetHead, llBlindGift,
          llGift, llLuckyGift, llNormal, llPkWin, llRedPackage, tvBigGiftCount, tvBlindCount,
          tvCrystalGo, tvDescRedPackage, tvGameGo, tvGameTxt, tvLotteryDesc, tvLoverBigGiftCount,
          tvLuckyTimes, tvLuckyTxt1, tvLuckyTxt2, tvNameRedPackage, tvPkName, tvPkWinDiamonds,
          tvSweetDesc, tvSweetDiamonds, tvTargetName, view777, viewBroadcastClick);
    }
    // getResourceName turns the failed id into package:id/name form; it ends in
    // :id/view_broadcast_click when the last lookup is the one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so no caller receives a partly bound instance; the exception
    // leaves this method without any fields having been stored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
