/*
 * Binds the item_room_type layout to a holder with a LinearLayout root and three required
 * children. inflate builds the tree and defers to bind, which checks each child in turn. bind
 * either returns the holder or throws NullPointerException naming the first id it could not find.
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

public final class ItemRoomTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoomSeatPreview;

  @NonNull
  public final TextView tvRoomType;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View viewSelect;

  private ItemRoomTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRoomSeatPreview, @NonNull TextView tvRoomType,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ivRoomSeatPreview = ivRoomSeatPreview;
    this.tvRoomType = tvRoomType;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params without adding it. The
    // manual addView below then attaches only on request.
    View root = inflater.inflate(R.layout.item_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups go ivRoomSeatPreview, tvRoomType, viewSelect. If both of the last two are missing,
    // only tvRoomType is reported, because the first failed check breaks out.
    missingId: {
      id = R.id.ivRoomSeatPreview;
      ImageView ivRoomSeatPreview = rootView.findViewById(id);
      if (ivRoomSeatPreview == null) {
        break missingId;
      }

      id = R.id.tvRoomType;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      View viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new ItemRoomTypeBinding((LinearLayout) rootView, ivRoomSeatPreview, tvRoomType,
          viewSelect);
    }
    // id still holds the value set just before the failed lookup, which is how the message names
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
