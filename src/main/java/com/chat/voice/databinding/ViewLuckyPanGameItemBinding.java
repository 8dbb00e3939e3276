/*
 * Holds typed references to the views of the view_lucky_pan_game_item layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated root to bind, and both paths end in bind. bind finds four child views by id
 * and stops at the first one that is absent. The binding keeps the root and the four children in
 * final fields, so each view is looked up only once per binding.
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

public final class ViewLuckyPanGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItemBg;

  @NonNull
  public final ImageView ivLamp;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final TextView tvRewardValue;

  private ViewLuckyPanGameItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flItemBg, @NonNull ImageView ivLamp, @NonNull ImageView ivRewardIcon,
      @NonNull TextView tvRewardValue) {
    this.rootView = rootView;
    this.flItemBg = flItemBg;
    this.ivLamp = ivLamp;
    this.ivRewardIcon = ivRewardIcon;
    this.tvRewardValue = tvRewardValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyPanGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root takes no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckyPanGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. Attaching happens by hand below, which means a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_lucky_pan_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckyPanGameItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // findViewById searches the root and its descendants in this fixed order, and the first null
    // leaves the block. For example, if ivLamp is absent, flItemBg has already been found, id
    // still holds R.id.ivLamp, and ivRewardIcon and tvRewardValue are never looked up.
    missingId: {
      id = R.id.flItemBg;
      FrameLayout flItemBg = (FrameLayout) rootView.findViewById(id);
      if (flItemBg == null) {
        break missingId;
      }

      id = R.id.ivLamp;
      ImageView ivLamp = (ImageView) rootView.findViewById(id);
      if (ivLamp == null) {
        break missingId;
      }

      id = R.id.ivRewardIcon;
      ImageView ivRewardIcon = (ImageView) rootView.findViewById(id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.tvRewardValue;
      TextView tvRewardValue = (TextView) rootView.findViewById(id);
      if (tvRewardValue == null) {
        break missingId;
      }

      // Runs only when all four views were found, and it casts the root to LinearLayout, so a root
      // of another type throws ClassCastException.
      return new ViewLuckyPanGameItemBinding((LinearLayout) rootView, flItemBg, ivLamp,
          ivRewardIcon, tvRewardValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // of the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
