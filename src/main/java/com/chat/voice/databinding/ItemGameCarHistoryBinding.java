/*
 * Maps the item_game_car_history layout, a FrameLayout holding one image and one text view, onto a
 * binding object. The inflate overloads build the view tree and pass it to bind. bind looks up
 * both children by ID, in a fixed order, and throws naming the first one that is missing. The
 * resource IDs here are camelCase and match the field names one to one.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemGameCarHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCarHistory;

  @NonNull
  public final TextView tvNew;

  private ItemGameCarHistoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCarHistory,
      @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.ivCarHistory = ivCarHistory;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root itself. A non-null
    // parent still supplies its layout params. attachToParent = true then calls addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_car_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCarHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so when the block breaks early it identifies the
      // view that failed.
      id = R.id.ivCarHistory;
      ImageView ivCarHistory = rootView.findViewById(id);
      if (ivCarHistory == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a different root type throws
      // ClassCastException.
      return new ItemGameCarHistoryBinding((FrameLayout) rootView, ivCarHistory, tvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
