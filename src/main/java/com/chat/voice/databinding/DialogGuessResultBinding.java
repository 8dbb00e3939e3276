/*
 * Binds the dialog_guess_result layout, whose root is a LinearLayout, to seven typed child
 * references. inflate produces the view tree and hands the root to bind. bind checks every
 * required child in a fixed order. It either builds the holder or throws a NullPointerException
 * that names the first missing id. Once built, the holder keeps the same views for its lifetime.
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

public final class DialogGuessResultBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete LinearLayout type, which narrows the View type the
   * ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivYanHua;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvWinStatus;

  @NonNull
  public final TextView tvWinTag;

  private DialogGuessResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivYanHua, @NonNull TextView tvAgain,
      @NonNull TextView tvDiamond, @NonNull TextView tvWinStatus, @NonNull TextView tvWinTag) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivClose = ivClose;
    this.ivYanHua = ivYanHua;
    this.tvAgain = tvAgain;
    this.tvDiamond = tvDiamond;
    this.tvWinStatus = tvWinStatus;
    this.tvWinTag = tvWinTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuessResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attach stays false, so the root is not added
    // twice when attachToParent is also true.
    View root = inflater.inflate(R.layout.dialog_guess_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuessResultBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups follow, each setting id before searching. If the layout lacks iv_yan_hua, flBg
    // and ivClose are found and the third check breaks out. The message then names iv_yan_hua even
    // if later ids are missing too.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = (FrameLayout) rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_yan_hua;
      ImageView ivYanHua = (ImageView) rootView.findViewById(id);
      if (ivYanHua == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = (TextView) rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = (TextView) rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_win_status;
      TextView tvWinStatus = (TextView) rootView.findViewById(id);
      if (tvWinStatus == null) {
        break missingId;
      }

      id = R.id.tv_win_tag;
      TextView tvWinTag = (TextView) rootView.findViewById(id);
      if (tvWinTag == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, which is what lets every
      // field carry @NonNull.
      return new DialogGuessResultBinding((LinearLayout) rootView, flBg, ivClose, ivYanHua, tvAgain,
          tvDiamond, tvWinStatus, tvWinTag);
    }
    // id still holds the value set by the step that broke out, so this names exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
