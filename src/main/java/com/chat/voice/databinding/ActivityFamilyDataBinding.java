/*
 * Binds the views of the family-data screen layout, a RelativeLayout root holding a search field,
 * time strip, refresh layout, list and several text views. Callers use either inflate overload to
 * build the layout, or bind on a view they already have. Every path ends in bind, which looks up
 * each required child by ID and either returns a binding with all twenty fields set or throws.
 * Callers then read the public view fields and pass getRoot to setContentView or a parent
 * container.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFamilyDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etHostId;

  @NonNull
  public final FrameLayout flCoin;

  @NonNull
  public final HorizontalScrollView hsTime;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llBoard;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llDataTitle;

  @NonNull
  public final LinearLayout llFamilyInfo;

  /**
   * Declared as a FrameLayout, and bind casts to that type, even though the name starts with "ll".
   */
  @NonNull
  public final FrameLayout llSearch;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFamily;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherCoin;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after all
   * nineteen lookups have returned a view.
   */
  private ActivityFamilyDataBinding(@NonNull RelativeLayout rootView, @NonNull EditText etHostId,
      @NonNull FrameLayout flCoin, @NonNull HorizontalScrollView hsTime,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClear, @NonNull LinearLayout llBoard,
      @NonNull LinearLayout llCash, @NonNull LinearLayout llDataTitle,
      @NonNull LinearLayout llFamilyInfo, @NonNull FrameLayout llSearch,
      @NonNull LinearLayout llTime, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFamily, @NonNull TitleView titleView, @NonNull TextView tvCoin,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvOtherCoin,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.etHostId = etHostId;
    this.flCoin = flCoin;
    this.hsTime = hsTime;
    this.ivArrow = ivArrow;
    this.ivClear = ivClear;
    this.llBoard = llBoard;
    this.llCash = llCash;
    this.llDataTitle = llDataTitle;
    this.llFamilyInfo = llFamilyInfo;
    this.llSearch = llSearch;
    this.llTime = llTime;
    this.refreshLayout = refreshLayout;
    this.rvFamily = rvFamily;
    this.titleView = titleView;
    this.tvCoin = tvCoin;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvOtherCoin = tvOtherCoin;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the parent only supplies layout params,
    // then attaches by hand below.
    View root = inflater.inflate(R.layout.activity_family_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyDataBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so that after a break it names exactly the view that
    // was not found.
    int id;
    // Each null check breaks out of this labeled block and skips the return, so control reaches
    // the exception below; the label and the local String share a name without conflict because
    // Java keeps labels and variables apart.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both ll_board and tv_name
      // are absent, only ll_board is reported.
      id = R.id.et_host_id;
      EditText etHostId = (EditText) rootView.findViewById(id);
      if (etHostId == null) {
        break missingId;
      }

      id = R.id.fl_coin;
      FrameLayout flCoin = (FrameLayout) rootView.findViewById(id);
      if (flCoin == null) {
        break missingId;
      }

      id = R.id.hs_time;
      HorizontalScrollView hsTime = (HorizontalScrollView) rootView.findViewById(id);
      if (hsTime == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_board;
      LinearLayout llBoard = (LinearLayout) rootView.findViewById(id);
      if (llBoard == null) {
        break missingId;
      }

      id = R.id.ll_cash;
      LinearLayout llCash = (LinearLayout) rootView.findViewById(id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.ll_data_title;
      LinearLayout llDataTitle = (LinearLayout) rootView.findViewById(id);
      if (llDataTitle == null) {
        break missingId;
      }

      id = R.id.ll_family_info;
      LinearLayout llFamilyInfo = (LinearLayout) rootView.findViewById(id);
      if (llFamilyInfo == null) {
        break missingId;
      }

      id = R.id.ll_search;
      FrameLayout llSearch = (FrameLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_family;
      RecyclerView rvFamily = (RecyclerView) rootView.findViewById(id);
      if (rvFamily == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = (TextView) rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_coin;
      TextView tvOtherCoin = (TextView) rootView.findViewById(id);
      if (tvOtherCoin == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = (TextView) rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a RelativeLayout throws ClassCastException here
      // rather than the missing-view error.
      return new ActivityFamilyDataBinding((RelativeLayout) rootView, etHostId, flCoin, hsTime,
          ivArrow, ivClear, llBoard, llCash, llDataTitle, llFamilyInfo, llSearch, llTime,
          refreshLayout, rvFamily, titleView, tvCoin, tvId, tvName, tvOtherCoin, tvTypeTitle);
    }
    // getResourceName returns the "package:type/entry" form of the ID, which makes the message
    // readable; an ID unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
