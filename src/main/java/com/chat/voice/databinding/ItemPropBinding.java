/*
 * Wraps a view inflated from item_prop: a LinearLayout root plus a FrameLayout, two ImageViews and
 * three TextViews found beneath it. The inflate overloads only create the tree and then rely on
 * bind, whose six lookups decide whether a binding exists at all. A binding is returned only when
 * all six are present, so callers may use every field without null checks.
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

public final class ItemPropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPropItem;

  @NonNull
  public final ImageView ivPropIcon;

  @NonNull
  public final ImageView ivPropStart;

  @NonNull
  public final TextView tvInUse;

  @NonNull
  public final TextView tvPropPrice;

  @NonNull
  public final TextView tvRestTime;

  private ItemPropBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPropItem,
      @NonNull ImageView ivPropIcon, @NonNull ImageView ivPropStart, @NonNull TextView tvInUse,
      @NonNull TextView tvPropPrice, @NonNull TextView tvRestTime) {
    this.rootView = rootView;
    this.flPropItem = flPropItem;
    this.ivPropIcon = ivPropIcon;
    this.ivPropStart = ivPropStart;
    this.tvInUse = tvInUse;
    this.tvPropPrice = tvPropPrice;
    this.tvRestTime = tvRestTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent's layout params but not attached here. Attaching is a
    // separate addView that dereferences parent, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.item_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and findViewById also checks the view it is called on. An ID set
    // on the root LinearLayout itself would therefore satisfy a check.
    missingId: {
      id = R.id.fl_prop_item;
      FrameLayout flPropItem = rootView.findViewById(id);
      if (flPropItem == null) {
        break missingId;
      }

      id = R.id.iv_prop_icon;
      ImageView ivPropIcon = rootView.findViewById(id);
      if (ivPropIcon == null) {
        break missingId;
      }

      id = R.id.iv_prop_start;
      ImageView ivPropStart = rootView.findViewById(id);
      if (ivPropStart == null) {
        break missingId;
      }

      id = R.id.tv_in_use;
      TextView tvInUse = rootView.findViewById(id);
      if (tvInUse == null) {
        break missingId;
      }

      id = R.id.tv_prop_price;
      TextView tvPropPrice = rootView.findViewById(id);
      if (tvPropPrice == null) {
        break missingId;
      }

      id = R.id.tv_rest_time;
      TextView tvRestTime = rootView.findViewById(id);
      if (tvRestTime == null) {
        break missingId;
      }

      return new ItemPropBinding((LinearLayout) rootView, flPropItem, ivPropIcon, ivPropStart,
          tvInUse, tvPropPrice, tvRestTime);
    }
    // id still holds the ID whose lookup returned null, so getResourceName yields its full name.
    // When only the last view is absent, that name has the form package:id/tv_rest_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
