/*
 * Gives typed access to the child views of the view_room_rank_board layout: a title frame, a close
 * image, a LinearLayout of tabs, a HorizontalScrollView, a ViewPager and two plain views. inflate
 * creates the layout and passes the root to bind. bind resolves the seven children by id in a
 * fixed order and stops at the first null, reporting that id by name. The root must be a
 * FrameLayout.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

public final class ViewRoomRankBoardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBoardClose;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final ViewPager rankVp;

  @NonNull
  public final HorizontalScrollView tabScrollView;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewClick;

  /**
   * Arguments are positional; the two trailing View parameters share a type, so swapping them
   * would compile but bind each field to the other view.
   */
  private ViewRoomRankBoardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBoardClose, @NonNull LinearLayout llTabs, @NonNull ViewPager rankVp,
      @NonNull HorizontalScrollView tabScrollView, @NonNull View viewBg, @NonNull View viewClick) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBoardClose = ivBoardClose;
    this.llTabs = llTabs;
    this.rankVp = rankVp;
    this.tabScrollView = tabScrollView;
    this.viewBg = viewBg;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomRankBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false; the caller
    // then has to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomRankBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here; the view is added below, so the
    // returned root is always the inflated view.
    View root = inflater.inflate(R.layout.view_room_rank_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomRankBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup share one exit: break skips the return and falls
    // through to the throw, with id naming the missing view.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_board_close;
      ImageView ivBoardClose = rootView.findViewById(id);
      if (ivBoardClose == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = rootView.findViewById(id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.rank_vp;
      // findViewById casts its result to the declared type at this assignment, so a view with this
      // id but of another class throws ClassCastException here instead of reaching the null check.
      ViewPager rankVp = rootView.findViewById(id);
      if (rankVp == null) {
        break missingId;
      }

      id = R.id.tab_scroll_view;
      HorizontalScrollView tabScrollView = rootView.findViewById(id);
      if (tabScrollView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Declared as plain View, so any widget class carrying this id passes the lookup.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type.
      return new ViewRoomRankBoardBinding((FrameLayout) rootView, flTitle, ivBoardClose, llTabs,
          rankVp, tabScrollView, viewBg, viewClick);
    }
    // If the id itself is unknown to the resources, getResourceName throws
    // Resources.NotFoundException instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
