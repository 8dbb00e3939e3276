/*
 * Gives typed access to five child views of the activity_rank_list layout and its FrameLayout
 * root. Callers get an instance either from inflate, which inflates the layout and delegates to
 * bind, or from bind on an existing tree; bind resolves the views in a fixed order and throws
 * naming the first one it cannot find.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityRankListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final ViewPager rankVp;

  @NonNull
  public final HorizontalScrollView tabScrollView;

  @NonNull
  public final TitleView titleView;

  private ActivityRankListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull LinearLayout llTabs, @NonNull ViewPager rankVp,
      @NonNull HorizontalScrollView tabScrollView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.llTabs = llTabs;
    this.rankVp = rankVp;
    this.tabScrollView = tabScrollView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root's layout_ attributes and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rank_list, parent, false);
    if (attachToParent) {
      // Adding here instead of inflating with attachToRoot true keeps root pointing at the
      // layout's own root; the inflater would otherwise return parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = rootView.findViewById(id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.rank_vp;
      ViewPager rankVp = rootView.findViewById(id);
      if (rankVp == null) {
        break missingId;
      }

      id = R.id.tab_scroll_view;
      HorizontalScrollView tabScrollView = rootView.findViewById(id);
      if (tabScrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded; the cast requires the root itself to be a
      // FrameLayout.
      return new ActivityRankListBinding((FrameLayout) rootView, flTitle, llTabs, rankVp,
          tabScrollView, titleView);
    }
    // For example, if fl_title and ll_tabs are found but rank_vp is not, id is R.id.rank_vp here
    // and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
