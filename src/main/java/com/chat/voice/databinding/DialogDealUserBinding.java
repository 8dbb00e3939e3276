/*
 * Inflates or wraps the dialog_deal_user layout and exposes its root LinearLayout plus eight child
 * views as typed final fields. Both inflate overloads end in bind. bind resolves each child by id
 * in a fixed order and calls the private constructor only when every lookup succeeds. Otherwise it
 * throws, naming the first missing id. Once built, the fields are set once and never reassigned.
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

public final class DialogDealUserBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; callers reach it through getRoot, and bind obtains it
   * by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvKick;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewDotOnline;

  /**
   * Private so that bind is the only way to build an instance, which means every field was found
   * non-null before construction.
   */
  private DialogDealUserBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHead,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead, @NonNull LinearLayout llContainer,
      @NonNull TextView tvKick, @NonNull TextView tvLock, @NonNull TextView tvUserName,
      @NonNull View viewDotOnline) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.llContainer = llContainer;
    this.tvKick = tvKick;
    this.tvLock = tvLock;
    this.tvUserName = tvUserName;
    this.viewDotOnline = viewDotOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout params, and
    // attaching is done by hand below. When attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_deal_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; reaching the
    // return means all eight views were found. Example: if fl_head, iv_close and iv_head are found
    // but ll_container is not, id still holds R.id.ll_container at the break, so the message names
    // it and the remaining four ids are never looked up.
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = (FrameLayout) rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_kick;
      TextView tvKick = (TextView) rootView.findViewById(id);
      if (tvKick == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = (TextView) rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_dot_online;
      View viewDotOnline = rootView.findViewById(id);
      if (viewDotOnline == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a LinearLayout,
      // even when every child was found.
      return new DialogDealUserBinding((LinearLayout) rootView, flHead, ivClose, ivHead,
          llContainer, tvKick, tvLock, tvUserName, viewDotOnline);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
