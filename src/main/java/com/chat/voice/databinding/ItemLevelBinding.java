/*
 * Wraps the item_level layout, whose root LinearLayout is exposed both by getRoot and by the
 * llLevelItem field, together with an icon ImageView and a TextView. The inflate overloads create
 * the layout and hand it to bind, and bind resolves the two child ids before constructing the
 * object.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final LinearLayout llLevelItem;

  @NonNull
  public final TextView tvLevelDesc;

  /**
   * llLevelItem and rootView receive the same object from bind, so the two references are
   * interchangeable.
   */
  private ItemLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevelIcon,
      @NonNull LinearLayout llLevelItem, @NonNull TextView tvLevelDesc) {
    this.rootView = rootView;
    this.ivLevelIcon = ivLevelIcon;
    this.llLevelItem = llLevelItem;
    this.tvLevelDesc = tvLevelDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if given, only shapes the root's layout parameters
    // until the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLevelIcon;
      ImageView ivLevelIcon = rootView.findViewById(id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      // llLevelItem needs no lookup because it is the root view itself, so this step can never
      // break out of the block and leaves id unchanged.
      LinearLayout llLevelItem = (LinearLayout) rootView;

      id = R.id.tvLevelDesc;
      TextView tvLevelDesc = rootView.findViewById(id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      return new ItemLevelBinding((LinearLayout) rootView, ivLevelIcon, llLevelItem, tvLevelDesc);
    }
    // Reached only after a break, so id names whichever of ivLevelIcon or tvLevelDesc was not
    // found; if both are absent, the message names ivLevelIcon because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
