/*
 * Holds typed references to the views of the view_lucky_pan_game_notify layout, whose root is a
 * LinearLayout. Both inflate methods build the view tree and pass its root to bind. bind finds two
 * ImageViews and one TextView by id and fails as soon as one is absent. The binding then exposes
 * those views together with the root through final fields.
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

public final class ViewLuckyPanGameNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotifyHead;

  @NonNull
  public final ImageView ivNotifyReward;

  @NonNull
  public final TextView tvNotifyDesc;

  private ViewLuckyPanGameNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotifyHead, @NonNull ImageView ivNotifyReward,
      @NonNull TextView tvNotifyDesc) {
    this.rootView = rootView;
    this.ivNotifyHead = ivNotifyHead;
    this.ivNotifyReward = ivNotifyReward;
    this.tvNotifyDesc = tvNotifyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyPanGameNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the new root has no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckyPanGameNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root that bind
    // expects. Adding to the parent is done separately, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_lucky_pan_game_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckyPanGameNotifyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Views are checked in the order head, reward, description. For example, if only tvNotifyDesc
    // is missing, the first two lookups succeed and id is left as R.id.tvNotifyDesc when the block
    // is exited.
    missingId: {
      id = R.id.ivNotifyHead;
      ImageView ivNotifyHead = (ImageView) rootView.findViewById(id);
      if (ivNotifyHead == null) {
        break missingId;
      }

      id = R.id.ivNotifyReward;
      ImageView ivNotifyReward = (ImageView) rootView.findViewById(id);
      if (ivNotifyReward == null) {
        break missingId;
      }

      id = R.id.tvNotifyDesc;
      TextView tvNotifyDesc = (TextView) rootView.findViewById(id);
      if (tvNotifyDesc == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if bind was given a root
      // of another type.
      return new ViewLuckyPanGameNotifyBinding((LinearLayout) rootView, ivNotifyHead,
          ivNotifyReward, tvNotifyDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first missing id only; any later views are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
