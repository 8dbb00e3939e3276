/*
 * Gives typed access to the fourteen child views of the view_room_seat layout under a LinearLayout
 * root. These are SVGAImageView animation views, a HeadWearImageView, several ImageViews, a
 * LinearLayout and two TextViews. The inflate overloads inflate the layout and delegate to bind.
 * bind finds each child by id in declaration order and either returns a fully populated binding or
 * throws at the first id that has no view. Because every field is final and checked non-null, a
 * returned binding never holds a null view.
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

import com.chat.common.view.HeadWearImageView;
import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewRoomSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView funGiftBg;

  @NonNull
  public final SVGAImageView funGiftView;

  @NonNull
  public final SVGAImageView ivEmo;

  @NonNull
  public final HeadWearImageView ivHeadView;

  @NonNull
  public final SVGAImageView ivLoverAnim;

  @NonNull
  public final ImageView ivLoverAnimBg;

  @NonNull
  public final ImageView ivMicBan;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final ImageView ivSeatVipLevel;

  @NonNull
  public final ImageView ivWave1;

  @NonNull
  public final ImageView ivWave2;

  @NonNull
  public final LinearLayout llRoomStars;

  @NonNull
  public final TextView tvMicUserName;

  @NonNull
  public final TextView tvRoomStars;

  /**
   * Fifteen positional parameters, several of them ImageView or SVGAImageView; reordering
   * same-typed arguments in the call below would compile and silently cross-wire fields such as
   * ivWave1 and ivWave2.
   */
  private ViewRoomSeatBinding(@NonNull LinearLayout rootView, @NonNull ImageView funGiftBg,
      @NonNull SVGAImageView funGiftView, @NonNull SVGAImageView ivEmo,
      @NonNull HeadWearImageView ivHeadView, @NonNull SVGAImageView ivLoverAnim,
      @NonNull ImageView ivLoverAnimBg, @NonNull ImageView ivMicBan, @NonNull ImageView ivMicStatus,
      @NonNull ImageView ivSeatVipLevel, @NonNull ImageView ivWave1, @NonNull ImageView ivWave2,
      @NonNull LinearLayout llRoomStars, @NonNull TextView tvMicUserName,
      @NonNull TextView tvRoomStars) {
    this.rootView = rootView;
    this.funGiftBg = funGiftBg;
    this.funGiftView = funGiftView;
    this.ivEmo = ivEmo;
    this.ivHeadView = ivHeadView;
    this.ivLoverAnim = ivLoverAnim;
    this.ivLoverAnimBg = ivLoverAnimBg;
    this.ivMicBan = ivMicBan;
    this.ivMicStatus = ivMicStatus;
    this.ivSeatVipLevel = ivSeatVipLevel;
    this.ivWave1 = ivWave1;
    this.ivWave2 = ivWave2;
    this.llRoomStars = llRoomStars;
    this.tvMicUserName = tvMicUserName;
    this.tvRoomStars = tvRoomStars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root keeps no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the inflated LinearLayout rather
    // than the parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.view_room_seat, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomSeatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so when several views are absent, only the first one in
    // this order is reported.
    missingId: {
      id = R.id.fun_gift_bg;
      ImageView funGiftBg = rootView.findViewById(id);
      if (funGiftBg == null) {
        break missingId;
      }

      id = R.id.fun_gift_view;
      SVGAImageView funGiftView = rootView.findViewById(id);
      if (funGiftView == null) {
        break missingId;
      }

      id = R.id.iv_emo;
      SVGAImageView ivEmo = rootView.findViewById(id);
      if (ivEmo == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      // The view under iv_head_view must be a HeadWearImageView or a subclass of it; any other
      // class fails with ClassCastException at this assignment, not with the missing-view message.
      HeadWearImageView ivHeadView = rootView.findViewById(id);
      if (ivHeadView == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike its neighbours, and the R constant keeps that
      // exact spelling, so it must match the layout as written.
      id = R.id.ivLoverAnim;
      SVGAImageView ivLoverAnim = rootView.findViewById(id);
      if (ivLoverAnim == null) {
        break missingId;
      }

      id = R.id.ivLoverAnimBg;
      ImageView ivLoverAnimBg = rootView.findViewById(id);
      if (ivLoverAnimBg == null) {
        break missingId;
      }

      id = R.id.iv_mic_ban;
      ImageView ivMicBan = rootView.findViewById(id);
      if (ivMicBan == null) {
        break missingId;
      }

      id = R.id.iv_mic_status;
      ImageView ivMicStatus = rootView.findViewById(id);
      if (ivMicStatus == null) {
        break missingId;
      }

      id = R.id.iv_seat_vip_level;
      ImageView ivSeatVipLevel = rootView.findViewById(id);
      if (ivSeatVipLevel == null) {
        break missingId;
      }

      id = R.id.iv_wave_1;
      ImageView ivWave1 = rootView.findViewById(id);
      if (ivWave1 == null) {
        break missingId;
      }

      id = R.id.iv_wave_2;
      ImageView ivWave2 = rootView.findViewById(id);
      if (ivWave2 == null) {
        break missingId;
      }

      // Like ivLoverAnim, this id and tvRoomStars below use camelCase in the layout, and the
      // constant must match it exactly.
      id = R.id.llRoomStars;
      LinearLayout llRoomStars = rootView.findViewById(id);
      if (llRoomStars == null) {
        break missingId;
      }

      id = R.id.tv_mic_user_name;
      TextView tvMicUserName = rootView.findViewById(id);
      if (tvMicUserName == null) {
        break missingId;
      }

      id = R.id.tvRoomStars;
      TextView tvRoomStars = rootView.findViewById(id);
      if (tvRoomStars == null) {
        break missingId;
      }

      // Built only when all fourteen lookups are non-null; the root cast to LinearLayout is the
      // last check and throws ClassCastException for any other root type.
      return new ViewRoomSeatBinding((LinearLayout) rootView, funGiftBg, funGiftView, ivEmo,
          ivHeadView, ivLoverAnim, ivLoverAnimBg, ivMicBan, ivMicStatus, ivSeatVipLevel, ivWave1,
          ivWave2, llRoomStars, tvMicUserName, tvRoomStars);
    }
    // id still holds the constant of the failed lookup; for example, a layout without iv_wave_2
    // yields a message ending in id/iv_wave_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
