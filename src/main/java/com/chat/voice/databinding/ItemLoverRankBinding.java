/*
 * Exposes the views of the item_lover_rank layout: two ImageViews, three TextViews and the root
 * LinearLayout, which appears both through getRoot and as llLoverItem. Both inflate overloads
 * inflate the layout, optionally attach it, and pass it to bind. bind looks up iv_lover_1,
 * iv_lover_2, tv_lover_1, tv_lover_2 and tv_lover_link in that order and stops at the first one
 * not found, so the constructor only ever receives non-null views.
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

public final class ItemLoverRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLover1;

  @NonNull
  public final ImageView ivLover2;

  @NonNull
  public final LinearLayout llLoverItem;

  @NonNull
  public final TextView tvLover1;

  @NonNull
  public final TextView tvLover2;

  @NonNull
  public final TextView tvLoverLink;

  /**
   * Takes its arguments in the same order as the fields; only bind calls it, after every lookup
   * has succeeded.
   */
  private ItemLoverRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLover1,
      @NonNull ImageView ivLover2, @NonNull LinearLayout llLoverItem, @NonNull TextView tvLover1,
      @NonNull TextView tvLover2, @NonNull TextView tvLoverLink) {
    this.rootView = rootView;
    this.ivLover1 = ivLover1;
    this.ivLover2 = ivLover2;
    this.llLoverItem = llLoverItem;
    this.tvLover1 = tvLover1;
    this.tvLover2 = tvLover2;
    this.tvLoverLink = tvLoverLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoverRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoverRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches; attachToParent then
    // controls a single addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_lover_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoverRankBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently searched, which is exactly what the error path after
    // the block reports.
    missingId: {
      id = R.id.iv_lover_1;
      ImageView ivLover1 = rootView.findViewById(id);
      if (ivLover1 == null) {
        break missingId;
      }

      id = R.id.iv_lover_2;
      ImageView ivLover2 = rootView.findViewById(id);
      if (ivLover2 == null) {
        break missingId;
      }

      // The root itself serves as llLoverItem, cast without a lookup; its place between the image
      // and text lookups does not change id or the failure order.
      LinearLayout llLoverItem = (LinearLayout) rootView;

      id = R.id.tv_lover_1;
      TextView tvLover1 = rootView.findViewById(id);
      if (tvLover1 == null) {
        break missingId;
      }

      id = R.id.tv_lover_2;
      TextView tvLover2 = rootView.findViewById(id);
      if (tvLover2 == null) {
        break missingId;
      }

      // Example: if every view except tv_lover_link is found, id is R.id.tv_lover_link when the
      // block breaks, and the four views already resolved are discarded with the exception.
      id = R.id.tv_lover_link;
      TextView tvLoverLink = rootView.findViewById(id);
      if (tvLoverLink == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and llLoverItem refer to the same
      // LinearLayout.
      return new ItemLoverRankBinding((LinearLayout) rootView, ivLover1, ivLover2, llLoverItem,
          tvLover1, tvLover2, tvLoverLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
