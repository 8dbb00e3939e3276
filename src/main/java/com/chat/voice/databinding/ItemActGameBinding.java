/*
 * Holds typed references to the item_act_game layout's views: an ImageView and a TextView found by
 * id, plus the LinearLayout root. The root is also exposed as llGameItem. Both inflate methods
 * delegate to bind, which either returns an instance with every field set or throws, naming the
 * first missing view.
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

public final class ItemActGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final LinearLayout llGameItem;

  @NonNull
  public final TextView tvGameName;

  /**
   * Private; bind is the only caller and checks every view before calling it.
   */
  private ItemActGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameIcon,
      @NonNull LinearLayout llGameItem, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.llGameItem = llGameItem;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the root, and only when
    // asked, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_act_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivGameIcon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      // The root itself serves as llGameItem, with no lookup or null check, so only ivGameIcon and
      // tvGameName can cause the exception.
      LinearLayout llGameItem = (LinearLayout) rootView;

      id = R.id.tvGameName;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      // Passes the same root object twice, as rootView and as llGameItem. The root must be a
      // LinearLayout, or the casts throw a ClassCastException.
      return new ItemActGameBinding((LinearLayout) rootView, ivGameIcon, llGameItem, tvGameName);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
