/*
 * Wraps a layout with a balance row, a guide block with a title and two labels, a payment
 * RecyclerView, a TitleView, and link and star text labels. inflate creates the views and calls
 * bind. bind resolves ten ids in order, and the constructor stores them in final fields. A missing
 * id stops binding with a NullPointerException naming it, so a half-filled holder is never
 * returned.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityAgainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llGuideTitle;

  /**
   * The list view only. Its adapter and items are set elsewhere.
   */
  @NonNull
  public final RecyclerView payRv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGuideLeft;

  @NonNull
  public final TextView tvGuideRight;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvStarText;

  private ActivityAgainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llGuide, @NonNull LinearLayout llGuideTitle,
      @NonNull RecyclerView payRv, @NonNull TitleView titleView, @NonNull TextView tvBalance,
      @NonNull TextView tvGuideLeft, @NonNull TextView tvGuideRight, @NonNull TextView tvLink,
      @NonNull TextView tvStarText) {
    this.rootView = rootView;
    this.llBalance = llBalance;
    this.llGuide = llGuide;
    this.llGuideTitle = llGuideTitle;
    this.payRv = payRv;
    this.titleView = titleView;
    this.tvBalance = tvBalance;
    this.tvGuideLeft = tvGuideLeft;
    this.tvGuideRight = tvGuideRight;
    this.tvLink = tvLink;
    this.tvStarText = tvStarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams during inflation, but attachment happens only in the branch
    // below. That branch dereferences parent, so a null parent must come with attachToParent
    // false.
    View root = inflater.inflate(R.layout.activity_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Lookups follow the field order. The first one to return null ends the block with id still
    // naming that view, and the code after the block turns it into the exception.
    missingId: {
      id = R.id.ll_balance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = rootView.findViewById(id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_guide_title;
      LinearLayout llGuideTitle = rootView.findViewById(id);
      if (llGuideTitle == null) {
        break missingId;
      }

      id = R.id.pay_rv;
      RecyclerView payRv = rootView.findViewById(id);
      if (payRv == null) {
        break missingId;
      }

      // This id is camelCase while its neighbours are snake_case, so it must stay spelled
      // titleView in the layout for this lookup to succeed.
      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_guide_left;
      TextView tvGuideLeft = rootView.findViewById(id);
      if (tvGuideLeft == null) {
        break missingId;
      }

      id = R.id.tv_guide_right;
      TextView tvGuideRight = rootView.findViewById(id);
      if (tvGuideRight == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_star_text;
      TextView tvStarText = rootView.findViewById(id);
      if (tvStarText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different top-level element throws
      // ClassCastException here.
      return new ActivityAgainBinding((LinearLayout) rootView, llBalance, llGuide, llGuideTitle,
          payRv, titleView, tvBalance, tvGuideLeft, tvGuideRight, tvLink, tvStarText);
    }
    // getResourceName resolves the integer id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
