/*
 * Holds typed references to the views of layout R.layout.activity_task, whose root is a
 * LinearLayout. The root is kept both as rootView and as llContainer, while llTab and the
 * ViewPager vpTask are looked up by id. Both inflate methods delegate to bind, which builds the
 * binding only when both lookups succeed and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ViewPager vpTask;

  private ActivityTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llTab, @NonNull ViewPager vpTask) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llTab = llTab;
    this.vpTask = vpTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout parameters, because the inflater is told not to
    // attach; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens before id is first assigned and needs no lookup; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      // From here each lookup records its id first, so a break leaves id naming the view that was
      // not found.
      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.vp_task;
      ViewPager vpTask = rootView.findViewById(id);
      if (vpTask == null) {
        break missingId;
      }

      // Reached only when llTab and vpTask were both found, so the constructor receives no null
      // view.
      return new ActivityTaskBinding((LinearLayout) rootView, llContainer, llTab, vpTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
