/*
 * Wraps the dialog_update_app layout, whose root is a FrameLayout, and exposes an ImageView, a
 * LinearLayout and two TextViews from it as fields. inflate creates the tree and delegates to
 * bind. Bind checks the four children in a fixed order and builds the binding only when all are
 * present, otherwise throwing with the missing resource name.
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

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivUpdateClose;

  @NonNull
  public final LinearLayout llUpdateBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoDownload;

  private DialogUpdateAppBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivUpdateClose,
      @NonNull LinearLayout llUpdateBottom, @NonNull TextView tvContent,
      @NonNull TextView tvGoDownload) {
    this.rootView = rootView;
    this.ivUpdateClose = ivUpdateClose;
    this.llUpdateBottom = llUpdateBottom;
    this.tvContent = tvContent;
    this.tvGoDownload = tvGoDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns FrameLayout rather than View, narrowing the ViewBinding return type, so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned View is the layout root itself, which
    // bind requires. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is assigned before each lookup so that a break at any check leaves id pointing at
      // the view that was missing.
      id = R.id.iv_update_close;
      ImageView ivUpdateClose = rootView.findViewById(id);
      if (ivUpdateClose == null) {
        break missingId;
      }

      id = R.id.ll_update_bottom;
      LinearLayout llUpdateBottom = rootView.findViewById(id);
      if (llUpdateBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go_download;
      TextView tvGoDownload = rootView.findViewById(id);
      if (tvGoDownload == null) {
        break missingId;
      }

      return new DialogUpdateAppBinding((FrameLayout) rootView, ivUpdateClose, llUpdateBottom,
          tvContent, tvGoDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals that a required view was absent from the inflated
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
