/*
 * Wraps the item_lover_reward layout, a LinearLayout root with one ImageView and one TextView.
 * inflate creates the tree and attaches it only if asked, then bind finds iv_lover_reward and
 * tv_lover_reward and builds the object; calling bind directly skips inflation.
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

public final class ItemLoverRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoverReward;

  @NonNull
  public final TextView tvLoverReward;

  private ItemLoverRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoverReward,
      @NonNull TextView tvLoverReward) {
    this.rootView = rootView;
    this.ivLoverReward = ivLoverReward;
    this.tvLoverReward = tvLoverReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoverRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so there is nothing to derive root layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoverRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so it happens only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lover_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoverRewardBinding bind(@NonNull View rootView) {
    int id;
    // If iv_lover_reward is absent, the block exits at once with that id and tv_lover_reward is
    // left unchecked; if only tv_lover_reward is absent, id names it instead.
    missingId: {
      id = R.id.iv_lover_reward;
      ImageView ivLoverReward = rootView.findViewById(id);
      if (ivLoverReward == null) {
        break missingId;
      }

      id = R.id.tv_lover_reward;
      TextView tvLoverReward = rootView.findViewById(id);
      if (tvLoverReward == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout.
      return new ItemLoverRewardBinding((LinearLayout) rootView, ivLoverReward, tvLoverReward);
    }
    // Turns the id of the view that was not found into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
