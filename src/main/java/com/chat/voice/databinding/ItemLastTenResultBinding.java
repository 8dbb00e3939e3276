/*
 * Holds typed references to the views of the item_last_ten_result layout: a FrameLayout root with
 * three ImageViews and a plain View. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or call bind directly on a view tree they already have.
 * bind looks up each child by id in a fixed order and builds the object only once all four are
 * found, so every public field is non-null after construction.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemLastTenResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDragonWin;

  @NonNull
  public final ImageView ivTieWin;

  @NonNull
  public final ImageView ivTigerWin;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ItemLastTenResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDragonWin,
      @NonNull ImageView ivTieWin, @NonNull ImageView ivTigerWin, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDragonWin = ivDragonWin;
    this.ivTieWin = ivTieWin;
    this.ivTigerWin = ivTigerWin;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastTenResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastTenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout parameters for the root; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.item_last_ten_result, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // one-argument inflate always passes false, so a null parent is fine there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastTenResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that was not found; for example,
    // if ivDragonWin and ivTieWin resolve but ivTigerWin does not, id is R.id.ivTigerWin and
    // viewLine is never searched.
    missingId: {
      id = R.id.ivDragonWin;
      ImageView ivDragonWin = rootView.findViewById(id);
      if (ivDragonWin == null) {
        break missingId;
      }

      id = R.id.ivTieWin;
      ImageView ivTieWin = rootView.findViewById(id);
      if (ivTieWin == null) {
        break missingId;
      }

      id = R.id.ivTigerWin;
      ImageView ivTigerWin = rootView.findViewById(id);
      if (ivTigerWin == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout fails here with
      // ClassCastException rather than with the NullPointerException below.
      return new ItemLastTenResultBinding((FrameLayout) rootView, ivDragonWin, ivTieWin, ivTigerWin,
          viewLine);
    }
    // getResourceName turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
