/*
 * Gives typed access to the ten child views of the dialog_common_two_btn layout: two country
 * images, two LinearLayout groups and six text views. inflate builds the layout and hands the root
 * to bind, which looks up each child by id in a fixed order. The first child that is absent ends
 * the search and becomes an exception naming that id, so a binding is only built with every field
 * set.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.R;

public final class DialogCommonTwoBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewCountry;

  @NonNull
  public final ImageView ivOldCountry;

  @NonNull
  public final LinearLayout llCenterContent;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNewCountry;

  @NonNull
  public final TextView tvOldCountry;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private DialogCommonTwoBtnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewCountry, @NonNull ImageView ivOldCountry,
      @NonNull LinearLayout llCenterContent, @NonNull LinearLayout llCountry,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvHint,
      @NonNull TextView tvNewCountry, @NonNull TextView tvOldCountry, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivNewCountry = ivNewCountry;
    this.ivOldCountry = ivOldCountry;
    this.llCenterContent = llCenterContent;
    this.llCountry = llCountry;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvNewCountry = tvNewCountry;
    this.tvOldCountry = tvOldCountry;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added to parent
    // by hand, which fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_common_two_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTwoBtnBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first child that was not found.
    int id;
    // Each break leaves this labeled block and skips the return, reaching the error path with id
    // still set. For example, if tv_cancel is absent, the four lookups before it have passed and
    // the message names tv_cancel.
    missingId: {
      id = R.id.iv_new_country;
      ImageView ivNewCountry = rootView.findViewById(id);
      if (ivNewCountry == null) {
        break missingId;
      }

      id = R.id.iv_old_country;
      ImageView ivOldCountry = rootView.findViewById(id);
      if (ivOldCountry == null) {
        break missingId;
      }

      id = R.id.ll_center_content;
      LinearLayout llCenterContent = rootView.findViewById(id);
      if (llCenterContent == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = rootView.findViewById(id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_new_country;
      TextView tvNewCountry = rootView.findViewById(id);
      if (tvNewCountry == null) {
        break missingId;
      }

      id = R.id.tv_old_country;
      TextView tvOldCountry = rootView.findViewById(id);
      if (tvOldCountry == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogCommonTwoBtnBinding((LinearLayout) rootView, ivNewCountry, ivOldCountry,
          llCenterContent, llCountry, tvCancel, tvContent, tvHint, tvNewCountry, tvOldCountry,
          tvSure);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the message of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
