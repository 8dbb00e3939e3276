/*
 * Binds the item_wheel_ret_result layout, a FrameLayout root holding a result image and a tag
 * label, to typed fields. The inflate overloads create the tree and pass its root to bind. bind
 * looks up ivItemResult and then tv_new_tag, and returns a binding only when both exist.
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

public final class ItemWheelRetResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemResult;

  @NonNull
  public final TextView tvNewTag;

  /**
   * Private. bind is the only caller and supplies views it has already null-checked.
   */
  private ItemWheelRetResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivItemResult, @NonNull TextView tvNewTag) {
    this.rootView = rootView;
    this.ivItemResult = ivItemResult;
    this.tvNewTag = tvNewTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelRetResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelRetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done by addView below, so the
    // inflater still returns the layout's own root.
    View root = inflater.inflate(R.layout.item_wheel_ret_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelRetResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two IDs use different naming styles, ivItemResult and tv_new_tag. Each must match the
    // layout exactly, or bind throws an exception naming that ID.
    missingId: {
      id = R.id.ivItemResult;
      ImageView ivItemResult = rootView.findViewById(id);
      if (ivItemResult == null) {
        break missingId;
      }

      id = R.id.tv_new_tag;
      TextView tvNewTag = rootView.findViewById(id);
      if (tvNewTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemWheelRetResultBinding((FrameLayout) rootView, ivItemResult, tvNewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
