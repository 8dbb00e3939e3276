/*
 * Binds view_empty_common, a LinearLayout root holding the ivEmptyHint image and the tvEmptyHint
 * label. Both inflate overloads pass the new tree to bind, which requires both children and throws
 * a NullPointerException naming the first missing ID.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.R;

public final class ViewEmptyCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyHint;

  @NonNull
  public final TextView tvEmptyHint;

  private ViewEmptyCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyHint,
      @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.ivEmptyHint = ivEmptyHint;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent only for its layout params; addView attaches it when
    // attachToParent is true, which needs a non-null parent.
    View view = inflater.inflate(R.layout.view_empty_common, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewEmptyCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_empty_hint;
      ImageView ivEmptyHint = rootView.findViewById(id);
      if (ivEmptyHint == null) {
        break missingId;
      }

      // If iv_empty_hint was missing, the break already happened above, so the message never names
      // more than one ID.
      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = rootView.findViewById(id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewEmptyCommonBinding((LinearLayout) rootView, ivEmptyHint, tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
