/*
 * Holds direct references to the views of one club member row built from the item_club_member_list
 * layout, so callers can set them without repeated lookups. inflate creates the view tree and
 * hands it to bind. bind looks up thirteen children by ID in a fixed order and, if all are found,
 * passes them with the root to the private constructor. The first ID that cannot be found ends the
 * search and is reported by resource name in a NullPointerException. All fields are final, so a
 * binding stays tied to the one tree it was built from.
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

public final class ItemClubMemberListBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the row; bind casts the passed view to LinearLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMemberGender;

  @NonNull
  public final ImageView ivMemberHead;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llActionMember;

  @NonNull
  public final LinearLayout llMedals;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llMemberItem;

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

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOnline;

  private ItemClubMemberListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMemberGender,
      @NonNull ImageView ivMemberHead, @NonNull ImageView ivMoreAction,
      @NonNull LevelView levelView, @NonNull LinearLayout llActionMember,
      @NonNull LinearLayout llMedals, @NonNull LinearLayout llMemberItem,
      @NonNull TextView tvMemberAdmin, @NonNull TextView tvMemberDelete,
      @NonNull TextView tvMemberMember, @NonNull TextView tvMemberName, @NonNull TextView tvRole,
      @NonNull View viewLine, @NonNull View viewOnline) {
    this.rootView = rootView;
    this.ivMemberGender = ivMemberGender;
    this.ivMemberHead = ivMemberHead;
    this.ivMoreAction = ivMoreAction;
    this.levelView = levelView;
    this.llActionMember = llActionMember;
    this.llMedals = llMedals;
    this.llMemberItem = llMemberItem;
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
  public static ItemClubMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the row gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attaching is done separately below so that bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_club_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubMemberListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below while id still holds the ID
    // that failed. For example, if iv_member_gender and iv_member_head are found but
    // iv_more_action is not, id is R.id.iv_more_action when the block is left. Because lookups run
    // in this order, only the first missing view is named.
    missingId: {
      id = R.id.iv_member_gender;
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

      // The row root stands in for llMemberItem without a lookup, so this step cannot break out.
      LinearLayout llMemberItem = (LinearLayout) rootView;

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

      // Reached only when every lookup above returned a view.
      return new ItemClubMemberListBinding((LinearLayout) rootView, ivMemberGender, ivMemberHead,
          ivMoreAction, levelView, llActionMember, llMedals, llMemberItem, tvMemberAdmin,
          tvMemberDelete, tvMemberMember, tvMemberName, tvRole, viewLine, viewOnline);
    }
    // getResourceName gives the name in package:type/entry form, ending in id/iv_more_action for
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
