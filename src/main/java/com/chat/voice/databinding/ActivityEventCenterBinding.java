/*
 * Binds the event-center layout, rooted at a ConstraintLayout, to typed references for its tab
 * indicator, title bar and pager. bind resolves all three and fails on the first one that is
 * absent. Both inflate overloads end in bind, so the same checks apply whether the layout is
 * freshly inflated or was inflated elsewhere.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;
import com.chat.voice.ui.view.indicator.MagicIndicator;

public final class ActivityEventCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager vpEvent;

  /**
   * Reachable only from bind, once all three views have been found.
   */
  private ActivityEventCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicTab, @NonNull TitleView titleView, @NonNull ViewPager vpEvent) {
    this.rootView = rootView;
    this.magicTab = magicTab;
    this.titleView = titleView;
    this.vpEvent = vpEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is done by addView below, so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_event_center, parent, false);
    // Setting this flag with a null parent makes the addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventCenterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the throw, with id naming the view that
    // failed.
    missingId: {
      id = R.id.magicTab;
      MagicIndicator magicTab = rootView.findViewById(id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vpEvent;
      ViewPager vpEvent = rootView.findViewById(id);
      if (vpEvent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException
      // follows.
      return new ActivityEventCenterBinding((ConstraintLayout) rootView, magicTab, titleView,
          vpEvent);
    }
    // Turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
