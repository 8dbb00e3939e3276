/*
 * Wraps the item_guess_pk layout, whose LinearLayout root holds three image views and a name
 * label, in a binding object. The inflate overloads build the view and pass it to bind. bind fills
 * the four public fields by ID lookup. Any lookup that returns null aborts binding with a
 * NullPointerException naming that ID, so a returned binding always has all four views set.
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

public final class ItemGuessPkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoPk;

  @NonNull
  public final ImageView ivGuessGift;

  @NonNull
  public final ImageView ivGuessHead;

  @NonNull
  public final TextView tvName;

  private ItemGuessPkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoPk,
      @NonNull ImageView ivGuessGift, @NonNull ImageView ivGuessHead,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGoPk = ivGoPk;
    this.ivGuessGift = ivGuessGift;
    this.ivGuessHead = ivGuessHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The optional addView below requires parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_guess_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessPkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Search order is iv_go_pk, iv_guess_gift, iv_guess_head, tv_name. Because id is reassigned
      // before each search, a break names the first view in that order that is missing.
      id = R.id.iv_go_pk;
      ImageView ivGoPk = rootView.findViewById(id);
      if (ivGoPk == null) {
        break missingId;
      }

      id = R.id.iv_guess_gift;
      ImageView ivGuessGift = rootView.findViewById(id);
      if (ivGuessGift == null) {
        break missingId;
      }

      id = R.id.iv_guess_head;
      ImageView ivGuessHead = rootView.findViewById(id);
      if (ivGuessHead == null) {
        break missingId;
      }

      // tv_name is resolved only within this view's own tree, so another layout using the same ID
      // name does not interfere.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only with four non-null views. The cast to LinearLayout requires that type as the
      // layout's root.
      return new ItemGuessPkBinding((LinearLayout) rootView, ivGoPk, ivGuessGift, ivGuessHead,
          tvName);
    }
    // Converting the ID to its resource name gives the exception a readable identifier instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
