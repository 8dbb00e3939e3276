/*
 * Binds one room member row by inflating R.layout.item_room_member and collecting thirteen child
 * views into final fields. inflate builds the tree and hands its root to bind. bind checks the ids
 * in a fixed order and throws an exception naming the first one it cannot find, and otherwise
 * returns a binding with every reference non-null. The row mixes image and text views, a LevelView
 * from the common view package, and two plain Views.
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

import com.chat.common.view.LevelView;
import com.chat.voice.R;

public final class ItemRoomMemberBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the member row layout must have a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMemberGender;

  @NonNull
  public final ImageView ivMemberHead;

  @NonNull
  public final ImageView ivMoreAction;

  /**
   * The LevelView class comes from com.chat.common.view, while its id is looked up through this
   * package's R class.
   */
  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llActionMember;

  @NonNull
  public final LinearLayout llMedals;

  @NonNull
  public final TextView tvMemberAdmin;

  @NonNull
  public final TextView tvMemberDelete;

  @NonNull
  public final TextView tvMemberMember;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvRole;

  /**
   * viewLine and viewOnline are typed as plain View, so any view class with these ids passes the
   * lookup without a cast failure.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOnline;

  /**
   * Private so that every instance comes from bind, after all thirteen references have been found.
   */
  private ItemRoomMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMemberGender,
      @NonNull ImageView ivMemberHead, @NonNull ImageView ivMoreAction,
      @NonNull LevelView levelView, @NonNull LinearLayout llActionMember,
      @NonNull LinearLayout llMedals, @NonNull TextView tvMemberAdmin,
      @NonNull TextView tvMemberDelete, @NonNull TextView tvMemberMember,
      @NonNull TextView tvMemberName, @NonNull TextView tvRole, @NonNull View viewLine,
      @NonNull View viewOnline) {
    this.rootView = rootView;
    this.ivMemberGender = ivMemberGender;
    this.ivMemberHead = ivMemberHead;
    this.ivMoreAction = ivMoreAction;
    this.levelView = levelView;
    this.llActionMember = llActionMember;
    this.llMedals = llMedals;
    this.tvMemberAdmin = tvMemberAdmin;
    this.tvMemberDelete = tvMemberDelete;
    this.tvMemberMember = tvMemberMember;
    this.tvMemberName = tvMemberName;
    this.tvRole = tvRole;
    this.viewLine = viewLine;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method returns the row root, and attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.item_room_member, parent, false);
    // This branch calls addView on parent, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks straight to the throw. For example, if tv_role is absent, ten lookups
    // succeed first, id stays R.id.tv_role, and the remaining two lookups are skipped.
    missingId: {
      id = R.id.iv_member_gender;
      // findViewById searches rootView and its descendants, and a view of the wrong class under
      // this id fails with a ClassCastException here.
      ImageView ivMemberGender = rootView.findViewById(id);
      if (ivMemberGender == null) {
        break missingId;
      }

      id = R.id.iv_member_head;
      ImageView ivMemberHead = rootView.findViewById(id);
      if (ivMemberHead == null) {
        break missingId;
      }

      id = R.id.iv_more_action;
      ImageView ivMoreAction = rootView.findViewById(id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.ll_action_member;
      LinearLayout llActionMember = rootView.findViewById(id);
      if (llActionMember == null) {
        break missingId;
      }

      id = R.id.ll_medals;
      LinearLayout llMedals = rootView.findViewById(id);
      if (llMedals == null) {
        break missingId;
      }

      id = R.id.tv_member_admin;
      TextView tvMemberAdmin = rootView.findViewById(id);
      if (tvMemberAdmin == null) {
        break missingId;
      }

      id = R.id.tv_member_delete;
      TextView tvMemberDelete = rootView.findViewById(id);
      if (tvMemberDelete == null) {
        break missingId;
      }

      id = R.id.tv_member_member;
      TextView tvMemberMember = rootView.findViewById(id);
      if (tvMemberMember == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_online;
      View viewOnline = rootView.findViewById(id);
      if (viewOnline == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so missing children are
      // reported ahead of a wrong root type.
      return new ItemRoomMemberBinding((LinearLayout) rootView, ivMemberGender, ivMemberHead,
          ivMoreAction, levelView, llActionMember, llMedals, tvMemberAdmin, tvMemberDelete,
          tvMemberMember, tvMemberName, tvRole, viewLine, viewOnline);
    }
    // Converts the id of the failed lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
