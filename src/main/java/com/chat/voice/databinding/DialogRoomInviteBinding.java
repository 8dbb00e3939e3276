/*
 * Wraps the dialog_room_invite layout, whose root is a FrameLayout, in an object holding direct
 * references to its ten child views. Both inflate overloads load the layout and hand the root to
 * bind, which finds each view by id, breaks out of a labelled block at the first one absent and
 * then throws with that id's resource name.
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

import com.chat.common.view.StrokeTextView;
import com.chat.voice.R;

public final class DialogRoomInviteBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns it without a cast; bind casts the incoming root to
   * this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout flBg;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivInviteCover;

  @NonNull
  public final ImageView ivInviteHead;

  @NonNull
  public final ImageView ivRoomAnim;

  @NonNull
  public final StrokeTextView tvHint;

  @NonNull
  public final TextView tvInviteEnter;

  @NonNull
  public final TextView tvInviteId;

  @NonNull
  public final TextView tvInviteName;

  @NonNull
  public final TextView tvInviteNum;

  private DialogRoomInviteBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout flBg,
      @NonNull FrameLayout flTop, @NonNull ImageView ivInviteCover, @NonNull ImageView ivInviteHead,
      @NonNull ImageView ivRoomAnim, @NonNull StrokeTextView tvHint,
      @NonNull TextView tvInviteEnter, @NonNull TextView tvInviteId, @NonNull TextView tvInviteName,
      @NonNull TextView tvInviteNum) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flTop = flTop;
    this.ivInviteCover = ivInviteCover;
    this.ivInviteHead = ivInviteHead;
    this.ivRoomAnim = ivRoomAnim;
    this.tvHint = tvHint;
    this.tvInviteEnter = tvInviteEnter;
    this.tvInviteId = tvInviteId;
    this.tvInviteName = tvInviteName;
    this.tvInviteNum = tvInviteNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned; parent only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every one of the ten ids must be present under rootView, or no binding is built and a
   * NullPointerException is thrown instead.
   */
  @NonNull
  public static DialogRoomInviteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_bg;
      // flBg is declared as a LinearLayout, so the view with id fl_bg must be one, or the typed
      // assignment throws ClassCastException.
      LinearLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_invite_cover;
      ImageView ivInviteCover = rootView.findViewById(id);
      if (ivInviteCover == null) {
        break missingId;
      }

      id = R.id.iv_invite_head;
      ImageView ivInviteHead = rootView.findViewById(id);
      if (ivInviteHead == null) {
        break missingId;
      }

      id = R.id.iv_room_anim;
      ImageView ivRoomAnim = rootView.findViewById(id);
      if (ivRoomAnim == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      // The view with id tv_hint must be a StrokeTextView; a plain TextView here would fail the
      // typed assignment.
      StrokeTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_invite_enter;
      TextView tvInviteEnter = rootView.findViewById(id);
      if (tvInviteEnter == null) {
        break missingId;
      }

      id = R.id.tv_invite_id;
      TextView tvInviteId = rootView.findViewById(id);
      if (tvInviteId == null) {
        break missingId;
      }

      id = R.id.tv_invite_name;
      TextView tvInviteName = rootView.findViewById(id);
      if (tvInviteName == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = rootView.findViewById(id);
      if (tvInviteNum == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, and the constructor receives the found views
      // in its declared parameter order.
      return new DialogRoomInviteBinding((FrameLayout) rootView, flBg, flTop, ivInviteCover,
          ivInviteHead, ivRoomAnim, tvHint, tvInviteEnter, tvInviteId, tvInviteName, tvInviteNum);
    }
    // At this point id holds the last id tried, so getResourceName names the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
