/*
 * Binds the fragment_main_party layout, with a FrameLayout root, to nine typed child fields.
 * Either inflate overload builds the tree and passes its root to bind. bind checks each child in
 * field order and throws a NullPointerException naming the first absent id; otherwise it builds
 * the binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.indicator.MagicIndicator;

public final class FragmentMainPartyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTask;

  @NonNull
  public final ImageView ivSearchRoom;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final LinearLayout llPartyView;

  /**
   * Typed as MagicIndicator, so the view at tab_view must be of that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator tabView;

  /**
   * viewActNew, viewTaskRed and viewTop are plain View fields, so bind accepts any view type at
   * those ids.
   */
  @NonNull
  public final View viewActNew;

  @NonNull
  public final View viewTaskRed;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager vpParty;

  /**
   * Private; bind is its only caller, and it passes only references that passed its null checks.
   */
  private FragmentMainPartyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTask,
      @NonNull ImageView ivSearchRoom, @NonNull ImageView ivTask,
      @NonNull LinearLayout llPartyView, @NonNull MagicIndicator tabView,
      @NonNull View viewActNew, @NonNull View viewTaskRed, @NonNull View viewTop,
      @NonNull ViewPager vpParty) {
    this.rootView = rootView;
    this.flTask = flTask;
    this.ivSearchRoom = ivSearchRoom;
    this.ivTask = ivTask;
    this.llPartyView = llPartyView;
    this.tabView = tabView;
    this.viewActNew = viewActNew;
    this.viewTaskRed = viewTaskRed;
    this.viewTop = viewTop;
    this.vpParty = vpParty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_party, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPartyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fl_task;
      FrameLayout flTask = rootView.findViewById(id);
      if (flTask == null) {
        break missingId;
      }

      id = R.id.iv_search_room;
      ImageView ivSearchRoom = rootView.findViewById(id);
      if (ivSearchRoom == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      // Example: if fl_task, iv_search_room and iv_task are found but this lookup returns null, id
      // is R.id.llPartyView and the message names it; tab_view and later ids are never looked up.
      id = R.id.llPartyView;
      LinearLayout llPartyView = rootView.findViewById(id);
      if (llPartyView == null) {
        break missingId;
      }

      id = R.id.tab_view;
      MagicIndicator tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.viewActNew;
      View viewActNew = rootView.findViewById(id);
      if (viewActNew == null) {
        break missingId;
      }

      id = R.id.view_task_red;
      View viewTaskRed = rootView.findViewById(id);
      if (viewTaskRed == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vpParty;
      ViewPager vpParty = rootView.findViewById(id);
      if (vpParty == null) {
        break missingId;
      }

      // Reached only with all nine views found; the cast requires the root to be a FrameLayout.
      return new FragmentMainPartyBinding((FrameLayout) rootView, flTask, ivSearchRoom, ivTask,
          llPartyView, tabView, viewActNew, viewTaskRed, viewTop, vpParty);
    }
    // getResourceName turns the id into its full resource name for the message; throwing keeps
    // bind from ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
