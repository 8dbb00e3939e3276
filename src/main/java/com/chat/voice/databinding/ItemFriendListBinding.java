/*
 * Binds the item_friend_list layout, rooted in a LinearLayout, to eight child views: a
 * FrameLayout, three ImageViews, a LevelView from the common view package and three TextViews. The
 * inflate overloads build the tree and pass its root to bind, which resolves every child by id in
 * declaration order. bind returns a binding only when all eight are found; otherwise it throws
 * naming the first absent id, so no public field is ever null on a returned instance.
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

import com.chat.common.view.LevelView;
import com.chat.voice.R;

public final class ItemFriendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeadBg;

  @NonNull
  public final ImageView ivFriendCountry;

  @NonNull
  public final ImageView ivFriendHead;

  @NonNull
  public final ImageView ivVip;

  /**
   * The view with id level_view must be a LevelView, because findViewById's generic result is cast
   * on assignment in bind.
   */
  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFriendNickname;

  @NonNull
  public final TextView tvIndex;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ItemFriendListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHeadBg,
      @NonNull ImageView ivFriendCountry, @NonNull ImageView ivFriendHead, @NonNull ImageView ivVip,
      @NonNull LevelView levelView, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFriendNickname, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.flHeadBg = flHeadBg;
    this.ivFriendCountry = ivFriendCountry;
    this.ivFriendHead = ivFriendHead;
    this.ivVip = ivVip;
    this.levelView = levelView;
    this.tvCreateTime = tvCreateTime;
    this.tvFriendNickname = tvFriendNickname;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching happens via addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.fl_head_bg;
      FrameLayout flHeadBg = rootView.findViewById(id);
      if (flHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_friend_country;
      ImageView ivFriendCountry = rootView.findViewById(id);
      if (ivFriendCountry == null) {
        break missingId;
      }

      id = R.id.iv_friend_head;
      ImageView ivFriendHead = rootView.findViewById(id);
      if (ivFriendHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      // This id is camelCase while its neighbours are snake_case; the R.id names follow the
      // layout's ids as written.
      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_friend_nickname;
      TextView tvFriendNickname = rootView.findViewById(id);
      if (tvFriendNickname == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; a root of another type throws
      // ClassCastException.
      return new ItemFriendListBinding((LinearLayout) rootView, flHeadBg, ivFriendCountry,
          ivFriendHead, ivVip, levelView, tvCreateTime, tvFriendNickname, tvIndex);
    }
    // Reached only through a break. id is still the lookup that returned null, for example
    // R.id.tv_index if every other child was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
