/*
 * Binds the dialog_crystal_timer layout to typed view references under a FrameLayout root. The
 * inflate overloads build the tree and hand its root to bind. bind resolves 12 children in a fixed
 * order and wraps them in an immutable holder. Two children are SVGAImageView from the svgaplayer
 * library, and one is a StrokeTextView, so the layout must declare those exact classes or
 * subclasses at their ids. Any absent id stops binding with an exception, so a returned instance
 * never has a null field.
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

import com.chat.common.view.StrokeTextView;
import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogCrystalTimerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flReward;

  @NonNull
  public final FrameLayout flTimer;

  @NonNull
  public final FrameLayout flWings;

  /**
   * Only looked up here; bind loads no animation into it or into ivWings.
   */
  @NonNull
  public final SVGAImageView ivCrystalLevel;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final ImageView ivTimerHead;

  @NonNull
  public final SVGAImageView ivWings;

  @NonNull
  public final LinearLayout llReward;

  /**
   * Must be a StrokeTextView or subclass at tv_crystal_time, or assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvCrystalTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRewardDesc;

  /**
   * Arguments are positional, and several share FrameLayout, ImageView or TextView, so reordering
   * them compiles but binds the wrong views.
   */
  private DialogCrystalTimerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flReward,
      @NonNull FrameLayout flTimer, @NonNull FrameLayout flWings,
      @NonNull SVGAImageView ivCrystalLevel, @NonNull ImageView ivRewardIcon,
      @NonNull ImageView ivTimerHead, @NonNull SVGAImageView ivWings,
      @NonNull LinearLayout llReward, @NonNull StrokeTextView tvCrystalTime,
      @NonNull TextView tvHint, @NonNull TextView tvOk, @NonNull TextView tvRewardDesc) {
    this.rootView = rootView;
    this.flReward = flReward;
    this.flTimer = flTimer;
    this.flWings = flWings;
    this.ivCrystalLevel = ivCrystalLevel;
    this.ivRewardIcon = ivRewardIcon;
    this.ivTimerHead = ivTimerHead;
    this.ivWings = ivWings;
    this.llReward = llReward;
    this.tvCrystalTime = tvCrystalTime;
    this.tvHint = tvHint;
    this.tvOk = tvOk;
    this.tvRewardDesc = tvRewardDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCrystalTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrystalTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. attachToParent true requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_crystal_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCrystalTimerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each null lookup breaks out with id holding the failed id, and order decides which one is
    // reported. For example, fl_wings is named before iv_wings if both are missing.
    missingId: {
      id = R.id.fl_reward;
      FrameLayout flReward = rootView.findViewById(id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.fl_timer;
      FrameLayout flTimer = rootView.findViewById(id);
      if (flTimer == null) {
        break missingId;
      }

      id = R.id.fl_wings;
      FrameLayout flWings = rootView.findViewById(id);
      if (flWings == null) {
        break missingId;
      }

      id = R.id.iv_crystal_level;
      // findViewById is generic, so a plain ImageView at iv_crystal_level throws
      // ClassCastException here instead of breaking out.
      SVGAImageView ivCrystalLevel = rootView.findViewById(id);
      if (ivCrystalLevel == null) {
        break missingId;
      }

      id = R.id.iv_reward_icon;
      ImageView ivRewardIcon = rootView.findViewById(id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.iv_timer_head;
      ImageView ivTimerHead = rootView.findViewById(id);
      if (ivTimerHead == null) {
        break missingId;
      }

      id = R.id.iv_wings;
      SVGAImageView ivWings = rootView.findViewById(id);
      if (ivWings == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = rootView.findViewById(id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.tv_crystal_time;
      StrokeTextView tvCrystalTime = rootView.findViewById(id);
      if (tvCrystalTime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reward_desc;
      TextView tvRewardDesc = rootView.findViewById(id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogCrystalTimerBinding((FrameLayout) rootView, flReward, flTimer, flWings,
          ivCrystalLevel, ivRewardIcon, ivTimerHead, ivWings, llReward, tvCrystalTime, tvHint, tvOk,
          tvRewardDesc);
    }
    // The message uses the id's package:type/entry name, for example one ending in
    // id/tv_reward_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
