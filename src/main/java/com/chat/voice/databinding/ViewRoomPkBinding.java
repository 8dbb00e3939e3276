/*
 * Gives typed access to the child views of the view_room_pk layout: two frame panels, left and
 * right head images and name labels, and an SVGAImageView. The inflate overloads create the layout
 * and hand its root to bind, which looks up each child by id in a fixed order, then either builds
 * the binding or throws an exception naming the first id it could not find. The root must be a
 * FrameLayout, because bind casts it to one.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewRoomPkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMatching;

  @NonNull
  public final FrameLayout flPkGoing;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final SVGAImageView ivMatching;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ViewRoomPkBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMatching,
      @NonNull FrameLayout flPkGoing, @NonNull ImageView ivHeadLeft,
      @NonNull ImageView ivHeadRight, @NonNull SVGAImageView ivMatching,
      @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight) {
    this.rootView = rootView;
    this.flMatching = flMatching;
    this.flPkGoing = flPkGoing;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.ivMatching = ivMatching;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build the root's XML layout parameters
    // against, so it drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps the layout
    // parameters built from the parent. It still returns the inflated root, whereas inflate
    // returns the parent when it attaches the view itself.
    View root = inflater.inflate(R.layout.view_room_pk, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break skips the return and lands on the throw, with id still holding the lookup that
    // failed. For example, if fl_pk_going is absent, the message names that entry, and the five
    // ids after it are never checked.
    missingId: {
      id = R.id.fl_matching;
      FrameLayout flMatching = rootView.findViewById(id);
      if (flMatching == null) {
        break missingId;
      }

      id = R.id.fl_pk_going;
      FrameLayout flPkGoing = rootView.findViewById(id);
      if (flPkGoing == null) {
        break missingId;
      }

      id = R.id.iv_head_left;
      ImageView ivHeadLeft = rootView.findViewById(id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = R.id.iv_head_right;
      ImageView ivHeadRight = rootView.findViewById(id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = R.id.iv_matching;
      SVGAImageView ivMatching = rootView.findViewById(id);
      if (ivMatching == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = rootView.findViewById(id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = rootView.findViewById(id);
      if (tvNameRight == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // view passed in is not a FrameLayout.
      return new ViewRoomPkBinding((FrameLayout) rootView, flMatching, flPkGoing, ivHeadLeft,
          ivHeadRight, ivMatching, tvNameLeft, tvNameRight);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
