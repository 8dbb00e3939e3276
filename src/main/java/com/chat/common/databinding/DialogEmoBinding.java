/*
 * Binds the dialog_emo layout, whose root FrameLayout is exposed both as the root and as flEmo,
 * and whose children include a ViewPager and a LinearLayout named for dots. inflate creates the
 * root and passes it to bind, which checks both children by id and throws if either is absent.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.R;

public final class DialogEmoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmo;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final ViewPager vpEmo;

  private DialogEmoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEmo,
      @NonNull LinearLayout llDot, @NonNull ViewPager vpEmo) {
    this.rootView = rootView;
    this.flEmo = flEmo;
    this.llDot = llDot;
    this.vpEmo = vpEmo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.dialog_emo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not looked up by id: the root is reused, and a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout flEmo = (FrameLayout) rootView;

      id = R.id.ll_dot;
      LinearLayout llDot = rootView.findViewById(id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.vp_emo;
      ViewPager vpEmo = rootView.findViewById(id);
      if (vpEmo == null) {
        break missingId;
      }

      return new DialogEmoBinding((FrameLayout) rootView, flEmo, llDot, vpEmo);
    }
    // Reached only by a break, when id holds the id that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
