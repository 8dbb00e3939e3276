/*
 * Binds the view_refresh_head layout, a FrameLayout root with one SVGAImageView,
 * iv_refresh_loading, so callers get that image view without their own lookup. The inflate
 * overloads reach bind, which either returns the holder or throws with the missing child's
 * resource name.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewRefreshHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView ivRefreshLoading;

  private ViewRefreshHeadBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView ivRefreshLoading) {
    this.rootView = rootView;
    this.ivRefreshLoading = ivRefreshLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes layout params. Attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_refresh_loading;
      SVGAImageView ivRefreshLoading = rootView.findViewById(id);
      if (ivRefreshLoading == null) {
        break missingId;
      }

      // Only one child is required, so the only lookup failure is a missing iv_refresh_loading.
      // The FrameLayout cast throws ClassCastException if rootView is a different type.
      return new ViewRefreshHeadBinding((FrameLayout) rootView, ivRefreshLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
