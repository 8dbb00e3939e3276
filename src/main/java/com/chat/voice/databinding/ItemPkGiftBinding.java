/*
 * Holds typed references for the item_pk_gift layout: a LinearLayout root, a FrameLayout, an
 * ImageView and a TextView. Both inflate overloads lead to bind, which looks up the three children
 * by id and either builds the holder or throws on the first missing one.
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

public final class ItemPkGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivPkGiftIcon;

  @NonNull
  public final TextView tvGiftDiamonds;

  /**
   * Private, so the only way to get an instance is through bind and its checks.
   */
  private ItemPkGiftBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flItem,
      @NonNull ImageView ivPkGiftIcon, @NonNull TextView tvGiftDiamonds) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivPkGiftIcon = ivPkGiftIcon;
    this.tvGiftDiamonds = tvGiftDiamonds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root and not the parent,
    // keeping bind's argument the LinearLayout root.
    View root = inflater.inflate(R.layout.item_pk_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is fl_item, iv_pk_gift_icon, tv_gift_diamonds; with iv_pk_gift_icon missing, id
    // stays at that view when the block breaks, so the message names it and tv_gift_diamonds is
    // never checked.
    missingId: {
      id = R.id.fl_item;
      FrameLayout flItem = rootView.findViewById(id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.iv_pk_gift_icon;
      ImageView ivPkGiftIcon = rootView.findViewById(id);
      if (ivPkGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_diamonds;
      TextView tvGiftDiamonds = rootView.findViewById(id);
      if (tvGiftDiamonds == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemPkGiftBinding((LinearLayout) rootView, flItem, ivPkGiftIcon, tvGiftDiamonds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
