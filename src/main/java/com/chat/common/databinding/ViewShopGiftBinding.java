/*
 * Binds a view_shop_gift layout whose root is a LinearLayout, exposing the ViewPager under gift_vp
 * and the LinearLayout under ll_dot as final fields. The inflate overloads inflate the layout and
 * pass its root to bind, which looks up both ids and constructs the binding only when both exist.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.R;

public final class ViewShopGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager giftVp;

  @NonNull
  public final LinearLayout llDot;

  private ViewShopGiftBinding(@NonNull LinearLayout rootView, @NonNull ViewPager giftVp,
      @NonNull LinearLayout llDot) {
    this.rootView = rootView;
    this.giftVp = giftVp;
    this.llDot = llDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams during inflation; the addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_shop_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopGiftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the id then names it in the exception.
    int id;
    missingId: {
      id = R.id.gift_vp;
      ViewPager giftVp = rootView.findViewById(id);
      if (giftVp == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = rootView.findViewById(id);
      if (llDot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown after both lookups succeed.
      return new ViewShopGiftBinding((LinearLayout) rootView, giftVp, llDot);
    }
    // If gift_vp is missing, id still holds R.id.gift_vp, so that name goes into the message and
    // ll_dot is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
