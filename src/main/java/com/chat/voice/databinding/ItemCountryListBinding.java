/*
 * Holds the views of a country list row from item_country_list: a type image, price text and name
 * text, plus the root LinearLayout exposed a second time as llItemPay. bind resolves ivType,
 * tvItemPrice and tvName by ID in that order and throws a NullPointerException naming the first
 * one missing. The root field needs no lookup.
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

public final class ItemCountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  /**
   * Same object as getRoot, since bind assigns the root view here.
   */
  @NonNull
  public final LinearLayout llItemPay;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvName;

  private ItemCountryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout llItemPay, @NonNull TextView tvItemPrice, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llItemPay = llItemPay;
    this.tvItemPrice = tvItemPrice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // Assigned from the root with no lookup, so this step never breaks out; id still holds
      // R.id.ivType until the next lookup sets it.
      LinearLayout llItemPay = (LinearLayout) rootView;

      id = R.id.tvItemPrice;
      TextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCountryListBinding((LinearLayout) rootView, ivType, llItemPay, tvItemPrice,
          tvName);
    }
    // If tvItemPrice is missing, id is R.id.tvItemPrice here and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
