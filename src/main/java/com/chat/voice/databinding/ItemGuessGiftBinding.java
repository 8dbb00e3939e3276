/*
 * Collects the views of the item_guess_gift layout into a binding object: a background
 * FrameLayout, a gift image, an item LinearLayout and a price label under a FrameLayout root. The
 * inflate overloads create the tree and hand it to bind. bind looks up each child once, stopping
 * at the first missing one with a NullPointerException that names it. All fields are final and are
 * set only through the private constructor.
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

public final class ItemGuessGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvPrice;

  private ItemGuessGiftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivGift, @NonNull LinearLayout llItem, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivGift = ivGift;
    this.llItem = llItem;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflated layout is returned rather than the
    // parent. attachToParent decides whether it is added afterwards, and a true value needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_guess_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup. For example, if fl_bg and iv_gift are found but ll_item is
      // not, the break leaves id at R.id.ll_item for the message below.
      id = R.id.fl_bg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with any other root type fails here with
      // ClassCastException.
      return new ItemGuessGiftBinding((FrameLayout) rootView, flBg, ivGift, llItem, tvPrice);
    }
    // The numeric ID becomes a readable resource name so the thrown message points to the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
