/*
 * Wraps the activity_love_bell layout, holding its FrameLayout root and six required views in
 * final fields. Both inflate overloads build the tree and hand it to bind. bind finds each view by
 * id and either returns a binding with every field set or throws naming the first view it could
 * not find. Callers that already have the tree call bind directly.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityLoveBellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView ivRing;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvCloseHint;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvRatio;

  /**
   * Private, so an instance comes only from bind, after all six views were found; the fields are
   * assigned once here and never change.
   */
  private ActivityLoveBellBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView ivRing,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCenter,
      @NonNull TextView tvCloseHint, @NonNull TextView tvGo, @NonNull TextView tvRatio) {
    this.rootView = rootView;
    this.ivRing = ivRing;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.tvCloseHint = tvCloseHint;
    this.tvGo = tvGo;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoveBellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflater has no parent to build LayoutParams from, so
    // layout_* attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the parent only supplies LayoutParams; attaching happens
    // through addView below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_love_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveBellBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so when a break leaves the block it still holds the id
    // that failed. For example, if tv_go and tv_ratio are both absent, tv_go is checked first and
    // is the one reported.
    missingId: {
      id = R.id.iv_ring;
      // findViewById is generic, so if a view with this id has another class, this assignment
      // throws ClassCastException instead of reaching the missing-view error.
      SVGAImageView ivRing = rootView.findViewById(id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.tv_close_hint;
      TextView tvCloseHint = rootView.findViewById(id);
      if (tvCloseHint == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = rootView.findViewById(id);
      if (tvRatio == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root itself must be a FrameLayout or this
      // cast throws ClassCastException.
      return new ActivityLoveBellBinding((FrameLayout) rootView, ivRing, llBottom, llCenter,
          tvCloseHint, tvGo, tvRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
