/*
 * Holds the four views of the view_head_image layout under a FrameLayout root: a FrameLayout, an
 * ImageView, an SVGAImageView from the svgaplayer library and a plain View. bind looks up each one
 * by id in declaration order and builds the holder only when all four exist. Otherwise it throws a
 * NullPointerException that names the first absent id. The inflate overloads differ only in
 * whether a parent is given for layout params and whether the root is added to it.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewHeadImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRingBg;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final SVGAImageView ivUserHeadWear;

  @NonNull
  public final View viewHead;

  private ViewHeadImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRingBg,
      @NonNull ImageView ivUserHead, @NonNull SVGAImageView ivUserHeadWear,
      @NonNull View viewHead) {
    this.rootView = rootView;
    this.flRingBg = flRingBg;
    this.ivUserHead = ivUserHead;
    this.ivUserHeadWear = ivUserHeadWear;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attachToParent false, parent only shapes the root's layout params,
    // and the tree stays detached.
    View root = inflater.inflate(R.layout.view_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_ring_bg;
      FrameLayout flRingBg = rootView.findViewById(id);
      if (flRingBg == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_user_head_wear;
      // findViewById is generic, so its result is cast to SVGAImageView on assignment; a view with
      // this id but another type throws ClassCastException here, not the missing-view error.
      SVGAImageView ivUserHeadWear = rootView.findViewById(id);
      if (ivUserHeadWear == null) {
        break missingId;
      }

      id = R.id.view_head;
      View viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      return new ViewHeadImageBinding((FrameLayout) rootView, flRingBg, ivUserHead,
          ivUserHeadWear, viewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
