/*
 * Wraps an image viewer layout whose root is a RelativeLayout holding a container FrameLayout, a
 * position label, a background View and a ViewPager. inflate creates the tree and calls bind. bind
 * finds four ids in order and passes them to the private constructor, or throws
 * NullPointerException with the name of the first absent id. getRoot returns the RelativeLayout.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

public final class ActivityBigImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout photoViewContainer;

  @NonNull
  public final TextView tvPosition;

  /**
   * This is typed as a plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager vpImgs;

  private ActivityBigImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout photoViewContainer, @NonNull TextView tvPosition, @NonNull View viewBg,
      @NonNull ViewPager vpImgs) {
    this.rootView = rootView;
    this.photoViewContainer = photoViewContainer;
    this.tvPosition = tvPosition;
    this.viewBg = viewBg;
    this.vpImgs = vpImgs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done separately, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_big_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImagesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // The first lookup to return null breaks out with id still naming it, and the code below the
    // block reports that view.
    missingId: {
      id = R.id.photoViewContainer;
      FrameLayout photoViewContainer = rootView.findViewById(id);
      if (photoViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.vp_imgs;
      ViewPager vpImgs = rootView.findViewById(id);
      if (vpImgs == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, unlike the LinearLayout roots of the other screens
      // here. A different root type throws ClassCastException.
      return new ActivityBigImagesBinding((RelativeLayout) rootView, photoViewContainer, tvPosition,
          viewBg, vpImgs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
