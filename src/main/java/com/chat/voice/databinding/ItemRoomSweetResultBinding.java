/*
 * Holds typed references to the views of the item_room_sweet_result layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds six required children by id and either builds the holder or throws, naming the
 * first missing one. The root must be a FrameLayout, and the private constructor sets every field
 * once.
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

public final class ItemRoomSweetResultBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llItemBg;

  @NonNull
  public final LinearLayout llPriceBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvResultPrice;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * backs the NonNull marks on the public fields.
   */
  private ItemRoomSweetResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivResultIcon, @NonNull ImageView ivTag, @NonNull LinearLayout llItemBg,
      @NonNull LinearLayout llPriceBg, @NonNull TextView tvCount, @NonNull TextView tvResultPrice) {
    this.rootView = rootView;
    this.ivResultIcon = ivResultIcon;
    this.ivTag = ivTag;
    this.llItemBg = llItemBg;
    this.llPriceBg = llPriceBg;
    this.tvCount = tvCount;
    this.tvResultPrice = tvResultPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ItemRoomSweetResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSweetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching
    // stays false here and is done below, so bind always receives the layout's own root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_sweet_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSweetResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order. If iv_result_icon is found but iv_tag is not, id still holds
    // R.id.iv_tag at the break, and that is the name reported.
    missingId: {
      id = R.id.iv_result_icon;
      ImageView ivResultIcon = rootView.findViewById(id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_item_bg;
      LinearLayout llItemBg = rootView.findViewById(id);
      if (llItemBg == null) {
        break missingId;
      }

      id = R.id.ll_price_bg;
      LinearLayout llPriceBg = rootView.findViewById(id);
      if (llPriceBg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_result_price;
      TextView tvResultPrice = rootView.findViewById(id);
      if (tvResultPrice == null) {
        break missingId;
      }

      // Reached only when all six views exist. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new ItemRoomSweetResultBinding((FrameLayout) rootView, ivResultIcon, ivTag, llItemBg,
          llPriceBg, tvCount, tvResultPrice);
    }
    // getResourceName returns the full package:type/entry name, or throws
    // Resources.NotFoundException for an id that has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
