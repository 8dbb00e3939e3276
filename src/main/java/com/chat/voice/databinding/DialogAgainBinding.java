/*
 * Binds the dialog_again layout, whose root is a FrameLayout, to six typed child views. Both
 * inflate overloads end in bind, so the same checks run whether the caller inflates here or hands
 * in an already built view. bind fetches each ID in turn and stops at the first absent one,
 * throwing with that ID's resource name. On success all six references and the root are fixed in
 * one instance.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class DialogAgainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvStarCount;

  private DialogAgainBinding(@NonNull FrameLayout rootView, @NonNull EditText etEmail,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContainer, @NonNull TextView tvMoney,
      @NonNull TextView tvRecharge, @NonNull TextView tvStarCount) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.tvMoney = tvMoney;
    this.tvRecharge = tvRecharge;
    this.tvStarCount = tvStarCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the tree is attached by addView when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and id is updated before each one; e.g. if et_email and iv_close
    // exist but ll_container does not, control jumps out with id equal to R.id.ll_container and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      TextView tvStarCount = rootView.findViewById(id);
      if (tvStarCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException for a
      // root that is not a FrameLayout.
      return new DialogAgainBinding((FrameLayout) rootView, etEmail, ivClose, llContainer, tvMoney,
          tvRecharge, tvStarCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
