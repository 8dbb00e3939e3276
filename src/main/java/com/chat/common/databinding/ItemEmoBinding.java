/*
 * Binds the item_emo layout, exposing a plain ImageView and an SVGAImageView from the SVGA player
 * library under a LinearLayout root. Both views are required: bind checks iv_emo_select first and
 * iv_emo_select1 second, and the first one missing is named in the thrown exception.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemEmoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmoSelect;

  @NonNull
  public final SVGAImageView ivEmoSelect1;

  private ItemEmoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmoSelect,
      @NonNull SVGAImageView ivEmoSelect1) {
    this.rootView = rootView;
    this.ivEmoSelect = ivEmoSelect;
    this.ivEmoSelect1 = ivEmoSelect1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that container.
    // attachToParent true then adds the root at once and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_emo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_emo_select;
      ImageView ivEmoSelect = rootView.findViewById(id);
      if (ivEmoSelect == null) {
        break missingId;
      }

      id = R.id.iv_emo_select1;
      // findViewById is generic, so the result is assigned as SVGAImageView. A view with this id
      // of another type would throw ClassCastException here.
      SVGAImageView ivEmoSelect1 = rootView.findViewById(id);
      if (ivEmoSelect1 == null) {
        break missingId;
      }

      return new ItemEmoBinding((LinearLayout) rootView, ivEmoSelect, ivEmoSelect1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
