/*
 * Inflates or wraps the view_gift_root layout and holds typed references to its five
 * GiftItemLayout children, with the LinearLayout root kept private behind getRoot. Both inflate
 * overloads lead into bind, which finds every child by id and then either builds an immutable
 * holder or throws, so an instance never carries a null field.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.R;
import com.chat.common.view.livegift.GiftItemLayout;

public final class ViewGiftRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GiftItemLayout centerItemLayout;

  @NonNull
  public final GiftItemLayout fifthItemLayout;

  @NonNull
  public final GiftItemLayout firstItemLayout;

  @NonNull
  public final GiftItemLayout forthItemLayout;

  @NonNull
  public final GiftItemLayout lastItemLayout;

  private ViewGiftRootBinding(@NonNull LinearLayout rootView,
      @NonNull GiftItemLayout centerItemLayout, @NonNull GiftItemLayout fifthItemLayout,
      @NonNull GiftItemLayout firstItemLayout, @NonNull GiftItemLayout forthItemLayout,
      @NonNull GiftItemLayout lastItemLayout) {
    this.rootView = rootView;
    this.centerItemLayout = centerItemLayout;
    this.fifthItemLayout = fifthItemLayout;
    this.firstItemLayout = firstItemLayout;
    this.forthItemLayout = forthItemLayout;
    this.lastItemLayout = lastItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that parent only supplies layout params for the root, and
    // attaching happens separately below; when attachToParent is true, parent must not be null or
    // addView fails.
    View root = inflater.inflate(R.layout.view_gift_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftRootBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the fixed order center, fifth, first, forth, last, and the first null result
    // breaks out with id still set to that view's id, so only the earliest missing view is named
    // even if several are absent.
    missingId: {
      id = R.id.centerItemLayout;
      GiftItemLayout centerItemLayout = rootView.findViewById(id);
      if (centerItemLayout == null) {
        break missingId;
      }

      id = R.id.fifthItemLayout;
      GiftItemLayout fifthItemLayout = rootView.findViewById(id);
      if (fifthItemLayout == null) {
        break missingId;
      }

      id = R.id.firstItemLayout;
      GiftItemLayout firstItemLayout = rootView.findViewById(id);
      if (firstItemLayout == null) {
        break missingId;
      }

      id = R.id.forthItemLayout;
      GiftItemLayout forthItemLayout = rootView.findViewById(id);
      if (forthItemLayout == null) {
        break missingId;
      }

      id = R.id.lastItemLayout;
      GiftItemLayout lastItemLayout = rootView.findViewById(id);
      if (lastItemLayout == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ViewGiftRootBinding((LinearLayout) rootView, centerItemLayout, fifthItemLayout,
          firstItemLayout, forthItemLayout, lastItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
