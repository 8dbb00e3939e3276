/*
 * Gives typed access to the item_pay layout: a LinearLayout root with two ImageViews, two nested
 * LinearLayouts and four TextViews. inflate, with or without a parent, inflates the layout and
 * passes the root to bind. bind resolves the eight children one at a time, stops at the first null
 * result and reports that id by name, so a returned holder has all eight fields set. The fields
 * are final, so a holder stays tied to one inflated tree.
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

public final class ItemPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final LinearLayout llPayTop;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvOffStr;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Nine positional parameters, with the four TextViews adjacent; bind must pass them in this
   * exact order, because a swap between same-typed arguments still compiles.
   */
  private ItemPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoin,
      @NonNull ImageView ivItemBg, @NonNull LinearLayout llPayTop, @NonNull LinearLayout llPrice,
      @NonNull TextView tvCoins, @NonNull TextView tvOffStr, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivItemBg = ivItemBg;
    this.llPayTop = llPayTop;
    this.llPrice = llPrice;
    this.tvCoins = tvCoins;
    this.tvOffStr = tvOffStr;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller is responsible for adding the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching, if asked for, is done separately so
    // bind still receives the layout root.
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eight checks in the order iv_coin, iv_item_bg, ll_pay_top, ll_price, tv_coins, tv_off_str,
    // tv_old_price, tv_price; if tv_off_str is absent, five lookups succeed before the break and
    // the message names tv_off_str.
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_item_bg;
      ImageView ivItemBg = rootView.findViewById(id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.ll_pay_top;
      // If the layout reuses an id, findViewById returns the first match it finds, starting from
      // rootView itself, so only that view is bound here.
      LinearLayout llPayTop = rootView.findViewById(id);
      if (llPayTop == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_off_str;
      TextView tvOffStr = rootView.findViewById(id);
      if (tvOffStr == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemPayBinding((LinearLayout) rootView, ivCoin, ivItemBg, llPayTop, llPrice,
          tvCoins, tvOffStr, tvOldPrice, tvPrice);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not contain,
    // which would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
