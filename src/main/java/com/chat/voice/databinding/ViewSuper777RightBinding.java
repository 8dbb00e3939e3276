/*
 * Wraps one inflated view_super_777_right layout and holds direct references to its sixteen child
 * views plus the LinearLayout root, so callers can reach them without repeated lookups. Callers
 * get an instance only through inflate or bind. inflate builds the view tree and hands it to bind,
 * which resolves every child by ID and either returns a fully populated binding or throws. All
 * references are final, so a binding stays tied to the view tree it was created from.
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

public final class ViewSuper777RightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final ImageView ivBoardBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llBoard;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final RecyclerView rvRewardBox;

  @NonNull
  public final TextView tvActTime;

  @NonNull
  public final TextView tvFailureCount;

  @NonNull
  public final TextView tvFetch;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvWinCount;

  @NonNull
  public final TextView tvWinTask;

  /**
   * Private so that only bind can create a binding, which guarantees that every argument was found
   * in the tree before construction.
   */
  private ViewSuper777RightBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flInfo,
      @NonNull ImageView ivBoardBack, @NonNull ImageView ivHead, @NonNull LinearLayout llBoard,
      @NonNull LinearLayout llRank, @NonNull LinearLayout llTab, @NonNull RecyclerView rvRank,
      @NonNull RecyclerView rvRewardBox, @NonNull TextView tvActTime,
      @NonNull TextView tvFailureCount, @NonNull TextView tvFetch, @NonNull TextView tvLeft,
      @NonNull TextView tvName, @NonNull TextView tvRight, @NonNull TextView tvWinCount,
      @NonNull TextView tvWinTask) {
    this.rootView = rootView;
    this.flInfo = flInfo;
    this.ivBoardBack = ivBoardBack;
    this.ivHead = ivHead;
    this.llBoard = llBoard;
    this.llRank = llRank;
    this.llTab = llTab;
    this.rvRank = rvRank;
    this.rvRewardBox = rvRewardBox;
    this.tvActTime = tvActTime;
    this.tvFailureCount = tvFailureCount;
    this.tvFetch = tvFetch;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvWinCount = tvWinCount;
    this.tvWinTask = tvWinTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuper777RightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuper777RightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for that container;
    // attachToParent is false here and the explicit addView below does the attaching, so the
    // returned root is the inflated layout itself rather than the parent. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_super_777_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuper777RightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and the first lookup that returns null breaks out of
    // this block with id still naming that view. The exception below therefore reports exactly the
    // first missing child, and lookups run in field order, so with two views missing only the
    // earlier one is named.
    missingId: {
      id = R.id.fl_info;
      FrameLayout flInfo = rootView.findViewById(id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.iv_board_back;
      ImageView ivBoardBack = rootView.findViewById(id);
      if (ivBoardBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_board;
      LinearLayout llBoard = rootView.findViewById(id);
      if (llBoard == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = rootView.findViewById(id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = rootView.findViewById(id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.rv_reward_box;
      RecyclerView rvRewardBox = rootView.findViewById(id);
      if (rvRewardBox == null) {
        break missingId;
      }

      id = R.id.tv_act_time;
      TextView tvActTime = rootView.findViewById(id);
      if (tvActTime == null) {
        break missingId;
      }

      id = R.id.tv_failure_count;
      TextView tvFailureCount = rootView.findViewById(id);
      if (tvFailureCount == null) {
        break missingId;
      }

      id = R.id.tv_fetch;
      TextView tvFetch = rootView.findViewById(id);
      if (tvFetch == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_win_count;
      TextView tvWinCount = rootView.findViewById(id);
      if (tvWinCount == null) {
        break missingId;
      }

      id = R.id.tv_win_task;
      TextView tvWinTask = rootView.findViewById(id);
      if (tvWinTask == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException even when every child was found.
      return new ViewSuper777RightBinding((LinearLayout) rootView, flInfo, ivBoardBack, ivHead,
          llBoard, llRank, llTab, rvRank, rvRewardBox, tvActTime, tvFailureCount, tvFetch, tvLeft,
          tvName, tvRight, tvWinCount, tvWinTask);
    }
    // Reached only through a break. The numeric ID is turned into its full resource name so the
    // message names the missing view, for example the tv_fetch entry when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
