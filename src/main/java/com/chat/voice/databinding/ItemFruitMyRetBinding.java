/*
 * Wraps the item_fruit_my_ret layout so callers get its image and text views as fields rather than
 * looking them up each time. Both inflate overloads build the view tree and pass it to bind. bind
 * finds every child by ID once and throws if any is absent. bind can also be called on its own for
 * a view that was inflated elsewhere.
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

public final class ItemFruitMyRetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyFruit;

  @NonNull
  public final TextView tvMyRet;

  private ItemFruitMyRetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyFruit,
      @NonNull TextView tvMyRet) {
    this.rootView = rootView;
    this.ivMyFruit = ivMyFruit;
    this.tvMyRet = tvMyRet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFruitMyRetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFruitMyRetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, because attaching happens
    // separately below. Setting attachToParent to true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_fruit_my_ret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFruitMyRetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break from this block lets the message below name
    // exactly the view that was not found. Lookups run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.iv_my_fruit;
      ImageView ivMyFruit = rootView.findViewById(id);
      if (ivMyFruit == null) {
        break missingId;
      }

      id = R.id.tv_my_ret;
      TextView tvMyRet = rootView.findViewById(id);
      if (tvMyRet == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemFruitMyRetBinding((LinearLayout) rootView, ivMyFruit, tvMyRet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
