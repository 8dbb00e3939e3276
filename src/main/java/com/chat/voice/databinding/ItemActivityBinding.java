/*
 * Holds typed references to the views of the item_activity layout: two ImageViews and six
 * TextViews found by id, plus the LinearLayout root, which is also exposed as llActItem. inflate
 * builds the view tree and bind resolves it. Callers with an existing tree can use bind alone.
 * bind checks the eight lookups in a fixed order and returns only when none is null. Otherwise it
 * throws, naming the first missing id. All fields are final and set once by the private
 * constructor, so an instance always describes one fixed view tree.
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

public final class ItemActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActEdit;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final LinearLayout llActItem;

  @NonNull
  public final TextView tvActDesc;

  @NonNull
  public final TextView tvActReserve;

  @NonNull
  public final TextView tvActRoomId;

  @NonNull
  public final TextView tvActTag;

  @NonNull
  public final TextView tvActTime;

  @NonNull
  public final TextView tvActTitle;

  /**
   * Private; the nine view arguments come only from bind, already checked for null.
   */
  private ItemActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActEdit,
      @NonNull ImageView ivActivity, @NonNull LinearLayout llActItem, @NonNull TextView tvActDesc,
      @NonNull TextView tvActReserve, @NonNull TextView tvActRoomId, @NonNull TextView tvActTag,
      @NonNull TextView tvActTime, @NonNull TextView tvActTitle) {
    this.rootView = rootView;
    this.ivActEdit = ivActEdit;
    this.ivActivity = ivActivity;
    this.llActItem = llActItem;
    this.tvActDesc = tvActDesc;
    this.tvActReserve = tvActReserve;
    this.tvActRoomId = tvActRoomId;
    this.tvActTag = tvActTag;
    this.tvActTime = tvActTime;
    this.tvActTitle = tvActTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. The addView below attaches only
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups stop at the first null. For example, if tvActRoomId were absent, id would hold
    // R.id.tvActRoomId at the break, so the exception names that view, and tvActTag, tvActTime and
    // tvActTitle are never looked up.
    missingId: {
      id = R.id.ivActEdit;
      ImageView ivActEdit = rootView.findViewById(id);
      if (ivActEdit == null) {
        break missingId;
      }

      id = R.id.ivActivity;
      ImageView ivActivity = rootView.findViewById(id);
      if (ivActivity == null) {
        break missingId;
      }

      // llActItem is the root cast to LinearLayout, not a lookup. It is always present, so no
      // break can happen here.
      LinearLayout llActItem = (LinearLayout) rootView;

      id = R.id.tvActDesc;
      TextView tvActDesc = rootView.findViewById(id);
      if (tvActDesc == null) {
        break missingId;
      }

      id = R.id.tvActReserve;
      TextView tvActReserve = rootView.findViewById(id);
      if (tvActReserve == null) {
        break missingId;
      }

      id = R.id.tvActRoomId;
      TextView tvActRoomId = rootView.findViewById(id);
      if (tvActRoomId == null) {
        break missingId;
      }

      id = R.id.tvActTag;
      TextView tvActTag = rootView.findViewById(id);
      if (tvActTag == null) {
        break missingId;
      }

      id = R.id.tvActTime;
      TextView tvActTime = rootView.findViewById(id);
      if (tvActTime == null) {
        break missingId;
      }

      id = R.id.tvActTitle;
      TextView tvActTitle = rootView.findViewById(id);
      if (tvActTitle == null) {
        break missingId;
      }

      // rootView and llActItem end up referencing the same view. A root that is not a LinearLayout
      // fails with a ClassCastException before this point.
      return new ItemActivityBinding((LinearLayout) rootView, ivActEdit, ivActivity, llActItem,
          tvActDesc, tvActReserve, tvActRoomId, tvActTag, tvActTime, tvActTitle);
    }
    // getResourceName maps the id saved by the failed lookup to its resource name, which the
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
