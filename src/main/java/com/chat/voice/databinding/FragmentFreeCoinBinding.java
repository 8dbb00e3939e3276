/*
 * Binds the free-coin layout, whose only looked-up child is tvGoTask. inflate loads
 * R.layout.fragment_free_coin and bind finds that TextView, throwing a NullPointerException naming
 * its id if it is absent. Otherwise bind casts the root to LinearLayout.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class FragmentFreeCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoTask;

  /**
   * Private, so only bind builds an instance, and it does so after confirming tvGoTask exists.
   */
  private FragmentFreeCoinBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoTask) {
    this.rootView = rootView;
    this.tvGoTask = tvGoTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's root rather than parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_free_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeCoinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.tv_go_task;
      TextView tvGoTask = rootView.findViewById(id);
      if (tvGoTask == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentFreeCoinBinding((LinearLayout) rootView, tvGoTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
