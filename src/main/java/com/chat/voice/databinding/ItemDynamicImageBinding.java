/*
 * Binds the item_dynamic_image row: a LinearLayout root with one ImageView, iv_dynamic_image.
 * inflate creates the row detached and adds it to the parent only when attachToParent is true. It
 * then passes the row to bind, which returns a binding when the image is found and otherwise
 * throws a NullPointerException naming its resource ID.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemDynamicImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDynamicImage;

  private ItemDynamicImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDynamicImage) {
    this.rootView = rootView;
    this.ivDynamicImage = ivDynamicImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a break always reports iv_dynamic_image.
      id = R.id.iv_dynamic_image;
      ImageView ivDynamicImage = rootView.findViewById(id);
      if (ivDynamicImage == null) {
        break missingId;
      }

      return new ItemDynamicImageBinding((LinearLayout) rootView, ivDynamicImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
