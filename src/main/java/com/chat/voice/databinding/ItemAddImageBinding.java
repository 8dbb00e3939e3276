/*
 * Holds typed references to the views of the item_add_image layout: a FrameLayout root, an inner
 * FrameLayout and two ImageViews. Each inflate method inflates the layout and passes the tree to
 * bind. bind looks up each view by id in a fixed order and builds the instance only if all three
 * are found. Otherwise it throws, naming the first one that is missing.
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

public final class ItemAddImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPhotoDelete;

  /**
   * Private; only bind calls it, after all lookups have succeeded.
   */
  private ItemAddImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItem,
      @NonNull ImageView ivImage, @NonNull ImageView ivPhotoDelete) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivImage = ivImage;
    this.ivPhotoDelete = ivPhotoDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for the root's layout params during inflation. The addView below attaches
    // the root on request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the root fields in some other bindings, flItem is a real lookup by id. findViewById
      // also matches rootView itself, so flItem is the root if the root carries fl_item.
      id = R.id.fl_item;
      FrameLayout flItem = rootView.findViewById(id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_photo_delete;
      ImageView ivPhotoDelete = rootView.findViewById(id);
      if (ivPhotoDelete == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, or it throws a ClassCastException.
      return new ItemAddImageBinding((FrameLayout) rootView, flItem, ivImage, ivPhotoDelete);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
