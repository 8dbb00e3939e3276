/*
 * Wraps the item_online_user layout, which has a FrameLayout root, two ImageViews, a LevelView
 * from the common view package, a LinearLayout and two TextViews. Views come either from inflate,
 * which inflates and optionally attaches the layout before binding, or from bind on an existing
 * root. bind checks all six children in turn and fails fast on the first missing id, so a
 * constructed holder always has every reference set.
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

public final class ItemOnlineUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llMedals;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  private ItemOnlineUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGender,
      @NonNull ImageView ivHead, @NonNull LevelView levelView, @NonNull LinearLayout llMedals,
      @NonNull TextView tvName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.levelView = levelView;
    this.llMedals = llMedals;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from returning the parent, so root is always the
    // layout's own FrameLayout.
    View root = inflater.inflate(R.layout.item_online_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run in the order iv_gender, iv_head, level_view, ll_medals, tv_name, tv_role; if
    // level_view is absent, the first two succeed and the last three are skipped.
    missingId: {
      id = R.id.iv_gender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.level_view;
      // findViewById's result is cast to LevelView when it is assigned, so a view with this id
      // that is not a LevelView throws ClassCastException rather than reaching the missing-id
      // path.
      LevelView levelView = rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.ll_medals;
      LinearLayout llMedals = rootView.findViewById(id);
      if (llMedals == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemOnlineUserBinding((FrameLayout) rootView, ivGender, ivHead, levelView,
          llMedals, tvName, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message has the form "Missing required view with ID: " followed by the full resource
    // name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
