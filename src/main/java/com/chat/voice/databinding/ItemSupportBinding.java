/*
 * Wraps the item_support layout, a FrameLayout root holding one ImageView, in an immutable holder.
 * inflate builds the tree and calls bind, which looks up the image by id and throws a
 * NullPointerException naming that id when it is absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemSupportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSupportHead;

  private ItemSupportBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSupportHead) {
    this.rootView = rootView;
    this.ivSupportHead = ivSupportHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params; the addView below then does
    // the attaching, so a true flag with a null parent cannot work.
    View root = inflater.inflate(R.layout.item_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_support_head;
      ImageView ivSupportHead = (ImageView) rootView.findViewById(id);
      if (ivSupportHead == null) {
        break missingId;
      }

      return new ItemSupportBinding((FrameLayout) rootView, ivSupportHead);
    }
    // Reached only by a break, never by falling through the return; getResourceName turns the
    // failed id into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
