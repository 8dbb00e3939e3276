/*
 * Holds typed references to the 24 views of the dialog_room_lucky_pan_game layout, whose root is a
 * FrameLayout. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * each view by ID once and hands them all to the private constructor, so a caller gets a binding
 * only when every view exists. The references are final and set once at construction, and nothing
 * here searches the tree again afterwards.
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

public final class DialogRoomLuckyPanGameBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the view it was given to FrameLayout, so
   * a root of any other class throws ClassCastException before this field is ever set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flNotify;

  @NonNull
  public final FrameLayout flPan;

  @NonNull
  public final FrameLayout flReward;

  @NonNull
  public final FrameLayout flRewardBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivTopTitle;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llClickItem1;

  @NonNull
  public final LinearLayout llClickItem2;

  @NonNull
  public final LinearLayout llRankTop;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvClickItem1;

  @NonNull
  public final TextView tvClickItem2;

  @NonNull
  public final TextView tvClickItemPrice1;

  @NonNull
  public final TextView tvClickItemPrice2;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * The constructor is private, so bind is the only way to build a binding, and every argument has
   * already passed a non-null check there. The constructor itself only stores references and
   * checks nothing.
   */
  private DialogRoomLuckyPanGameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flNotify, @NonNull FrameLayout flPan, @NonNull FrameLayout flReward,
      @NonNull FrameLayout flRewardBg, @NonNull ImageView ivClose, @NonNull ImageView ivFinger,
      @NonNull ImageView ivRecord, @NonNull ImageView ivTopTitle, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llClickItem1,
      @NonNull LinearLayout llClickItem2, @NonNull LinearLayout llRankTop,
      @NonNull LinearLayout llResult, @NonNull RecyclerView rvResult, @NonNull TextView tvAgain,
      @NonNull TextView tvClickItem1, @NonNull TextView tvClickItem2,
      @NonNull TextView tvClickItemPrice1, @NonNull TextView tvClickItemPrice2,
      @NonNull TextView tvCoin, @NonNull TextView tvConfirm, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flNotify = flNotify;
    this.flPan = flPan;
    this.flReward = flReward;
    this.flRewardBg = flRewardBg;
    this.ivClose = ivClose;
    this.ivFinger = ivFinger;
    this.ivRecord = ivRecord;
    this.ivTopTitle = ivTopTitle;
    this.ivVoice = ivVoice;
    this.llBg = llBg;
    this.llClickItem1 = llClickItem1;
    this.llClickItem2 = llClickItem2;
    this.llRankTop = llRankTop;
    this.llResult = llResult;
    this.rvResult = rvResult;
    this.tvAgain = tvAgain;
    this.tvClickItem1 = tvClickItem1;
    this.tvClickItem2 = tvClickItem2;
    this.tvClickItemPrice1 = tvClickItemPrice1;
    this.tvClickItemPrice2 = tvClickItemPrice2;
    this.tvCoin = tvCoin;
    this.tvConfirm = tvConfirm;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that was passed to bind, which is the inflated root when inflate was used.
    // Every other field was found by searching from this view.
    return rootView;
  }

  @NonNull
  public static DialogRoomLuckyPanGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout parameters from a parent
    // until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomLuckyPanGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params for the root.
    // Attaching is always false at this step and is done by hand below, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.dialog_room_lucky_pan_game, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The returned binding still wraps the inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomLuckyPanGameBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that could not be
    // found.
    int id;
    // A labeled block used as a jump: each failed lookup breaks out to the error path below, and
    // only a full run reaches the return. Lookups run in field order, so the first absent view is
    // the one reported. A view that is present but of another class fails with ClassCastException
    // at its cast instead.
    missingId: {
      id = R.id.flBg;
      FrameLayout flBg = (FrameLayout) rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.flNotify;
      FrameLayout flNotify = (FrameLayout) rootView.findViewById(id);
      if (flNotify == null) {
        break missingId;
      }

      id = R.id.flPan;
      FrameLayout flPan = (FrameLayout) rootView.findViewById(id);
      if (flPan == null) {
        break missingId;
      }

      id = R.id.flReward;
      FrameLayout flReward = (FrameLayout) rootView.findViewById(id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.flRewardBg;
      FrameLayout flRewardBg = (FrameLayout) rootView.findViewById(id);
      if (flRewardBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFinger;
      ImageView ivFinger = (ImageView) rootView.findViewById(id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = (ImageView) rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivTopTitle;
      ImageView ivTopTitle = (ImageView) rootView.findViewById(id);
      if (ivTopTitle == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = (ImageView) rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = (LinearLayout) rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llClickItem1;
      LinearLayout llClickItem1 = (LinearLayout) rootView.findViewById(id);
      if (llClickItem1 == null) {
        break missingId;
      }

      id = R.id.llClickItem2;
      LinearLayout llClickItem2 = (LinearLayout) rootView.findViewById(id);
      if (llClickItem2 == null) {
        break missingId;
      }

      id = R.id.llRankTop;
      LinearLayout llRankTop = (LinearLayout) rootView.findViewById(id);
      if (llRankTop == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = (LinearLayout) rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = (RecyclerView) rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tvAgain;
      TextView tvAgain = (TextView) rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tvClickItem1;
      TextView tvClickItem1 = (TextView) rootView.findViewById(id);
      if (tvClickItem1 == null) {
        break missingId;
      }

      id = R.id.tvClickItem2;
      TextView tvClickItem2 = (TextView) rootView.findViewById(id);
      if (tvClickItem2 == null) {
        break missingId;
      }

      id = R.id.tvClickItemPrice1;
      TextView tvClickItemPrice1 = (TextView) rootView.findViewById(id);
      if (tvClickItemPrice1 == null) {
        break missingId;
      }

      id = R.id.tvClickItemPrice2;
      TextView tvClickItemPrice2 = (TextView) rootView.findViewById(id);
      if (tvClickItemPrice2 == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = (TextView) rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = (TextView) rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The root itself is cast to FrameLayout
      // here, after its children have been checked.
      return new DialogRoomLuckyPanGameBinding((FrameLayout) rootView, flBg, flNotify, flPan,
          flReward, flRewardBg, ivClose, ivFinger, ivRecord, ivTopTitle, ivVoice, llBg, llClickItem1,
          llClickItem2, llRankTop, llResult, rvResult, tvAgain, tvClickItem1, tvClickItem2,
          tvClickItemPrice1, tvClickItemPrice2, tvCoin, tvConfirm, tvResultTitle);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if tvCoin is
    // absent, id still holds R.id.tvCoin and the message ends in id/tvCoin.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
