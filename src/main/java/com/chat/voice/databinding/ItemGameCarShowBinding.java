/*
 * Binds the item_game_car_show layout, which pairs two image views with two text views under a
 * FrameLayout root. Callers get one object per inflated view, with all four children resolved up
 * front. The inflate overloads create the tree and then call bind. bind finds the children in the
 * order ivCar1, ivCar2, tvCar1, tvCar2 and throws on the first ID it cannot find.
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

public final class ItemGameCarShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCar1;

  @NonNull
  public final ImageView ivCar2;

  @NonNull
  public final TextView tvCar1;

  @NonNull
  public final TextView tvCar2;

  private ItemGameCarShowBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCar1,
      @NonNull ImageView ivCar2, @NonNull TextView tvCar1, @NonNull TextView tvCar2) {
    this.rootView = rootView;
    this.ivCar1 = ivCar1;
    this.ivCar2 = ivCar2;
    this.tvCar1 = tvCar1;
    this.tvCar2 = tvCar2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCarShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCarShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches the view. When attachToParent is true, the view is added to
    // parent separately, so a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_game_car_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCarShowBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call. Because id was assigned just before
    // the failing lookup, it names that view. For example, a layout without tvCar2 ends with id
    // equal to R.id.tvCar2.
    missingId: {
      id = R.id.ivCar1;
      ImageView ivCar1 = rootView.findViewById(id);
      if (ivCar1 == null) {
        break missingId;
      }

      id = R.id.ivCar2;
      ImageView ivCar2 = rootView.findViewById(id);
      if (ivCar2 == null) {
        break missingId;
      }

      id = R.id.tvCar1;
      TextView tvCar1 = rootView.findViewById(id);
      if (tvCar1 == null) {
        break missingId;
      }

      id = R.id.tvCar2;
      TextView tvCar2 = rootView.findViewById(id);
      if (tvCar2 == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. The root must be a FrameLayout for
      // the cast to succeed.
      return new ItemGameCarShowBinding((FrameLayout) rootView, ivCar1, ivCar2, tvCar1, tvCar2);
    }
    // The numeric ID is converted into its resource name, so the exception message identifies the
    // missing view in a form that can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
