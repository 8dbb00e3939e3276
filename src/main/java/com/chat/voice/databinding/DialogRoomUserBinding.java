/*
 * Gives typed access to the views of the dialog_room_user layout, whose root must be a
 * FrameLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves all 25 child views by ID in a fixed order and hands them to the private constructor,
 * and it may also be called directly on a tree inflated elsewhere. The instance holds only final
 * references captured at bind time, so views added or replaced in the tree later are not
 * reflected.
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

import com.chat.common.view.HeadWearImageView;
import com.chat.common.view.LevelView;
import com.chat.voice.R;

public final class DialogRoomUserBinding implements ViewBinding {
  /**
   * Same object bind received, kept private so outside code reaches it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBan;

  @NonNull
  public final ImageView ivGender;

  /**
   * Declared as the project's HeadWearImageView, so bind's lookup of iv_head_view fails with
   * ClassCastException if the layout declares some other widget class under that ID.
   */
  @NonNull
  public final HeadWearImageView ivHeadView;

  @NonNull
  public final ImageView ivKickOut;

  @NonNull
  public final ImageView ivMicInvite;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSVipBg;

  /**
   * Like ivHeadView, this field requires the level_view entry in the layout to be a LevelView or a
   * subclass of it.
   */
  @NonNull
  public final LevelView levelView;

  /**
   * Typed as plain View, so any widget carrying the line ID satisfies the binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMedals;

  @NonNull
  public final LinearLayout llRoomAction;

  @NonNull
  public final LinearLayout llTopAction;

  @NonNull
  public final TextView tvAit;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvKick;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  /**
   * Private so that bind is the only source of instances, and bind calls it only after every
   * lookup returned non-null; the constructor performs no checks of its own.
   */
  private DialogRoomUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBan,
      @NonNull ImageView ivGender, @NonNull HeadWearImageView ivHeadView,
      @NonNull ImageView ivKickOut, @NonNull ImageView ivMicInvite, @NonNull ImageView ivMicStatus,
      @NonNull ImageView ivReport, @NonNull ImageView ivSVipBg, @NonNull LevelView levelView,
      @NonNull View line, @NonNull LinearLayout llAction, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMedals,
      @NonNull LinearLayout llRoomAction, @NonNull LinearLayout llTopAction,
      @NonNull TextView tvAit, @NonNull TextView tvBlock, @NonNull TextView tvFollow,
      @NonNull TextView tvGift, @NonNull TextView tvId, @NonNull TextView tvKick,
      @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.ivBan = ivBan;
    this.ivGender = ivGender;
    this.ivHeadView = ivHeadView;
    this.ivKickOut = ivKickOut;
    this.ivMicInvite = ivMicInvite;
    this.ivMicStatus = ivMicStatus;
    this.ivReport = ivReport;
    this.ivSVipBg = ivSVipBg;
    this.levelView = levelView;
    this.line = line;
    this.llAction = llAction;
    this.llBg = llBg;
    this.llContent = llContent;
    this.llMedals = llMedals;
    this.llRoomAction = llRoomAction;
    this.llTopAction = llTopAction;
    this.tvAit = tvAit;
    this.tvBlock = tvBlock;
    this.tvFollow = tvFollow;
    this.tvGift = tvGift;
    this.tvId = tvId;
    this.tvKick = tvKick;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so LayoutInflater does not turn the root's XML layout attributes into
   * LayoutParams; the caller must supply params when adding the root to a container.
   */
  @NonNull
  public static DialogRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed at false, so a given parent only supplies LayoutParams, then
   * adds the root itself if attachToParent is true; passing true with a null parent throws
   * NullPointerException at addView. Either way the returned binding wraps the inflated root, not
   * the parent.
   */
  @NonNull
  public static DialogRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children one by one in the order below, and the first null from findViewById breaks
   * out of the labeled block with id still set to the failing ID, so a partial binding is never
   * returned. For example, if iv_ban resolves but iv_gender does not, id equals R.id.iv_gender at
   * the break, the exception names that resource, and the 23 later IDs are never looked up.
   */
  @NonNull
  public static DialogRoomUserBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read the ID that
    // was being looked up.
    int id;
    missingId: {
      id = R.id.iv_ban;
      ImageView ivBan = rootView.findViewById(id);
      if (ivBan == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      HeadWearImageView ivHeadView = rootView.findViewById(id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_kick_out;
      ImageView ivKickOut = rootView.findViewById(id);
      if (ivKickOut == null) {
        break missingId;
      }

      id = R.id.iv_mic_invite;
      ImageView ivMicInvite = rootView.findViewById(id);
      if (ivMicInvite == null) {
        break missingId;
      }

      id = R.id.iv_mic_status;
      ImageView ivMicStatus = rootView.findViewById(id);
      if (ivMicStatus == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_s_vip_bg;
      ImageView ivSVipBg = rootView.findViewById(id);
      if (ivSVipBg == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_medals;
      LinearLayout llMedals = rootView.findViewById(id);
      if (llMedals == null) {
        break missingId;
      }

      id = R.id.ll_room_action;
      LinearLayout llRoomAction = rootView.findViewById(id);
      if (llRoomAction == null) {
        break missingId;
      }

      id = R.id.ll_top_action;
      LinearLayout llTopAction = rootView.findViewById(id);
      if (llTopAction == null) {
        break missingId;
      }

      id = R.id.tv_ait;
      TextView tvAit = rootView.findViewById(id);
      if (tvAit == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = rootView.findViewById(id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_kick;
      TextView tvKick = rootView.findViewById(id);
      if (tvKick == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new DialogRoomUserBinding((FrameLayout) rootView, ivBan, ivGender, ivHeadView,
          ivKickOut, ivMicInvite, ivMicStatus, ivReport, ivSVipBg, levelView, line, llAction, llBg,
          llContent, llMedals, llRoomAction, llTopAction, tvAit, tvBlock, tvFollow, tvGift, tvId,
          tvKick, tvMsg, tvName, tvRole);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
