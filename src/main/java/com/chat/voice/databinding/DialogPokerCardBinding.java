/*
 * Holds typed references to every required view of the dialog_poker_card layout so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds each child by ID, stops at the first one that is absent and
 * throws with that ID's resource name; otherwise it passes all 52 views to the private
 * constructor. Because only bind calls that constructor, every public field is non-null once an
 * instance exists, and getRoot returns the same FrameLayout that bind received. The instance holds
 * no other state and sets nothing on the views it stores.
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
import com.chat.voice.ui.view.PokerCardView;

/**
 * Binds R.layout.dialog_poker_card, the three-hand poker game panel.
 */
public final class DialogPokerCardBinding implements ViewBinding {
  /**
   * The root that bind received, cast to FrameLayout; it stays private and is reached only through
   * getRoot, which ViewBinding requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.fl_anim, the first ID bind looks up, so a layout without it fails before any
   * other view is checked.
   */
  @NonNull
  public final FrameLayout flAnim;

  /**
   * flPokerMoney1 to flPokerMoney3 are checked in numeric order; if several are absent, the error
   * names only the lowest-numbered one.
   */
  @NonNull
  public final FrameLayout flPokerMoney1;

  @NonNull
  public final FrameLayout flPokerMoney2;

  @NonNull
  public final FrameLayout flPokerMoney3;

  /**
   * flRet1 to flRet4 share the 1 to 4 numbering with ivRet1 to ivRet4 and tvRet1 to tvRet4, twelve
   * views in all. Nothing in this class links them beyond the names, so a caller pairing them by
   * number relies on the layout keeping the same order.
   */
  @NonNull
  public final FrameLayout flRet1;

  @NonNull
  public final FrameLayout flRet2;

  @NonNull
  public final FrameLayout flRet3;

  @NonNull
  public final FrameLayout flRet4;

  /**
   * ivClose, ivMusic, ivQuestion and ivRank are plain ImageViews; this class attaches no
   * listeners, so any click handling is set on these fields by whoever holds the binding.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRet1;

  @NonNull
  public final ImageView ivRet2;

  @NonNull
  public final ImageView ivRet3;

  @NonNull
  public final ImageView ivRet4;

  /**
   * ivWin11 to ivWin43 form a grid of twelve ImageViews: first digit 1 to 4, second digit 1 to 3.
   * bind checks them row by row, 11, 12, 13, then 21 and so on up to 43.
   */
  @NonNull
  public final ImageView ivWin11;

  @NonNull
  public final ImageView ivWin12;

  @NonNull
  public final ImageView ivWin13;

  @NonNull
  public final ImageView ivWin21;

  @NonNull
  public final ImageView ivWin22;

  @NonNull
  public final ImageView ivWin23;

  @NonNull
  public final ImageView ivWin31;

  @NonNull
  public final ImageView ivWin32;

  @NonNull
  public final ImageView ivWin33;

  @NonNull
  public final ImageView ivWin41;

  @NonNull
  public final ImageView ivWin42;

  @NonNull
  public final ImageView ivWin43;

  /**
   * llPokerA to llPokerC and pokerA to pokerC pair up by letter. The poker fields are typed
   * PokerCardView, so the layout must declare that class under poker_a, poker_b and poker_c, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llPokerA;

  @NonNull
  public final LinearLayout llPokerB;

  @NonNull
  public final LinearLayout llPokerC;

  @NonNull
  public final PokerCardView pokerA;

  @NonNull
  public final PokerCardView pokerB;

  @NonNull
  public final PokerCardView pokerC;

  /**
   * This class sets neither an adapter nor anything else on rvHistory; whatever it shows comes
   * from the caller.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvBalance;

  /**
   * tvJudge1 to tvJudge3 and tvPokerChips1 to tvPokerChips3 use the 1 to 3 numbering of
   * flPokerMoney1 to flPokerMoney3. tvMineA to tvMineC use the A to C lettering of pokerA to
   * pokerC.
   */
  @NonNull
  public final TextView tvJudge1;

