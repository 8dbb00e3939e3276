/*
 * Gives typed, non-null fields for the views of the dialog_guessing_gift_result layout. A caller
 * either inflates the layout through one of the two inflate overloads or passes an already
 * inflated root to bind. Both paths end in bind, which looks up twenty child views by id in a
 * fixed order and builds the object only when every one is found. The root must be a FrameLayout,
 * because bind casts it. All fields are final and set once in the private constructor, so a
 * binding keeps the views it was built from.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

/**
 * Instances come only from bind, since the constructor is private, so callers reach each view
 * without repeating id lookups.
 */
public final class DialogGuessingGiftResultBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned by getRoot; it is the view a dialog would use as
   * its content.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGuessingAnim;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuessLeft;

  @NonNull
  public final ImageView ivGuessRight;

  @NonNull
  public final ImageView ivHeadBg;

  /**
   * ivHeadBg, ivHeadBg1 and ivHeadBg2 map to the separate ids iv_head_bg, iv_head_bg_1 and
   * iv_head_bg_2; the numeric suffix of each id carries into the field name.
   */
  @NonNull
  public final ImageView ivHeadBg1;

  @NonNull
  public final ImageView ivHeadBg2;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTie;

  @NonNull
  public final RelativeLayout rlWin;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvRewardName1;

  @NonNull
  public final TextView tvRewardName2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as given and checks nothing, relying on bind having already found every one
   * of them.
   */
  private DialogGuessingGiftResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGuessingAnim, @NonNull FrameLayout flResult,
      @NonNull ImageView ivClose, @NonNull ImageView ivGuessLeft, @NonNull ImageView ivGuessRight,
      @NonNull ImageView ivHeadBg, @NonNull ImageView ivHeadBg1, @NonNull ImageView ivHeadBg2,
      @NonNull ImageView ivHeadLeft, @NonNull ImageView ivHeadRight, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTie, @NonNull RelativeLayout rlWin, @NonNull TextView tvNameLeft,
      @NonNull TextView tvNameRight, @NonNull TextView tvOk, @NonNull TextView tvRewardName,
      @NonNull TextView tvRewardName1, @NonNull TextView tvRewardName2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flGuessingAnim = flGuessingAnim;
    this.flResult = flResult;
    this.ivClose = ivClose;
    this.ivGuessLeft = ivGuessLeft;
    this.ivGuessRight = ivGuessRight;
    this.ivHeadBg = ivHeadBg;
    this.ivHeadBg1 = ivHeadBg1;
    this.ivHeadBg2 = ivHeadBg2;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.llContent = llContent;
    this.llTie = llTie;
    this.rlWin = rlWin;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvOk = tvOk;
    this.tvRewardName = tvRewardName;
    this.tvRewardName1 = tvRewardName1;
    this.tvRewardName2 = tvRewardName2;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root instance on every call, typed as FrameLayout rather than plain View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static DialogGuessingGiftResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuessingGiftResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root instead of
    // parent; parent, when given, still supplies layout params, and the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.dialog_guessing_gift_result, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads go through bind, so they fail the same way when an id is absent.
    return bind(root);
  }

  @NonNull
  public static DialogGuessingGiftResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and fall through to the
    // error code with id still holding the id that failed; lookups run in field order, so only the
    // first missing view is reported.
    missingId: {
      // id is set before each lookup so that it names the current view if the following break is
      // taken.
      id = R.id.fl_guessing_anim;
      FrameLayout flGuessingAnim = rootView.findViewById(id);
      if (flGuessingAnim == null) {
        break missingId;
      }

      id = R.id.fl_result;
      FrameLayout flResult = rootView.findViewById(id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_guess_left;
      ImageView ivGuessLeft = rootView.findViewById(id);
      if (ivGuessLeft == null) {
        break missingId;
      }

      id = R.id.iv_guess_right;
      ImageView ivGuessRight = rootView.findViewById(id);
      if (ivGuessRight == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = rootView.findViewById(id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_head_bg_1;
      ImageView ivHeadBg1 = rootView.findViewById(id);
      if (ivHeadBg1 == null) {
        break missingId;
      }

      id = R.id.iv_head_bg_2;
      ImageView ivHeadBg2 = rootView.findViewById(id);
      if (ivHeadBg2 == null) {
        break missingId;
      }

      id = R.id.iv_head_left;
      ImageView ivHeadLeft = rootView.findViewById(id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = R.id.iv_head_right;
      ImageView ivHeadRight = rootView.findViewById(id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_tie;
      LinearLayout llTie = rootView.findViewById(id);
      if (llTie == null) {
        break missingId;
      }

      id = R.id.rl_win;
      RelativeLayout rlWin = rootView.findViewById(id);
      if (rlWin == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = rootView.findViewById(id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = rootView.findViewById(id);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reward_name;
      TextView tvRewardName = rootView.findViewById(id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tv_reward_name_1;
      TextView tvRewardName1 = rootView.findViewById(id);
      if (tvRewardName1 == null) {
        break missingId;
      }

      id = R.id.tv_reward_name_2;
      TextView tvRewardName2 = rootView.findViewById(id);
      if (tvRewardName2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new DialogGuessingGiftResultBinding((FrameLayout) rootView, flGuessingAnim, flResult,
          ivClose, ivGuessLeft, ivGuessRight, ivHeadBg, ivHeadBg1, ivHeadBg2, ivHeadLeft,
          ivHeadRight, llContent, llTie, rlWin, tvNameLeft, tvNameRight, tvOk, tvRewardName,
          tvRewardName1, tvRewardName2, tvTitle);
    }
    // Reached only through a break; for example, if tv_ok is absent, the nineteen lookups before
    // it succeed, id holds R.id.tv_ok, and this yields a name of the form package:id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, because every field is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
