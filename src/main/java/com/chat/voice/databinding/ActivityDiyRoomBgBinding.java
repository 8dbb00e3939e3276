/*
 * Binds the activity_diy_room_bg layout to a LinearLayout root plus nine typed children: a
 * FrameLayout, two ImageViews, a nested LinearLayout, a RingColorView and four TextViews. Both
 * inflate overloads end in bind, and bind is the only path to the private constructor. bind
 * resolves the children in a fixed order and stops at the first missing one. It then reports that
 * one by resource name in a NullPointerException, so callers either get a fully populated binding
 * or an exception, never a partial one.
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

import com.chat.common.view.RingColorView;
import com.chat.voice.R;

public final class ActivityDiyRoomBgBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llBgPrice;

  @NonNull
  public final RingColorView loading;

  @NonNull
  public final TextView tvBgPrice;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  private ActivityDiyRoomBgBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivBg, @NonNull ImageView ivPreview, @NonNull LinearLayout llBgPrice,
      @NonNull RingColorView loading, @NonNull TextView tvBgPrice, @NonNull TextView tvDays,
      @NonNull TextView tvDesc, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivBg = ivBg;
    this.ivPreview = ivPreview;
    this.llBgPrice = llBgPrice;
    this.loading = loading;
    this.tvBgPrice = tvBgPrice;
    this.tvDays = tvDays;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiyRoomBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // params. The root's layout attributes take effect only once a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyRoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately below, so the bind step sees
    // the same detached-or-added root in both cases.
    View root = inflater.inflate(R.layout.activity_diy_room_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiyRoomBgBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Lookups run top to bottom. If, for example, both iv_bg and tv_days are missing, only iv_bg
    // is reported, because the first null breaks out before the later searches run.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = (FrameLayout) rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = (ImageView) rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_bg_price;
      LinearLayout llBgPrice = (LinearLayout) rootView.findViewById(id);
      if (llBgPrice == null) {
        break missingId;
      }

      id = R.id.loading;
      // findViewById is generic, so this cast fails with ClassCastException if the view found
      // under R.id.loading is not a RingColorView.
      RingColorView loading = (RingColorView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_bg_price;
      TextView tvBgPrice = (TextView) rootView.findViewById(id);
      if (tvBgPrice == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = (TextView) rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, which upholds the @NonNull
      // contract on every public field.
      return new ActivityDiyRoomBgBinding((LinearLayout) rootView, flBg, ivBg, ivPreview,
          llBgPrice, loading, tvBgPrice, tvDays, tvDesc, tvTime);
    }
    // getResourceName yields the package:type/entry form, so the message names the XML id of the
    // missing child rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
