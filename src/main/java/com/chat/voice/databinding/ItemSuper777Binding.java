/*
 * Gives typed access to the eleven views of the item_super_777 layout under a LinearLayout root.
 * These include an SVGAImageView from the svgaplayer library, three text views num1 to num3 and
 * three image views iv71 to iv73. inflate produces the tree and defers to bind. bind runs ten
 * sequential lookups and either assembles the holder or throws NullPointerException with the first
 * missing id's name. The private constructor stores every reference once.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemSuper777Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv71;

  @NonNull
  public final ImageView iv72;

  @NonNull
  public final ImageView iv73;

  @NonNull
  public final ImageView ivHead;

  /**
   * An SVGAImageView, so the layout must declare that class or a subclass at iv_super_777; any
   * other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivSuper777;

  /**
   * A LinearLayout in the layout as well as in this holder, for the same reason.
   */
  @NonNull
  public final LinearLayout llSuper777Num;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind with all ten looked-up views non-null plus the cast root.
   */
  private ItemSuper777Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv71,
      @NonNull ImageView iv72, @NonNull ImageView iv73, @NonNull ImageView ivHead,
      @NonNull SVGAImageView ivSuper777, @NonNull LinearLayout llSuper777Num,
      @NonNull TextView num1, @NonNull TextView num2, @NonNull TextView num3,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv71 = iv71;
    this.iv72 = iv72;
    this.iv73 = iv73;
    this.ivHead = ivHead;
    this.ivSuper777 = ivSuper777;
    this.llSuper777Num = llSuper777Num;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuper777Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuper777Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_super_777, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuper777Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Ten lookups run in field order. If num2 and num3 are both missing, id is R.id.num2 when the
    // block exits, so only num2 is reported.
    missingId: {
      id = R.id.iv_7_1;
      ImageView iv71 = rootView.findViewById(id);
      if (iv71 == null) {
        break missingId;
      }

      id = R.id.iv_7_2;
      ImageView iv72 = rootView.findViewById(id);
      if (iv72 == null) {
        break missingId;
      }

      id = R.id.iv_7_3;
      ImageView iv73 = rootView.findViewById(id);
      if (iv73 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_super_777;
      // findViewById returns whatever view carries this id; the assignment casts it to
      // SVGAImageView, so a mismatch fails here, not as a missing view.
      SVGAImageView ivSuper777 = rootView.findViewById(id);
      if (ivSuper777 == null) {
        break missingId;
      }

      id = R.id.ll_super_777_num;
      LinearLayout llSuper777Num = rootView.findViewById(id);
      if (llSuper777Num == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All ten children were found. The root itself is cast to LinearLayout and throws
      // ClassCastException if it is another type.
      return new ItemSuper777Binding((LinearLayout) rootView, iv71, iv72, iv73, ivHead, ivSuper777,
          llSuper777Num, num1, num2, num3, tvName);
    }
    // Looks up the resource entry name of the id where the search stopped, to name the missing
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
