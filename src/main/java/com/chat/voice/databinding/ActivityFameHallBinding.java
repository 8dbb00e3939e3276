/*
 * Gives typed access to the views of the fame-hall layout, whose root is a LinearLayout: a
 * collapsing app bar with a title and a toggle, two RecyclerViews, and a row of views for the
 * user's own name, rank and value. The static inflate overloads create the layout and hand its
 * root to bind, while bind on its own accepts a view tree built elsewhere. bind finds each of the
 * fifteen children by id in a fixed order. It constructs the binding only when all fifteen are
 * present, and otherwise throws with the name of the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityFameHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The AppBarLayout that hosts toolbarLayout; they are separate references because each id is
   * looked up independently in bind.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flPri;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llFameSwitch;

  @NonNull
  public final LinearLayout llMember;

  /**
   * rvFame and rvPri are two distinct lists; each gets its own id check, so a layout that has only
   * one of them fails to bind.
   */
  @NonNull
  public final RecyclerView rvFame;

  @NonNull
  public final RecyclerView rvPri;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvMyValue;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance comes from bind with all fifteen references
   * known to be non-null.
   */
  private ActivityFameHallBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout flPri, @NonNull ImageView ivMyHead,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llFameSwitch,
      @NonNull LinearLayout llMember, @NonNull RecyclerView rvFame, @NonNull RecyclerView rvPri,
      @NonNull TitleView titleView, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvMyName, @NonNull TextView tvMyRank, @NonNull TextView tvMyValue,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flPri = flPri;
    this.ivMyHead = ivMyHead;
    this.ivSwitch = ivSwitch;
    this.llFameSwitch = llFameSwitch;
    this.llMember = llMember;
    this.rvFame = rvFame;
    this.rvPri = rvPri;
    this.titleView = titleView;
    this.toolbarLayout = toolbarLayout;
    this.tvMyName = tvMyName;
    this.tvMyRank = tvMyRank;
    this.tvMyValue = tvMyValue;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout root itself, not a copy, so changes made through it show on the bound
   * screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFameHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the result is always the layout's own root, which
    // bind then searches and casts.
    View root = inflater.inflate(R.layout.activity_fame_hall, parent, false);
    // When true, the root is added to the parent by hand, so the caller must supply a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFameHallBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Each null check breaks to the code after this block, where id holds the last id that was
    // tried, which is the one that failed.
    missingId: {
      // Lookups run in this order, so when several views are absent, the earliest one here, such
      // as app_bar_layout before tv_title, is the one reported.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fl_pri;
      FrameLayout flPri = rootView.findViewById(id);
      if (flPri == null) {
        break missingId;
      }

      id = R.id.iv_my_head;
      ImageView ivMyHead = rootView.findViewById(id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_fame_switch;
      LinearLayout llFameSwitch = rootView.findViewById(id);
      if (llFameSwitch == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = rootView.findViewById(id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.rv_fame;
      RecyclerView rvFame = rootView.findViewById(id);
      if (rvFame == null) {
        break missingId;
      }

      id = R.id.rv_pri;
      RecyclerView rvPri = rootView.findViewById(id);
      if (rvPri == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_my_rank;
      TextView tvMyRank = rootView.findViewById(id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R.id.tv_my_value;
      TextView tvMyValue = rootView.findViewById(id);
      if (tvMyValue == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; all lookups can succeed and this cast can still
      // throw a ClassCastException.
      return new ActivityFameHallBinding((LinearLayout) rootView, appBarLayout, flPri, ivMyHead,
          ivSwitch, llFameSwitch, llMember, rvFame, rvPri, titleView, toolbarLayout, tvMyName,
          tvMyRank, tvMyValue, tvSubtitle, tvTitle);
    }
    // The resource name, for example in package:id/entry form, makes the message easier to read
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
