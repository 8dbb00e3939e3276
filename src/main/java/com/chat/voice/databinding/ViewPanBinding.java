/*
 * Holds typed references to the view_pan layout: an ImageView and a TextView under a FrameLayout
 * root. The inflate methods create the tree and pass its root to bind. bind resolves the two
 * children by id and fails when either is missing, and the binding keeps them and the root in
 * final fields.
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

public final class ViewPanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPanGift;

  @NonNull
  public final TextView tvPanText;

  private ViewPanBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPanGift,
      @NonNull TextView tvPanText) {
    this.rootView = rootView;
    this.ivPanGift = ivPanGift;
    this.tvPanText = tvPanText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. A true
    // attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // iv_pan_gift is checked first. If it is absent, id stays on it and tv_pan_text is not
    // searched.
    missingId: {
      id = R.id.iv_pan_gift;
      ImageView ivPanGift = (ImageView) rootView.findViewById(id);
      if (ivPanGift == null) {
        break missingId;
      }

      id = R.id.tv_pan_text;
      TextView tvPanText = (TextView) rootView.findViewById(id);
      if (tvPanText == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a root of another type throws ClassCastException.
      return new ViewPanBinding((FrameLayout) rootView, ivPanGift, tvPanText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