  @NonNull
  public final TextView tvJudge2;

  @NonNull
  public final TextView tvJudge3;

  @NonNull
  public final TextView tvMineA;

  @NonNull
  public final TextView tvMineB;

  @NonNull
  public final TextView tvMineC;

  @NonNull
  public final TextView tvPokerChips1;

  @NonNull
  public final TextView tvPokerChips2;

  @NonNull
  public final TextView tvPokerChips3;

  @NonNull
  public final TextView tvRet1;

  @NonNull
  public final TextView tvRet2;

  @NonNull
  public final TextView tvRet3;

  @NonNull
  public final TextView tvRet4;

  /**
   * tvRetTotal, tvStatusHint and tvTimer are the last three lookups in bind, so a missing tv_timer
   * is reported only when every other view was found.
   */
  @NonNull
  public final TextView tvRetTotal;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so bind, which rejects every null, is the only way to build an instance. Arguments
   * are positional and many share a type. Swapping two TextViews or two ImageViews would still
   * compile but would store the wrong views.
   */
  private DialogPokerCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAnim,
      @NonNull FrameLayout flPokerMoney1, @NonNull FrameLayout flPokerMoney2,
      @NonNull FrameLayout flPokerMoney3, @NonNull FrameLayout flRet1, @NonNull FrameLayout flRet2,
      @NonNull FrameLayout flRet3, @NonNull FrameLayout flRet4, @NonNull ImageView ivClose,
      @NonNull ImageView ivMusic, @NonNull ImageView ivQuestion, @NonNull ImageView ivRank,
      @NonNull ImageView ivRet1, @NonNull ImageView ivRet2, @NonNull ImageView ivRet3,
      @NonNull ImageView ivRet4, @NonNull ImageView ivWin11, @NonNull ImageView ivWin12,
      @NonNull ImageView ivWin13, @NonNull ImageView ivWin21, @NonNull ImageView ivWin22,
      @NonNull ImageView ivWin23, @NonNull ImageView ivWin31, @NonNull ImageView ivWin32,
      @NonNull ImageView ivWin33, @NonNull ImageView ivWin41, @NonNull ImageView ivWin42,
      @NonNull ImageView ivWin43, @NonNull LinearLayout llPokerA, @NonNull LinearLayout llPokerB,
      @NonNull LinearLayout llPokerC, @NonNull PokerCardView pokerA, @NonNull PokerCardView pokerB,
      @NonNull PokerCardView pokerC, @NonNull RecyclerView rvHistory, @NonNull TextView tvBalance,
      @NonNull TextView tvJudge1, @NonNull TextView tvJudge2, @NonNull TextView tvJudge3,
      @NonNull TextView tvMineA, @NonNull TextView tvMineB, @NonNull TextView tvMineC,
      @NonNull TextView tvPokerChips1, @NonNull TextView tvPokerChips2,
      @NonNull TextView tvPokerChips3, @NonNull TextView tvRet1, @NonNull TextView tvRet2,
      @NonNull TextView tvRet3, @NonNull TextView tvRet4, @NonNull TextView tvRetTotal,
      @NonNull TextView tvStatusHint, @NonNull TextView tvTimer) {
    // Plain assignments with no checks; the non-null promise on each field rests entirely on the
    // lookups in bind.
    this.rootView = rootView;
    this.flAnim = flAnim;
    this.flPokerMoney1 = flPokerMoney1;
    this.flPokerMoney2 = flPokerMoney2;
    this.flPokerMoney3 = flPokerMoney3;
    this.flRet1 = flRet1;
    this.flRet2 = flRet2;
    this.flRet3 = flRet3;
    this.flRet4 = flRet4;
    this.ivClose = ivClose;
    this.ivMusic = ivMusic;
    this.ivQuestion = ivQuestion;
    this.ivRank = ivRank;
    this.ivRet1 = ivRet1;
    this.ivRet2 = ivRet2;
    this.ivRet3 = ivRet3;
    this.ivRet4 = ivRet4;
    this.ivWin11 = ivWin11;
    this.ivWin12 = ivWin12;
    this.ivWin13 = ivWin13;
    this.ivWin21 = ivWin21;
    this.ivWin22 = ivWin22;
    this.ivWin23 = ivWin23;
    this.ivWin31 = ivWin31;
    this.ivWin32 = ivWin32;
    this.ivWin33 = ivWin33;
    this.ivWin41 = ivWin41;
    this.ivWin42 = ivWin42;
    this.ivWin43 = ivWin43;
    this.llPokerA = llPokerA;
    this.llPokerB = llPokerB;
    this.llPokerC = llPokerC;
    this.pokerA = pokerA;
    this.pokerB = pokerB;
    this.pokerC = pokerC;
    this.rvHistory = rvHistory;
    this.tvBalance = tvBalance;
    this.tvJudge1 = tvJudge1;
    this.tvJudge2 = tvJudge2;
    this.tvJudge3 = tvJudge3;
    this.tvMineA = tvMineA;
    this.tvMineB = tvMineB;
    this.tvMineC = tvMineC;
    this.tvPokerChips1 = tvPokerChips1;
    this.tvPokerChips2 = tvPokerChips2;
    this.tvPokerChips3 = tvPokerChips3;
    this.tvRet1 = tvRet1;
    this.tvRet2 = tvRet2;
    this.tvRet3 = tvRet3;
    this.tvRet4 = tvRet4;
    this.tvRetTotal = tvRetTotal;
    this.tvStatusHint = tvStatusHint;
    this.tvTimer = tvTimer;
  }

  /**
   * Returns the same FrameLayout on every call. When inflate ran with attachToParent true, this is
   * also the view that was added to the parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout parameters from. The
   * layout root's own width and height attributes are dropped, and the root takes whatever
   * parameters it receives when a caller later adds it somewhere.
   */
  @NonNull
  public static DialogPokerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPokerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root rather than the parent.
    // With a non-null parent, the root still gets layout parameters built from that parent.
    View root = inflater.inflate(R.layout.dialog_poker_card, parent, false);
    // If parent is null while attachToParent is true, this reaches parent.addView and throws
    // NullPointerException, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required ID is missing, the root has already been added to the
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required ID, not only one from inflate.
   * findViewById also matches the root itself and returns the first match it meets, so with
   * duplicate IDs the first one found in the tree wins.
   */
  @NonNull
  public static DialogPokerCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the most recent lookup. Breaking out of this labelled block leaves
    // it at the one that failed, and the code after the block turns that value into a name.
    missingId: {
      id = R.id.fl_anim;
      // findViewById takes its result type from the variable. A view that exists under this ID but
      // is not a FrameLayout therefore throws ClassCastException here instead of being reported as
      // missing.
      FrameLayout flAnim = rootView.findViewById(id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.fl_poker_money1;
      FrameLayout flPokerMoney1 = rootView.findViewById(id);
      if (flPokerMoney1 == null) {
        break missingId;
      }

      id = R.id.fl_poker_money2;
      FrameLayout flPokerMoney2 = rootView.findViewById(id);
      if (flPokerMoney2 == null) {
        break missingId;
      }

      id = R.id.fl_poker_money3;
      FrameLayout flPokerMoney3 = rootView.findViewById(id);
      if (flPokerMoney3 == null) {
        break missingId;
      }

      id = R.id.fl_ret1;
      FrameLayout flRet1 = rootView.findViewById(id);
      if (flRet1 == null) {
        break missingId;
      }

      id = R.id.fl_ret2;
      FrameLayout flRet2 = rootView.findViewById(id);
      if (flRet2 == null) {
        break missingId;
      }

      id = R.id.fl_ret3;
      FrameLayout flRet3 = rootView.findViewById(id);
      if (flRet3 == null) {
        break missingId;
      }

      id = R.id.fl_ret4;
      FrameLayout flRet4 = rootView.findViewById(id);
      if (flRet4 == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name: fl_ first, then iv_, ll_, poker_, rv_ and
      // tv_. That order decides which ID is named when more than one is missing; for example, if
      // both iv_close and tv_balance are absent, only iv_close is reported.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = rootView.findViewById(id);
      if (ivMusic == null) {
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

      id = R.id.iv_ret1;
      ImageView ivRet1 = rootView.findViewById(id);
      if (ivRet1 == null) {
        break missingId;
      }

      id = R.id.iv_ret2;
      ImageView ivRet2 = rootView.findViewById(id);
      if (ivRet2 == null) {
        break missingId;
      }

      id = R.id.iv_ret3;
      ImageView ivRet3 = rootView.findViewById(id);
      if (ivRet3 == null) {
        break missingId;
      }

      id = R.id.iv_ret4;
      ImageView ivRet4 = rootView.findViewById(id);
      if (ivRet4 == null) {
        break missingId;
      }

      id = R.id.iv_win11;
      ImageView ivWin11 = rootView.findViewById(id);
      if (ivWin11 == null) {
        break missingId;
      }

      id = R.id.iv_win12;
      ImageView ivWin12 = rootView.findViewById(id);
      if (ivWin12 == null) {
        break missingId;
      }

      id = R.id.iv_win13;
      ImageView ivWin13 = rootView.findViewById(id);
      if (ivWin13 == null) {
        break missingId;
      }

      id = R.id.iv_win21;
      ImageView ivWin21 = rootView.findViewById(id);
      if (ivWin21 == null) {
        break missingId;
      }

      id = R.id.iv_win22;
      ImageView ivWin22 = rootView.findViewById(id);
      if (ivWin22 == null) {
        break missingId;
      }

      id = R.id.iv_win23;
      ImageView ivWin23 = rootView.findViewById(id);
      if (ivWin23 == null) {
        break missingId;
      }

      id = R.id.iv_win31;
      ImageView ivWin31 = rootView.findViewById(id);
      if (ivWin31 == null) {
        break missingId;
      }

      id = R.id.iv_win32;
      ImageView ivWin32 = rootView.findViewById(id);
      if (ivWin32 == null) {
        break missingId;
      }

      id = R.id.iv_win33;
      ImageView ivWin33 = rootView.findViewById(id);
      if (ivWin33 == null) {
        break missingId;
      }

      id = R.id.iv_win41;
      ImageView ivWin41 = rootView.findViewById(id);
      if (ivWin41 == null) {
        break missingId;
      }

      id = R.id.iv_win42;
      ImageView ivWin42 = rootView.findViewById(id);
      if (ivWin42 == null) {
        break missingId;
      }

      id = R.id.iv_win43;
      ImageView ivWin43 = rootView.findViewById(id);
      if (ivWin43 == null) {
        break missingId;
      }

      id = R.id.ll_poker_a;
      LinearLayout llPokerA = rootView.findViewById(id);
      if (llPokerA == null) {
        break missingId;
      }

      id = R.id.ll_poker_b;
      LinearLayout llPokerB = rootView.findViewById(id);
      if (llPokerB == null) {
        break missingId;
      }

      id = R.id.ll_poker_c;
      LinearLayout llPokerC = rootView.findViewById(id);
      if (llPokerC == null) {
        break missingId;
      }

      // Here a layout that uses a different class for poker_a, poker_b or poker_c fails, with
      // ClassCastException rather than the missing-view message.
      id = R.id.poker_a;
      PokerCardView pokerA = rootView.findViewById(id);
      if (pokerA == null) {
        break missingId;
      }

      id = R.id.poker_b;
      PokerCardView pokerB = rootView.findViewById(id);
      if (pokerB == null) {
        break missingId;
      }

      id = R.id.poker_c;
      PokerCardView pokerC = rootView.findViewById(id);
      if (pokerC == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_judge1;
      TextView tvJudge1 = rootView.findViewById(id);
      if (tvJudge1 == null) {
        break missingId;
      }

      id = R.id.tv_judge2;
      TextView tvJudge2 = rootView.findViewById(id);
      if (tvJudge2 == null) {
        break missingId;
      }

      id = R.id.tv_judge3;
      TextView tvJudge3 = rootView.findViewById(id);
      if (tvJudge3 == null) {
        break missingId;
      }

      id = R.id.tv_mine_a;
      TextView tvMineA = rootView.findViewById(id);
      if (tvMineA == null) {
        break missingId;
      }

      id = R.id.tv_mine_b;
      TextView tvMineB = rootView.findViewById(id);
      if (tvMineB == null) {
        break missingId;
      }

      id = R.id.tv_mine_c;
      TextView tvMineC = rootView.findViewById(id);
      if (tvMineC == null) {
        break missingId;
      }

      id = R.id.tv_poker_chips1;
      TextView tvPokerChips1 = rootView.findViewById(id);
      if (tvPokerChips1 == null) {
        break missingId;
      }

      id = R.id.tv_poker_chips2;
      TextView tvPokerChips2 = rootView.findViewById(id);
      if (tvPokerChips2 == null) {
        break missingId;
      }

      id = R.id.tv_poker_chips3;
      TextView tvPokerChips3 = rootView.findViewById(id);
      if (tvPokerChips3 == null) {
        break missingId;
      }

      id = R.id.tv_ret1;
      TextView tvRet1 = rootView.findViewById(id);
      if (tvRet1 == null) {
        break missingId;
      }

      id = R.id.tv_ret2;
      TextView tvRet2 = rootView.findViewById(id);
      if (tvRet2 == null) {
        break missingId;
      }

      id = R.id.tv_ret3;
      TextView tvRet3 = rootView.findViewById(id);
      if (tvRet3 == null) {
        break missingId;
      }

      id = R.id.tv_ret4;
      TextView tvRet4 = rootView.findViewById(id);
      if (tvRet4 == null) {
        break missingId;
      }

      id = R.id.tv_ret_total;
      TextView tvRetTotal = rootView.findViewById(id);
      if (tvRetTotal == null) {
        break missingId;
      }

      id = R.id.tv_status_hint;
      TextView tvStatusHint = rootView.findViewById(id);
      if (tvStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when all 52 lookups succeeded. The cast of rootView to FrameLayout comes
      // last, so a root of another type passes every lookup and then throws ClassCastException.
      return new DialogPokerCardBinding((FrameLayout) rootView, flAnim, flPokerMoney1,
          flPokerMoney2, flPokerMoney3, flRet1, flRet2, flRet3, flRet4, ivClose, ivMusic,
          ivQuestion, ivRank, ivRet1, ivRet2, ivRet3, ivRet4, ivWin11, ivWin12, ivWin13, ivWin21,
          ivWin22, ivWin23, ivWin31, ivWin32, ivWin33, ivWin41, ivWin42, ivWin43, llPokerA,
          llPokerB, llPokerC, pokerA, pokerB, pokerC, rvHistory, tvBalance, tvJudge1, tvJudge2,
          tvJudge3, tvMineA, tvMineB, tvMineC, tvPokerChips1, tvPokerChips2, tvPokerChips3, tvRet1,
          tvRet2, tvRet3, tvRet4, tvRetTotal, tvStatusHint, tvTimer);
    }
    // getResourceName gives the full package:type/entry form; a missing tv_timer, for example, is
    // reported as the resource package followed by :id/tv_timer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never holds a binding with absent views. The
    // message carries the name resolved on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
