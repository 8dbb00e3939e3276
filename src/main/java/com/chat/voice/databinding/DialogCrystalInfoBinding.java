/*
 * Binds the dialog_crystal_info layout to typed view references under a FrameLayout root. The
 * inflate overloads create the tree and pass its root to bind. bind performs 25 id lookups in a
 * fixed order and then builds one immutable holder from them plus the root. If any lookup returns
 * null, binding stops at that id and throws. A successful instance therefore has all 25 child
 * fields and the root non-null. Fields are plain references to views inside the inflated tree; the
 * class sets no text, images or listeners on them.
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

public final class DialogCrystalInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its lookup type is LinearLayout, so the view with id fl_crystal_rank must be a LinearLayout or
   * subclass, whatever its prefix.
   */
  @NonNull
  public final LinearLayout flCrystalRank;

  @NonNull
  public final FrameLayout flProgress;

  /**
   * Only reward 1 has a FrameLayout binding; rewards 2 to 5 are bound only through their ImageView
   * fields.
   */
  @NonNull
  public final FrameLayout flReward1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * ivCrystalHeart and ivCrystalHeart1 to 3 are four independent views with four ids; none is
   * derived from another.
   */
  @NonNull
  public final ImageView ivCrystalHeart;

  @NonNull
  public final ImageView ivCrystalHeart1;

  @NonNull
  public final ImageView ivCrystalHeart2;

  @NonNull
  public final ImageView ivCrystalHeart3;

  @NonNull
  public final ImageView ivCrystalQuestion;

  @NonNull
  public final ImageView ivProgressTag;

  /**
   * Three independent ImageViews, ids iv_rank_head_1 to iv_rank_head_3, with no array or list
   * grouping them.
   */
  @NonNull
  public final ImageView ivRankHead1;

  @NonNull
  public final ImageView ivRankHead2;

  @NonNull
  public final ImageView ivRankHead3;

  /**
   * Five reward images, iv_reward_1 to iv_reward_5, each held in its own field.
   */
  @NonNull
  public final ImageView ivReward1;

  @NonNull
  public final ImageView ivReward2;

  @NonNull
  public final ImageView ivReward3;

  @NonNull
  public final ImageView ivReward4;

  @NonNull
  public final ImageView ivReward5;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCrystalReward;

  @NonNull
  public final LinearLayout llRules;

  @NonNull
  public final TextView tvOnlyTop1;

  @NonNull
  public final TextView tvRule;

  /**
   * Typed as plain View, so any view class at view_progress is accepted and this lookup cannot
   * throw ClassCastException.
   */
  @NonNull
  public final View viewProgress;

  /**
   * The 26 parameters are positional and mostly ImageView, so swapping two of them still compiles
   * but binds the wrong views; the call in bind must keep this exact order.
   */
  private DialogCrystalInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flCrystalRank, @NonNull FrameLayout flProgress,
      @NonNull FrameLayout flReward1, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivCrystalHeart, @NonNull ImageView ivCrystalHeart1,
      @NonNull ImageView ivCrystalHeart2, @NonNull ImageView ivCrystalHeart3,
      @NonNull ImageView ivCrystalQuestion, @NonNull ImageView ivProgressTag,
      @NonNull ImageView ivRankHead1, @NonNull ImageView ivRankHead2,
      @NonNull ImageView ivRankHead3, @NonNull ImageView ivReward1, @NonNull ImageView ivReward2,
      @NonNull ImageView ivReward3, @NonNull ImageView ivReward4, @NonNull ImageView ivReward5,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCrystalReward,
      @NonNull LinearLayout llRules, @NonNull TextView tvOnlyTop1, @NonNull TextView tvRule,
      @NonNull View viewProgress) {
    this.rootView = rootView;
    this.flCrystalRank = flCrystalRank;
    this.flProgress = flProgress;
    this.flReward1 = flReward1;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCrystalHeart = ivCrystalHeart;
    this.ivCrystalHeart1 = ivCrystalHeart1;
    this.ivCrystalHeart2 = ivCrystalHeart2;
    this.ivCrystalHeart3 = ivCrystalHeart3;
    this.ivCrystalQuestion = ivCrystalQuestion;
    this.ivProgressTag = ivProgressTag;
    this.ivRankHead1 = ivRankHead1;
    this.ivRankHead2 = ivRankHead2;
    this.ivRankHead3 = ivRankHead3;
    this.ivReward1 = ivReward1;
    this.ivReward2 = ivReward2;
    this.ivReward3 = ivReward3;
    this.ivReward4 = ivReward4;
    this.ivReward5 = ivReward5;
    this.llContent = llContent;
    this.llCrystalReward = llCrystalReward;
    this.llRules = llRules;
    this.tvOnlyTop1 = tvOnlyTop1;
    this.tvRule = tvRule;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCrystalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root element are not converted into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrystalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_crystal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attach comes first, so a missing child throws after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogCrystalInfoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run top to bottom, and each failure breaks out with id naming it. If iv_reward_3 and
    // ll_rules are both absent, only iv_reward_3 is reported.
    missingId: {
      id = R.id.fl_crystal_rank;
      // findViewById is generic, so a view at this id of another class throws ClassCastException
      // on assignment rather than reaching the null check.
      LinearLayout flCrystalRank = rootView.findViewById(id);
      if (flCrystalRank == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.fl_reward_1;
      FrameLayout flReward1 = rootView.findViewById(id);
      if (flReward1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_crystal_heart;
      ImageView ivCrystalHeart = rootView.findViewById(id);
      if (ivCrystalHeart == null) {
        break missingId;
      }

      id = R.id.iv_crystal_heart_1;
      ImageView ivCrystalHeart1 = rootView.findViewById(id);
      if (ivCrystalHeart1 == null) {
        break missingId;
      }

      id = R.id.iv_crystal_heart_2;
      ImageView ivCrystalHeart2 = rootView.findViewById(id);
      if (ivCrystalHeart2 == null) {
        break missingId;
      }

      id = R.id.iv_crystal_heart_3;
      ImageView ivCrystalHeart3 = rootView.findViewById(id);
      if (ivCrystalHeart3 == null) {
        break missingId;
      }

      id = R.id.iv_crystal_question;
      ImageView ivCrystalQuestion = rootView.findViewById(id);
      if (ivCrystalQuestion == null) {
        break missingId;
      }

      id = R.id.iv_progress_tag;
      ImageView ivProgressTag = rootView.findViewById(id);
      if (ivProgressTag == null) {
        break missingId;
      }

      id = R.id.iv_rank_head_1;
      ImageView ivRankHead1 = rootView.findViewById(id);
      if (ivRankHead1 == null) {
        break missingId;
      }

      id = R.id.iv_rank_head_2;
      ImageView ivRankHead2 = rootView.findViewById(id);
      if (ivRankHead2 == null) {
        break missingId;
      }

      id = R.id.iv_rank_head_3;
      ImageView ivRankHead3 = rootView.findViewById(id);
      if (ivRankHead3 == null) {
        break missingId;
      }

      id = R.id.iv_reward_1;
      ImageView ivReward1 = rootView.findViewById(id);
      if (ivReward1 == null) {
        break missingId;
      }

      id = R.id.iv_reward_2;
      ImageView ivReward2 = rootView.findViewById(id);
      if (ivReward2 == null) {
        break missingId;
      }

      id = R.id.iv_reward_3;
      ImageView ivReward3 = rootView.findViewById(id);
      if (ivReward3 == null) {
        break missingId;
      }

      id = R.id.iv_reward_4;
      ImageView ivReward4 = rootView.findViewById(id);
      if (ivReward4 == null) {
        break missingId;
      }

      id = R.id.iv_reward_5;
      ImageView ivReward5 = rootView.findViewById(id);
      if (ivReward5 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // ll_content, ll_crystal_reward and ll_rules are looked up as LinearLayout, so each must be
      // one or a subclass.
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_crystal_reward;
      LinearLayout llCrystalReward = rootView.findViewById(id);
      if (llCrystalReward == null) {
        break missingId;
      }

      id = R.id.ll_rules;
      LinearLayout llRules = rootView.findViewById(id);
      if (llRules == null) {
        break missingId;
      }

      id = R.id.tv_only_top1;
      TextView tvOnlyTop1 = rootView.findViewById(id);
      if (tvOnlyTop1 == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout. findViewById also matches the
      // root's own id, so the root could satisfy any lookup above.
      return new DialogCrystalInfoBinding((FrameLayout) rootView, flCrystalRank, flProgress,
          flReward1, ivBack, ivBg, ivCrystalHeart, ivCrystalHeart1, ivCrystalHeart2,
          ivCrystalHeart3, ivCrystalQuestion, ivProgressTag, ivRankHead1, ivRankHead2, ivRankHead3,
          ivReward1, ivReward2, ivReward3, ivReward4, ivReward5, llContent, llCrystalReward,
          llRules, tvOnlyTop1, tvRule, viewProgress);
    }
    // getResourceName yields package:type/entry, so a missing view_progress produces a message
    // ending in id/view_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
