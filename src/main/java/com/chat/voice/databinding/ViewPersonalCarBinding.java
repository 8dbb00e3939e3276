/*
 * Holds typed references to the view_personal_car layout: a FrameLayout, an ImageView and a
 * TextView under a LinearLayout root. The inflate methods build the tree and pass its root to
 * bind. bind resolves the three children by id in order and throws for the first one that is
 * missing, and the binding keeps the found views in final fields.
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

public final class ViewPersonalCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPropBg;

  @NonNull
  public final ImageView ivProp;

  @NonNull
  public final TextView tvRestTime;

  private ViewPersonalCarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPropBg,
      @NonNull ImageView ivProp, @NonNull TextView tvRestTime) {
    this.rootView = rootView;
    this.flPropBg = flPropBg;
    this.ivProp = ivProp;
    this.tvRestTime = tvRestTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. The separate addView means a
    // true attachToParent must come with a non-null parent.
    View root = inflater.inflate(R.layout.view_personal_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalCarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The order is fl_prop_bg, iv_prop, tv_rest_time. For example, if iv_prop is missing,
    // fl_prop_bg has been found, id holds R.id.iv_prop, and tv_rest_time is skipped.
    missingId: {
      id = R.id.fl_prop_bg;
      FrameLayout flPropBg = (FrameLayout) rootView.findViewById(id);
      if (flPropBg == null) {
        break missingId;
      }

      id = R.id.iv_prop;
      ImageView ivProp = (ImageView) rootView.findViewById(id);
      if (ivProp == null) {
        break missingId;
      }

      id = R.id.tv_rest_time;
      TextView tvRestTime = (TextView) rootView.findViewById(id);
      if (tvRestTime == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException.
      return new ViewPersonalCarBinding((LinearLayout) rootView, flPropBg, ivProp, tvRestTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
