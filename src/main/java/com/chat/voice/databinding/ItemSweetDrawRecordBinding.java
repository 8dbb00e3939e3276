/*
 * Binds the item_sweet_draw_record layout, a LinearLayout root with one ImageView and three
 * TextViews, to final fields. inflate creates the tree, either detached or attached to a parent,
 * and passes the root to bind. bind checks the four ids in order and throws for the first one not
 * found; otherwise the private constructor stores them.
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

public final class ItemSweetDrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSweetGift;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvSweetDesc;

  @NonNull
  public final TextView tvSweetTime;

  private ItemSweetDrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSweetGift, @NonNull TextView tvRecordCount,
      @NonNull TextView tvSweetDesc, @NonNull TextView tvSweetTime) {
    this.rootView = rootView;
    this.ivSweetGift = ivSweetGift;
    this.tvRecordCount = tvRecordCount;
    this.tvSweetDesc = tvSweetDesc;
    this.tvSweetTime = tvSweetTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSweetDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSweetDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // findViewById in bind searches the whole inflated subtree, so the lookups work the same
    // whether or not the root was attached here.
    View root = inflater.inflate(R.layout.item_sweet_draw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSweetDrawRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several are missing: iv_sweet_gift is checked
    // before tv_record_count and the rest.
    missingId: {
      id = R.id.iv_sweet_gift;
      ImageView ivSweetGift = (ImageView) rootView.findViewById(id);
      if (ivSweetGift == null) {
        break missingId;
      }

      id = R.id.tv_record_count;
      TextView tvRecordCount = (TextView) rootView.findViewById(id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.tv_sweet_desc;
      TextView tvSweetDesc = (TextView) rootView.findViewById(id);
      if (tvSweetDesc == null) {
        break missingId;
      }

      id = R.id.tv_sweet_time;
      TextView tvSweetTime = (TextView) rootView.findViewById(id);
      if (tvSweetTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, matching getRoot's return type; the cast enforces
      // that at bind time.
      return new ItemSweetDrawRecordBinding((LinearLayout) rootView, ivSweetGift, tvRecordCount,
          tvSweetDesc, tvSweetTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than by returning null, so
    // callers never hold a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
