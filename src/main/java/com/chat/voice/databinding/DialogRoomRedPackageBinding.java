/*
 * Gives typed references to the 14 views of the dialog_room_red_package layout: three image views,
 * six LinearLayout containers and five text views. The inflate overloads build the layout and
 * route its root into bind. bind checks each ID in turn and either builds an instance from the
 * full set or throws on the first view it cannot find. Fields are final and fixed at construction,
 * and getRoot returns the FrameLayout given to bind.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class DialogRoomRedPackageBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llRedPackage;

  @NonNull
  public final LinearLayout llTabPrice;

  @NonNull
  public final LinearLayout llTabQuantity;

  @NonNull
  public final LinearLayout llTabType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that an instance exists only after bind has found every view.
   */
  private DialogRoomRedPackageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHead, @NonNull ImageView ivQuestion, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llQuantity, @NonNull LinearLayout llRedPackage,
      @NonNull LinearLayout llTabPrice, @NonNull LinearLayout llTabQuantity,
      @NonNull LinearLayout llTabType, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivQuestion = ivQuestion;
    this.llBg = llBg;
    this.llQuantity = llQuantity;
    this.llRedPackage = llRedPackage;
    this.llTabPrice = llTabPrice;
    this.llTabQuantity = llTabQuantity;
    this.llTabType = llTabType;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPriceDesc = tvPriceDesc;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment; the caller places
    // getRoot in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the return value is the layout's own root; the parent,
    // when given, only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.dialog_room_red_package, parent, false);
    // Needs a non-null parent when the flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomRedPackageBinding bind(@NonNull View rootView) {
    // Records the ID under lookup so the code after the labeled block can report which view was
    // missing.
    int id;
    missingId: {
      // The order of these checks decides what is reported: with both ivClose and tvTitle absent,
      // the break happens at ivClose and tvTitle is never looked up.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llQuantity;
      LinearLayout llQuantity = rootView.findViewById(id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.llRedPackage;
      LinearLayout llRedPackage = rootView.findViewById(id);
      if (llRedPackage == null) {
        break missingId;
      }

      id = R.id.llTabPrice;
      LinearLayout llTabPrice = rootView.findViewById(id);
      if (llTabPrice == null) {
        break missingId;
      }

      id = R.id.llTabQuantity;
      LinearLayout llTabQuantity = rootView.findViewById(id);
      if (llTabQuantity == null) {
        break missingId;
      }

      id = R.id.llTabType;
      LinearLayout llTabType = rootView.findViewById(id);
      if (llTabType == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPriceDesc;
      TextView tvPriceDesc = rootView.findViewById(id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all 14 views are found; a root that is not a FrameLayout fails this cast
      // with ClassCastException.
      return new DialogRoomRedPackageBinding((FrameLayout) rootView, ivClose, ivHead, ivQuestion,
          llBg, llQuantity, llRedPackage, llTabPrice, llTabQuantity, llTabType, tvDesc, tvName,
          tvPriceDesc, tvSend, tvTitle);
    }
    // Converts the ID left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
