/*
 * Gives typed access to the item_purchase_bag layout: an ImageView and three TextViews under a
 * LinearLayout root. Callers get an instance from either inflate overload or from bind on an
 * existing view. Every path ends in bind's checks, so a returned binding never has a null field.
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

public final class ItemPurchaseBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBagIcon;

  @NonNull
  public final TextView tvBagDesc;

  @NonNull
  public final TextView tvBagPrice;

  @NonNull
  public final TextView tvBagTitle;

  private ItemPurchaseBagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBagIcon,
      @NonNull TextView tvBagDesc, @NonNull TextView tvBagPrice, @NonNull TextView tvBagTitle) {
    this.rootView = rootView;
    this.ivBagIcon = ivBagIcon;
    this.tvBagDesc = tvBagDesc;
    this.tvBagPrice = tvBagPrice;
    this.tvBagTitle = tvBagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with no parent, the root's layout_ attributes are dropped, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchase_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseBagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order (icon, description, price, title) fixes which ID is reported when several
    // are missing. With both tv_bag_desc and tv_bag_title absent, the message names tv_bag_desc.
    missingId: {
      id = R.id.iv_bag_icon;
      ImageView ivBagIcon = rootView.findViewById(id);
      if (ivBagIcon == null) {
        break missingId;
      }

      id = R.id.tv_bag_desc;
      TextView tvBagDesc = rootView.findViewById(id);
      if (tvBagDesc == null) {
        break missingId;
      }

      id = R.id.tv_bag_price;
      TextView tvBagPrice = rootView.findViewById(id);
      if (tvBagPrice == null) {
        break missingId;
      }

      id = R.id.tv_bag_title;
      TextView tvBagTitle = rootView.findViewById(id);
      if (tvBagTitle == null) {
        break missingId;
      }

      // Reaching here means all four children were found, but the cast still requires rootView
      // itself to be a LinearLayout.
      return new ItemPurchaseBagBinding((LinearLayout) rootView, ivBagIcon, tvBagDesc, tvBagPrice,
          tvBagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
