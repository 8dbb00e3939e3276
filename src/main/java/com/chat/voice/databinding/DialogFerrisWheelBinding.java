/*
 * Inflates or wraps the dialog_ferris_wheel layout and exposes its root FrameLayout plus
 * thirty-two child views as typed final fields: layouts, images, text views, one RecyclerView, two
 * plain Views and eight FerrisWheelView instances. Control always flows through bind, which
 * resolves the ids one at a time in the order the fields are declared. It builds the binding only
 * after all thirty-two lookups return non-null. A missing id stops the scan and raises
 * NullPointerException naming that id, and a view of the wrong class fails its cast. The binding
 * holds references only; it sets no listeners, adapters or content.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.chat.voice.ui.view.FerrisWheelView;

/**
 * Every public field is final and assigned once in the private constructor, so after bind returns
 * none of the thirty-two references can be null or change.
 */
public final class DialogFerrisWheelBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the supplied view to that class before constructing
   * the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final FrameLayout flLeftRet;

  @NonNull
  public final FrameLayout flRightRet;

  @NonNull
  public final ImageView ivPlayers;

  @NonNull
  public final ImageView ivRegBg;

  @NonNull
  public final ImageView ivWheel10;

  @NonNull
  public final ImageView ivWheel9;

  @NonNull
  public final ImageView ivWheelClose;

  @NonNull
  public final ImageView ivWheelCup;

  @NonNull
  public final ImageView ivWheelQuestion;

  @NonNull
  public final ImageView ivWheelRecord;

  @NonNull
  public final ImageView ivWheelVoice;

  @NonNull
  public final LinearLayout llRet;

  @NonNull
  public final LinearLayout llWheelBg;

  @NonNull
  public final LinearLayout llWheelTime;

  /**
   * Only the reference is stored. This class sets no adapter or layout manager on the
   * RecyclerView, so the caller has to supply both before any items are laid out.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvWheelBalance;

  @NonNull
  public final TextView tvWheelRound;

  @NonNull
  public final TextView tvWheelStatus;

  @NonNull
  public final TextView tvWheelTimer;

  /**
   * Declared as a plain View, so the layout may use any view class at this id without breaking the
   * binding.
   */
  @NonNull
  public final View viewWheel10Black;

  @NonNull
  public final View viewWheel9Black;

  /**
   * The eight FerrisWheelView fields are separate members rather than an array, so code that
   * treats them as a group has to name each one.
   */
  @NonNull
  public final FerrisWheelView wheel1;

  @NonNull
  public final FerrisWheelView wheel2;

  @NonNull
  public final FerrisWheelView wheel3;

  @NonNull
  public final FerrisWheelView wheel4;

  @NonNull
  public final FerrisWheelView wheel5;

  @NonNull
  public final FerrisWheelView wheel6;

  @NonNull
  public final FerrisWheelView wheel7;

  @NonNull
  public final FerrisWheelView wheel8;

  /**
   * Private, and takes its arguments in the same order bind looks them up; only bind calls it,
   * after every argument has been checked for null.
   */
  private DialogFerrisWheelBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull FrameLayout flAnim, @NonNull FrameLayout flLeftRet, @NonNull FrameLayout flRightRet,
      @NonNull ImageView ivPlayers, @NonNull ImageView ivRegBg, @NonNull ImageView ivWheel10,
      @NonNull ImageView ivWheel9, @NonNull ImageView ivWheelClose, @NonNull ImageView ivWheelCup,
      @NonNull ImageView ivWheelQuestion, @NonNull ImageView ivWheelRecord,
      @NonNull ImageView ivWheelVoice, @NonNull LinearLayout llRet,
      @NonNull LinearLayout llWheelBg, @NonNull LinearLayout llWheelTime,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvProfit,
      @NonNull TextView tvWheelBalance, @NonNull TextView tvWheelRound,
      @NonNull TextView tvWheelStatus, @NonNull TextView tvWheelTimer,
      @NonNull View viewWheel10Black, @NonNull View viewWheel9Black, @NonNull FerrisWheelView wheel1,
      @NonNull FerrisWheelView wheel2, @NonNull FerrisWheelView wheel3,
      @NonNull FerrisWheelView wheel4, @NonNull FerrisWheelView wheel5,
      @NonNull FerrisWheelView wheel6, @NonNull FerrisWheelView wheel7,
      @NonNull FerrisWheelView wheel8) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.flAnim = flAnim;
    this.flLeftRet = flLeftRet;
    this.flRightRet = flRightRet;
    this.ivPlayers = ivPlayers;
    this.ivRegBg = ivRegBg;
    this.ivWheel10 = ivWheel10;
    this.ivWheel9 = ivWheel9;
    this.ivWheelClose = ivWheelClose;
    this.ivWheelCup = ivWheelCup;
    this.ivWheelQuestion = ivWheelQuestion;
    this.ivWheelRecord = ivWheelRecord;
    this.ivWheelVoice = ivWheelVoice;
    this.llRet = llRet;
    this.llWheelBg = llWheelBg;
    this.llWheelTime = llWheelTime;
    this.rvHistory = rvHistory;
    this.tvProfit = tvProfit;
    this.tvWheelBalance = tvWheelBalance;
    this.tvWheelRound = tvWheelRound;
    this.tvWheelStatus = tvWheelStatus;
    this.tvWheelTimer = tvWheelTimer;
    this.viewWheel10Black = viewWheel10Black;
    this.viewWheel9Black = viewWheel9Black;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
    this.wheel3 = wheel3;
    this.wheel4 = wheel4;
    this.wheel5 = wheel5;
    this.wheel6 = wheel6;
    this.wheel7 = wheel7;
    this.wheel8 = wheel8;
  }

  /**
   * Returns the FrameLayout root, narrowing ViewBinding's View return type so callers can use
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFerrisWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFerrisWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true. Attaching
    // afterwards with addView yields the same tree, but the returned root stays the inflated
    // layout rather than the parent. attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ferris_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFerrisWheelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Thirty-two sequential lookups, with id overwritten before each one, so when a break occurs
    // it names exactly the view that was missing. Example: if the first twenty-four lookups
    // succeed but wheel1 is absent, id equals R.id.wheel1 at the break, and wheel2 through wheel8
    // are never searched.
    missingId: {
      // R.id field names repeat the layout's id strings as written, so renaming an id in the
      // layout requires changing the matching reference here.
      id = R.id.clBg;
      ConstraintLayout clBg = (ConstraintLayout) rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.flAnim;
      FrameLayout flAnim = (FrameLayout) rootView.findViewById(id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.flLeftRet;
      FrameLayout flLeftRet = (FrameLayout) rootView.findViewById(id);
      if (flLeftRet == null) {
        break missingId;
      }

      id = R.id.flRightRet;
      FrameLayout flRightRet = (FrameLayout) rootView.findViewById(id);
      if (flRightRet == null) {
        break missingId;
      }

      id = R.id.ivPlayers;
      ImageView ivPlayers = (ImageView) rootView.findViewById(id);
      if (ivPlayers == null) {
        break missingId;
      }

      id = R.id.ivRegBg;
      ImageView ivRegBg = (ImageView) rootView.findViewById(id);
      if (ivRegBg == null) {
        break missingId;
      }

      id = R.id.ivWheel10;
      ImageView ivWheel10 = (ImageView) rootView.findViewById(id);
      if (ivWheel10 == null) {
        break missingId;
      }

      id = R.id.ivWheel9;
      ImageView ivWheel9 = (ImageView) rootView.findViewById(id);
      if (ivWheel9 == null) {
        break missingId;
      }

      id = R.id.ivWheelClose;
      ImageView ivWheelClose = (ImageView) rootView.findViewById(id);
      if (ivWheelClose == null) {
        break missingId;
      }

      id = R.id.ivWheelCup;
      ImageView ivWheelCup = (ImageView) rootView.findViewById(id);
      if (ivWheelCup == null) {
        break missingId;
      }

      id = R.id.ivWheelQuestion;
      ImageView ivWheelQuestion = (ImageView) rootView.findViewById(id);
      if (ivWheelQuestion == null) {
        break missingId;
      }

      id = R.id.ivWheelRecord;
      ImageView ivWheelRecord = (ImageView) rootView.findViewById(id);
      if (ivWheelRecord == null) {
        break missingId;
      }

      id = R.id.ivWheelVoice;
      ImageView ivWheelVoice = (ImageView) rootView.findViewById(id);
      if (ivWheelVoice == null) {
        break missingId;
      }

      id = R.id.llRet;
      LinearLayout llRet = (LinearLayout) rootView.findViewById(id);
      if (llRet == null) {
        break missingId;
      }

      id = R.id.llWheelBg;
      LinearLayout llWheelBg = (LinearLayout) rootView.findViewById(id);
      if (llWheelBg == null) {
        break missingId;
      }

      id = R.id.llWheelTime;
      LinearLayout llWheelTime = (LinearLayout) rootView.findViewById(id);
      if (llWheelTime == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      // findViewById searches the whole subtree under rootView, so rvHistory may sit at any depth
      // in the layout, not only as a direct child.
      RecyclerView rvHistory = (RecyclerView) rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = (TextView) rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvWheelBalance;
      TextView tvWheelBalance = (TextView) rootView.findViewById(id);
      if (tvWheelBalance == null) {
        break missingId;
      }

      id = R.id.tvWheelRound;
      TextView tvWheelRound = (TextView) rootView.findViewById(id);
      if (tvWheelRound == null) {
        break missingId;
      }

      id = R.id.tvWheelStatus;
      TextView tvWheelStatus = (TextView) rootView.findViewById(id);
      if (tvWheelStatus == null) {
        break missingId;
      }

      id = R.id.tvWheelTimer;
      TextView tvWheelTimer = (TextView) rootView.findViewById(id);
      if (tvWheelTimer == null) {
        break missingId;
      }

      id = R.id.viewWheel10Black;
      // No cast here: any View subclass at this id is accepted, and only absence fails.
      View viewWheel10Black = rootView.findViewById(id);
      if (viewWheel10Black == null) {
        break missingId;
      }

      id = R.id.viewWheel9Black;
      View viewWheel9Black = rootView.findViewById(id);
      if (viewWheel9Black == null) {
        break missingId;
      }

      id = R.id.wheel1;
      // The cast requires the layout to declare FerrisWheelView or a subclass at this id. Any
      // other class throws ClassCastException instead of reaching the missing-id path.
      FerrisWheelView wheel1 = (FerrisWheelView) rootView.findViewById(id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel2;
      FerrisWheelView wheel2 = (FerrisWheelView) rootView.findViewById(id);
      if (wheel2 == null) {
        break missingId;
      }

      id = R.id.wheel3;
      FerrisWheelView wheel3 = (FerrisWheelView) rootView.findViewById(id);
      if (wheel3 == null) {
        break missingId;
      }

      id = R.id.wheel4;
      FerrisWheelView wheel4 = (FerrisWheelView) rootView.findViewById(id);
      if (wheel4 == null) {
        break missingId;
      }

      id = R.id.wheel5;
      FerrisWheelView wheel5 = (FerrisWheelView) rootView.findViewById(id);
      if (wheel5 == null) {
        break missingId;
      }

      id = R.id.wheel6;
      FerrisWheelView wheel6 = (FerrisWheelView) rootView.findViewById(id);
      if (wheel6 == null) {
        break missingId;
      }

      id = R.id.wheel7;
      FerrisWheelView wheel7 = (FerrisWheelView) rootView.findViewById(id);
      if (wheel7 == null) {
        break missingId;
      }

      id = R.id.wheel8;
      FerrisWheelView wheel8 = (FerrisWheelView) rootView.findViewById(id);
      if (wheel8 == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top-level view is not a FrameLayout.
      return new DialogFerrisWheelBinding((FrameLayout) rootView, clBg, flAnim, flLeftRet,
          flRightRet, ivPlayers, ivRegBg, ivWheel10, ivWheel9, ivWheelClose, ivWheelCup,
          ivWheelQuestion, ivWheelRecord, ivWheelVoice, llRet, llWheelBg, llWheelTime, rvHistory,
          tvProfit, tvWheelBalance, tvWheelRound, tvWheelStatus, tvWheelTimer, viewWheel10Black,
          viewWheel9Black, wheel1, wheel2, wheel3, wheel4, wheel5, wheel6, wheel7, wheel8);
    }
    // getResourceName turns the integer id into its full package:type/entry name so the message
    // identifies the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
