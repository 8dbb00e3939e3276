/*
 * Binds the view_level layout, a LinearLayout root whose nine children are two FrameLayouts, five
 * ImageViews and two StrokeTextViews, each exposed as a final non-null field. inflate creates the
 * tree and hands it to bind, and bind can also be called directly on a tree inflated elsewhere.
 * bind checks the nine ids one by one and stops at the first gap, so the constructor only ever
 * receives a complete set.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.R;
import com.chat.common.view.StrokeTextView;

public final class ViewLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCharm;

  @NonNull
  public final FrameLayout flWealth;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivFamilyMedal;

  @NonNull
  public final ImageView ivLevelCharm;

  @NonNull
  public final ImageView ivLevelWealth;

  @NonNull
  public final ImageView ivSVipLevel;

  @NonNull
  public final StrokeTextView tvLevelCharm;

  @NonNull
  public final StrokeTextView tvLevelWealth;

  /**
   * Private, so instances come only from bind once all nine lookups succeed; arguments are
   * positional, and several share a type, so swapping two ImageViews in the call would compile and
   * bind the wrong fields.
   */
  private ViewLevelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCharm,
      @NonNull FrameLayout flWealth, @NonNull ImageView ivAuth, @NonNull ImageView ivFamilyMedal,
      @NonNull ImageView ivLevelCharm, @NonNull ImageView ivLevelWealth,
      @NonNull ImageView ivSVipLevel, @NonNull StrokeTextView tvLevelCharm,
      @NonNull StrokeTextView tvLevelWealth) {
    this.rootView = rootView;
    this.flCharm = flCharm;
    this.flWealth = flWealth;
    this.ivAuth = ivAuth;
    this.ivFamilyMedal = ivFamilyMedal;
    this.ivLevelCharm = ivLevelCharm;
    this.ivLevelWealth = ivLevelWealth;
    this.ivSVipLevel = ivSVipLevel;
    this.tvLevelCharm = tvLevelCharm;
    this.tvLevelWealth = tvLevelWealth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the binding's root is the layout root
    // even when attached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLevelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The nine lookups run in field order, and the id checked just before the break is the one
    // reported. For example, if iv_auth is present but iv_family_medal is not, the block exits on
    // the fourth check, the message names iv_family_medal, and the later ids are never looked up.
    missingId: {
      id = R.id.fl_charm;
      FrameLayout flCharm = rootView.findViewById(id);
      if (flCharm == null) {
        break missingId;
      }

      id = R.id.fl_wealth;
      FrameLayout flWealth = rootView.findViewById(id);
      if (flWealth == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_family_medal;
      ImageView ivFamilyMedal = rootView.findViewById(id);
      if (ivFamilyMedal == null) {
        break missingId;
      }

      id = R.id.iv_level_charm;
      ImageView ivLevelCharm = rootView.findViewById(id);
      if (ivLevelCharm == null) {
        break missingId;
      }

      id = R.id.iv_level_wealth;
      ImageView ivLevelWealth = rootView.findViewById(id);
      if (ivLevelWealth == null) {
        break missingId;
      }

      id = R.id.iv_s_vip_level;
      ImageView ivSVipLevel = rootView.findViewById(id);
      if (ivSVipLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_charm;
      // The result is cast to StrokeTextView, so a view with this id but a different class throws
      // ClassCastException instead of the missing-view error.
      StrokeTextView tvLevelCharm = rootView.findViewById(id);
      if (tvLevelCharm == null) {
        break missingId;
      }

      id = R.id.tv_level_wealth;
      StrokeTextView tvLevelWealth = rootView.findViewById(id);
      if (tvLevelWealth == null) {
        break missingId;
      }

      return new ViewLevelBinding((LinearLayout) rootView, flCharm, flWealth, ivAuth, ivFamilyMedal,
          ivLevelCharm, ivLevelWealth, ivSVipLevel, tvLevelCharm, tvLevelWealth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
