/*
 * Binds the dialog_apply_be_lover layout to six typed views under a LinearLayout root. inflate
 * creates the tree and delegates to bind. bind resolves the IDs in declaration order and either
 * returns an instance holding every reference or throws for the first ID absent from the tree.
 * Callers read the public final fields after binding and call getRoot to reach the root view.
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

public final class DialogApplyBeLoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGiftBg;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGiftPrice;

  private DialogApplyBeLoverBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGiftBg, @NonNull ImageView ivGiftIcon, @NonNull LinearLayout llBg,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvGiftPrice) {
    this.rootView = rootView;
    this.flGiftBg = flGiftBg;
    this.ivGiftIcon = ivGiftIcon;
    this.llBg = llBg;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyBeLoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyBeLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated layout's own root rather than the
    // parent; addView then attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_apply_be_lover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyBeLoverBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's ID; e.g. a tree lacking
    // only tv_confirm gets past the first four checks and exits with id equal to R.id.tv_confirm.
    missingId: {
      id = R.id.fl_gift_bg;
      FrameLayout flGiftBg = rootView.findViewById(id);
      if (flGiftBg == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = rootView.findViewById(id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = rootView.findViewById(id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new DialogApplyBeLoverBinding((LinearLayout) rootView, flGiftBg, ivGiftIcon, llBg,
          tvCancel, tvConfirm, tvGiftPrice);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message and
    // throws Resources.NotFoundException for an ID with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
