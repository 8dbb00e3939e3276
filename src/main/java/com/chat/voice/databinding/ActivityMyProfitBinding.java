/*
 * Collects the twelve required child views of the activity_my_profit layout into final fields of
 * one object rooted at a LinearLayout. They range from an EditText and an ImageView to several
 * TextViews and a plain View. inflate produces the tree and calls bind, which looks up each id in
 * turn and builds the object only once all twelve are found. Callers then read the public fields
 * directly and reach the root through getRoot.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityMyProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final FrameLayout flEditInfo;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null before
   * this runs.
   */
  private ActivityMyProfitBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
      @NonNull FrameLayout flEditInfo, @NonNull ImageView ivEdit, @NonNull LinearLayout llCenter,
      @NonNull TitleView titleView, @NonNull TextView tvGuide, @NonNull TextView tvHint,
      @NonNull TextView tvMake, @NonNull TextView tvName, @NonNull TextView tvTotal,
      @NonNull TextView tvWithdraw, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.flEditInfo = flEditInfo;
    this.ivEdit = ivEdit;
    this.llCenter = llCenter;
    this.titleView = titleView;
    this.tvGuide = tvGuide;
    this.tvHint = tvHint;
    this.tvMake = tvMake;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
    this.tvWithdraw = tvWithdraw;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means the binding's root is the
    // inflated layout itself. LayoutInflater called with attach true would have returned the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_my_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each found view is held in a local, and the constructor runs only after the last check, so a
    // failure partway through allocates no binding. The labeled block lets all twelve checks share
    // the one throw path below.
    missingId: {
      id = R.id.et_count;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.fl_edit_info;
      FrameLayout flEditInfo = rootView.findViewById(id);
      if (flEditInfo == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = rootView.findViewById(id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // This id uses a camelCase resource name, unlike the snake_case ids above, and must match
      // that spelling in the layout for the lookup to succeed.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityMyProfitBinding((LinearLayout) rootView, etCount, flEditInfo, ivEdit,
          llCenter, titleView, tvGuide, tvHint, tvMake, tvName, tvTotal, tvWithdraw, viewLine);
    }
    // Reached only by a break, with id equal to the first absent view. For example, if et_count
    // through tv_make resolve but tv_name is missing, the message ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
