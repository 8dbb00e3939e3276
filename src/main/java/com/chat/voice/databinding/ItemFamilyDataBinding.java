/*
 * Binds the item_family_data layout, rooted in a FrameLayout, to eight child views: three
 * ImageViews and five TextViews. The inflate overloads create the tree and delegate to bind, which
 * resolves each child with findViewById in field order and stops at the first one that is absent.
 * A binding object exists only once all eight have been found, so callers can read every public
 * field without null checks.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemFamilyDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivMemberDelete;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvValidDay;

  @NonNull
  public final TextView tvValidHours;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * view.
   */
  private ItemFamilyDataBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMember,
      @NonNull ImageView ivMemberDelete, @NonNull ImageView ivValue,
      @NonNull TextView tvMemberId, @NonNull TextView tvMemberName, @NonNull TextView tvValidDay,
      @NonNull TextView tvValidHours, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivMember = ivMember;
    this.ivMemberDelete = ivMemberDelete;
    this.ivValue = ivValue;
    this.tvMemberId = tvMemberId;
    this.tvMemberName = tvMemberName;
    this.tvValidDay = tvValidDay;
    this.tvValidHours = tvValidHours;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_family_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so a layout missing both iv_member and
      // tv_value reports iv_member.
      id = R.id.iv_member;
      ImageView ivMember = rootView.findViewById(id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.iv_member_delete;
      ImageView ivMemberDelete = rootView.findViewById(id);
      if (ivMemberDelete == null) {
        break missingId;
      }

      id = R.id.iv_value;
      ImageView ivValue = rootView.findViewById(id);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.tv_member_id;
      TextView tvMemberId = rootView.findViewById(id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_valid_day;
      TextView tvValidDay = rootView.findViewById(id);
      if (tvValidDay == null) {
        break missingId;
      }

      id = R.id.tv_valid_hours;
      TextView tvValidHours = rootView.findViewById(id);
      if (tvValidHours == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of any other type throws
      // ClassCastException instead of the missing-view error.
      return new ItemFamilyDataBinding((FrameLayout) rootView, ivMember, ivMemberDelete, ivValue,
          tvMemberId, tvMemberName, tvValidDay, tvValidHours, tvValue);
    }
    // id holds whichever lookup broke out of the block, and getResourceName turns it into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
