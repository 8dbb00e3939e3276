/*
 * Inflates the activity_base layout and binds its root and two child FrameLayouts into one object,
 * so callers reach fl_base and fl_function through fields instead of repeated lookups. Both
 * inflate overloads end in bind, which either returns a full binding or throws.
 */
package cn.droidlover.xdroidmvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBase;

  @NonNull
  public final FrameLayout flFunction;

  private ActivityBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBase,
      @NonNull FrameLayout flFunction) {
    this.rootView = rootView;
    this.flBase = flBase;
    this.flFunction = flFunction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the root by hand, so bind always gets the layout
    // root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's ID, so the message names the
    // first missing view, e.g. fl_function when only fl_base is found.
    missingId: {
      id = R.id.fl_base;
      FrameLayout flBase = rootView.findViewById(id);
      if (flBase == null) {
        break missingId;
      }

      id = R.id.fl_function;
      FrameLayout flFunction = rootView.findViewById(id);
      if (flFunction == null) {
        break missingId;
      }

      return new ActivityBaseBinding((FrameLayout) rootView, flBase, flFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
