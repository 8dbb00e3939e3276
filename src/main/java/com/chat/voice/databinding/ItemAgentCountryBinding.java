/*
 * Binds the item_agent_country layout, whose LinearLayout root must hold views with the ids
 * iv_country_img and tv_country. inflate builds the tree, and bind checks both ids in that order
 * before building the binding. A missing view ends in a NullPointerException that carries its
 * resource name.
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

public final class ItemAgentCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final TextView tvCountry;

  private ItemAgentCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountryImg,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.ivCountryImg = ivCountryImg;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done afterwards through addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_agent_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentCountryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_country_img;
      ImageView ivCountryImg = rootView.findViewById(id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      // Cast to LinearLayout, so a root of another type throws ClassCastException rather than the
      // missing-view exception below.
      return new ItemAgentCountryBinding((LinearLayout) rootView, ivCountryImg, tvCountry);
    }
    // For example, if the image is present but tv_country is not, id was last set to
    // R.id.tv_country, and that id's resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
