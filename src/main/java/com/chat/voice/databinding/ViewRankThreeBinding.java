/*
 * Wraps the view_rank_three layout, whose LinearLayout root holds an AdvertSwitcher, a FrameLayout
 * and a TextView, and exposes each as a final field. The inflate overloads funnel into bind, which
 * finds the three children in a fixed order. It fails fast with the resource name of the first
 * child that is absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.chat.voice.ui.view.advertswitcher.AdvertSwitcher;

public final class ViewRankThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvertSwitcher advertSwitcher;

  @NonNull
  public final FrameLayout flRankBg;

  @NonNull
  public final TextView tvRankType;

  private ViewRankThreeBinding(@NonNull LinearLayout rootView,
      @NonNull AdvertSwitcher advertSwitcher, @NonNull FrameLayout flRankBg,
      @NonNull TextView tvRankType) {
    this.rootView = rootView;
    this.advertSwitcher = advertSwitcher;
    this.flRankBg = flRankBg;
    this.tvRankType = tvRankType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment happens on the next line, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_rank_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Because id is set before each findViewById, a break leaves it on the missing view. With
      // advert_switcher present but fl_rank_bg absent, the exception names fl_rank_bg and
      // tv_rank_type is never looked up.
      id = R.id.advert_switcher;
      AdvertSwitcher advertSwitcher = rootView.findViewById(id);
      if (advertSwitcher == null) {
        break missingId;
      }

      id = R.id.fl_rank_bg;
      FrameLayout flRankBg = rootView.findViewById(id);
      if (flRankBg == null) {
        break missingId;
      }

      id = R.id.tv_rank_type;
      TextView tvRankType = rootView.findViewById(id);
      if (tvRankType == null) {
        break missingId;
      }

      // Casting to LinearLayout requires bind to receive the root of this layout, not one of its
      // children.
      return new ViewRankThreeBinding((LinearLayout) rootView, advertSwitcher, flRankBg,
          tvRankType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
