/*
 * Binds the views of the dialog_net_fruit_reward layout to typed final fields. Callers get an
 * instance either from inflate, which inflates the layout and passes its root to bind, or from
 * bind on a tree that is already inflated. bind looks up each required child by id in a fixed
 * order and stops at the first one that is absent, so a binding is built only when every field can
 * be set. The layout root must be a LinearLayout, and llBg is that same root object rather than a
 * separate child.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class DialogNetFruitRewardBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFruit;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHead3;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * searching by id.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvDiamond1;

  @NonNull
  public final TextView tvDiamond2;

  @NonNull
  public final TextView tvDiamond3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvResultHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWinReward;

  /**
   * Only stores references, with no checks of its own; bind does every lookup and cast before this
   * runs.
   */
  private DialogNetFruitRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFruit,
      @NonNull ImageView ivHead1, @NonNull ImageView ivHead2, @NonNull ImageView ivHead3,
      @NonNull LinearLayout llBg, @NonNull TextView tvDiamond1, @NonNull TextView tvDiamond2,
      @NonNull TextView tvDiamond3, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvResultHint, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvWinReward) {
    this.rootView = rootView;
    this.ivFruit = ivFruit;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.llBg = llBg;
    this.tvDiamond1 = tvDiamond1;
    this.tvDiamond2 = tvDiamond2;
    this.tvDiamond3 = tvDiamond3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvResultHint = tvResultHint;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWinReward = tvWinReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetFruitRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to resolve the root's layout_
    // attributes against, so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetFruitRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and not the
    // parent. A non-null parent still supplies layout params. attachToParent may be true only when
    // parent is non-null, because addView is called on parent directly.
    View root = inflater.inflate(R.layout.dialog_net_fruit_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogNetFruitRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was not found. For example, if tv_time is absent, the twelve lookups before it succeed and
    // the error reports tv_time.
    missingId: {
      id = R.id.iv_fruit;
      // findViewById is generic, so assigning its result to ImageView inserts a cast, and a view
      // of another class under this id throws ClassCastException instead of the missing-view
      // error.
      ImageView ivFruit = rootView.findViewById(id);
      if (ivFruit == null) {
        break missingId;
      }

      id = R.id.iv_head_1;
      ImageView ivHead1 = rootView.findViewById(id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_head_2;
      ImageView ivHead2 = rootView.findViewById(id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.iv_head_3;
      ImageView ivHead3 = rootView.findViewById(id);
      if (ivHead3 == null) {
        break missingId;
      }

      // There is no lookup here. Casting the root throws ClassCastException if the layout root is
      // not a LinearLayout.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_diamond_1;
      TextView tvDiamond1 = rootView.findViewById(id);
      if (tvDiamond1 == null) {
        break missingId;
      }

      id = R.id.tv_diamond_2;
      TextView tvDiamond2 = rootView.findViewById(id);
      if (tvDiamond2 == null) {
        break missingId;
      }

      id = R.id.tv_diamond_3;
      TextView tvDiamond3 = rootView.findViewById(id);
      if (tvDiamond3 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_result_hint;
      TextView tvResultHint = rootView.findViewById(id);
      if (tvResultHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_win_reward;
      TextView tvWinReward = rootView.findViewById(id);
      if (tvWinReward == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root is cast again for the private
      // field.
      return new DialogNetFruitRewardBinding((LinearLayout) rootView, ivFruit, ivHead1, ivHead2,
          ivHead3, llBg, tvDiamond1, tvDiamond2, tvDiamond3, tvName1, tvName2, tvName3, tvResultHint,
          tvTime, tvTitle, tvWinReward);
    }
    // getResourceName returns the package:type/entry form, so the message reads like
    // com.chat.voice:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
