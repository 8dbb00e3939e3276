/*
 * Wraps the inflated edit-room-info layout, whose root is a ScrollView, in an object that holds
 * typed references to its sixteen named child views, so callers can use them without looking each
 * one up again. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass a view that is already inflated straight to bind. bind resolves every
 * child by id in a fixed order. It then either builds the instance through the private constructor
 * or throws, naming the first id it could not find. All fields are final, so one instance stays
 * tied to one view tree.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ActivityEditRoomInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final ImageView ivTakeMic;

  @NonNull
  public final LinearLayout llEntranceFee;

  @NonNull
  public final LinearLayout llRoomBg;

  @NonNull
  public final LinearLayout llRoomName;

  @NonNull
  public final LinearLayout llRoomNotice;

  @NonNull
  public final LinearLayout llRoomPassword;

  @NonNull
  public final LinearLayout llRoomReward;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTakeMic;

  @NonNull
  public final TextView tvEntranceFee;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so the only way to get an instance is through bind, after every reference has been
   * checked as non-null; the arguments follow the field order.
   */
  private ActivityEditRoomInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView ivCamera,
      @NonNull ImageView ivRoomCover, @NonNull ImageView ivTakeMic,
      @NonNull LinearLayout llEntranceFee, @NonNull LinearLayout llRoomBg,
      @NonNull LinearLayout llRoomName, @NonNull LinearLayout llRoomNotice,
      @NonNull LinearLayout llRoomPassword, @NonNull LinearLayout llRoomReward,
      @NonNull LinearLayout llTag, @NonNull LinearLayout llTakeMic, @NonNull TextView tvEntranceFee,
      @NonNull TextView tvNotice, @NonNull TextView tvPwd, @NonNull TextView tvRoomName,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivRoomCover = ivRoomCover;
    this.ivTakeMic = ivTakeMic;
    this.llEntranceFee = llEntranceFee;
    this.llRoomBg = llRoomBg;
    this.llRoomName = llRoomName;
    this.llRoomNotice = llRoomNotice;
    this.llRoomPassword = llRoomPassword;
    this.llRoomReward = llRoomReward;
    this.llTag = llTag;
    this.llTakeMic = llTakeMic;
    this.tvEntranceFee = tvEntranceFee;
    this.tvNotice = tvNotice;
    this.tvPwd = tvPwd;
    this.tvRoomName = tvRoomName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is inflated without layout params taken from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // instead of the inflated root; the parent is still passed so the root gets layout params that
    // match the parent's type.
    View root = inflater.inflate(R.layout.activity_edit_room_info, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRoomInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // The labeled block acts as a single failure exit: any lookup that returns null breaks out to
    // the throw below, with id still holding the id that failed, and only a full run of lookups
    // reaches the return inside.
    missingId: {
      // The lookup order decides which id the error names: if both iv_camera and tv_tag are
      // absent, the message names iv_camera, because its check breaks out first.
      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      ImageView ivRoomCover = rootView.findViewById(id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.iv_take_mic;
      ImageView ivTakeMic = rootView.findViewById(id);
      if (ivTakeMic == null) {
        break missingId;
      }

      id = R.id.ll_entrance_fee;
      LinearLayout llEntranceFee = rootView.findViewById(id);
      if (llEntranceFee == null) {
        break missingId;
      }

      id = R.id.ll_room_bg;
      LinearLayout llRoomBg = rootView.findViewById(id);
      if (llRoomBg == null) {
        break missingId;
      }

      id = R.id.ll_room_name;
      LinearLayout llRoomName = rootView.findViewById(id);
      if (llRoomName == null) {
        break missingId;
      }

      id = R.id.ll_room_notice;
      LinearLayout llRoomNotice = rootView.findViewById(id);
      if (llRoomNotice == null) {
        break missingId;
      }

      id = R.id.ll_room_password;
      LinearLayout llRoomPassword = rootView.findViewById(id);
      if (llRoomPassword == null) {
        break missingId;
      }

      id = R.id.ll_room_reward;
      LinearLayout llRoomReward = rootView.findViewById(id);
      if (llRoomReward == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_take_mic;
      LinearLayout llTakeMic = rootView.findViewById(id);
      if (llTakeMic == null) {
        break missingId;
      }

      id = R.id.tv_entrance_fee;
      TextView tvEntranceFee = rootView.findViewById(id);
      if (tvEntranceFee == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast assumes the root view is a ScrollView; any other root type passes every lookup
      // and then fails here with a ClassCastException.
      return new ActivityEditRoomInfoBinding((ScrollView) rootView, ivCamera, ivRoomCover,
          ivTakeMic, llEntranceFee, llRoomBg, llRoomName, llRoomNotice, llRoomPassword, llRoomReward,
          llTag, llTakeMic, tvEntranceFee, tvNotice, tvPwd, tvRoomName, tvTag);
    }
    // getResourceName gives the full package:type/entry form of the id, which makes the message
    // point to the exact view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
