/*
 * Binds the item_fruit_history layout, rooted in a FrameLayout, to an ImageView and a TextView.
 * inflate builds the view and passes it to bind. bind finds iv_history_fruit, then tv_new_tag, and
 * returns a binding holding both, or throws naming whichever id was not found first.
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

public final class ItemFruitHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHistoryFruit;

  @NonNull
  public final TextView tvNewTag;

  private ItemFruitHistoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHistoryFruit,
      @NonNull TextView tvNewTag) {
    this.rootView = rootView;
    this.ivHistoryFruit = ivHistoryFruit;
    this.tvNewTag = tvNewTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFruitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFruitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does so only when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_fruit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFruitHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.iv_history_fruit;
      ImageView ivHistoryFruit = rootView.findViewById(id);
      if (ivHistoryFruit == null) {
        break missingId;
      }

      id = R.id.tv_new_tag;
      TextView tvNewTag = rootView.findViewById(id);
      if (tvNewTag == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to hold.
      return new ItemFruitHistoryBinding((FrameLayout) rootView, ivHistoryFruit, tvNewTag);
    }
    // When only tv_new_tag is absent, id equals R.id.tv_new_tag here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
