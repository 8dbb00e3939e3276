/*
 * Maps the item_pk_square layout onto a holder with a FrameLayout root, four ImageViews, two
 * LinearLayouts and five TextViews. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout, attaches it only when asked and passes the root to bind. bind is the
 * single place where all eleven children are found and checked. It walks them in a fixed order,
 * gives up on the first null, and names that view's id in a NullPointerException. A holder is
 * therefore constructed only when every lookup succeeded, and its final fields never change
 * afterwards.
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

public final class ItemPkSquareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivPkLeftHead;

  @NonNull
  public final ImageView ivPkReward;

  @NonNull
  public final ImageView ivPkRightHead;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvPkLeftId;

  @NonNull
  public final TextView tvPkLeftName;

  @NonNull
  public final TextView tvPkRightId;

  @NonNull
  public final TextView tvPkRightName;

  @NonNull
  public final TextView tvTime;

  /**
   * Twelve positional parameters, including four ImageViews and four adjacent TextViews in left
   * and right pairs; the call in bind must keep exactly this order, since swapping, say,
   * tvPkLeftId and tvPkRightId compiles but binds each side's text to the other's view.
   */
  private ItemPkSquareBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPk,
      @NonNull ImageView ivPkLeftHead, @NonNull ImageView ivPkReward,
      @NonNull ImageView ivPkRightHead, @NonNull LinearLayout llBg, @NonNull LinearLayout llRight,
      @NonNull TextView tvPkLeftId, @NonNull TextView tvPkLeftName, @NonNull TextView tvPkRightId,
      @NonNull TextView tvPkRightName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPk = ivPk;
    this.ivPkLeftHead = ivPkLeftHead;
    this.ivPkReward = ivPkReward;
    this.ivPkRightHead = ivPkRightHead;
    this.llBg = llBg;
    this.llRight = llRight;
    this.tvPkLeftId = tvPkLeftId;
    this.tvPkLeftName = tvPkLeftName;
    this.tvPkRightId = tvPkRightId;
    this.tvPkRightName = tvPkRightName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than passed to the inflater, so root is
    // always the layout root that bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.item_pk_square, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkSquareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eleven lookups, in order iv_pk, iv_pk_left_head, iv_pk_reward, iv_pk_right_head, ll_bg,
    // ll_right, tv_pk_left_id, tv_pk_left_name, tv_pk_right_id, tv_pk_right_name, tv_time; if
    // tv_pk_right_id is missing, eight succeed, the ninth breaks with id set to tv_pk_right_id,
    // and the last two are never searched.
    missingId: {
      id = R.id.iv_pk;
      ImageView ivPk = rootView.findViewById(id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.iv_pk_left_head;
      ImageView ivPkLeftHead = rootView.findViewById(id);
      if (ivPkLeftHead == null) {
        break missingId;
      }

      id = R.id.iv_pk_reward;
      ImageView ivPkReward = rootView.findViewById(id);
      if (ivPkReward == null) {
        break missingId;
      }

      id = R.id.iv_pk_right_head;
      // A view with this id that is not an ImageView fails with ClassCastException at the
      // assignment, not through the missing-id path.
      ImageView ivPkRightHead = rootView.findViewById(id);
      if (ivPkRightHead == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_pk_left_id;
      TextView tvPkLeftId = rootView.findViewById(id);
      if (tvPkLeftId == null) {
        break missingId;
      }

      id = R.id.tv_pk_left_name;
      TextView tvPkLeftName = rootView.findViewById(id);
      if (tvPkLeftName == null) {
        break missingId;
      }

      id = R.id.tv_pk_right_id;
      TextView tvPkRightId = rootView.findViewById(id);
      if (tvPkRightId == null) {
        break missingId;
      }

      id = R.id.tv_pk_right_name;
      TextView tvPkRightName = rootView.findViewById(id);
      if (tvPkRightName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast means bind accepts only a FrameLayout root; a different root type throws
      // ClassCastException after all eleven lookups have passed.
      return new ItemPkSquareBinding((FrameLayout) rootView, ivPk, ivPkLeftHead, ivPkReward,
          ivPkRightHead, llBg, llRight, tvPkLeftId, tvPkLeftName, tvPkRightId, tvPkRightName,
          tvTime);
    }
    // Reached only by a break, so id is the id of the lookup that returned null, converted here to
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
