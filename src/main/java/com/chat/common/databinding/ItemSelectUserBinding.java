/*
 * Binds the item_select_user layout: a FrameLayout root with two ImageViews, ivSeatHead and
 * ivSelect, and a TextView, tvUserSeat. Both inflate overloads lead into bind, which looks up the
 * three children by id and throws an exception naming the first absent one. Every field of a
 * returned binding is therefore set.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.R;

public final class ItemSelectUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSeatHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvUserSeat;

  private ItemSelectUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSeatHead,
      @NonNull ImageView ivSelect, @NonNull TextView tvUserSeat) {
    this.rootView = rootView;
    this.ivSeatHead = ivSeatHead;
    this.ivSelect = ivSelect;
    this.tvUserSeat = tvUserSeat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for missing views: any break skips the constructor call
    // and drops to the exception below.
    missingId: {
      id = R.id.iv_seat_head;
      ImageView ivSeatHead = rootView.findViewById(id);
      if (ivSeatHead == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_user_seat;
      TextView tvUserSeat = rootView.findViewById(id);
      if (tvUserSeat == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a FrameLayout.
      return new ItemSelectUserBinding((FrameLayout) rootView, ivSeatHead, ivSelect, tvUserSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
