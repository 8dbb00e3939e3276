/*
 * Binds the item_club_level layout, whose LinearLayout root must hold an ImageView and a TextView
 * with the ids iv_club_reward and tv_club_reward. inflate builds the tree, and bind checks both
 * ids in that order before building the binding. A missing view fails with a NullPointerException
 * that names its id.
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

public final class ItemClubLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClubReward;

  @NonNull
  public final TextView tvClubReward;

  private ItemClubLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClubReward,
      @NonNull TextView tvClubReward) {
    this.rootView = rootView;
    this.ivClubReward = ivClubReward;
    this.tvClubReward = tvClubReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the item root. Any attaching
    // happens through addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_club_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubLevelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_club_reward;
      ImageView ivClubReward = rootView.findViewById(id);
      if (ivClubReward == null) {
        break missingId;
      }

      id = R.id.tv_club_reward;
      TextView tvClubReward = rootView.findViewById(id);
      if (tvClubReward == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemClubLevelBinding((LinearLayout) rootView, ivClubReward, tvClubReward);
    }
    // For example, if iv_club_reward is absent, the first check breaks at once, id holds
    // R.id.iv_club_reward, and tv_club_reward is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
