/*
 * Wraps the item_select_country layout, exposing one image and two text views under a LinearLayout
 * root. inflate turns the layout into views and calls bind. bind looks up iv_area, tv_area and
 * tv_area_index in that order and either returns the holder or stops at the first missing id and
 * throws with its resource name.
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

public final class ItemSelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaIndex;

  /**
   * Private, so bind or inflate is the only way to obtain an instance with all three views
   * checked.
   */
  private ItemSelectCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArea,
      @NonNull TextView tvArea, @NonNull TextView tvAreaIndex) {
    this.rootView = rootView;
    this.ivArea = ivArea;
    this.tvArea = tvArea;
    this.tvAreaIndex = tvAreaIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the layout's own root. The later addView attaches it
    // when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCountryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, with tv_area
    // absent, id is R.id.tv_area when the block exits.
    missingId: {
      id = R.id.iv_area;
      ImageView ivArea = rootView.findViewById(id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_index;
      TextView tvAreaIndex = rootView.findViewById(id);
      if (tvAreaIndex == null) {
        break missingId;
      }

      // Only reached when all three children exist. The root cast fails with ClassCastException
      // for a non-LinearLayout root.
      return new ItemSelectCountryBinding((LinearLayout) rootView, ivArea, tvArea, tvAreaIndex);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
