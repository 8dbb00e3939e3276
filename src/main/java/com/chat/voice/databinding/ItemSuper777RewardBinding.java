/*
 * Holds typed references to the views of the item_super_777_reward layout, whose root is a
 * LinearLayout, so callers avoid repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind finds all five child views by id and packs them with the root into an
 * immutable instance. It fails fast with a NullPointerException naming the first id it cannot
 * find, so an instance exists only when every field is non-null.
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

public final class ItemSuper777RewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLose;

  @NonNull
  public final ImageView ivWin;

  @NonNull
  public final LinearLayout llLose;

  @NonNull
  public final LinearLayout llWin;

  @NonNull
  public final TextView tvCount;

  private ItemSuper777RewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLose,
      @NonNull ImageView ivWin, @NonNull LinearLayout llLose, @NonNull LinearLayout llWin,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivLose = ivLose;
    this.ivWin = ivWin;
    this.llLose = llLose;
    this.llWin = llWin;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuper777RewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuper777RewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout params while
    // attachment stays tied to attachToParent; attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_super_777_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuper777RewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_lose;
      ImageView ivLose = (ImageView) rootView.findViewById(id);
      if (ivLose == null) {
        break missingId;
      }

      id = R.id.iv_win;
      ImageView ivWin = (ImageView) rootView.findViewById(id);
      if (ivWin == null) {
        break missingId;
      }

      id = R.id.ll_lose;
      LinearLayout llLose = (LinearLayout) rootView.findViewById(id);
      if (llLose == null) {
        break missingId;
      }

      id = R.id.ll_win;
      LinearLayout llWin = (LinearLayout) rootView.findViewById(id);
      if (llWin == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type would throw
      // ClassCastException here rather than the missing-view error.
      return new ItemSuper777RewardBinding((LinearLayout) rootView, ivLose, ivWin, llLose, llWin,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
