/*
 * Gives typed, ready-looked-up references to the views of the dialog_room_pk layout. Either
 * inflate overload builds the layout and passes its root to bind. bind finds each of the 23 child
 * views by ID in a fixed order and stops at the first one that is absent; if all are found, it
 * hands them to the private constructor. An instance holds no other state: every field is final
 * and set once, and getRoot returns the same FrameLayout that bind received. A view already
 * inflated from this layout can be wrapped by calling bind directly.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class DialogRoomPkBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and reached only through getRoot, whose return type
   * is narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBgSolid;

  @NonNull
  public final FrameLayout flPkGoing;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final ImageView ivPkCenter;

  @NonNull
  public final ImageView ivPkGift;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivResultClose;

  /**
   * Held as a FrameLayout, so the layout must put ll_progress on a FrameLayout or a subclass; the
   * lookup in bind casts to this type, and any other view class makes binding fail with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout llProgress;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValueLeft;

  @NonNull
  public final TextView tvValueRight;

  @NonNull
  public final TextView tvWinDiamonds;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DialogRoomPkBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBgSolid,
      @NonNull FrameLayout flPkGoing, @NonNull FrameLayout flResult, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivHeadLeft,
      @NonNull ImageView ivHeadRight, @NonNull ImageView ivPkCenter, @NonNull ImageView ivPkGift,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivResult, @NonNull ImageView ivResultClose,
      @NonNull FrameLayout llProgress, @NonNull ProgressBar pgProgress,
      @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight, @NonNull TextView tvOk,
      @NonNull TextView tvResult, @NonNull TextView tvTime, @NonNull TextView tvValueLeft,
      @NonNull TextView tvValueRight, @NonNull TextView tvWinDiamonds) {
    this.rootView = rootView;
    this.flBgSolid = flBgSolid;
    this.flPkGoing = flPkGoing;
    this.flResult = flResult;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.ivPkCenter = ivPkCenter;
    this.ivPkGift = ivPkGift;
    this.ivQuestion = ivQuestion;
    this.ivResult = ivResult;
    this.ivResultClose = ivResultClose;
    this.llProgress = llProgress;
    this.pgProgress = pgProgress;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvOk = tvOk;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvValueLeft = tvValueLeft;
    this.tvValueRight = tvValueRight;
    this.tvWinDiamonds = tvWinDiamonds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root tag are not turned into
   * LayoutParams; the caller must still add getRoot to a view tree.
   */
  @NonNull
  public static DialogRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done by hand below, so inflate returns the
    // inflated root rather than the parent. A non-null parent still lets the root's LayoutParams
    // be built from the XML.
    View root = inflater.inflate(R.layout.dialog_room_pk, parent, false);
    // A true flag requires a non-null parent; with a null parent this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomPkBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the labeled block it still holds the ID of
    // the first view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and the first miss wins: if fl_bg_solid is found but fl_pk_going
      // is not, id is R.id.fl_pk_going at the break and later IDs are never checked.
      id = R.id.fl_bg_solid;
      FrameLayout flBgSolid = rootView.findViewById(id);
      if (flBgSolid == null) {
        break missingId;
      }

      id = R.id.fl_pk_going;
      FrameLayout flPkGoing = rootView.findViewById(id);
      if (flPkGoing == null) {
        break missingId;
      }

      id = R.id.fl_result;
      FrameLayout flResult = rootView.findViewById(id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.iv_pk_center;
      ImageView ivPkCenter = rootView.findViewById(id);
      if (ivPkCenter == null) {
        break missingId;
      }

      id = R.id.iv_pk_gift;
      ImageView ivPkGift = rootView.findViewById(id);
      if (ivPkGift == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_result_close;
      ImageView ivResultClose = rootView.findViewById(id);
      if (ivResultClose == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      FrameLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.pg_progress;
      ProgressBar pgProgress = rootView.findViewById(id);
      if (pgProgress == null) {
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

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value_left;
      TextView tvValueLeft = rootView.findViewById(id);
      if (tvValueLeft == null) {
        break missingId;
      }

      id = R.id.tv_value_right;
      TextView tvValueRight = rootView.findViewById(id);
      if (tvValueRight == null) {
        break missingId;
      }

      id = R.id.tv_win_diamonds;
      TextView tvWinDiamonds = rootView.findViewById(id);
      if (tvWinDiamonds == null) {
        break missingId;
      }

      // Only reached when all 23 lookups succeed; the cast requires the root passed to bind to be
      // a FrameLayout, otherwise it throws ClassCastException.
      return new DialogRoomPkBinding((FrameLayout) rootView, flBgSolid, flPkGoing, flResult,
          ivAvatar, ivBg, ivClose, ivHeadLeft, ivHeadRight, ivPkCenter, ivPkGift, ivQuestion,
          ivResult, ivResultClose, llProgress, pgProgress, tvNameLeft, tvNameRight, tvOk,
          tvResult, tvTime, tvValueLeft, tvValueRight, tvWinDiamonds);
    }
    // Turns the leftover id into its full resource name, in package:type/entry form, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
