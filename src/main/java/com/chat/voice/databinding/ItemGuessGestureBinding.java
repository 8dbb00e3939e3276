/*
 * Gives typed access to the item_guess_gesture layout: an image, a name label and two nested
 * LinearLayouts. The inflate overloads build the tree and forward it to bind. bind resolves each
 * child once by ID and fails on the first absent one. Both llBg and llItem are looked up as
 * ordinary children, so neither is assumed to be the root.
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

public final class ItemGuessGestureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuessing;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvGuessingName;

  private ItemGuessGestureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuessing,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llItem,
      @NonNull TextView tvGuessingName) {
    this.rootView = rootView;
    this.ivGuessing = ivGuessing;
    this.llBg = llBg;
    this.llItem = llItem;
    this.tvGuessingName = tvGuessingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessGestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below on request and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_guess_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessGestureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: iv_guessing, ll_bg, ll_item, tv_guessing_name. Each one sets
      // id first, so the error path knows which ID was being searched for.
      id = R.id.iv_guessing;
      ImageView ivGuessing = rootView.findViewById(id);
      if (ivGuessing == null) {
        break missingId;
      }

      // findViewById also tests the view it is called on. If the root itself carried ll_bg or
      // ll_item, the lookup would return the root, but here it is still treated as a separate
      // field.
      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_guessing_name;
      TextView tvGuessingName = rootView.findViewById(id);
      if (tvGuessingName == null) {
        break missingId;
      }

      // All four children were found. The cast requires the root element to be a LinearLayout,
      // otherwise ClassCastException is thrown.
      return new ItemGuessGestureBinding((LinearLayout) rootView, ivGuessing, llBg, llItem,
          tvGuessingName);
    }
    // The exception message carries the resource name rather than the integer ID. Only the first
    // missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
