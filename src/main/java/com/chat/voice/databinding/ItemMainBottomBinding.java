/*
 * Binds the item_main_bottom layout: a FrameLayout root with an ImageView and a TextView exposed
 * as unreadNumberTip. Both inflate overloads end in bind, which looks up iv_bottom_icon and
 * unread_number_tip in that order and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class ItemMainBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBottomIcon;

  @NonNull
  public final TextView unreadNumberTip;

  /**
   * Private; bind is the only caller and passes views it has already checked against null.
   */
  private ItemMainBottomBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBottomIcon,
      @NonNull TextView unreadNumberTip) {
    this.rootView = rootView;
    this.ivBottomIcon = ivBottomIcon;
    this.unreadNumberTip = unreadNumberTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without
    // attaching it; attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.item_main_bottom, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_bottom_icon is absent, the block breaks with this id and unread_number_tip is never
      // searched.
      id = R.id.iv_bottom_icon;
      ImageView ivBottomIcon = rootView.findViewById(id);
      if (ivBottomIcon == null) {
        break missingId;
      }

      id = R.id.unread_number_tip;
      TextView unreadNumberTip = rootView.findViewById(id);
      if (unreadNumberTip == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a FrameLayout throws ClassCastException here.
      return new ItemMainBottomBinding((FrameLayout) rootView, ivBottomIcon, unreadNumberTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
