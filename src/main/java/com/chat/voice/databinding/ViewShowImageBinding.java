/*
 * Gives typed access to the two TouchImageView children of the view_show_image layout, whose root
 * is a FrameLayout. inflate creates the layout and hands the root to bind. bind finds both views
 * by id, iv_big first, and either builds the binding or throws, naming the first id that is
 * missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.ortiz.touchview.TouchImageView;

public final class ViewShowImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TouchImageView ivBig;

  @NonNull
  public final TouchImageView ivSmall;

  /**
   * Private; bind is the only caller, and it passes views already checked non-null.
   */
  private ViewShowImageBinding(@NonNull FrameLayout rootView, @NonNull TouchImageView ivBig,
      @NonNull TouchImageView ivSmall) {
    this.rootView = rootView;
    this.ivBig = ivBig;
    this.ivSmall = ivSmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the inflated FrameLayout, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If iv_big is missing, the break fires before iv_small is looked up, so only iv_big is named
    // in the exception.
    missingId: {
      id = R.id.iv_big;
      TouchImageView ivBig = rootView.findViewById(id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_small;
      TouchImageView ivSmall = rootView.findViewById(id);
      if (ivSmall == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root given to bind is not a FrameLayout.
      return new ViewShowImageBinding((FrameLayout) rootView, ivBig, ivSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
