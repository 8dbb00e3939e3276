/*
 * Holds typed references to the views of the dialog_super_777_win layout, so callers can reach
 * them without repeated lookups. Both inflate methods inflate the layout and pass its root to
 * bind. Bind locates each required child and hands them to the private constructor. The resulting
 * object never changes, and getRoot supplies the LinearLayout root to show as the dialog content.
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

public final class DialogSuper777WinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeadBg;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final TextView tvWinStatus;

  /**
   * Private, so every instance comes from bind after it has confirmed each view was found.
   */
  private DialogSuper777WinBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHeadBg,
      @NonNull ImageView ivHeadBg, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvRewardName, @NonNull TextView tvWin, @NonNull TextView tvWinStatus) {
    this.rootView = rootView;
    this.flHeadBg = flHeadBg;
    this.ivHeadBg = ivHeadBg;
    this.rlContainer = rlContainer;
    this.tvRewardName = tvRewardName;
    this.tvWin = tvWin;
    this.tvWinStatus = tvWinStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuper777WinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuper777WinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so the inflater can build matching layout params for the
    // root. Attaching is done separately below, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_super_777_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuper777WinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this labeled block on the first
    // null result leaves id naming the missing view. The checks run in this order, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.fl_head_bg;
      FrameLayout flHeadBg = rootView.findViewById(id);
      if (flHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = rootView.findViewById(id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_reward_name;
      TextView tvRewardName = rootView.findViewById(id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = rootView.findViewById(id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.tv_win_status;
      TextView tvWinStatus = rootView.findViewById(id);
      if (tvWinStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // children exist.
      return new DialogSuper777WinBinding((LinearLayout) rootView, flHeadBg, ivHeadBg, rlContainer,
          tvRewardName, tvWin, tvWinStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
