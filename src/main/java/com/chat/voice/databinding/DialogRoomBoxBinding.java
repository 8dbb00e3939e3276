/*
 * Binds the dialog_room_box layout to typed references for its twelve named children under a
 * FrameLayout root: a RecyclerView, five ImageViews, three TextViews, two LinearLayouts and a
 * FrameLayout. Either inflate overload inflates the layout and passes the root to bind. bind walks
 * the IDs in a fixed order and either returns a fully populated instance or throws a
 * NullPointerException naming the first ID it could not find. All fields are final, and getRoot
 * returns the same FrameLayout that was bound.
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

public final class DialogRoomBoxBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBgRing;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivBoxHead;

  @NonNull
  public final ImageView ivBoxLeft;

  @NonNull
  public final ImageView ivBoxRight;

  @NonNull
  public final ImageView ivCryFace;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvBoxDesc;

  @NonNull
  public final TextView tvBoxTime;

  @NonNull
  public final TextView tvRewardHint;

  private DialogRoomBoxBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBgRing,
      @NonNull ImageView ivBox, @NonNull ImageView ivBoxHead, @NonNull ImageView ivBoxLeft,
      @NonNull ImageView ivBoxRight, @NonNull ImageView ivCryFace, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llBox, @NonNull RecyclerView rvReward, @NonNull TextView tvBoxDesc,
      @NonNull TextView tvBoxTime, @NonNull TextView tvRewardHint) {
    this.rootView = rootView;
    this.flBgRing = flBgRing;
    this.ivBox = ivBox;
    this.ivBoxHead = ivBoxHead;
    this.ivBoxLeft = ivBoxLeft;
    this.ivBoxRight = ivBoxRight;
    this.ivCryFace = ivCryFace;
    this.llBg = llBg;
    this.llBox = llBox;
    this.rvReward = rvReward;
    this.tvBoxDesc = tvBoxDesc;
    this.tvBoxTime = tvBoxTime;
    this.tvRewardHint = tvRewardHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The layout is built detached and added
    // afterwards, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_room_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block rather than returning, so one shared
    // exit builds the error message. findViewById searches rootView and its descendants.
    missingId: {
      // Lookups run in field order and stop at the first gap, so a root missing both iv_box and
      // tv_box_time reports only iv_box.
      id = R.id.fl_bg_ring;
      FrameLayout flBgRing = rootView.findViewById(id);
      if (flBgRing == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_box_head;
      ImageView ivBoxHead = rootView.findViewById(id);
      if (ivBoxHead == null) {
        break missingId;
      }

      id = R.id.iv_box_left;
      ImageView ivBoxLeft = rootView.findViewById(id);
      if (ivBoxLeft == null) {
        break missingId;
      }

      id = R.id.iv_box_right;
      ImageView ivBoxRight = rootView.findViewById(id);
      if (ivBoxRight == null) {
        break missingId;
      }

      id = R.id.iv_cry_face;
      ImageView ivCryFace = rootView.findViewById(id);
      if (ivCryFace == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_box;
      LinearLayout llBox = rootView.findViewById(id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = rootView.findViewById(id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.tv_box_desc;
      TextView tvBoxDesc = rootView.findViewById(id);
      if (tvBoxDesc == null) {
        break missingId;
      }

      id = R.id.tv_box_time;
      TextView tvBoxTime = rootView.findViewById(id);
      if (tvBoxTime == null) {
        break missingId;
      }

      id = R.id.tv_reward_hint;
      TextView tvRewardHint = rootView.findViewById(id);
      if (tvRewardHint == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A root that is not a FrameLayout
      // then throws ClassCastException instead of the missing-view error.
      return new DialogRoomBoxBinding((FrameLayout) rootView, flBgRing, ivBox, ivBoxHead, ivBoxLeft,
          ivBoxRight, ivCryFace, llBg, llBox, rvReward, tvBoxDesc, tvBoxTime, tvRewardHint);
    }
    // Reached only through a break, so id holds the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
