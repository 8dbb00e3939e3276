/*
 * Holds the four image views and one text view of the item_share_friend layout beneath a
 * LinearLayout root. inflate creates the views and passes the root to bind. bind searches for each
 * required id in field order and either constructs the holder or throws a NullPointerException
 * naming the first id missing.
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

/**
 * Instances exist only through bind, so every public field is non-null for the life of the holder.
 */
public final class ItemShareFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvNickname;

  /**
   * Assigns the views exactly as bind found them. Each is final and never reassigned.
   */
  private ItemShareFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCountryImg, @NonNull ImageView ivGender, @NonNull ImageView ivHead,
      @NonNull ImageView ivSelect, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivCountryImg = ivCountryImg;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivSelect = ivSelect;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching waits for the explicit
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFriendBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Five lookups in field order: iv_country_img, iv_gender, iv_head, iv_select, tv_nickname. If
    // iv_head and tv_nickname are both missing, iv_head is named, since the search stops at the
    // first gap.
    missingId: {
      id = R.id.iv_country_img;
      ImageView ivCountryImg = rootView.findViewById(id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // All five views are present at this point. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemShareFriendBinding((LinearLayout) rootView, ivCountryImg, ivGender, ivHead,
          ivSelect, tvNickname);
    }
    // The message uses the entry name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
