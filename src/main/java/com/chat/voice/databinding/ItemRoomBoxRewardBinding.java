/*
 * Binds the box-reward item: a LinearLayout root holding an ImageView, a FrameLayout container and
 * a description TextView. inflate delegates to bind, which resolves the three children in a fixed
 * order. bind returns the holder only when all three exist; otherwise it throws, naming the first
 * ID that was not found.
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

public final class ItemRoomBoxRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBoxReward;

  /**
   * Typed as FrameLayout, so the view with ID ll_box must be a FrameLayout in the layout. Any
   * other type fails the assignment with ClassCastException.
   */
  @NonNull
  public final FrameLayout llBox;

  @NonNull
  public final TextView tvBoxRewardDesc;

  private ItemRoomBoxRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBoxReward, @NonNull FrameLayout llBox,
      @NonNull TextView tvBoxRewardDesc) {
    this.rootView = rootView;
    this.ivBoxReward = ivBoxReward;
    this.llBox = llBox;
    this.tvBoxRewardDesc = tvBoxRewardDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBoxRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBoxRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching happens through addView afterwards.
    View root = inflater.inflate(R.layout.item_room_box_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBoxRewardBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is iv_box_reward, ll_box, then tv_box_reward_desc. For example, if only
    // the last two are missing, the message names ll_box.
    missingId: {
      id = R.id.iv_box_reward;
      ImageView ivBoxReward = rootView.findViewById(id);
      if (ivBoxReward == null) {
        break missingId;
      }

      id = R.id.ll_box;
      FrameLayout llBox = rootView.findViewById(id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.tv_box_reward_desc;
      TextView tvBoxRewardDesc = rootView.findViewById(id);
      if (tvBoxRewardDesc == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout.
      return new ItemRoomBoxRewardBinding((LinearLayout) rootView, ivBoxReward, llBox,
          tvBoxRewardDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
