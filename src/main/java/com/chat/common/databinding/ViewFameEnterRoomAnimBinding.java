/*
 * Binds view_fame_enter_room_anim, a FrameLayout root with an flFameBg FrameLayout, an ivFameAnim
 * SVGAImageView, an ivFameHead image, and tvFameName and tvFameRank labels. The inflate overloads
 * build the tree and hand it to bind, which resolves the five IDs in declaration order. The
 * binding is returned only when all are found; otherwise a NullPointerException names the first
 * one that was not.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewFameEnterRoomAnimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFameBg;

  @NonNull
  public final SVGAImageView ivFameAnim;

  @NonNull
  public final ImageView ivFameHead;

  @NonNull
  public final TextView tvFameName;

  @NonNull
  public final TextView tvFameRank;

  private ViewFameEnterRoomAnimBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFameBg, @NonNull SVGAImageView ivFameAnim,
      @NonNull ImageView ivFameHead, @NonNull TextView tvFameName, @NonNull TextView tvFameRank) {
    this.rootView = rootView;
    this.flFameBg = flFameBg;
    this.ivFameAnim = ivFameAnim;
    this.ivFameHead = ivFameHead;
    this.tvFameName = tvFameName;
    this.tvFameRank = tvFameRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFameEnterRoomAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFameEnterRoomAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; addView below does it only when asked, so
    // a true flag with a null parent fails there.
    View view = inflater.inflate(R.layout.view_fame_enter_room_anim, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewFameEnterRoomAnimBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_fame_bg;
      FrameLayout flFameBg = rootView.findViewById(id);
      if (flFameBg == null) {
        break missingId;
      }

      id = R.id.iv_fame_anim;
      // Assigned as SVGAImageView, so a view with the iv_fame_anim ID of another type throws
      // ClassCastException instead of being reported missing.
      SVGAImageView ivFameAnim = rootView.findViewById(id);
      if (ivFameAnim == null) {
        break missingId;
      }

      id = R.id.iv_fame_head;
      ImageView ivFameHead = rootView.findViewById(id);
      if (ivFameHead == null) {
        break missingId;
      }

      id = R.id.tv_fame_name;
      TextView tvFameName = rootView.findViewById(id);
      if (tvFameName == null) {
        break missingId;
      }

      // This is the last check. With the first four present and tv_fame_rank absent, id is left at
      // tv_fame_rank and that is the name reported.
      id = R.id.tv_fame_rank;
      TextView tvFameRank = rootView.findViewById(id);
      if (tvFameRank == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ViewFameEnterRoomAnimBinding((FrameLayout) rootView, flFameBg, ivFameAnim,
          ivFameHead, tvFameName, tvFameRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
