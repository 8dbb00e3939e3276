/*
 * Finds every view of the dialog_game_car layout once, by id, and keeps them in final fields for
 * the dialog code to drive. inflate builds the tree and passes its root to bind, or bind is called
 * on a tree built elsewhere. bind tries all 129 ids in a fixed order, throws at the first that is
 * absent, and otherwise hands the views positionally to the private constructor. Numbered views
 * are separate fields rather than arrays, and their numbers line up across groups only by name.
 * getRoot returns the FrameLayout the caller shows.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

/**
 * Binds R.layout.dialog_game_car, the racing game panel. flBg, ivPeople, llBottom and flCenter sit
 * in the FrameLayout root and llInfo and rvHistory in a LinearLayout, as the dialog casts their
 * layout params to those types.
 */
public final class DialogGameCarBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the very view bind was given, cast to FrameLayout, so the binding
   * and its caller share one tree.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * flAnim, flBg, flCenter and flReward are the four FrameLayout fields. Like every public field
   * here, each is assigned once from a view that bind has checked, so none is ever null once a
   * binding exists.
   */
  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final FrameLayout flReward;

  /**
   * ivCar1 to ivCar16 are sixteen separate fields, not an array. Because fields follow the text
   * order of their ids, ivCar10 to ivCar16 sit between ivCar1 and ivCar2. Code that needs them by
   * number must list them itself, for example new ImageView[] {ivCar1, ivCar2, …, ivCar16}, rather
   * than rely on declaration order.
   */
  @NonNull
  public final ImageView ivCar1;

  /**
   * Comes second because iv_car10 sorts before iv_car2: the strings match up to iv_car, and then
   * '1' is less than '2'. Every numbered group below shows the same 1, 10, 2, … order.
   */
  @NonNull
  public final ImageView ivCar10;

  @NonNull
  public final ImageView ivCar11;

  @NonNull
  public final ImageView ivCar12;

  @NonNull
  public final ImageView ivCar13;

  @NonNull
  public final ImageView ivCar14;

  @NonNull
  public final ImageView ivCar15;

  @NonNull
  public final ImageView ivCar16;

  @NonNull
  public final ImageView ivCar2;

  @NonNull
  public final ImageView ivCar3;

  @NonNull
  public final ImageView ivCar4;

  @NonNull
  public final ImageView ivCar5;

  @NonNull
  public final ImageView ivCar6;

  @NonNull
  public final ImageView ivCar7;

  @NonNull
  public final ImageView ivCar8;

  @NonNull
  public final ImageView ivCar9;

  /**
   * ivCarReward1 to ivCarReward10 are ten fields, while ivCar runs to 16, so an index from 11 to
   * 16 that is valid for ivCar has no reward image. The ring-car, viewCar and per-car text groups
   * also stop at 10.
   */
  @NonNull
  public final ImageView ivCarReward1;

  @NonNull
  public final ImageView ivCarReward10;

  @NonNull
  public final ImageView ivCarReward2;

  @NonNull
  public final ImageView ivCarReward3;

  @NonNull
  public final ImageView ivCarReward4;

  @NonNull
  public final ImageView ivCarReward5;

  @NonNull
  public final ImageView ivCarReward6;

  @NonNull
  public final ImageView ivCarReward7;

  @NonNull
  public final ImageView ivCarReward8;

  @NonNull
  public final ImageView ivCarReward9;

  /**
   * ivClose through ivRewardCarBg are single ImageViews with no numbered partner. Among the
   * constructor's 51 ImageView parameters, any two could be swapped without a compile error.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRank;

  /**
   * Rank heads, tvRankName and tvRankWinDiamonds each come in threes, numbered 1 to 3. Entry n of
   * one set matches entry n of the others only through its number; the binding holds no link
   * between them.
   */
  @NonNull
  public final ImageView ivRankHead1;

  @NonNull
  public final ImageView ivRankHead2;

  @NonNull
  public final ImageView ivRankHead3;

  @NonNull
  public final ImageView ivReady;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRenew;

  @NonNull
  public final ImageView ivRewardCar;

  @NonNull
  public final ImageView ivRewardCarBg;

  /**
   * For each n from 1 to 10 there is an ivRingCarN, an llRingCarN and a tvRingCarN. They are bound
   * independently, so if the layout nests one inside another, that shows only in the view tree,
   * not in this class.
   */
  @NonNull
  public final ImageView ivRingCar1;

  @NonNull
  public final ImageView ivRingCar10;

  @NonNull
  public final ImageView ivRingCar2;

  @NonNull
  public final ImageView ivRingCar3;

  @NonNull
  public final ImageView ivRingCar4;

  @NonNull
  public final ImageView ivRingCar5;

  @NonNull
  public final ImageView ivRingCar6;

  @NonNull
  public final ImageView ivRingCar7;

  @NonNull
  public final ImageView ivRingCar8;

  @NonNull
  public final ImageView ivRingCar9;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivVoice;

  /**
   * The 18 LinearLayout fields are bound only as containers. Nothing here adds children or changes
   * their arrangement beyond what the layout declares.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDiamonds;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRenew;

  @NonNull
  public final LinearLayout llRet;

  /**
   * llReward1 to llReward3 are three fields, matching the three rank sets in count only.
   */
  @NonNull
  public final LinearLayout llReward1;

  @NonNull
  public final LinearLayout llReward2;

  @NonNull
  public final LinearLayout llReward3;

  @NonNull
  public final LinearLayout llRingCar1;

  @NonNull
  public final LinearLayout llRingCar10;

  @NonNull
  public final LinearLayout llRingCar2;

  @NonNull
  public final LinearLayout llRingCar3;

  @NonNull
  public final LinearLayout llRingCar4;

  @NonNull
  public final LinearLayout llRingCar5;

  @NonNull
  public final LinearLayout llRingCar6;

  @NonNull
  public final LinearLayout llRingCar7;

  @NonNull
  public final LinearLayout llRingCar8;

  @NonNull
  public final LinearLayout llRingCar9;

  /**
   * Bound with no adapter or layout manager. A RecyclerView lays out nothing until the caller sets
   * both.
   */
  @NonNull
  public final RecyclerView rvHistory;

  /**
   * The per-car text pairs open with car 10 because tv_car10_my_ret sorts before tv_car1_my_ret:
   * after tv_car1 the next characters are '0' and '_', and '0' comes first. Within each car, MyRet
   * precedes TotalRet because 'm' sorts before 't'.
   */
  @NonNull
  public final TextView tvCar10MyRet;

  /**
   * tvCar10TotalRet and tvCar10MyRet are adjacent TextView parameters, so exchanging them in the
   * constructor call compiles and would put each text in the other's place. The same holds for
   * every car from 1 to 9.
   */
  @NonNull
  public final TextView tvCar10TotalRet;

  @NonNull
  public final TextView tvCar1MyRet;

  @NonNull
  public final TextView tvCar1TotalRet;

  @NonNull
  public final TextView tvCar2MyRet;

  @NonNull
  public final TextView tvCar2TotalRet;

  @NonNull
  public final TextView tvCar3MyRet;

  @NonNull
  public final TextView tvCar3TotalRet;

  @NonNull
  public final TextView tvCar4MyRet;

  @NonNull
  public final TextView tvCar4TotalRet;

  @NonNull
  public final TextView tvCar5MyRet;

  @NonNull
  public final TextView tvCar5TotalRet;

  @NonNull
  public final TextView tvCar6MyRet;

  @NonNull
  public final TextView tvCar6TotalRet;

  @NonNull
  public final TextView tvCar7MyRet;

  @NonNull
  public final TextView tvCar7TotalRet;

  @NonNull
  public final TextView tvCar8MyRet;

  @NonNull
  public final TextView tvCar8TotalRet;

  @NonNull
  public final TextView tvCar9MyRet;

  @NonNull
  public final TextView tvCar9TotalRet;

  /**
   * tvDiamond, tvMyTotalRet and tvProfit are single TextViews with no numbered partner. The
   * binding sets none of their text; callers do.
   */
  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvMyTotalRet;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRankName1;

  @NonNull
  public final TextView tvRankName2;

  @NonNull
  public final TextView tvRankName3;

  /**
   * tvRankWinDiamonds1 to 3 complete the three rank sets. As with every numbered group, nothing
   * checks that the layout's order of these views matches their numbers.
   */
  @NonNull
  public final TextView tvRankWinDiamonds1;

  @NonNull
  public final TextView tvRankWinDiamonds2;

  @NonNull
  public final TextView tvRankWinDiamonds3;

  /**
   * tvRewardTimer and tvTimer are separate TextViews. Nothing here counts down, so each shows only
   * what callers write into it.
   */
  @NonNull
  public final TextView tvRewardTimer;

  @NonNull
  public final TextView tvRewardTitle;

  /**
   * tvRingCar1 to tvRingCar10 pair with the ring-car images and layouts by number only. As in
   * every group, 10 is declared right after 1.
   */
  @NonNull
  public final TextView tvRingCar1;

  @NonNull
  public final TextView tvRingCar10;

  @NonNull
  public final TextView tvRingCar2;

  @NonNull
  public final TextView tvRingCar3;

  @NonNull
  public final TextView tvRingCar4;

  @NonNull
  public final TextView tvRingCar5;

  @NonNull
  public final TextView tvRingCar6;

  @NonNull
  public final TextView tvRingCar7;

  @NonNull
  public final TextView tvRingCar8;

  @NonNull
  public final TextView tvRingCar9;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTotalRet;

  @NonNull
  public final TextView tvWinDiamonds;

  /**
   * viewCar1 to viewCar10 are typed as plain View, so bind accepts any element class under
   * view_car1 to view_car10. Callers get only View methods on them without casting.
   */
  @NonNull
  public final View viewCar1;

  /**
   * Second in its group for the same sorting reason as ivCar10.
   */
  @NonNull
  public final View viewCar10;

  @NonNull
  public final View viewCar2;

  @NonNull
  public final View viewCar3;

  @NonNull
  public final View viewCar4;

  @NonNull
  public final View viewCar5;

  @NonNull
  public final View viewCar6;

  @NonNull
  public final View viewCar7;

  @NonNull
  public final View viewCar8;

  @NonNull
  public final View viewCar9;

  private DialogGameCarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAnim,
      @NonNull FrameLayout flBg, @NonNull FrameLayout flCenter, @NonNull FrameLayout flReward,
      @NonNull ImageView ivCar1, @NonNull ImageView ivCar10, @NonNull ImageView ivCar11,
      @NonNull ImageView ivCar12, @NonNull ImageView ivCar13, @NonNull ImageView ivCar14,
      @NonNull ImageView ivCar15, @NonNull ImageView ivCar16, @NonNull ImageView ivCar2,
      @NonNull ImageView ivCar3, @NonNull ImageView ivCar4, @NonNull ImageView ivCar5,
      @NonNull ImageView ivCar6, @NonNull ImageView ivCar7, @NonNull ImageView ivCar8,
      @NonNull ImageView ivCar9, @NonNull ImageView ivCarReward1, @NonNull ImageView ivCarReward10,
      @NonNull ImageView ivCarReward2, @NonNull ImageView ivCarReward3,
      @NonNull ImageView ivCarReward4, @NonNull ImageView ivCarReward5,
      @NonNull ImageView ivCarReward6, @NonNull ImageView ivCarReward7,
      @NonNull ImageView ivCarReward8, @NonNull ImageView ivCarReward9, @NonNull ImageView ivClose,
      @NonNull ImageView ivMyHead, @NonNull ImageView ivPeople, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivRank, @NonNull ImageView ivRankHead1, @NonNull ImageView ivRankHead2,
      @NonNull ImageView ivRankHead3, @NonNull ImageView ivReady, @NonNull ImageView ivRecord,
      @NonNull ImageView ivRenew, @NonNull ImageView ivRewardCar, @NonNull ImageView ivRewardCarBg,
      @NonNull ImageView ivRingCar1, @NonNull ImageView ivRingCar10, @NonNull ImageView ivRingCar2,
      @NonNull ImageView ivRingCar3, @NonNull ImageView ivRingCar4, @NonNull ImageView ivRingCar5,
      @NonNull ImageView ivRingCar6, @NonNull ImageView ivRingCar7, @NonNull ImageView ivRingCar8,
      @NonNull ImageView ivRingCar9, @NonNull ImageView ivStart, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDiamonds,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llRenew, @NonNull LinearLayout llRet,
      @NonNull LinearLayout llReward1, @NonNull LinearLayout llReward2,
      @NonNull LinearLayout llReward3, @NonNull LinearLayout llRingCar1,
      @NonNull LinearLayout llRingCar10, @NonNull LinearLayout llRingCar2,
      @NonNull LinearLayout llRingCar3, @NonNull LinearLayout llRingCar4,
      @NonNull LinearLayout llRingCar5, @NonNull LinearLayout llRingCar6,
      @NonNull LinearLayout llRingCar7, @NonNull LinearLayout llRingCar8,
      @NonNull LinearLayout llRingCar9, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvCar10MyRet, @NonNull TextView tvCar10TotalRet,
      @NonNull TextView tvCar1MyRet, @NonNull TextView tvCar1TotalRet,
      @NonNull TextView tvCar2MyRet, @NonNull TextView tvCar2TotalRet,
      @NonNull TextView tvCar3MyRet, @NonNull TextView tvCar3TotalRet,
      @NonNull TextView tvCar4MyRet, @NonNull TextView tvCar4TotalRet,
      @NonNull TextView tvCar5MyRet, @NonNull TextView tvCar5TotalRet,
      @NonNull TextView tvCar6MyRet, @NonNull TextView tvCar6TotalRet,
      @NonNull TextView tvCar7MyRet, @NonNull TextView tvCar7TotalRet,
      @NonNull TextView tvCar8MyRet, @NonNull TextView tvCar8TotalRet,
      @NonNull TextView tvCar9MyRet, @NonNull TextView tvCar9TotalRet, @NonNull TextView tvDiamond,
      @NonNull TextView tvMyTotalRet, @NonNull TextView tvProfit, @NonNull TextView tvRankName1,
      @NonNull TextView tvRankName2, @NonNull TextView tvRankName3,
      @NonNull TextView tvRankWinDiamonds1, @NonNull TextView tvRankWinDiamonds2,
      @NonNull TextView tvRankWinDiamonds3, @NonNull TextView tvRewardTimer,
      @NonNull TextView tvRewardTitle, @NonNull TextView tvRingCar1, @NonNull TextView tvRingCar10,
      @NonNull TextView tvRingCar2, @NonNull TextView tvRingCar3, @NonNull TextView tvRingCar4,
      @NonNull TextView tvRingCar5, @NonNull TextView tvRingCar6, @NonNull TextView tvRingCar7,
      @NonNull TextView tvRingCar8, @NonNull TextView tvRingCar9, @NonNull TextView tvRound,
      @NonNull TextView tvTimer, @NonNull TextView tvTotalRet, @NonNull TextView tvWinDiamonds,
      @NonNull View viewCar1, @NonNull View viewCar10, @NonNull View viewCar2,
      @NonNull View viewCar3, @NonNull View viewCar4, @NonNull View viewCar5,
      @NonNull View viewCar6, @NonNull View viewCar7, @NonNull View viewCar8,
      @NonNull View viewCar9) {
    // Assignments only, in parameter order. The constructor sets no listener, text or visibility,
    // so every view starts exactly as the layout inflated it.
    this.rootView = rootView;
    this.flAnim = flAnim;
    this.flBg = flBg;
    this.flCenter = flCenter;
    this.flReward = flReward;
    this.ivCar1 = ivCar1;
    this.ivCar10 = ivCar10;
    this.ivCar11 = ivCar11;
    this.ivCar12 = ivCar12;
    this.ivCar13 = ivCar13;
    this.ivCar14 = ivCar14;
    this.ivCar15 = ivCar15;
    this.ivCar16 = ivCar16;
    this.ivCar2 = ivCar2;
    this.ivCar3 = ivCar3;
    this.ivCar4 = ivCar4;
    this.ivCar5 = ivCar5;
    this.ivCar6 = ivCar6;
    this.ivCar7 = ivCar7;
    this.ivCar8 = ivCar8;
    this.ivCar9 = ivCar9;
    this.ivCarReward1 = ivCarReward1;
    this.ivCarReward10 = ivCarReward10;
    this.ivCarReward2 = ivCarReward2;
    this.ivCarReward3 = ivCarReward3;
    this.ivCarReward4 = ivCarReward4;
    this.ivCarReward5 = ivCarReward5;
    this.ivCarReward6 = ivCarReward6;
    this.ivCarReward7 = ivCarReward7;
    this.ivCarReward8 = ivCarReward8;
    this.ivCarReward9 = ivCarReward9;
    this.ivClose = ivClose;
    this.ivMyHead = ivMyHead;
    this.ivPeople = ivPeople;
    this.ivQuestion = ivQuestion;
    this.ivRank = ivRank;
    this.ivRankHead1 = ivRankHead1;
    this.ivRankHead2 = ivRankHead2;
    this.ivRankHead3 = ivRankHead3;
    this.ivReady = ivReady;
    this.ivRecord = ivRecord;
    this.ivRenew = ivRenew;
    this.ivRewardCar = ivRewardCar;
    this.ivRewardCarBg = ivRewardCarBg;
    this.ivRingCar1 = ivRingCar1;
    this.ivRingCar10 = ivRingCar10;
    this.ivRingCar2 = ivRingCar2;
    this.ivRingCar3 = ivRingCar3;
    this.ivRingCar4 = ivRingCar4;
    this.ivRingCar5 = ivRingCar5;
    this.ivRingCar6 = ivRingCar6;
    this.ivRingCar7 = ivRingCar7;
    this.ivRingCar8 = ivRingCar8;
    this.ivRingCar9 = ivRingCar9;
    this.ivStart = ivStart;
    this.ivVoice = ivVoice;
    this.llBottom = llBottom;
    this.llDiamonds = llDiamonds;
    this.llInfo = llInfo;
    this.llRenew = llRenew;
    this.llRet = llRet;
    this.llReward1 = llReward1;
    this.llReward2 = llReward2;
    this.llReward3 = llReward3;
    this.llRingCar1 = llRingCar1;
    this.llRingCar10 = llRingCar10;
    this.llRingCar2 = llRingCar2;
    this.llRingCar3 = llRingCar3;
    this.llRingCar4 = llRingCar4;
    this.llRingCar5 = llRingCar5;
    this.llRingCar6 = llRingCar6;
    this.llRingCar7 = llRingCar7;
    this.llRingCar8 = llRingCar8;
    this.llRingCar9 = llRingCar9;
    this.rvHistory = rvHistory;
    this.tvCar10MyRet = tvCar10MyRet;
    this.tvCar10TotalRet = tvCar10TotalRet;
    this.tvCar1MyRet = tvCar1MyRet;
    this.tvCar1TotalRet = tvCar1TotalRet;
    this.tvCar2MyRet = tvCar2MyRet;
    this.tvCar2TotalRet = tvCar2TotalRet;
    this.tvCar3MyRet = tvCar3MyRet;
    this.tvCar3TotalRet = tvCar3TotalRet;
    this.tvCar4MyRet = tvCar4MyRet;
    this.tvCar4TotalRet = tvCar4TotalRet;
    this.tvCar5MyRet = tvCar5MyRet;
    this.tvCar5TotalRet = tvCar5TotalRet;
    this.tvCar6MyRet = tvCar6MyRet;
    this.tvCar6TotalRet = tvCar6TotalRet;
    this.tvCar7MyRet = tvCar7MyRet;
    this.tvCar7TotalRet = tvCar7TotalRet;
    this.tvCar8MyRet = tvCar8MyRet;
    this.tvCar8TotalRet = tvCar8TotalRet;
    this.tvCar9MyRet = tvCar9MyRet;
    this.tvCar9TotalRet = tvCar9TotalRet;
    this.tvDiamond = tvDiamond;
    this.tvMyTotalRet = tvMyTotalRet;
    this.tvProfit = tvProfit;
    this.tvRankName1 = tvRankName1;
    this.tvRankName2 = tvRankName2;
    this.tvRankName3 = tvRankName3;
    this.tvRankWinDiamonds1 = tvRankWinDiamonds1;
    this.tvRankWinDiamonds2 = tvRankWinDiamonds2;
    this.tvRankWinDiamonds3 = tvRankWinDiamonds3;
    this.tvRewardTimer = tvRewardTimer;
    this.tvRewardTitle = tvRewardTitle;
    this.tvRingCar1 = tvRingCar1;
    this.tvRingCar10 = tvRingCar10;
    this.tvRingCar2 = tvRingCar2;
    this.tvRingCar3 = tvRingCar3;
    this.tvRingCar4 = tvRingCar4;
    this.tvRingCar5 = tvRingCar5;
    this.tvRingCar6 = tvRingCar6;
    this.tvRingCar7 = tvRingCar7;
    this.tvRingCar8 = tvRingCar8;
    this.tvRingCar9 = tvRingCar9;
    this.tvRound = tvRound;
    this.tvTimer = tvTimer;
    this.tvTotalRet = tvTotalRet;
    this.tvWinDiamonds = tvWinDiamonds;
    this.viewCar1 = viewCar1;
    this.viewCar10 = viewCar10;
    this.viewCar2 = viewCar2;
    this.viewCar3 = viewCar3;
    this.viewCar4 = viewCar4;
    this.viewCar5 = viewCar5;
    this.viewCar6 = viewCar6;
    this.viewCar7 = viewCar7;
    this.viewCar8 = viewCar8;
    this.viewCar9 = viewCar9;
  }

  /**
   * Returns the root as FrameLayout rather than ViewBinding's View, so FrameLayout methods need no
   * cast. Every call returns the same object.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root is built detached and gets no layout params from
   * its own layout_ attributes. It takes params from the container that later adds it, for example
   * when passed to setContentView.
   */
  @NonNull
  public static DialogGameCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to LayoutInflater but never asks it to attach. The parent then only shapes
   * the root's layout params, and the inflater returns the root itself, which bind requires;
   * attaching there would return the parent instead.
   */
  @NonNull
  public static DialogGameCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_car, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView. Otherwise the
    // root goes after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view raises its exception with the root already in
    // the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose top is a FrameLayout containing all 129 ids at any depth, not just one
   * produced by inflate.
   */
  @NonNull
  public static DialogGameCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. The block ends in
    // the return, so control reaches the throw only through a break. id is overwritten before each
    // lookup, so after a break it holds the id that came back null.
    missingId: {
      // The first lookup. If fl_anim were missing, none of the 128 later ids would be tried, and
      // the message would name fl_anim alone.
      id = R.id.fl_anim;
      // findViewById checks the root and then its descendants and returns the first match, so of
      // two views sharing an id only one is bound. A view found under this id but of another class
      // throws ClassCastException at this assignment instead of failing the null check.
      FrameLayout flAnim = rootView.findViewById(id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_center;
      FrameLayout flCenter = rootView.findViewById(id);
      if (flCenter == null) {
        break missingId;
      }

      id = R.id.fl_reward;
      FrameLayout flReward = rootView.findViewById(id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.iv_car1;
      ImageView ivCar1 = rootView.findViewById(id);
      if (ivCar1 == null) {
        break missingId;
      }

      // Lookups run in the same text order as the fields. If iv_car2 and iv_car10 were both
      // missing, iv_car10 is the one reported, since it is tried first.
      id = R.id.iv_car10;
      ImageView ivCar10 = rootView.findViewById(id);
      if (ivCar10 == null) {
        break missingId;
      }

      id = R.id.iv_car11;
      ImageView ivCar11 = rootView.findViewById(id);
      if (ivCar11 == null) {
        break missingId;
      }

      id = R.id.iv_car12;
      ImageView ivCar12 = rootView.findViewById(id);
      if (ivCar12 == null) {
        break missingId;
      }

      id = R.id.iv_car13;
      ImageView ivCar13 = rootView.findViewById(id);
      if (ivCar13 == null) {
        break missingId;
      }

      id = R.id.iv_car14;
      ImageView ivCar14 = rootView.findViewById(id);
      if (ivCar14 == null) {
        break missingId;
      }

      id = R.id.iv_car15;
      ImageView ivCar15 = rootView.findViewById(id);
      if (ivCar15 == null) {
        break missingId;
      }

      id = R.id.iv_car16;
      ImageView ivCar16 = rootView.findViewById(id);
      if (ivCar16 == null) {
        break missingId;
      }

      id = R.id.iv_car2;
      ImageView ivCar2 = rootView.findViewById(id);
      if (ivCar2 == null) {
        break missingId;
      }

      id = R.id.iv_car3;
      ImageView ivCar3 = rootView.findViewById(id);
      if (ivCar3 == null) {
        break missingId;
      }

      id = R.id.iv_car4;
      ImageView ivCar4 = rootView.findViewById(id);
      if (ivCar4 == null) {
        break missingId;
      }

      id = R.id.iv_car5;
      ImageView ivCar5 = rootView.findViewById(id);
      if (ivCar5 == null) {
        break missingId;
      }

      id = R.id.iv_car6;
      ImageView ivCar6 = rootView.findViewById(id);
      if (ivCar6 == null) {
        break missingId;
      }

      id = R.id.iv_car7;
      ImageView ivCar7 = rootView.findViewById(id);
      if (ivCar7 == null) {
        break missingId;
      }

      id = R.id.iv_car8;
      ImageView ivCar8 = rootView.findViewById(id);
      if (ivCar8 == null) {
        break missingId;
      }

      id = R.id.iv_car9;
      ImageView ivCar9 = rootView.findViewById(id);
      if (ivCar9 == null) {
        break missingId;
      }

      // The reward images restart at 1 and run only to 10, again in the text order 1, 10, 2 … 9.
      id = R.id.iv_car_reward1;
      ImageView ivCarReward1 = rootView.findViewById(id);
      if (ivCarReward1 == null) {
        break missingId;
      }

      id = R.id.iv_car_reward10;
      ImageView ivCarReward10 = rootView.findViewById(id);
      if (ivCarReward10 == null) {
        break missingId;
      }

      id = R.id.iv_car_reward2;
      ImageView ivCarReward2 = rootView.findViewById(id);
      if (ivCarReward2 == null) {
        break missingId;
      }

      id = R.id.iv_car_reward3;
      ImageView ivCarReward3 = rootView.findViewById(id);
      if (ivCarReward3 == null) {
        break missingId;
      }

      id = R.id.iv_car_reward4;
      ImageView ivCarReward4 = rootView.findViewById(id);
      if (ivCarReward4 == null) {
        break missingId;
      }

      id = R.id.iv_car_reward5;
      ImageView ivCarReward5 = rootView.findViewById(id);
      if (ivCarReward5 == null) {
        break missingId;
      }

      id = R.id.iv_car_reward6;
      ImageView ivCarReward6 = rootView.findViewById(id);
      if (ivCarReward6 == null) {
        break missingId;
      }

      id = R.id.iv_car_reward7;
      ImageView ivCarReward7 = rootView.findViewById(id);
      if (ivCarReward7 == null) {
        break missingId;
      }

      id = R.id.iv_car_reward8;
      ImageView ivCarReward8 = rootView.findViewById(id);
      if (ivCarReward8 == null) {
        break missingId;
      }

      id = R.id.iv_car_reward9;
      ImageView ivCarReward9 = rootView.findViewById(id);
      if (ivCarReward9 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_my_head;
      ImageView ivMyHead = rootView.findViewById(id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.iv_people;
      // iv_people is required like any other id. A view hidden in the layout still counts as
      // found, since findViewById ignores visibility.
      ImageView ivPeople = rootView.findViewById(id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_rank_head1;
      ImageView ivRankHead1 = rootView.findViewById(id);
      if (ivRankHead1 == null) {
        break missingId;
      }

      id = R.id.iv_rank_head2;
      ImageView ivRankHead2 = rootView.findViewById(id);
      if (ivRankHead2 == null) {
        break missingId;
      }

      id = R.id.iv_rank_head3;
      ImageView ivRankHead3 = rootView.findViewById(id);
      if (ivRankHead3 == null) {
        break missingId;
      }

      id = R.id.iv_ready;
      ImageView ivReady = rootView.findViewById(id);
      if (ivReady == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_renew;
      ImageView ivRenew = rootView.findViewById(id);
      if (ivRenew == null) {
        break missingId;
      }

      id = R.id.iv_reward_car;
      ImageView ivRewardCar = rootView.findViewById(id);
      if (ivRewardCar == null) {
        break missingId;
      }

      id = R.id.iv_reward_car_bg;
      ImageView ivRewardCarBg = rootView.findViewById(id);
      if (ivRewardCarBg == null) {
        break missingId;
      }

      // The ring-car images, layouts and texts are looked up as three separate runs, images first.
      // A missing ring-car layout is therefore reported only after all ten ring-car images were
      // found.
      id = R.id.iv_ring_car1;
      ImageView ivRingCar1 = rootView.findViewById(id);
      if (ivRingCar1 == null) {
        break missingId;
      }

      id = R.id.iv_ring_car10;
      ImageView ivRingCar10 = rootView.findViewById(id);
      if (ivRingCar10 == null) {
        break missingId;
      }

      id = R.id.iv_ring_car2;
      ImageView ivRingCar2 = rootView.findViewById(id);
      if (ivRingCar2 == null) {
        break missingId;
      }

      id = R.id.iv_ring_car3;
      ImageView ivRingCar3 = rootView.findViewById(id);
      if (ivRingCar3 == null) {
        break missingId;
      }

      id = R.id.iv_ring_car4;
      ImageView ivRingCar4 = rootView.findViewById(id);
      if (ivRingCar4 == null) {
        break missingId;
      }

      id = R.id.iv_ring_car5;
      ImageView ivRingCar5 = rootView.findViewById(id);
      if (ivRingCar5 == null) {
        break missingId;
      }

      id = R.id.iv_ring_car6;
      ImageView ivRingCar6 = rootView.findViewById(id);
      if (ivRingCar6 == null) {
        break missingId;
      }

      id = R.id.iv_ring_car7;
      ImageView ivRingCar7 = rootView.findViewById(id);
      if (ivRingCar7 == null) {
        break missingId;
      }

      id = R.id.iv_ring_car8;
      ImageView ivRingCar8 = rootView.findViewById(id);
      if (ivRingCar8 == null) {
        break missingId;
      }

      id = R.id.iv_ring_car9;
      ImageView ivRingCar9 = rootView.findViewById(id);
      if (ivRingCar9 == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_diamonds;
      LinearLayout llDiamonds = rootView.findViewById(id);
      if (llDiamonds == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_renew;
      LinearLayout llRenew = rootView.findViewById(id);
      if (llRenew == null) {
        break missingId;
      }

      id = R.id.ll_ret;
      LinearLayout llRet = rootView.findViewById(id);
      if (llRet == null) {
        break missingId;
      }

      id = R.id.ll_reward1;
      LinearLayout llReward1 = rootView.findViewById(id);
      if (llReward1 == null) {
        break missingId;
      }

      id = R.id.ll_reward2;
      LinearLayout llReward2 = rootView.findViewById(id);
      if (llReward2 == null) {
        break missingId;
      }

      id = R.id.ll_reward3;
      LinearLayout llReward3 = rootView.findViewById(id);
      if (llReward3 == null) {
        break missingId;
      }

      id = R.id.ll_ring_car1;
      LinearLayout llRingCar1 = rootView.findViewById(id);
      if (llRingCar1 == null) {
        break missingId;
      }

      id = R.id.ll_ring_car10;
      LinearLayout llRingCar10 = rootView.findViewById(id);
      if (llRingCar10 == null) {
        break missingId;
      }

      id = R.id.ll_ring_car2;
      LinearLayout llRingCar2 = rootView.findViewById(id);
      if (llRingCar2 == null) {
        break missingId;
      }

      id = R.id.ll_ring_car3;
      LinearLayout llRingCar3 = rootView.findViewById(id);
      if (llRingCar3 == null) {
        break missingId;
      }

      id = R.id.ll_ring_car4;
      LinearLayout llRingCar4 = rootView.findViewById(id);
      if (llRingCar4 == null) {
        break missingId;
      }

      id = R.id.ll_ring_car5;
      LinearLayout llRingCar5 = rootView.findViewById(id);
      if (llRingCar5 == null) {
        break missingId;
      }

      id = R.id.ll_ring_car6;
      LinearLayout llRingCar6 = rootView.findViewById(id);
      if (llRingCar6 == null) {
        break missingId;
      }

      id = R.id.ll_ring_car7;
      LinearLayout llRingCar7 = rootView.findViewById(id);
      if (llRingCar7 == null) {
        break missingId;
      }

      id = R.id.ll_ring_car8;
      LinearLayout llRingCar8 = rootView.findViewById(id);
      if (llRingCar8 == null) {
        break missingId;
      }

      id = R.id.ll_ring_car9;
      LinearLayout llRingCar9 = rootView.findViewById(id);
      if (llRingCar9 == null) {
        break missingId;
      }

      // rvHistory is the only RecyclerView here. Any subclass under rv_history passes, and it is
      // kept under the base type.
      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      // The twenty per-car text lookups follow the field order: car 10 first, then cars 1 to 9,
      // each with my_ret before total_ret.
      id = R.id.tv_car10_my_ret;
      TextView tvCar10MyRet = rootView.findViewById(id);
      if (tvCar10MyRet == null) {
        break missingId;
      }

      id = R.id.tv_car10_total_ret;
      TextView tvCar10TotalRet = rootView.findViewById(id);
      if (tvCar10TotalRet == null) {
        break missingId;
      }

      id = R.id.tv_car1_my_ret;
      TextView tvCar1MyRet = rootView.findViewById(id);
      if (tvCar1MyRet == null) {
        break missingId;
      }

      id = R.id.tv_car1_total_ret;
      TextView tvCar1TotalRet = rootView.findViewById(id);
      if (tvCar1TotalRet == null) {
        break missingId;
      }

      id = R.id.tv_car2_my_ret;
      TextView tvCar2MyRet = rootView.findViewById(id);
      if (tvCar2MyRet == null) {
        break missingId;
      }

      id = R.id.tv_car2_total_ret;
      TextView tvCar2TotalRet = rootView.findViewById(id);
      if (tvCar2TotalRet == null) {
        break missingId;
      }

      id = R.id.tv_car3_my_ret;
      TextView tvCar3MyRet = rootView.findViewById(id);
      if (tvCar3MyRet == null) {
        break missingId;
      }

      id = R.id.tv_car3_total_ret;
      TextView tvCar3TotalRet = rootView.findViewById(id);
      if (tvCar3TotalRet == null) {
        break missingId;
      }

      id = R.id.tv_car4_my_ret;
      TextView tvCar4MyRet = rootView.findViewById(id);
      if (tvCar4MyRet == null) {
        break missingId;
      }

      id = R.id.tv_car4_total_ret;
      TextView tvCar4TotalRet = rootView.findViewById(id);
      if (tvCar4TotalRet == null) {
        break missingId;
      }

      id = R.id.tv_car5_my_ret;
      TextView tvCar5MyRet = rootView.findViewById(id);
      if (tvCar5MyRet == null) {
        break missingId;
      }

      id = R.id.tv_car5_total_ret;
      TextView tvCar5TotalRet = rootView.findViewById(id);
      if (tvCar5TotalRet == null) {
        break missingId;
      }

      id = R.id.tv_car6_my_ret;
      TextView tvCar6MyRet = rootView.findViewById(id);
      if (tvCar6MyRet == null) {
        break missingId;
      }

      id = R.id.tv_car6_total_ret;
      TextView tvCar6TotalRet = rootView.findViewById(id);
      if (tvCar6TotalRet == null) {
        break missingId;
      }

      id = R.id.tv_car7_my_ret;
      TextView tvCar7MyRet = rootView.findViewById(id);
      if (tvCar7MyRet == null) {
        break missingId;
      }

      id = R.id.tv_car7_total_ret;
      TextView tvCar7TotalRet = rootView.findViewById(id);
      if (tvCar7TotalRet == null) {
        break missingId;
      }

      id = R.id.tv_car8_my_ret;
      TextView tvCar8MyRet = rootView.findViewById(id);
      if (tvCar8MyRet == null) {
        break missingId;
      }

      id = R.id.tv_car8_total_ret;
      TextView tvCar8TotalRet = rootView.findViewById(id);
      if (tvCar8TotalRet == null) {
        break missingId;
      }

      id = R.id.tv_car9_my_ret;
      TextView tvCar9MyRet = rootView.findViewById(id);
      if (tvCar9MyRet == null) {
        break missingId;
      }

      id = R.id.tv_car9_total_ret;
      TextView tvCar9TotalRet = rootView.findViewById(id);
      if (tvCar9TotalRet == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_my_total_ret;
      TextView tvMyTotalRet = rootView.findViewById(id);
      if (tvMyTotalRet == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_rank_name1;
      TextView tvRankName1 = rootView.findViewById(id);
      if (tvRankName1 == null) {
        break missingId;
      }

      id = R.id.tv_rank_name2;
      TextView tvRankName2 = rootView.findViewById(id);
      if (tvRankName2 == null) {
        break missingId;
      }

      id = R.id.tv_rank_name3;
      TextView tvRankName3 = rootView.findViewById(id);
      if (tvRankName3 == null) {
        break missingId;
      }

      id = R.id.tv_rank_win_diamonds1;
      TextView tvRankWinDiamonds1 = rootView.findViewById(id);
      if (tvRankWinDiamonds1 == null) {
        break missingId;
      }

      id = R.id.tv_rank_win_diamonds2;
      TextView tvRankWinDiamonds2 = rootView.findViewById(id);
      if (tvRankWinDiamonds2 == null) {
        break missingId;
      }

      id = R.id.tv_rank_win_diamonds3;
      TextView tvRankWinDiamonds3 = rootView.findViewById(id);
      if (tvRankWinDiamonds3 == null) {
        break missingId;
      }

      id = R.id.tv_reward_timer;
      TextView tvRewardTimer = rootView.findViewById(id);
      if (tvRewardTimer == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = rootView.findViewById(id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_ring_car1;
      TextView tvRingCar1 = rootView.findViewById(id);
      if (tvRingCar1 == null) {
        break missingId;
      }

      id = R.id.tv_ring_car10;
      TextView tvRingCar10 = rootView.findViewById(id);
      if (tvRingCar10 == null) {
        break missingId;
      }

      id = R.id.tv_ring_car2;
      TextView tvRingCar2 = rootView.findViewById(id);
      if (tvRingCar2 == null) {
        break missingId;
      }

      id = R.id.tv_ring_car3;
      TextView tvRingCar3 = rootView.findViewById(id);
      if (tvRingCar3 == null) {
        break missingId;
      }

      id = R.id.tv_ring_car4;
      TextView tvRingCar4 = rootView.findViewById(id);
      if (tvRingCar4 == null) {
        break missingId;
      }

      id = R.id.tv_ring_car5;
      TextView tvRingCar5 = rootView.findViewById(id);
      if (tvRingCar5 == null) {
        break missingId;
      }

      id = R.id.tv_ring_car6;
      TextView tvRingCar6 = rootView.findViewById(id);
      if (tvRingCar6 == null) {
        break missingId;
      }

      id = R.id.tv_ring_car7;
      TextView tvRingCar7 = rootView.findViewById(id);
      if (tvRingCar7 == null) {
        break missingId;
      }

      id = R.id.tv_ring_car8;
      TextView tvRingCar8 = rootView.findViewById(id);
      if (tvRingCar8 == null) {
        break missingId;
      }

      id = R.id.tv_ring_car9;
      TextView tvRingCar9 = rootView.findViewById(id);
      if (tvRingCar9 == null) {
        break missingId;
      }

      id = R.id.tv_round;
      TextView tvRound = rootView.findViewById(id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_total_ret;
      TextView tvTotalRet = rootView.findViewById(id);
      if (tvTotalRet == null) {
        break missingId;
      }

      id = R.id.tv_win_diamonds;
      TextView tvWinDiamonds = rootView.findViewById(id);
      if (tvWinDiamonds == null) {
        break missingId;
      }

      // Fetched as View, so these ten checks fail only when an id is absent, never because of the
      // element's class.
      id = R.id.view_car1;
      View viewCar1 = rootView.findViewById(id);
      if (viewCar1 == null) {
        break missingId;
      }

      id = R.id.view_car10;
      View viewCar10 = rootView.findViewById(id);
      if (viewCar10 == null) {
        break missingId;
      }

      id = R.id.view_car2;
      View viewCar2 = rootView.findViewById(id);
      if (viewCar2 == null) {
        break missingId;
      }

      id = R.id.view_car3;
      View viewCar3 = rootView.findViewById(id);
      if (viewCar3 == null) {
        break missingId;
      }

      id = R.id.view_car4;
      View viewCar4 = rootView.findViewById(id);
      if (viewCar4 == null) {
        break missingId;
      }

      id = R.id.view_car5;
      View viewCar5 = rootView.findViewById(id);
      if (viewCar5 == null) {
        break missingId;
      }

      id = R.id.view_car6;
      View viewCar6 = rootView.findViewById(id);
      if (viewCar6 == null) {
        break missingId;
      }

      id = R.id.view_car7;
      View viewCar7 = rootView.findViewById(id);
      if (viewCar7 == null) {
        break missingId;
      }

      id = R.id.view_car8;
      View viewCar8 = rootView.findViewById(id);
      if (viewCar8 == null) {
        break missingId;
      }

      // The last lookup. Past it, all 129 locals hold non-null views of their declared types.
      id = R.id.view_car9;
      View viewCar9 = rootView.findViewById(id);
      if (viewCar9 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a layout whose top is not a
      // FrameLayout fails here with ClassCastException rather than with the missing-view message.
      // The 130 arguments must follow the constructor's order position for position.
      return new DialogGameCarBinding((FrameLayout) rootView, flAnim, flBg, flCenter, flReward,
          ivCar1, ivCar10, ivCar11, ivCar12, ivCar13, ivCar14, ivCar15, ivCar16, ivCar2, ivCar3,
          ivCar4, ivCar5, ivCar6, ivCar7, ivCar8, ivCar9, ivCarReward1, ivCarReward10, ivCarReward2,
          ivCarReward3, ivCarReward4, ivCarReward5, ivCarReward6, ivCarReward7, ivCarReward8,
          ivCarReward9, ivClose, ivMyHead, ivPeople, ivQuestion, ivRank, ivRankHead1, ivRankHead2,
          ivRankHead3, ivReady, ivRecord, ivRenew, ivRewardCar, ivRewardCarBg, ivRingCar1,
          ivRingCar10, ivRingCar2, ivRingCar3, ivRingCar4, ivRingCar5, ivRingCar6, ivRingCar7,
          ivRingCar8, ivRingCar9, ivStart, ivVoice, llBottom, llDiamonds, llInfo, llRenew, llRet,
          llReward1, llReward2, llReward3, llRingCar1, llRingCar10, llRingCar2, llRingCar3,
          llRingCar4, llRingCar5, llRingCar6, llRingCar7, llRingCar8, llRingCar9, rvHistory,
          tvCar10MyRet, tvCar10TotalRet, tvCar1MyRet, tvCar1TotalRet, tvCar2MyRet, tvCar2TotalRet,
          tvCar3MyRet, tvCar3TotalRet, tvCar4MyRet, tvCar4TotalRet, tvCar5MyRet, tvCar5TotalRet,
          tvCar6MyRet, tvCar6TotalRet, tvCar7MyRet, tvCar7TotalRet, tvCar8MyRet, tvCar8TotalRet,
          tvCar9MyRet, tvCar9TotalRet, tvDiamond, tvMyTotalRet, tvProfit, tvRankName1, tvRankName2,
          tvRankName3, tvRankWinDiamonds1, tvRankWinDiamonds2, tvRankWinDiamonds3, tvRewardTimer,
          tvRewardTitle, tvRingCar1, tvRingCar10, tvRingCar2, tvRingCar3, tvRingCar4, tvRingCar5,
          tvRingCar6, tvRingCar7, tvRingCar8, tvRingCar9, tvRound, tvTimer, tvTotalRet,
          tvWinDiamonds, viewCar1, viewCar10, viewCar2, viewCar3, viewCar4, viewCar5, viewCar6,
          viewCar7, viewCar8, viewCar9);
    }
    // getResourceName turns the failing int back into a package-qualified name, ending for example
    // in :id/fl_anim when the first lookup failed. The message therefore names the view instead of
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block. An incomplete layout fails once, at bind time,
    // instead of later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
