/*
 * Binds the item_my_wear_medal layout, whose LinearLayout root holds a FrameLayout, two ImageViews
 * and a TextView. The single-argument inflate delegates to the three-argument one, which inflates
 * the layout, optionally attaches it and hands the root to bind. bind resolves each child by id
 * and throws on the first absent one, so a holder exists only when the layout has every expected
 * view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

/**
 * Every view field is final and set once in the constructor, so a holder keeps pointing at the
 * same view instances for as long as it lives.
 */
public final class ItemMyWearMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMedal;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  private ItemMyWearMedalBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMedal,
      @NonNull ImageView ivMedal, @NonNull ImageView ivSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flMedal = flMedal;
    this.ivMedal = ivMedal;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWearMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false; nothing is attached,
    // and the root's size params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWearMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_wear_medal, parent, false);
    // Attaching happens only after inflation returns, so the root added to parent is the same view
    // later passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWearMedalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Four lookups in order fl_medal, iv_medal, iv_select, tv_name; with iv_select missing, the
    // first two succeed, the break leaves id at iv_select, and tv_name is skipped.
    missingId: {
      id = R.id.fl_medal;
      FrameLayout flMedal = rootView.findViewById(id);
      if (flMedal == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = rootView.findViewById(id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; binding a view of another type throws ClassCastException
      // rather than the missing-view exception below.
      return new ItemMyWearMedalBinding((LinearLayout) rootView, flMedal, ivMedal, ivSelect, tvName
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
