/*
 * Binds the item_wheel_fruit layout, a LinearLayout root with an image and a value label, to typed
 * fields. Both inflate calls end in bind, which fetches the two children by the IDs
 * ivFruitResultIcon and tvFruitValue. bind throws if either is absent, so a binding never holds a
 * null view.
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

public final class ItemWheelFruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFruitResultIcon;

  @NonNull
  public final TextView tvFruitValue;

  private ItemWheelFruitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFruitResultIcon, @NonNull TextView tvFruitValue) {
    this.rootView = rootView;
    this.ivFruitResultIcon = ivFruitResultIcon;
    this.tvFruitValue = tvFruitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelFruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelFruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_wheel_fruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelFruitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivFruitResultIcon is missing, the break happens at once with id set to that ID, and
    // tvFruitValue is never looked up.
    missingId: {
      id = R.id.ivFruitResultIcon;
      ImageView ivFruitResultIcon = rootView.findViewById(id);
      if (ivFruitResultIcon == null) {
        break missingId;
      }

      id = R.id.tvFruitValue;
      TextView tvFruitValue = rootView.findViewById(id);
      if (tvFruitValue == null) {
        break missingId;
      }

      return new ItemWheelFruitBinding((LinearLayout) rootView, ivFruitResultIcon, tvFruitValue);
    }
    // getResourceName turns the numeric ID back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
