/*
 * Holds typed references to the view_purchase_item1 layout: a CircularRingPercentageView, a
 * TextView and a plain View under a FrameLayout root. The inflate methods build the tree and pass
 * its root to bind. bind resolves the three ids in order and fails at the first one missing, and
 * the binding then keeps the found views in final fields.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.view.CircularRingPercentageView;
import com.chat.voice.R;

public final class ViewPurchaseItem1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularRingPercentageView ringView;

  @NonNull
  public final TextView tvCountTime;

  /**
   * Typed as plain View, so any view class under view_bg is accepted.
   */
  @NonNull
  public final View viewBg;

  private ViewPurchaseItem1Binding(@NonNull FrameLayout rootView,
      @NonNull CircularRingPercentageView ringView, @NonNull TextView tvCountTime,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ringView = ringView;
    this.tvCountTime = tvCountTime;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_purchase_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseItem1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The order is ring_view, tv_count_time, view_bg. For example, if tv_count_time is missing,
    // ring_view has been found, id holds R.id.tv_count_time, and view_bg is not searched.
    missingId: {
      id = R.id.ring_view;
      // The view under ring_view must be a CircularRingPercentageView, otherwise this cast throws
      // ClassCastException.
      CircularRingPercentageView ringView = (CircularRingPercentageView) rootView.findViewById(id);
      if (ringView == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = (TextView) rootView.findViewById(id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // No cast is needed here, so only absence can fail this step.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a root of another type throws ClassCastException.
      return new ViewPurchaseItem1Binding((FrameLayout) rootView, ringView, tvCountTime, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
