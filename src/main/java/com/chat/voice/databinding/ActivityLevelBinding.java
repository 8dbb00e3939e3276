/*
 * Binds the activity_level layout, whose root must be a FrameLayout, to typed fields for its top
 * frame, the tab indicator and the ViewPager. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks up the three children in order and builds the instance only if all
 * are found; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing one.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.indicator.MagicIndicator;

public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final MagicIndicator tabLevel;

  @NonNull
  public final ViewPager vpLevel;

  /**
   * Called only from bind once every child is found, so no field is ever null.
   */
  private ActivityLevelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTop,
      @NonNull MagicIndicator tabLevel, @NonNull ViewPager vpLevel) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.tabLevel = tabLevel;
    this.vpLevel = vpLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards keeps root as the inflated view rather than the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.tab_level;
      MagicIndicator tabLevel = rootView.findViewById(id);
      if (tabLevel == null) {
        break missingId;
      }

      id = R.id.vp_level;
      ViewPager vpLevel = rootView.findViewById(id);
      if (vpLevel == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass, so a root that is not a FrameLayout
      // throws a ClassCastException instead of the missing-view exception.
      return new ActivityLevelBinding((FrameLayout) rootView, flTop, tabLevel, vpLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
