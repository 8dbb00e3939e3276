/*
 * Holds the views of the item_lucky_pan_game_result layout: a LinearLayout root, an ImageView and
 * a TextView. The inflate overloads create and optionally attach the tree, then pass it to bind,
 * which resolves ivResultIcon and then tvResultDesc and constructs the object only if both are
 * found.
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

public final class ItemLuckyPanGameResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final TextView tvResultDesc;

  private ItemLuckyPanGameResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivResultIcon, @NonNull TextView tvResultDesc) {
    this.rootView = rootView;
    this.ivResultIcon = ivResultIcon;
    this.tvResultDesc = tvResultDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyPanGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyPanGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters; with attachToParent true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_lucky_pan_game_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyPanGameResultBinding bind(@NonNull View rootView) {
    int id;
    // If ivResultIcon is absent, id stays R.id.ivResultIcon and tvResultDesc is not looked up; if
    // only tvResultDesc is absent, id names tvResultDesc.
    missingId: {
      id = R.id.ivResultIcon;
      ImageView ivResultIcon = rootView.findViewById(id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.tvResultDesc;
      TextView tvResultDesc = rootView.findViewById(id);
      if (tvResultDesc == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root.
      return new ItemLuckyPanGameResultBinding((LinearLayout) rootView, ivResultIcon, tvResultDesc);
    }
    // Reached only through a break, so id is always the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
