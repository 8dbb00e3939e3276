/*
 * Binds the item_blind_gift layout to typed fields: an ImageView, two LinearLayouts and two
 * TextViews, all found by id under a LinearLayout root. inflate builds the tree and hands its root
 * to bind. bind resolves the five ids in a fixed order and constructs the binding, and the first
 * id it cannot find causes a NullPointerException that names it.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemBlindGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLuckyGift;

  @NonNull
  public final LinearLayout llBlindBtm;

  @NonNull
  public final LinearLayout llBlindGiftItem;

  @NonNull
  public final TextView tvBlindGiftPrice;

  @NonNull
  public final TextView tvBlindRate;

  private ItemBlindGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLuckyGift,
      @NonNull LinearLayout llBlindBtm, @NonNull LinearLayout llBlindGiftItem,
      @NonNull TextView tvBlindGiftPrice, @NonNull TextView tvBlindRate) {
    this.rootView = rootView;
    this.ivLuckyGift = ivLuckyGift;
    this.llBlindBtm = llBlindBtm;
    this.llBlindGiftItem = llBlindGiftItem;
    this.tvBlindGiftPrice = tvBlindGiftPrice;
    this.tvBlindRate = tvBlindRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root for bind. A non-null parent
    // still provides layout params, and attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_blind_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindGiftBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_lucky_gift;
      ImageView ivLuckyGift = rootView.findViewById(id);
      if (ivLuckyGift == null) {
        break missingId;
      }

      id = R.id.ll_blind_btm;
      LinearLayout llBlindBtm = rootView.findViewById(id);
      if (llBlindBtm == null) {
        break missingId;
      }

      // Unlike a root-only reference, this container is searched by id, so it is whichever view in
      // the tree carries that id, possibly the root itself.
      id = R.id.ll_blind_gift_item;
      LinearLayout llBlindGiftItem = rootView.findViewById(id);
      if (llBlindGiftItem == null) {
        break missingId;
      }

      id = R.id.tv_blind_gift_price;
      TextView tvBlindGiftPrice = rootView.findViewById(id);
      if (tvBlindGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_blind_rate;
      TextView tvBlindRate = rootView.findViewById(id);
      if (tvBlindRate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException at
      // this point.
      return new ItemBlindGiftBinding((LinearLayout) rootView, ivLuckyGift, llBlindBtm,
          llBlindGiftItem, tvBlindGiftPrice, tvBlindRate);
    }
    // For example, if tv_blind_gift_price is missing, the first three lookups pass, id holds
    // R.id.tv_blind_gift_price, and tv_blind_rate is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
