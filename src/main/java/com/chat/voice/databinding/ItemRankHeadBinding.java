/*
 * Wraps one inflated rank-header layout as typed view references: a LinearLayout root plus
 * forty-eight public view fields, most in three parallel groups suffixed First, Second and Third.
 * Callers get an instance from inflate, which inflates the layout and hands its root to bind, or
 * they call bind directly on a view tree they already hold. bind resolves each child by id in a
 * fixed order and either builds the object through the private constructor or throws on the first
 * id it cannot find. Once built, the instance holds no other state and never looks views up again,
 * so every field keeps pointing at the same view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.ui.view.ClubMedalView;

public final class ItemRankHeadBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; it is the same object as rlRankDetail,
   * because bind fills both from the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other First/Second/Third groups, these three fields are each bound from their own id,
   * so a layout edit must keep all three ids present or bind fails.
   */
  @NonNull
  public final ClubMedalView flClubFirst;

  @NonNull
  public final ClubMedalView flClubSecond;

  @NonNull
  public final ClubMedalView flClubThird;

  @NonNull
  public final FrameLayout flFirstBg;

  /**
   * Carries no position suffix, unlike flHeadSecond and flHeadThird; it is bound from the id
   * fl_head.
   */
  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final FrameLayout flHeadSecond;

  @NonNull
  public final FrameLayout flHeadThird;

  @NonNull
  public final FrameLayout flSecondBg;

  @NonNull
  public final FrameLayout flThirdBg;

  @NonNull
  public final ImageView ivCountryImgFirst;

  @NonNull
  public final ImageView ivCountryImgSecond;

  @NonNull
  public final ImageView ivCountryImgThird;

  @NonNull
  public final ImageView ivFirstGender;

  @NonNull
  public final ImageView ivHeadFirst;

  @NonNull
  public final ImageView ivHeadSecond;

  @NonNull
  public final ImageView ivHeadThird;

  /**
   * Carries no position suffix, unlike ivRankSecond and ivRankThird; it is bound from the id
   * iv_rank.
   */
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRankPlatform;

  @NonNull
  public final ImageView ivRankSecond;

  @NonNull
  public final ImageView ivRankThird;

  @NonNull
  public final ImageView ivSecondGender;

  @NonNull
  public final ImageView ivThirdGender;

  @NonNull
  public final LevelView levelViewFirst;

  @NonNull
  public final LevelView levelViewSecond;

  @NonNull
  public final LevelView levelViewThird;

  @NonNull
  public final LinearLayout llCountryClubFirst;

  @NonNull
  public final LinearLayout llCountryClubSecond;

  @NonNull
  public final LinearLayout llCountryClubThird;

  @NonNull
  public final LinearLayout llFirstName;

  @NonNull
  public final LinearLayout llSecondName;

  @NonNull
  public final LinearLayout llThirdName;

  @NonNull
  public final LinearLayout llTopThree;

  @NonNull
  public final RelativeLayout rlFirst;

  /**
   * Not found by id: bind assigns the root view here, so this field and getRoot return the same
   * LinearLayout, and the layout needs no child with an id of this name.
   */
  @NonNull
  public final LinearLayout rlRankDetail;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final RelativeLayout rlThird;

  @NonNull
  public final TextView tvFirstHint;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstPoint;

  @NonNull
  public final TextView tvSecondHint;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvSecondPoint;

  @NonNull
  public final TextView tvThirdHint;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvThirdPoint;

  @NonNull
  public final TextView tvValueFirst;

  @NonNull
  public final TextView tvValueSecond;

  @NonNull
  public final TextView tvValueThird;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * non-null; each argument is stored unchanged.
   */
  private ItemRankHeadBinding(@NonNull LinearLayout rootView, @NonNull ClubMedalView flClubFirst,
      @NonNull ClubMedalView flClubSecond, @NonNull ClubMedalView flClubThird,
      @NonNull FrameLayout flFirstBg, @NonNull FrameLayout flHead,
      @NonNull FrameLayout flHeadSecond, @NonNull FrameLayout flHeadThird,
      @NonNull FrameLayout flSecondBg, @NonNull FrameLayout flThirdBg,
      @NonNull ImageView ivCountryImgFirst, @NonNull ImageView ivCountryImgSecond,
      @NonNull ImageView ivCountryImgThird, @NonNull ImageView ivFirstGender,
      @NonNull ImageView ivHeadFirst, @NonNull ImageView ivHeadSecond,
      @NonNull ImageView ivHeadThird, @NonNull ImageView ivRank,
      @NonNull ImageView ivRankPlatform, @NonNull ImageView ivRankSecond,
      @NonNull ImageView ivRankThird, @NonNull ImageView ivSecondGender,
      @NonNull ImageView ivThirdGender, @NonNull LevelView levelViewFirst,
      @NonNull LevelView levelViewSecond, @NonNull LevelView levelViewThird,
      @NonNull LinearLayout llCountryClubFirst, @NonNull LinearLayout llCountryClubSecond,
      @NonNull LinearLayout llCountryClubThird, @NonNull LinearLayout llFirstName,
      @NonNull LinearLayout llSecondName, @NonNull LinearLayout llThirdName,
      @NonNull LinearLayout llTopThree, @NonNull RelativeLayout rlFirst,
      @NonNull LinearLayout rlRankDetail, @NonNull RelativeLayout rlSecond,
      @NonNull RelativeLayout rlThird, @NonNull TextView tvFirstHint,
      @NonNull TextView tvFirstName, @NonNull TextView tvFirstPoint,
      @NonNull TextView tvSecondHint, @NonNull TextView tvSecondName,
      @NonNull TextView tvSecondPoint, @NonNull TextView tvThirdHint,
      @NonNull TextView tvThirdName, @NonNull TextView tvThirdPoint,
      @NonNull TextView tvValueFirst, @NonNull TextView tvValueSecond,
      @NonNull TextView tvValueThird) {
    this.rootView = rootView;
    this.flClubFirst = flClubFirst;
    this.flClubSecond = flClubSecond;
    this.flClubThird = flClubThird;
    this.flFirstBg = flFirstBg;
    this.flHead = flHead;
    this.flHeadSecond = flHeadSecond;
    this.flHeadThird = flHeadThird;
    this.flSecondBg = flSecondBg;
    this.flThirdBg = flThirdBg;
    this.ivCountryImgFirst = ivCountryImgFirst;
    this.ivCountryImgSecond = ivCountryImgSecond;
    this.ivCountryImgThird = ivCountryImgThird;
    this.ivFirstGender = ivFirstGender;
    this.ivHeadFirst = ivHeadFirst;
    this.ivHeadSecond = ivHeadSecond;
    this.ivHeadThird = ivHeadThird;
    this.ivRank = ivRank;
    this.ivRankPlatform = ivRankPlatform;
    this.ivRankSecond = ivRankSecond;
    this.ivRankThird = ivRankThird;
    this.ivSecondGender = ivSecondGender;
    this.ivThirdGender = ivThirdGender;
    this.levelViewFirst = levelViewFirst;
    this.levelViewSecond = levelViewSecond;
    this.levelViewThird = levelViewThird;
    this.llCountryClubFirst = llCountryClubFirst;
    this.llCountryClubSecond = llCountryClubSecond;
    this.llCountryClubThird = llCountryClubThird;
    this.llFirstName = llFirstName;
    this.llSecondName = llSecondName;
    this.llThirdName = llThirdName;
    this.llTopThree = llTopThree;
    this.rlFirst = rlFirst;
    // Receives the same reference that was stored in rootView, not a separate child view.
    this.rlRankDetail = rlRankDetail;
    this.rlSecond = rlSecond;
    this.rlThird = rlThird;
    this.tvFirstHint = tvFirstHint;
    this.tvFirstName = tvFirstName;
    this.tvFirstPoint = tvFirstPoint;
    this.tvSecondHint = tvSecondHint;
    this.tvSecondName = tvSecondName;
    this.tvSecondPoint = tvSecondPoint;
    this.tvThirdHint = tvThirdHint;
    this.tvThirdName = tvThirdName;
    this.tvThirdPoint = tvThirdPoint;
    this.tvValueFirst = tvValueFirst;
    this.tvValueSecond = tvValueSecond;
    this.tvValueThird = tvValueThird;
  }

  /**
   * Returns the root typed as LinearLayout, so callers can use LinearLayout methods on it without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters for the root and nothing
   * is attached; the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ItemRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ItemRankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only shapes the root's
    // layout parameters, and the returned view is always the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_rank_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so when bind throws for a missing view the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout: it is cast midway, after the rl_first lookup, so a root of
   * another type throws ClassCastException there unless an earlier id is already missing.
   */
  @NonNull
  public static ItemRankHeadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the error code
    // below; only a pass where every lookup succeeds reaches the return inside it.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // sequence is reported; with both fl_club_first and tv_value_third absent, the message names
      // fl_club_first.
      id = R.id.fl_club_first;
      // findViewById searches rootView and its descendants; if an id occurs more than once in the
      // tree, only one of those views is bound.
      ClubMedalView flClubFirst = rootView.findViewById(id);
      if (flClubFirst == null) {
        break missingId;
      }

      id = R.id.fl_club_second;
      ClubMedalView flClubSecond = rootView.findViewById(id);
      if (flClubSecond == null) {
        break missingId;
      }

      id = R.id.fl_club_third;
      ClubMedalView flClubThird = rootView.findViewById(id);
      if (flClubThird == null) {
        break missingId;
      }

      id = R.id.fl_first_bg;
      FrameLayout flFirstBg = rootView.findViewById(id);
      if (flFirstBg == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.fl_head_second;
      FrameLayout flHeadSecond = rootView.findViewById(id);
      if (flHeadSecond == null) {
        break missingId;
      }

      id = R.id.fl_head_third;
      FrameLayout flHeadThird = rootView.findViewById(id);
      if (flHeadThird == null) {
        break missingId;
      }

      id = R.id.fl_second_bg;
      FrameLayout flSecondBg = rootView.findViewById(id);
      if (flSecondBg == null) {
        break missingId;
      }

      id = R.id.fl_third_bg;
      FrameLayout flThirdBg = rootView.findViewById(id);
      if (flThirdBg == null) {
        break missingId;
      }

      id = R.id.iv_country_img_first;
      ImageView ivCountryImgFirst = rootView.findViewById(id);
      if (ivCountryImgFirst == null) {
        break missingId;
      }

      id = R.id.iv_country_img_second;
      ImageView ivCountryImgSecond = rootView.findViewById(id);
      if (ivCountryImgSecond == null) {
        break missingId;
      }

      id = R.id.iv_country_img_third;
      ImageView ivCountryImgThird = rootView.findViewById(id);
      if (ivCountryImgThird == null) {
        break missingId;
      }

      id = R.id.iv_first_gender;
      ImageView ivFirstGender = rootView.findViewById(id);
      if (ivFirstGender == null) {
        break missingId;
      }

      id = R.id.iv_head_first;
      ImageView ivHeadFirst = rootView.findViewById(id);
      if (ivHeadFirst == null) {
        break missingId;
      }

      id = R.id.iv_head_second;
      ImageView ivHeadSecond = rootView.findViewById(id);
      if (ivHeadSecond == null) {
        break missingId;
      }

      id = R.id.iv_head_third;
      ImageView ivHeadThird = rootView.findViewById(id);
      if (ivHeadThird == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_rank_platform;
      ImageView ivRankPlatform = rootView.findViewById(id);
      if (ivRankPlatform == null) {
        break missingId;
      }

      id = R.id.iv_rank_second;
      ImageView ivRankSecond = rootView.findViewById(id);
      if (ivRankSecond == null) {
        break missingId;
      }

      id = R.id.iv_rank_third;
      ImageView ivRankThird = rootView.findViewById(id);
      if (ivRankThird == null) {
        break missingId;
      }

      id = R.id.iv_second_gender;
      ImageView ivSecondGender = rootView.findViewById(id);
      if (ivSecondGender == null) {
        break missingId;
      }

      id = R.id.iv_third_gender;
      ImageView ivThirdGender = rootView.findViewById(id);
      if (ivThirdGender == null) {
        break missingId;
      }

      id = R.id.level_view_first;
      LevelView levelViewFirst = rootView.findViewById(id);
      if (levelViewFirst == null) {
        break missingId;
      }

      id = R.id.level_view_second;
      LevelView levelViewSecond = rootView.findViewById(id);
      if (levelViewSecond == null) {
        break missingId;
      }

      id = R.id.level_view_third;
      LevelView levelViewThird = rootView.findViewById(id);
      if (levelViewThird == null) {
        break missingId;
      }

      id = R.id.ll_country_club_first;
      LinearLayout llCountryClubFirst = rootView.findViewById(id);
      if (llCountryClubFirst == null) {
        break missingId;
      }

      id = R.id.ll_country_club_second;
      LinearLayout llCountryClubSecond = rootView.findViewById(id);
      if (llCountryClubSecond == null) {
        break missingId;
      }

      id = R.id.ll_country_club_third;
      LinearLayout llCountryClubThird = rootView.findViewById(id);
      if (llCountryClubThird == null) {
        break missingId;
      }

      id = R.id.ll_first_name;
      LinearLayout llFirstName = rootView.findViewById(id);
      if (llFirstName == null) {
        break missingId;
      }

      id = R.id.ll_second_name;
      LinearLayout llSecondName = rootView.findViewById(id);
      if (llSecondName == null) {
        break missingId;
      }

      id = R.id.ll_third_name;
      LinearLayout llThirdName = rootView.findViewById(id);
      if (llThirdName == null) {
        break missingId;
      }

      id = R.id.ll_top_three;
      LinearLayout llTopThree = rootView.findViewById(id);
      if (llTopThree == null) {
        break missingId;
      }

      id = R.id.rl_first;
      RelativeLayout rlFirst = rootView.findViewById(id);
      if (rlFirst == null) {
        break missingId;
      }

      // No lookup here, so this step cannot fail on a missing id and id still holds the rl_first
      // value; a root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout rlRankDetail = (LinearLayout) rootView;

      id = R.id.rl_second;
      RelativeLayout rlSecond = rootView.findViewById(id);
      if (rlSecond == null) {
        break missingId;
      }

      id = R.id.rl_third;
      RelativeLayout rlThird = rootView.findViewById(id);
      if (rlThird == null) {
        break missingId;
      }

      id = R.id.tv_first_hint;
      TextView tvFirstHint = rootView.findViewById(id);
      if (tvFirstHint == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_first_point;
      TextView tvFirstPoint = rootView.findViewById(id);
      if (tvFirstPoint == null) {
        break missingId;
      }

      id = R.id.tv_second_hint;
      TextView tvSecondHint = rootView.findViewById(id);
      if (tvSecondHint == null) {
        break missingId;
      }

      id = R.id.tv_second_name;
      TextView tvSecondName = rootView.findViewById(id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R.id.tv_second_point;
      TextView tvSecondPoint = rootView.findViewById(id);
      if (tvSecondPoint == null) {
        break missingId;
      }

      id = R.id.tv_third_hint;
      TextView tvThirdHint = rootView.findViewById(id);
      if (tvThirdHint == null) {
        break missingId;
      }

      id = R.id.tv_third_name;
      TextView tvThirdName = rootView.findViewById(id);
      if (tvThirdName == null) {
        break missingId;
      }

      id = R.id.tv_third_point;
      TextView tvThirdPoint = rootView.findViewById(id);
      if (tvThirdPoint == null) {
        break missingId;
      }

      id = R.id.tv_value_first;
      TextView tvValueFirst = rootView.findViewById(id);
      if (tvValueFirst == null) {
        break missingId;
      }

      id = R.id.tv_value_second;
      TextView tvValueSecond = rootView.findViewById(id);
      if (tvValueSecond == null) {
        break missingId;
      }

      id = R.id.tv_value_third;
      TextView tvValueThird = rootView.findViewById(id);
      if (tvValueThird == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order: many neighbours share a type,
      // so a swap would still compile but put the wrong view in a field.
      return new ItemRankHeadBinding((LinearLayout) rootView, flClubFirst, flClubSecond,
          flClubThird, flFirstBg, flHead, flHeadSecond, flHeadThird, flSecondBg, flThirdBg,
          ivCountryImgFirst, ivCountryImgSecond, ivCountryImgThird, ivFirstGender, ivHeadFirst,
          ivHeadSecond, ivHeadThird, ivRank, ivRankPlatform, ivRankSecond, ivRankThird,
          ivSecondGender, ivThirdGender, levelViewFirst, levelViewSecond, levelViewThird,
          llCountryClubFirst, llCountryClubSecond, llCountryClubThird, llFirstName, llSecondName,
          llThirdName, llTopThree, rlFirst, rlRankDetail, rlSecond, rlThird, tvFirstHint,
          tvFirstName, tvFirstPoint, tvSecondHint, tvSecondName, tvSecondPoint, tvThirdHint,
          tvThirdName, tvThirdPoint, tvValueFirst, tvValueSecond, tvValueThird);
    }
    // After a break, id still holds the lookup that failed; if only tv_third_point is missing, id
    // is R.id.tv_third_point and getResourceName yields its full name in the form
    // package:id/tv_third_point.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers cannot tell it apart by type from
    // other null errors; only the message carries the missing id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
