/*
 * Inflates the main room screen layout and binds its seventeen required child views to final
 * public fields. A caller uses one of the inflate methods, or bind on an already inflated tree.
 * bind looks up each child by id, in a fixed order, and returns a binding only if every lookup
 * succeeds. The result holds the root FrameLayout, reached through getRoot. It also holds the app
 * bar and toolbar containers, banner and room pagers, create-room and style controls, and three
 * RankThreeView ranking views. A missing child aborts the whole bind with a NullPointerException
 * naming that id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.RankThreeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentMainRoomBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the view it receives to
   * FrameLayout, so the layout's outermost element must be a FrameLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once in the constructor, and bind only constructs after
   * confirming each lookup is non-null, so callers can dereference these without null checks.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivCreateRoom;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final ImageView ivToBg;

  @NonNull
  public final LinearLayout llBannerDot;

  @NonNull
  public final LinearLayout llCreateRoom;

  @NonNull
  public final LinearLayout llRankData;

  @NonNull
  public final LinearLayout llRoomTabs;

  @NonNull
  public final LinearLayout llRoomTop;

  /**
   * The three ranking views are cast to the app's RankThreeView class, so the layout must declare
   * rtv_charm, rtv_room and rtv_wealth as that class; any other type fails the cast in bind.
   */
  @NonNull
  public final RankThreeView rtvCharm;

  @NonNull
  public final RankThreeView rtvRoom;

  @NonNull
  public final RankThreeView rtvWealth;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager vpBanner;

  @NonNull
  public final ViewPager vpRoom;

  /**
   * Private so that bind is the only way to build an instance, which guarantees all seventeen
   * arguments were found in the same view tree.
   */
  private FragmentMainRoomBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flBanner,
      @NonNull ImageView ivCreateRoom, @NonNull ImageView ivStyle, @NonNull ImageView ivToBg,
      @NonNull LinearLayout llBannerDot, @NonNull LinearLayout llCreateRoom,
      @NonNull LinearLayout llRankData, @NonNull LinearLayout llRoomTabs,
      @NonNull LinearLayout llRoomTop, @NonNull RankThreeView rtvCharm,
      @NonNull RankThreeView rtvRoom, @NonNull RankThreeView rtvWealth,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ViewPager vpBanner,
      @NonNull ViewPager vpRoom) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flBanner = flBanner;
    this.ivCreateRoom = ivCreateRoom;
    this.ivStyle = ivStyle;
    this.ivToBg = ivToBg;
    this.llBannerDot = llBannerDot;
    this.llCreateRoom = llCreateRoom;
    this.llRankData = llRankData;
    this.llRoomTabs = llRoomTabs;
    this.llRoomTop = llRoomTop;
    this.rtvCharm = rtvCharm;
    this.rtvRoom = rtvRoom;
    this.rtvWealth = rtvWealth;
    this.toolbarLayout = toolbarLayout;
    this.vpBanner = vpBanner;
    this.vpRoom = vpRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater never attaches the view itself. The parent is still
    // passed so the root gets layout params generated by that parent; attachment, when asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_main_room, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the root is appended as the parent's
      // last child before its children are bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRoomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Each step stores
    // id before calling findViewById, so after a break id still holds the first missing view. For
    // example, if both fl_banner and vp_room are absent, the exception names fl_banner, because it
    // is checked earlier.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = (FrameLayout) rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iv_create_room;
      ImageView ivCreateRoom = (ImageView) rootView.findViewById(id);
      if (ivCreateRoom == null) {
        break missingId;
      }

      id = R.id.ivStyle;
      ImageView ivStyle = (ImageView) rootView.findViewById(id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.iv_to_bg;
      ImageView ivToBg = (ImageView) rootView.findViewById(id);
      if (ivToBg == null) {
        break missingId;
      }

      id = R.id.ll_banner_dot;
      LinearLayout llBannerDot = (LinearLayout) rootView.findViewById(id);
      if (llBannerDot == null) {
        break missingId;
      }

      id = R.id.ll_create_room;
      LinearLayout llCreateRoom = (LinearLayout) rootView.findViewById(id);
      if (llCreateRoom == null) {
        break missingId;
      }

      id = R.id.ll_rank_data;
      LinearLayout llRankData = (LinearLayout) rootView.findViewById(id);
      if (llRankData == null) {
        break missingId;
      }

      id = R.id.llRoomTabs;
      LinearLayout llRoomTabs = (LinearLayout) rootView.findViewById(id);
      if (llRoomTabs == null) {
        break missingId;
      }

      id = R.id.ll_room_top;
      LinearLayout llRoomTop = (LinearLayout) rootView.findViewById(id);
      if (llRoomTop == null) {
        break missingId;
      }

      id = R.id.rtv_charm;
      RankThreeView rtvCharm = (RankThreeView) rootView.findViewById(id);
      if (rtvCharm == null) {
        break missingId;
      }

      id = R.id.rtv_room;
      RankThreeView rtvRoom = (RankThreeView) rootView.findViewById(id);
      if (rtvRoom == null) {
        break missingId;
      }

      id = R.id.rtv_wealth;
      RankThreeView rtvWealth = (RankThreeView) rootView.findViewById(id);
      if (rtvWealth == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = (ViewPager) rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      id = R.id.vp_room;
      ViewPager vpRoom = (ViewPager) rootView.findViewById(id);
      if (vpRoom == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views of the cast types; the
      // root cast here is the last point where a wrong root class would fail.
      return new FragmentMainRoomBinding((FrameLayout) rootView, appBarLayout, coordinatorLayout,
          flBanner, ivCreateRoom, ivStyle, ivToBg, llBannerDot, llCreateRoom, llRankData,
          llRoomTabs, llRoomTop, rtvCharm, rtvRoom, rtvWealth, toolbarLayout, vpBanner, vpRoom);
    }
    // getResourceName turns the integer id into its full resource name, of the form
    // package:id/fl_banner. That name is appended to the message, so the error points at the XML
    // id rather than a raw number; no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
