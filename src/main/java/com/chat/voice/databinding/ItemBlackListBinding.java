/*
 * Binds the item_black_list layout, whose top-level view is a FrameLayout holding an image, a
 * LinearLayout container and two text views found by id. inflate creates the tree and hands the
 * root to bind. bind resolves the four views in order and builds the binding, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemBlackListBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, which is also the return type of getRoot; bind enforces this with a
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBlackHead;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final TextView tvUnblock;

  @NonNull
  public final TextView tvUserName;

  private ItemBlackListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBlackHead,
      @NonNull LinearLayout llItemContainer, @NonNull TextView tvUnblock,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBlackHead = ivBlackHead;
    this.llItemContainer = llItemContainer;
    this.tvUnblock = tvUnblock;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent and no attachment; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is the item root that bind needs;
    // a true attachToParent then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_black_head;
      ImageView ivBlackHead = rootView.findViewById(id);
      if (ivBlackHead == null) {
        break missingId;
      }

      // Found by id like the other views, so this container may be any view in the tree that
      // carries that id.
      id = R.id.ll_item_container;
      LinearLayout llItemContainer = rootView.findViewById(id);
      if (llItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_unblock;
      TextView tvUnblock = rootView.findViewById(id);
      if (tvUnblock == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemBlackListBinding((FrameLayout) rootView, ivBlackHead, llItemContainer,
          tvUnblock, tvUserName);
    }
    // For example, with tv_unblock missing, the first two lookups succeed, id holds
    // R.id.tv_unblock, and that id's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
