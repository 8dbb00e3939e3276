/*
 * Binds the dialog_blind_gift_info layout to nine typed child views under a LinearLayout root.
 * inflate creates the tree from that layout and hands the root to bind. bind resolves the nine IDs
 * in a fixed order; the first absent one ends the search and is named in a NullPointerException.
 * Only a tree holding all nine yields an instance, whose public final fields and root then do not
 * change.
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

public final class DialogBlindGiftInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBlindGift;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBlindGift;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTry;

  /**
   * Private, so instances come only from bind once every view was found; each field is final and
   * set once.
   */
  private DialogBlindGiftInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBlindGift, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvBlindGift, @NonNull TextView tvDesc, @NonNull TextView tvRule,
      @NonNull TextView tvRuleTitle, @NonNull TextView tvTitle, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBlindGift = ivBlindGift;
    this.ivClose = ivClose;
    this.rvBlindGift = rvBlindGift;
    this.tvDesc = tvDesc;
    this.tvRule = tvRule;
    this.tvRuleTitle = tvRuleTitle;
    this.tvTitle = tvTitle;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlindGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlindGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind sees the layout's own root, not the parent; the addView
    // below attaches it when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_blind_gift_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlindGiftInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the failed one; e.g. with
    // fl_title, iv_blind_gift and iv_close present but rv_blind_gift absent, the fourth check
    // breaks and rv_blind_gift is reported, with the last five lookups skipped.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_blind_gift;
      ImageView ivBlindGift = rootView.findViewById(id);
      if (ivBlindGift == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_blind_gift;
      RecyclerView rvBlindGift = rootView.findViewById(id);
      if (rvBlindGift == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = rootView.findViewById(id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = rootView.findViewById(id);
      if (tvTry == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogBlindGiftInfoBinding((LinearLayout) rootView, flTitle, ivBlindGift, ivClose,
          rvBlindGift, tvDesc, tvRule, tvRuleTitle, tvTitle, tvTry);
    }
    // The message carries the resource name in package:type/entry form, and getResourceName throws
    // Resources.NotFoundException for an ID with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
