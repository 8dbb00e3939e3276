/*
 * Wraps the view_purchase_item layout, a FrameLayout root holding a CircleProgress, a LinearLayout
 * container, two TextViews and two ring views, and exposes each child as a final field so callers
 * skip repeated lookups. Both inflate overloads end in bind, which resolves every child once and
 * builds the holder through the private constructor. Callers may also call bind directly on a view
 * already inflated from the same layout.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.view.CircleProgress;
import com.chat.voice.R;

public final class ViewPurchaseItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewRing1;

  @NonNull
  public final View viewRing2;

  private ViewPurchaseItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgress circleProgress, @NonNull LinearLayout llContainer,
      @NonNull TextView tvCoinCount, @NonNull TextView tvPrice, @NonNull View viewRing1,
      @NonNull View viewRing2) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.llContainer = llContainer;
    this.tvCoinCount = tvCoinCount;
    this.tvPrice = tvPrice;
    this.viewRing1 = viewRing1;
    this.viewRing2 = viewRing2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is always false, so the parent supplies layout params
    // for the root and attachment waits for the next step. A null parent with attachToParent true
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_purchase_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one, so after a break it
      // still names the view that failed. For example, if ll_container is absent, circle_progress
      // was already found, the break comes at the second check, and the message names
      // ll_container.
      id = R.id.circle_progress;
      CircleProgress circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = rootView.findViewById(id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_ring1;
      View viewRing1 = rootView.findViewById(id);
      if (viewRing1 == null) {
        break missingId;
      }

      id = R.id.view_ring2;
      View viewRing2 = rootView.findViewById(id);
      if (viewRing2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout, so a root of another type passed to
      // bind throws ClassCastException here.
      return new ViewPurchaseItemBinding((FrameLayout) rootView, circleProgress, llContainer,
          tvCoinCount, tvPrice, viewRing1, viewRing2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
