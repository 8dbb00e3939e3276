/*
 * Binds the item_lucky_pan_game_record layout: a FrameLayout root with an ImageView and two
 * TextViews. The inflate overloads delegate to bind, which resolves ivRecordIcon, tvDesc and
 * tvTime in order. Any failed lookup ends in a NullPointerException naming the unresolved id,
 * while success yields an object whose fields are all non-null.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemLuckyPanGameRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRecordIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  private ItemLuckyPanGameRecordBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRecordIcon, @NonNull TextView tvDesc, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivRecordIcon = ivRecordIcon;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyPanGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyPanGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout parameters; the
    // optional addView that follows is the only place it is attached.
    View root = inflater.inflate(R.layout.item_lucky_pan_game_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyPanGameRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps straight past this block while id still carries the failing id; for
    // example, an absent tvDesc produces an error naming tvDesc, and tvTime is never searched.
    missingId: {
      id = R.id.ivRecordIcon;
      ImageView ivRecordIcon = rootView.findViewById(id);
      if (ivRecordIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here instead of reaching the
      // error path below.
      return new ItemLuckyPanGameRecordBinding((FrameLayout) rootView, ivRecordIcon, tvDesc, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a required view was not found in the layout, not that an
    // argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
