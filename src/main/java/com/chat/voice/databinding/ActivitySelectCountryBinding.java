package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.common.view.WaveSideBar;
import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivitySelectCountryBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns FrameLayout. bind's cast fails with
   * ClassCastException if the layout's root is changed to another view group.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final TitleView titleView;

  private ActivitySelectCountryBinding(@NonNull FrameLayout rootView, @NonNull EditText etArea,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvList, @NonNull WaveSideBar sideBar,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.etArea = etArea;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.sideBar = sideBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup. For example, if side_bar is absent, et_area,
    // ll_search and rv_list have already been found, id is R.id.side_bar, and title_view is never
    // searched.
    missingId: {
      id = R.id.et_area;
      EditText etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.side_bar;
      WaveSideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivitySelectCountryBinding((FrameLayout) rootView, etArea, llSearch, rvList,
          sideBar, titleView);
    }
    // The int ID is resolved to its resource name so the exception text names the missing view,
    // such as its side_bar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
