/*
 * Turns the item_newer_guide layout into a holder for its LinearLayout root, a FrameLayout, two
 * ImageViews and two TextViews. inflate builds the view tree and passes its root to bind, and bind
 * also accepts a view inflated elsewhere. bind looks up the five children in a fixed order and
 * throws a NullPointerException naming the first one it cannot find, so every public field of a
 * returned holder is non-null.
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

public final class ItemNewerGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGuideItem;

  @NonNull
  public final ImageView ivGuideFinish;

  @NonNull
  public final ImageView ivGuideReward;

  @NonNull
  public final TextView tvGuideReward;

  @NonNull
  public final TextView tvGuideStep;

  /**
   * Takes two ImageViews and two TextViews in a row, so the argument order in bind must match
   * parameter order exactly; same-typed swaps compile silently.
   */
  private ItemNewerGuideBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flGuideItem,
      @NonNull ImageView ivGuideFinish, @NonNull ImageView ivGuideReward,
      @NonNull TextView tvGuideReward, @NonNull TextView tvGuideStep) {
    this.rootView = rootView;
    this.flGuideItem = flGuideItem;
    this.ivGuideFinish = ivGuideFinish;
    this.ivGuideReward = ivGuideReward;
    this.tvGuideReward = tvGuideReward;
    this.tvGuideStep = tvGuideStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // still returning the root, not the parent, for bind.
    View root = inflater.inflate(R.layout.item_newer_guide, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewerGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // These ids are camelCase and match the field names, unlike the snake_case ids in the layouts
    // beside it; with tvGuideReward absent, the message ends in tvGuideReward and tvGuideStep is
    // never searched.
    missingId: {
      id = R.id.flGuideItem;
      FrameLayout flGuideItem = rootView.findViewById(id);
      if (flGuideItem == null) {
        break missingId;
      }

      id = R.id.ivGuideFinish;
      ImageView ivGuideFinish = rootView.findViewById(id);
      if (ivGuideFinish == null) {
        break missingId;
      }

      id = R.id.ivGuideReward;
      ImageView ivGuideReward = rootView.findViewById(id);
      if (ivGuideReward == null) {
        break missingId;
      }

      id = R.id.tvGuideReward;
      TextView tvGuideReward = rootView.findViewById(id);
      if (tvGuideReward == null) {
        break missingId;
      }

      id = R.id.tvGuideStep;
      TextView tvGuideStep = rootView.findViewById(id);
      if (tvGuideStep == null) {
        break missingId;
      }

      return new ItemNewerGuideBinding((LinearLayout) rootView, flGuideItem, ivGuideFinish,
          ivGuideReward, tvGuideReward, tvGuideStep);
    }
    // Reached only through a break, so id always holds the id of the lookup that just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
