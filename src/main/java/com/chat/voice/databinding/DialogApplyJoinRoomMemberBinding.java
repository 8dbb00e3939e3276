/*
 * Binds the dialog_apply_join_room_member layout to nine typed child views under a LinearLayout
 * root. inflate builds the tree from the layout and hands the root to bind. bind checks each of
 * the nine IDs in a fixed sequence; the first absent one ends the search and becomes the subject
 * of a NullPointerException. Only when all are present does it build an instance, whose public
 * final fields and root then stay fixed for its lifetime.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class DialogApplyJoinRoomMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPermissionTitle;

  /**
   * Private, so an instance exists only after bind has found every view; each field is final and
   * assigned exactly once.
   */
  private DialogApplyJoinRoomMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llPermission, @NonNull TextView tvId, @NonNull TextView tvJoin,
      @NonNull TextView tvMem, @NonNull TextView tvName, @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.llBg = llBg;
    this.llPermission = llPermission;
    this.tvId = tvId;
    this.tvJoin = tvJoin;
    this.tvMem = tvMem;
    this.tvName = tvName;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyJoinRoomMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyJoinRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only; the root is attached afterwards by
    // addView if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_apply_join_room_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyJoinRoomMemberBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it names the lookup that failed;
    // e.g. with iv_close, iv_head and ll_bg present but ll_permission missing, the loop of checks
    // stops at the fourth and reports ll_permission.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout llPermission = rootView.findViewById(id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_mem;
      TextView tvMem = rootView.findViewById(id);
      if (tvMem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = rootView.findViewById(id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded to reach here; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogApplyJoinRoomMemberBinding((LinearLayout) rootView, ivClose, ivHead, llBg,
          llPermission, tvId, tvJoin, tvMem, tvName, tvPermissionTitle);
    }
    // The resource name gives the message a readable ID in package:type/entry form instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
