/*
 * Binds the item_black_room layout: two ImageViews and one TextView are looked up by id under a
 * FrameLayout root and stored in final fields. The inflate overloads create the tree and call
 * bind. A missing view stops binding with a NullPointerException that carries the id's resource
 * name.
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

public final class ItemBlackRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBlackHead;

  @NonNull
  public final ImageView ivBlackRemove;

  @NonNull
  public final TextView tvBlackInfo;

  private ItemBlackRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBlackHead,
      @NonNull ImageView ivBlackRemove, @NonNull TextView tvBlackInfo) {
    this.rootView = rootView;
    this.ivBlackHead = ivBlackHead;
    this.ivBlackRemove = ivBlackRemove;
    this.tvBlackInfo = tvBlackInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the caller is responsible for adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing, so bind gets the item root; attaching happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_black_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is stored before its lookup, so the break leaves id pointing at the view that
    // failed.
    missingId: {
      id = R.id.ivBlackHead;
      ImageView ivBlackHead = rootView.findViewById(id);
      if (ivBlackHead == null) {
        break missingId;
      }

      id = R.id.ivBlackRemove;
      ImageView ivBlackRemove = rootView.findViewById(id);
      if (ivBlackRemove == null) {
        break missingId;
      }

      id = R.id.tvBlackInfo;
      TextView tvBlackInfo = rootView.findViewById(id);
      if (tvBlackInfo == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemBlackRoomBinding((FrameLayout) rootView, ivBlackHead, ivBlackRemove,
          tvBlackInfo);
    }
    // For example, if only tvBlackInfo is absent, both image lookups succeed, id holds
    // R.id.tvBlackInfo, and the message reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
