/*
 * Gives typed access to the dialog_super_777 layout: a root LinearLayout and a ViewPager inside
 * it. bind, reached directly or through either inflate overload, looks up only the ViewPager by ID
 * and throws if it is absent.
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

public final class DialogSuper777Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout llSuper777;

  @NonNull
  public final ViewPager vpSuper777;

  private DialogSuper777Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSuper777,
      @NonNull ViewPager vpSuper777) {
    this.rootView = rootView;
    this.llSuper777 = llSuper777;
    this.vpSuper777 = vpSuper777;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuper777Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuper777Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_super_777, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuper777Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting here means a root that is not a LinearLayout throws ClassCastException before the
      // ViewPager lookup, so no ID is set on that path.
      LinearLayout llSuper777 = (LinearLayout) rootView;

      id = R.id.vp_super777;
      ViewPager vpSuper777 = rootView.findViewById(id);
      if (vpSuper777 == null) {
        break missingId;
      }

      return new DialogSuper777Binding((LinearLayout) rootView, llSuper777, vpSuper777);
    }
    // Only a missing vp_super777 reaches this line, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
