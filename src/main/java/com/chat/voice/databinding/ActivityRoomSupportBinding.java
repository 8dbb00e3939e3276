package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityRoomSupportBinding implements ViewBinding {
  /**
   * The root as a LinearLayout. bind casts the given view to this type, so binding a view of any
   * other class fails with ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * iv11 through iv33 map to R.id.iv_1_1 through R.id.iv_3_3, six image views in total. Each field
   * name follows its ID with the underscores dropped, so iv_3_2 becomes iv32.
   */
  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv21;

  @NonNull
  public final ImageView iv22;

  @NonNull
  public final ImageView iv31;

  @NonNull
  public final ImageView iv32;

  @NonNull
  public final ImageView iv33;

  @NonNull
  public final ImageView ivRewardMedal;

  /**
   * ll1, ll2 and ll3 bind R.id.ll_1, R.id.ll_2 and R.id.ll_3. Like every field here they are
   * required, so a layout lacking one cannot be bound at all.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBonusTop;

  @NonNull
  public final LinearLayout llDiamondsReward;

  @NonNull
  public final LinearLayout llMemberCount;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final LinearLayout llWeeklySupport;

  @NonNull
  public final RecyclerView rvReward;

  /**
   * Bound from R.id.title_view, not the R.id.titleView ID used by the share-friend binding, so the
   * two layouts name their title views differently.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAdminCount;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDiamondReward;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvOwnerCount;

  @NonNull
  public final TextView tvThisWeek;

  /**
   * Parameter order matches the field order and the order of lookups in bind. The constructor only
   * stores references and does no checks, since bind has already made them.
   */
  private ActivityRoomSupportBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv11,
      @NonNull ImageView iv21, @NonNull ImageView iv22, @NonNull ImageView iv31,
      @NonNull ImageView iv32, @NonNull ImageView iv33, @NonNull ImageView ivRewardMedal,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llBonusTop,
      @NonNull LinearLayout llDiamondsReward, @NonNull LinearLayout llMemberCount,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llStar,
      @NonNull LinearLayout llWeeklySupport, @NonNull RecyclerView rvReward,
      @NonNull TitleView titleView, @NonNull TextView tvAdminCount, @NonNull TextView tvApply,
      @NonNull TextView tvDiamondReward, @NonNull TextView tvLastWeek,
      @NonNull TextView tvMemberCount, @NonNull TextView tvOwnerCount,
      @NonNull TextView tvThisWeek) {
    this.rootView = rootView;
    this.iv11 = iv11;
    this.iv21 = iv21;
    this.iv22 = iv22;
    this.iv31 = iv31;
    this.iv32 = iv32;
    this.iv33 = iv33;
    this.ivRewardMedal = ivRewardMedal;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llBg = llBg;
    this.llBonusTop = llBonusTop;
    this.llDiamondsReward = llDiamondsReward;
    this.llMemberCount = llMemberCount;
    this.llOther = llOther;
    this.llStar = llStar;
    this.llWeeklySupport = llWeeklySupport;
    this.rvReward = rvReward;
    this.titleView = titleView;
    this.tvAdminCount = tvAdminCount;
    this.tvApply = tvApply;
    this.tvDiamondReward = tvDiamondReward;
    this.tvLastWeek = tvLastWeek;
    this.tvMemberCount = tvMemberCount;
    this.tvOwnerCount = tvOwnerCount;
    this.tvThisWeek = tvThisWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is known: the root gets no parent-derived layout params and is
   * left unattached.
   */
  @NonNull
  public static ActivityRoomSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only shapes the root's layout params, then adds the
   * root by hand when attachToParent is true. bind runs in both cases, so the returned binding
   * works whether or not the view was attached.
   */
  @NonNull
  public static ActivityRoomSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomSupportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null. If both ll_star and tv_apply were
    // missing, only ll_star would be reported, since id is last set to R.id.ll_star before the
    // break.
    missingId: {
      id = R.id.iv_1_1;
      ImageView iv11 = rootView.findViewById(id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv_2_1;
      ImageView iv21 = rootView.findViewById(id);
      if (iv21 == null) {
        break missingId;
      }

      id = R.id.iv_2_2;
      ImageView iv22 = rootView.findViewById(id);
      if (iv22 == null) {
        break missingId;
      }

      id = R.id.iv_3_1;
      ImageView iv31 = rootView.findViewById(id);
      if (iv31 == null) {
        break missingId;
      }

      id = R.id.iv_3_2;
      ImageView iv32 = rootView.findViewById(id);
      if (iv32 == null) {
        break missingId;
      }

      id = R.id.iv_3_3;
      ImageView iv33 = rootView.findViewById(id);
      if (iv33 == null) {
        break missingId;
      }

      id = R.id.iv_reward_medal;
      ImageView ivRewardMedal = rootView.findViewById(id);
      if (ivRewardMedal == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_bonus_top;
      LinearLayout llBonusTop = rootView.findViewById(id);
      if (llBonusTop == null) {
        break missingId;
      }

      id = R.id.ll_diamonds_reward;
      LinearLayout llDiamondsReward = rootView.findViewById(id);
      if (llDiamondsReward == null) {
        break missingId;
      }

      id = R.id.ll_member_count;
      LinearLayout llMemberCount = rootView.findViewById(id);
      if (llMemberCount == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_star;
      LinearLayout llStar = rootView.findViewById(id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.ll_weekly_support;
      LinearLayout llWeeklySupport = rootView.findViewById(id);
      if (llWeeklySupport == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = rootView.findViewById(id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_admin_count;
      TextView tvAdminCount = rootView.findViewById(id);
      if (tvAdminCount == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_diamond_reward;
      TextView tvDiamondReward = rootView.findViewById(id);
      if (tvDiamondReward == null) {
        break missingId;
      }

      id = R.id.tv_last_week;
      TextView tvLastWeek = rootView.findViewById(id);
      if (tvLastWeek == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = rootView.findViewById(id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_owner_count;
      TextView tvOwnerCount = rootView.findViewById(id);
      if (tvOwnerCount == null) {
        break missingId;
      }

      id = R.id.tv_this_week;
      TextView tvThisWeek = rootView.findViewById(id);
      if (tvThisWeek == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null views, which is what lets every field
      // carry @NonNull.
      return new ActivityRoomSupportBinding((LinearLayout) rootView, iv11, iv21, iv22, iv31, iv32,
          iv33, ivRewardMedal, ll1, ll2, ll3, llBg, llBonusTop, llDiamondsReward, llMemberCount,
          llOther, llStar, llWeeklySupport, rvReward, titleView, tvAdminCount, tvApply,
          tvDiamondReward, tvLastWeek, tvMemberCount, tvOwnerCount, tvThisWeek);
    }
    // getResourceName converts the int ID left by the break into its package:type/entry name, so
    // the message identifies the view by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
