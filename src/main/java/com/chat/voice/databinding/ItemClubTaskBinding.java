/*
 * Binds a club task row from item_club_task: a frame, an icon, a divider line, reward and top-part
 * containers, and five text views. inflate produces the detached root, optionally adds it to a
 * parent, then passes it to bind, which resolves the ten children by ID in declaration order. Only
 * when every lookup succeeds does it build the binding with the root cast to LinearLayout. The
 * first missing ID is turned into a NullPointerException naming that resource. The binding holds
 * no state beyond these final view references.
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
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemClubTaskBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the supplied view to LinearLayout, so a root of another type fails
   * with ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTaskItem;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llTaskReward;

  @NonNull
  public final LinearLayout llTopPart;

  @NonNull
  public final TextView tvClubDesc;

  @NonNull
  public final TextView tvPartHint;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskStatus;

  private ItemClubTaskBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTaskItem,
      @NonNull ImageView ivTaskIcon, @NonNull View lineView, @NonNull LinearLayout llTaskReward,
      @NonNull LinearLayout llTopPart, @NonNull TextView tvClubDesc,
      @NonNull TextView tvPartHint, @NonNull TextView tvRewardDesc, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.flTaskItem = flTaskItem;
    this.ivTaskIcon = ivTaskIcon;
    this.lineView = lineView;
    this.llTaskReward = llTaskReward;
    this.llTopPart = llTopPart;
    this.tvClubDesc = tvClubDesc;
    this.tvPartHint = tvPartHint;
    this.tvRewardDesc = tvRewardDesc;
    this.tvTaskName = tvTaskName;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_club_task, parent, false);
    // Adding after inflation rather than through the inflater keeps root pointing at the row,
    // which bind needs; when attachToParent is true, parent must be non-null for this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubTaskBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so after a break id names the failing view. With
    // ll_task_reward absent, the first three lookups succeed and id is R.id.ll_task_reward.
    missingId: {
      id = R.id.fl_task_item;
      FrameLayout flTaskItem = rootView.findViewById(id);
      if (flTaskItem == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      // line_view is bound as a plain View, so a view of any class with that ID satisfies this
      // lookup.
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_task_reward;
      LinearLayout llTaskReward = rootView.findViewById(id);
      if (llTaskReward == null) {
        break missingId;
      }

      id = R.id.ll_top_part;
      LinearLayout llTopPart = rootView.findViewById(id);
      if (llTopPart == null) {
        break missingId;
      }

      id = R.id.tv_club_desc;
      TextView tvClubDesc = rootView.findViewById(id);
      if (tvClubDesc == null) {
        break missingId;
      }

      id = R.id.tv_part_hint;
      TextView tvPartHint = rootView.findViewById(id);
      if (tvPartHint == null) {
        break missingId;
      }

      id = R.id.tv_reward_desc;
      TextView tvRewardDesc = rootView.findViewById(id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = rootView.findViewById(id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      return new ItemClubTaskBinding((LinearLayout) rootView, flTaskItem, ivTaskIcon, lineView,
          llTaskReward, llTopPart, tvClubDesc, tvPartHint, tvRewardDesc, tvTaskName, tvTaskStatus);
    }
    // Only reached through a break; the message ends with the resource name of the first missing
    // view, such as one ending in id/ll_task_reward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
