/*
 * Holds typed references to the two children of the view_lucky_pan_item layout, an ImageView and a
 * TextView under a FrameLayout root. The inflate methods create the tree and pass its root to
 * bind. bind resolves the children by id and throws if either is absent, and the binding then
 * keeps all three views in final fields.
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

public final class ViewLuckyPanItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLuckyPanHead;

  @NonNull
  public final TextView tvLuckyPanName;

  private ViewLuckyPanItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLuckyPanHead,
      @NonNull TextView tvLuckyPanName) {
    this.rootView = rootView;
    this.ivLuckyPanHead = ivLuckyPanHead;
    this.tvLuckyPanName = tvLuckyPanName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyPanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckyPanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, reaches bind. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lucky_pan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckyPanItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The ids use underscored names that differ from the camelCase fields. If iv_lucky_pan_head is
    // missing, the block exits before tv_lucky_pan_name is searched, and the error names
    // iv_lucky_pan_head.
    missingId: {
      id = R.id.iv_lucky_pan_head;
      ImageView ivLuckyPanHead = (ImageView) rootView.findViewById(id);
      if (ivLuckyPanHead == null) {
        break missingId;
      }

      id = R.id.tv_lucky_pan_name;
      TextView tvLuckyPanName = (TextView) rootView.findViewById(id);
      if (tvLuckyPanName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException.
      return new ViewLuckyPanItemBinding((FrameLayout) rootView, ivLuckyPanHead, tvLuckyPanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
