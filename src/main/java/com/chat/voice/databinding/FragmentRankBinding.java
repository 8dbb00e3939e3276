/*
 * Inflates the rank screen layout and binds three required views: two FrameLayout containers and a
 * LinearLayout of tabs. bind looks them up in order and builds the binding only when all three
 * exist. Otherwise it throws a NullPointerException naming the missing id; getRoot returns the
 * outer FrameLayout.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout llChildContainer;

  @NonNull
  public final LinearLayout llItemTabs;

  /**
   * Private; bind constructs it only after confirming all three views are non-null.
   */
  private FragmentRankBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout llChildContainer, @NonNull LinearLayout llItemTabs) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llChildContainer = llChildContainer;
    this.llItemTabs = llItemTabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is the explicit addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so a break reports the first absent view;
    // ll_child_container is cast to FrameLayout, so the layout must declare it as one.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_child_container;
      FrameLayout llChildContainer = (FrameLayout) rootView.findViewById(id);
      if (llChildContainer == null) {
        break missingId;
      }

      id = R.id.ll_item_tabs;
      LinearLayout llItemTabs = (LinearLayout) rootView.findViewById(id);
      if (llItemTabs == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout as the layout's outermost element.
      return new FragmentRankBinding((FrameLayout) rootView, flContainer, llChildContainer,
          llItemTabs);
    }
    // The message names the missing view by resource name, for example package:id/ll_item_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
