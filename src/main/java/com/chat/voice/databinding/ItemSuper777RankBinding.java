/*
 * Holds typed references for the item_super_777_rank layout: a rank image and a rank text view,
 * plus left and right groups. Each group has a head image, country image, gender image, name text
 * and count text, and the right side also has a LinearLayout container. inflate builds the tree
 * and calls bind. bind checks thirteen ids one after another and either returns the holder or
 * throws NullPointerException naming the first id absent. Left and right fields mirror each other,
 * so a change to one side's lookup usually needs the matching change on the other.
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

public final class ItemSuper777RankBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. The children below are found beneath this root by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountryImgLeft;

  @NonNull
  public final ImageView ivCountryImgRight;

  @NonNull
  public final ImageView ivGenderLeft;

  @NonNull
  public final ImageView ivGenderRight;

  @NonNull
  public final ImageView ivLeftHead;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRightHead;

  /**
   * The only container exposed for either side; the left side has no matching LinearLayout field.
   */
  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvCountLeft;

  @NonNull
  public final TextView tvCountRight;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvRank;

  /**
   * Called only by bind, with the thirteen children already checked non-null and passed in the
   * same order as the fields are declared.
   */
  private ItemSuper777RankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCountryImgLeft, @NonNull ImageView ivCountryImgRight,
      @NonNull ImageView ivGenderLeft, @NonNull ImageView ivGenderRight,
      @NonNull ImageView ivLeftHead, @NonNull ImageView ivRank, @NonNull ImageView ivRightHead,
      @NonNull LinearLayout llRight, @NonNull TextView tvCountLeft, @NonNull TextView tvCountRight,
      @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivCountryImgLeft = ivCountryImgLeft;
    this.ivCountryImgRight = ivCountryImgRight;
    this.ivGenderLeft = ivGenderLeft;
    this.ivGenderRight = ivGenderRight;
    this.ivLeftHead = ivLeftHead;
    this.ivRank = ivRank;
    this.ivRightHead = ivRightHead;
    this.llRight = llRight;
    this.tvCountLeft = tvCountLeft;
    this.tvCountRight = tvCountRight;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuper777RankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuper777RankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is always the layout's own. The requested attach
    // happens below and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_super_777_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuper777RankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Thirteen lookups in field order, not grouped by side. For example, a layout missing both
    // iv_rank and tv_name_left reports iv_rank, because it is checked first and the break skips
    // the rest.
    missingId: {
      id = R.id.iv_country_img_left;
      ImageView ivCountryImgLeft = rootView.findViewById(id);
      if (ivCountryImgLeft == null) {
        break missingId;
      }

      id = R.id.iv_country_img_right;
      ImageView ivCountryImgRight = rootView.findViewById(id);
      if (ivCountryImgRight == null) {
        break missingId;
      }

      id = R.id.iv_gender_left;
      ImageView ivGenderLeft = rootView.findViewById(id);
      if (ivGenderLeft == null) {
        break missingId;
      }

      id = R.id.iv_gender_right;
      ImageView ivGenderRight = rootView.findViewById(id);
      if (ivGenderRight == null) {
        break missingId;
      }

      id = R.id.iv_left_head;
      ImageView ivLeftHead = rootView.findViewById(id);
      if (ivLeftHead == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_right_head;
      ImageView ivRightHead = rootView.findViewById(id);
      if (ivRightHead == null) {
        break missingId;
      }

      id = R.id.ll_right;
      // Assigning to LinearLayout means ll_right must be a LinearLayout or subclass in the layout,
      // or this line throws ClassCastException.
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_count_left;
      TextView tvCountLeft = rootView.findViewById(id);
      if (tvCountLeft == null) {
        break missingId;
      }

      id = R.id.tv_count_right;
      TextView tvCountRight = rootView.findViewById(id);
      if (tvCountRight == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = rootView.findViewById(id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = rootView.findViewById(id);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // Every child exists here. The constructor argument order must match the field order, since
      // several adjacent arguments share a type and a swap would still compile.
      return new ItemSuper777RankBinding((LinearLayout) rootView, ivCountryImgLeft,
          ivCountryImgRight, ivGenderLeft, ivGenderRight, ivLeftHead, ivRank, ivRightHead, llRight,
          tvCountLeft, tvCountRight, tvNameLeft, tvNameRight, tvRank);
    }
    // id is the last value assigned before the failed check, so the message names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
