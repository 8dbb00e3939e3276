/*
 * Holds typed references to the views of the item_account_info layout: two ImageViews and a
 * TextView, found by id, plus the LinearLayout root. Inflation goes through inflate and then bind,
 * or straight to bind for an existing tree. bind fills every field or throws, naming the first
 * missing view. The root is stored twice: once as rootView for getRoot and once as llAccountItem.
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

public final class ItemAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccountDelete;

  @NonNull
  public final ImageView ivAccountHead;

  @NonNull
  public final LinearLayout llAccountItem;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Private, so every instance comes from bind with all views present.
   */
  private ItemAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccountDelete, @NonNull ImageView ivAccountHead,
      @NonNull LinearLayout llAccountItem, @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.ivAccountDelete = ivAccountDelete;
    this.ivAccountHead = ivAccountHead;
    this.llAccountItem = llAccountItem;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root its layout params. Attaching is done
    // only by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAccountDelete;
      ImageView ivAccountDelete = rootView.findViewById(id);
      if (ivAccountDelete == null) {
        break missingId;
      }

      id = R.id.ivAccountHead;
      ImageView ivAccountHead = rootView.findViewById(id);
      if (ivAccountHead == null) {
        break missingId;
      }

      // llAccountItem is not looked up by id. It is the root itself, cast to LinearLayout, so it
      // needs no null check and can never be the missing view. id still holds R.id.ivAccountHead
      // here, but no break can follow this line.
      LinearLayout llAccountItem = (LinearLayout) rootView;

      id = R.id.tvAccountName;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      // llAccountItem and the root argument are the same object, so both fields point to one view.
      // Both casts throw a ClassCastException if the root is not a LinearLayout.
      return new ItemAccountInfoBinding((LinearLayout) rootView, ivAccountDelete, ivAccountHead,
          llAccountItem, tvAccountName);
    }
    // Names the resource of whichever id failed; the three ids checked can be reported, the root
    // cannot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
