/*
 * Binds view_car_enter, a FrameLayout root with an flAnim FrameLayout, an SVGAImageView from the
 * svgaplayer library in ivCar, an ivHead image and a tvCarName label. Both inflate overloads route
 * through bind, which looks the four children up by ID in a fixed order. It throws a
 * NullPointerException naming the first missing ID, so a returned binding always has every field
 * set.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewCarEnterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final SVGAImageView ivCar;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCarName;

  private ViewCarEnterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAnim,
      @NonNull SVGAImageView ivCar, @NonNull ImageView ivHead, @NonNull TextView tvCarName) {
    this.rootView = rootView;
    this.flAnim = flAnim;
    this.ivCar = ivCar;
    this.ivHead = ivHead;
    this.tvCarName = tvCarName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.view_car_enter, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewCarEnterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_anim;
      FrameLayout flAnim = rootView.findViewById(id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.iv_car;
      // The result is assigned as SVGAImageView, so a view with the iv_car ID of any other type
      // throws ClassCastException rather than the missing-view error.
      SVGAImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      return new ViewCarEnterBinding((FrameLayout) rootView, flAnim, ivCar, ivHead, tvCarName);
    }
    // Reached only by a break, when id holds the failed lookup; for example, it is tv_car_name
    // when the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
