/*
 * Binds the activity_lover layout: a FrameLayout root plus 39 required views of nine classes,
 * among them frame layouts, image views, linear layouts, a RecyclerView, a TitleView, text views,
 * two plain Views and a ViewPager. Both inflate overloads end in bind. bind looks up each view by
 * id in a fixed order and stops at the first one that is missing, throwing with that id's name.
 * Otherwise it hands all of them to the private constructor. A returned binding therefore has
 * every public field non-null, and none is reassigned afterward.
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
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityLoverBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names follow the layout ids, but the ids mix styles: flBg comes from fl_bg, flProgress
   * from flProgress and titleView from title_view. When renaming a view in the layout, check the
   * R.id constant used in bind, not the field name.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flLoverHeart;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final FrameLayout flWings;

  @NonNull
  public final ImageView ivLover1;

  @NonNull
  public final ImageView ivLover2;

  @NonNull
  public final ImageView ivLoverBg;

  @NonNull
  public final ImageView ivLoverBottom;

  @NonNull
  public final ImageView ivLoverLeft;

  @NonNull
  public final ImageView ivLoverLeftTop;

  @NonNull
  public final ImageView ivLoverMedal;

  @NonNull
  public final ImageView ivLoverRight;

  @NonNull
  public final ImageView ivLoverRightTop;

  @NonNull
  public final ImageView ivLoverTop;

  @NonNull
  public final ImageView ivLoverWins;

  @NonNull
  public final LinearLayout llBgColor;

  @NonNull
  public final LinearLayout llExp;

  @NonNull
  public final LinearLayout llLoverInfo;

  @NonNull
  public final LinearLayout llLoverLevel;

  @NonNull
  public final RecyclerView rvLoverReward;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBeLover;

  @NonNull
  public final TextView tvBreakUp;

  @NonNull
  public final TextView tvCurrentExp;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvEndProgress;

  @NonNull
  public final TextView tvExpValue;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLoverDays;

  @NonNull
  public final TextView tvLoverLevel;

  @NonNull
  public final TextView tvLoverLevelTop;

  @NonNull
  public final TextView tvLoverName1;

  @NonNull
  public final TextView tvLoverName2;

  @NonNull
  public final TextView tvMyCpSpace;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Typed as plain View, so any view class under viewDrawable satisfies the lookup; the same holds
   * for viewProgress below.
   */
  @NonNull
  public final View viewDrawable;

  @NonNull
  public final View viewProgress;

  /**
   * The view under vpLoverLevel must be the androidx ViewPager or a subclass; another pager class
   * fails the generic lookup with ClassCastException.
   */
  @NonNull
  public final ViewPager vpLoverLevel;

  /**
   * Takes the root and the 39 views in the same order bind finds them. Many parameters share a
   * type, so two swapped arguments of one type would still compile. The argument list in bind has
   * to keep this exact order.
   */
  private ActivityLoverBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flLoverHeart, @NonNull FrameLayout flProgress,
      @NonNull FrameLayout flWings, @NonNull ImageView ivLover1, @NonNull ImageView ivLover2,
      @NonNull ImageView ivLoverBg, @NonNull ImageView ivLoverBottom,
      @NonNull ImageView ivLoverLeft, @NonNull ImageView ivLoverLeftTop,
      @NonNull ImageView ivLoverMedal, @NonNull ImageView ivLoverRight,
      @NonNull ImageView ivLoverRightTop, @NonNull ImageView ivLoverTop,
      @NonNull ImageView ivLoverWins, @NonNull LinearLayout llBgColor,
      @NonNull LinearLayout llExp, @NonNull LinearLayout llLoverInfo,
      @NonNull LinearLayout llLoverLevel, @NonNull RecyclerView rvLoverReward,
      @NonNull TitleView titleView, @NonNull TextView tvBeLover, @NonNull TextView tvBreakUp,
      @NonNull TextView tvCurrentExp, @NonNull TextView tvCurrentProgress,
      @NonNull TextView tvEndProgress, @NonNull TextView tvExpValue,
      @NonNull TextView tvLevelDesc, @NonNull TextView tvLoverDays,
      @NonNull TextView tvLoverLevel, @NonNull TextView tvLoverLevelTop,
      @NonNull TextView tvLoverName1, @NonNull TextView tvLoverName2,
      @NonNull TextView tvMyCpSpace, @NonNull TextView tvTime, @NonNull TextView tvTopTitle,
      @NonNull View viewDrawable, @NonNull View viewProgress, @NonNull ViewPager vpLoverLevel) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flLoverHeart = flLoverHeart;
    this.flProgress = flProgress;
    this.flWings = flWings;
    this.ivLover1 = ivLover1;
    this.ivLover2 = ivLover2;
    this.ivLoverBg = ivLoverBg;
    this.ivLoverBottom = ivLoverBottom;
    this.ivLoverLeft = ivLoverLeft;
    this.ivLoverLeftTop = ivLoverLeftTop;
    this.ivLoverMedal = ivLoverMedal;
    this.ivLoverRight = ivLoverRight;
    this.ivLoverRightTop = ivLoverRightTop;
    this.ivLoverTop = ivLoverTop;
    this.ivLoverWins = ivLoverWins;
    this.llBgColor = llBgColor;
    this.llExp = llExp;
    this.llLoverInfo = llLoverInfo;
    this.llLoverLevel = llLoverLevel;
    this.rvLoverReward = rvLoverReward;
    this.titleView = titleView;
    this.tvBeLover = tvBeLover;
    this.tvBreakUp = tvBreakUp;
    this.tvCurrentExp = tvCurrentExp;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvEndProgress = tvEndProgress;
    this.tvExpValue = tvExpValue;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLoverDays = tvLoverDays;
    this.tvLoverLevel = tvLoverLevel;
    this.tvLoverLevelTop = tvLoverLevelTop;
    this.tvLoverName1 = tvLoverName1;
    this.tvLoverName2 = tvLoverName2;
    this.tvMyCpSpace = tvMyCpSpace;
    this.tvTime = tvTime;
    this.tvTopTitle = tvTopTitle;
    this.viewDrawable = viewDrawable;
    this.viewProgress = viewProgress;
    this.vpLoverLevel = vpLoverLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Covariant override of ViewBinding.getRoot: returns the same view that was passed to bind,
    // already narrowed to FrameLayout.
    return rootView;
  }

  @NonNull
  public static ActivityLoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so layout_* attributes on the root of activity_lover
    // have no parent LayoutParams to be built from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build LayoutParams for the
    // parent's type without adding the view. addView below attaches only on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.activity_lover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoverBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error below, and only a full pass reaches
    // the return, so a partly filled binding is never built.
    missingId: {
      // Lookups follow the field order. id is updated just before each one, so after a break it
      // names the view that failed.
      id = R.id.fl_bg;
      // findViewById searches rootView and its descendants; if the tree holds the same id more
      // than once, whichever match that search finds first is bound.
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_lover_heart;
      FrameLayout flLoverHeart = rootView.findViewById(id);
      if (flLoverHeart == null) {
        break missingId;
      }

      // This id is camel case, flProgress, unlike fl_bg and fl_wings around it; the constant must
      // match the layout exactly.
      id = R.id.flProgress;
      FrameLayout flProgress = rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.fl_wings;
      FrameLayout flWings = rootView.findViewById(id);
      if (flWings == null) {
        break missingId;
      }

      id = R.id.ivLover1;
      ImageView ivLover1 = rootView.findViewById(id);
      if (ivLover1 == null) {
        break missingId;
      }

      id = R.id.ivLover2;
      ImageView ivLover2 = rootView.findViewById(id);
      if (ivLover2 == null) {
        break missingId;
      }

      id = R.id.ivLoverBg;
      ImageView ivLoverBg = rootView.findViewById(id);
      if (ivLoverBg == null) {
        break missingId;
      }

      id = R.id.ivLoverBottom;
      ImageView ivLoverBottom = rootView.findViewById(id);
      if (ivLoverBottom == null) {
        break missingId;
      }

      id = R.id.ivLoverLeft;
      ImageView ivLoverLeft = rootView.findViewById(id);
      if (ivLoverLeft == null) {
        break missingId;
      }

      id = R.id.ivLoverLeftTop;
      ImageView ivLoverLeftTop = rootView.findViewById(id);
      if (ivLoverLeftTop == null) {
        break missingId;
      }

      id = R.id.ivLoverMedal;
      ImageView ivLoverMedal = rootView.findViewById(id);
      if (ivLoverMedal == null) {
        break missingId;
      }

      id = R.id.ivLoverRight;
      ImageView ivLoverRight = rootView.findViewById(id);
      if (ivLoverRight == null) {
        break missingId;
      }

      id = R.id.ivLoverRightTop;
      ImageView ivLoverRightTop = rootView.findViewById(id);
      if (ivLoverRightTop == null) {
        break missingId;
      }

      id = R.id.ivLoverTop;
      ImageView ivLoverTop = rootView.findViewById(id);
      if (ivLoverTop == null) {
        break missingId;
      }

      id = R.id.ivLoverWins;
      ImageView ivLoverWins = rootView.findViewById(id);
      if (ivLoverWins == null) {
        break missingId;
      }

      id = R.id.llBgColor;
      LinearLayout llBgColor = rootView.findViewById(id);
      if (llBgColor == null) {
        break missingId;
      }

      id = R.id.llExp;
      LinearLayout llExp = rootView.findViewById(id);
      if (llExp == null) {
        break missingId;
      }

      id = R.id.llLoverInfo;
      LinearLayout llLoverInfo = rootView.findViewById(id);
      if (llLoverInfo == null) {
        break missingId;
      }

      id = R.id.llLoverLevel;
      LinearLayout llLoverLevel = rootView.findViewById(id);
      if (llLoverLevel == null) {
        break missingId;
      }

      id = R.id.rvLoverReward;
      RecyclerView rvLoverReward = rootView.findViewById(id);
      if (rvLoverReward == null) {
        break missingId;
      }

      // The view under title_view must be a TitleView or a subclass; otherwise the generic
      // findViewById throws ClassCastException at this assignment rather than producing the
      // missing-view message.
      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBeLover;
      TextView tvBeLover = rootView.findViewById(id);
      if (tvBeLover == null) {
        break missingId;
      }

      id = R.id.tvBreakUp;
      TextView tvBreakUp = rootView.findViewById(id);
      if (tvBreakUp == null) {
        break missingId;
      }

      id = R.id.tvCurrentExp;
      TextView tvCurrentExp = rootView.findViewById(id);
      if (tvCurrentExp == null) {
        break missingId;
      }

      id = R.id.tvCurrentProgress;
      TextView tvCurrentProgress = rootView.findViewById(id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tvEndProgress;
      TextView tvEndProgress = rootView.findViewById(id);
      if (tvEndProgress == null) {
        break missingId;
      }

      id = R.id.tvExpValue;
      TextView tvExpValue = rootView.findViewById(id);
      if (tvExpValue == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc;
      TextView tvLevelDesc = rootView.findViewById(id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvLoverDays;
      TextView tvLoverDays = rootView.findViewById(id);
      if (tvLoverDays == null) {
        break missingId;
      }

      id = R.id.tvLoverLevel;
      TextView tvLoverLevel = rootView.findViewById(id);
      if (tvLoverLevel == null) {
        break missingId;
      }

      id = R.id.tvLoverLevelTop;
      TextView tvLoverLevelTop = rootView.findViewById(id);
      if (tvLoverLevelTop == null) {
        break missingId;
      }

      id = R.id.tvLoverName1;
      TextView tvLoverName1 = rootView.findViewById(id);
      if (tvLoverName1 == null) {
        break missingId;
      }

      id = R.id.tvLoverName2;
      TextView tvLoverName2 = rootView.findViewById(id);
      if (tvLoverName2 == null) {
        break missingId;
      }

      id = R.id.tvMyCpSpace;
      TextView tvMyCpSpace = rootView.findViewById(id);
      if (tvMyCpSpace == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Any View class matches here, so only a missing id can make this step fail.
      id = R.id.viewDrawable;
      View viewDrawable = rootView.findViewById(id);
      if (viewDrawable == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.vpLoverLevel;
      ViewPager vpLoverLevel = rootView.findViewById(id);
      if (vpLoverLevel == null) {
        break missingId;
      }

      // Reached only when all 39 lookups found a view. The cast needs the bound root itself to be
      // a FrameLayout; binding any other root throws ClassCastException even if every child
      // exists.
      return new ActivityLoverBinding((FrameLayout) rootView, flBg, flLoverHeart, flProgress,
          flWings, ivLover1, ivLover2, ivLoverBg, ivLoverBottom, ivLoverLeft, ivLoverLeftTop,
          ivLoverMedal, ivLoverRight, ivLoverRightTop, ivLoverTop, ivLoverWins, llBgColor, llExp,
          llLoverInfo, llLoverLevel, rvLoverReward, titleView, tvBeLover, tvBreakUp, tvCurrentExp,
          tvCurrentProgress, tvEndProgress, tvExpValue, tvLevelDesc, tvLoverDays, tvLoverLevel,
          tvLoverLevelTop, tvLoverName1, tvLoverName2, tvMyCpSpace, tvTime, tvTopTitle, viewDrawable,
          viewProgress, vpLoverLevel);
    }
    // Worked case: if tvTime and tvTopTitle are both missing, tvTime is checked first. The block
    // breaks with id equal to R.id.tvTime, and the message ends with the resource name for that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
