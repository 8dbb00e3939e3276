/*
 * Wraps one country choice row from item_confirm_country, exposing its flag image, selection
 * image, item container and country name. bind finds the four children by the IDs ivCountryImg,
 * ivSelect, llItem and tvCountry, in that order. It returns a binding only if all exist, and
 * otherwise throws a NullPointerException that names the first absent ID. inflate creates the row
 * detached from any parent and adds it only on request.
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

public final class ItemConfirmCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Found by ID inside the row rather than taken from the root.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCountry;

  private ItemConfirmCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCountryImg, @NonNull ImageView ivSelect, @NonNull LinearLayout llItem,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.ivCountryImg = ivCountryImg;
    this.ivSelect = ivSelect;
    this.llItem = llItem;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_confirm_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmCountryBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the failed ID, for example R.id.llItem when both images are found
    // but the container is not.
    missingId: {
      id = R.id.ivCountryImg;
      ImageView ivCountryImg = rootView.findViewById(id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      return new ItemConfirmCountryBinding((LinearLayout) rootView, ivCountryImg, ivSelect, llItem,
          tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
