/*
 * Binds the item_lover_gift layout: a FrameLayout root, returned by getRoot and also published as
 * flGiftItem, plus an ImageView and a TextView. The inflate overloads inflate the layout, attach
 * it only on request, and pass it to bind. bind casts the root, then looks up iv_gift_icon and
 * tv_gift_price, throwing on the first one not found.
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

public final class ItemLoverGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGiftItem;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftPrice;

  private ItemLoverGiftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGiftItem,
      @NonNull ImageView ivGiftIcon, @NonNull TextView tvGiftPrice) {
    this.rootView = rootView;
    this.flGiftItem = flGiftItem;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoverGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoverGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters; false defers attaching to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_lover_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoverGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flGiftItem is the root cast directly, so it needs no id and no null check; id is first set
      // below, before the first possible break, so the error path always reads an assigned id.
      FrameLayout flGiftItem = (FrameLayout) rootView;

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = rootView.findViewById(id);
      // If the icon is absent, id is R.id.iv_gift_icon and tv_gift_price is never searched.
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = rootView.findViewById(id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, so flGiftItem and
      // getRoot() return one view.
      return new ItemLoverGiftBinding((FrameLayout) rootView, flGiftItem, ivGiftIcon, tvGiftPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
