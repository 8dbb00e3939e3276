/*
 * Holds typed references to the twelve views of the view_msg_item layout under a LinearLayout
 * root. Both inflate methods create the tree and pass its root to bind. bind resolves every child
 * by id in a fixed order and throws at the first one that is absent, so a binding exists only when
 * all twelve were found. The views include two FrameLayouts, two ImageViews, one LinearLayout and
 * seven TextViews, all kept in final fields.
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

public final class ViewMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeadBg;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivMsgHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llFriendAction;

  @NonNull
  public final TextView tvAgreeFriend;

  @NonNull
  public final TextView tvFriendContent;

  @NonNull
  public final TextView tvFriendTime;

  @NonNull
  public final TextView tvNicknameFriend;

  @NonNull
  public final TextView tvRefuseFriend;

  /**
   * Bound to R.id.tv_unread_tip, which is a different id and view from the one behind unreadTip
   * below.
   */
  @NonNull
  public final TextView tvUnreadTip;

  /**
   * Bound to R.id.unread_tip, which is separate from tvUnreadTip above even though the names are
   * close.
   */
  @NonNull
  public final TextView unreadTip;

  private ViewMsgItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHeadBg,
      @NonNull FrameLayout flItem, @NonNull ImageView ivMsgHead, @NonNull ImageView ivVip,
      @NonNull LinearLayout llFriendAction, @NonNull TextView tvAgreeFriend,
      @NonNull TextView tvFriendContent, @NonNull TextView tvFriendTime,
      @NonNull TextView tvNicknameFriend, @NonNull TextView tvRefuseFriend,
      @NonNull TextView tvUnreadTip, @NonNull TextView unreadTip) {
    this.rootView = rootView;
    this.flHeadBg = flHeadBg;
    this.flItem = flItem;
    this.ivMsgHead = ivMsgHead;
    this.ivVip = ivVip;
    this.llFriendAction = llFriendAction;
    this.tvAgreeFriend = tvAgreeFriend;
    this.tvFriendContent = tvFriendContent;
    this.tvFriendTime = tvFriendTime;
    this.tvNicknameFriend = tvNicknameFriend;
    this.tvRefuseFriend = tvRefuseFriend;
    this.tvUnreadTip = tvUnreadTip;
    this.unreadTip = unreadTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root rather than
    // the parent. Attaching is done by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups run in the order shown, and a null at any step leaves the block with id pointing
    // at that view. For example, if only tv_refuse_friend is missing, the first nine lookups
    // succeed, id holds R.id.tv_refuse_friend, and tv_unread_tip and unread_tip are never
    // searched.
    missingId: {
      id = R.id.fl_head_bg;
      FrameLayout flHeadBg = (FrameLayout) rootView.findViewById(id);
      if (flHeadBg == null) {
        break missingId;
      }

      id = R.id.fl_item;
      FrameLayout flItem = (FrameLayout) rootView.findViewById(id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.iv_msg_head;
      ImageView ivMsgHead = (ImageView) rootView.findViewById(id);
      if (ivMsgHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_friend_action;
      // The view found under this id must be a LinearLayout, otherwise the cast throws
      // ClassCastException instead of the missing-view error.
      LinearLayout llFriendAction = (LinearLayout) rootView.findViewById(id);
      if (llFriendAction == null) {
        break missingId;
      }

      id = R.id.tv_agree_friend;
      TextView tvAgreeFriend = (TextView) rootView.findViewById(id);
      if (tvAgreeFriend == null) {
        break missingId;
      }

      id = R.id.tv_friend_content;
      TextView tvFriendContent = (TextView) rootView.findViewById(id);
      if (tvFriendContent == null) {
        break missingId;
      }

      id = R.id.tv_friend_time;
      TextView tvFriendTime = (TextView) rootView.findViewById(id);
      if (tvFriendTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname_friend;
      TextView tvNicknameFriend = (TextView) rootView.findViewById(id);
      if (tvNicknameFriend == null) {
        break missingId;
      }

      id = R.id.tv_refuse_friend;
      TextView tvRefuseFriend = (TextView) rootView.findViewById(id);
      if (tvRefuseFriend == null) {
        break missingId;
      }

      id = R.id.tv_unread_tip;
      TextView tvUnreadTip = (TextView) rootView.findViewById(id);
      if (tvUnreadTip == null) {
        break missingId;
      }

      id = R.id.unread_tip;
      TextView unreadTip = (TextView) rootView.findViewById(id);
      if (unreadTip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views, and it casts the root to
      // LinearLayout.
      return new ViewMsgItemBinding((LinearLayout) rootView, flHeadBg, flItem, ivMsgHead, ivVip,
          llFriendAction, tvAgreeFriend, tvFriendContent, tvFriendTime, tvNicknameFriend,
          tvRefuseFriend, tvUnreadTip, unreadTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id appears in the message, so fixing one missing view can reveal the
    // next one on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
