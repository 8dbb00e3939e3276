/*
 * Binds the item_ferris_wheel_result layout, rooted in a LinearLayout, to an ImageView and two
 * TextViews. Callers either inflate a fresh tree or pass an existing root to bind, and both routes
 * end in bind. bind finds ivRewardHead, tvRewardName and tvRewardValue in that order and throws on
 * the first one missing.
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

public final class ItemFerrisWheelResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRewardHead;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvRewardValue;

  /**
   * Private, so every instance has come through bind with all three views found.
   */
  private ItemFerrisWheelResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRewardHead, @NonNull TextView tvRewardName,
      @NonNull TextView tvRewardValue) {
    this.rootView = rootView;
    this.ivRewardHead = ivRewardHead;
    this.tvRewardName = tvRewardName;
    this.tvRewardValue = tvRewardValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrisWheelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisWheelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets parent provide layout
    // params without forcing attachment. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ferris_wheel_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisWheelResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.ivRewardHead;
      ImageView ivRewardHead = rootView.findViewById(id);
      if (ivRewardHead == null) {
        break missingId;
      }

      id = R.id.tvRewardName;
      TextView tvRewardName = rootView.findViewById(id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tvRewardValue;
      TextView tvRewardValue = rootView.findViewById(id);
      if (tvRewardValue == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded; rootView must be a LinearLayout for the cast
      // to hold.
      return new ItemFerrisWheelResultBinding((LinearLayout) rootView, ivRewardHead, tvRewardName,
          tvRewardValue);
    }
    // With only tvRewardValue missing, this resolves R.id.tvRewardValue to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
