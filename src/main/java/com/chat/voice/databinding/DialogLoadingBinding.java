/*
 * Binds the dialog_loading layout, a LinearLayout root holding one SVGAImageView, to typed fields.
 * Both inflate overloads end in bind, which checks that single view and throws, naming it, if it
 * is absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view from the svgaplayer library; this class only holds the reference and loads or starts
   * nothing on it.
   */
  @NonNull
  public final SVGAImageView ivLoadingV;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView ivLoadingV) {
    this.rootView = rootView;
    this.ivLoadingV = ivLoadingV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; the addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only lookup, so a missing view always reports iv_loading_v.
      id = R.id.iv_loading_v;
      SVGAImageView ivLoadingV = rootView.findViewById(id);
      if (ivLoadingV == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new DialogLoadingBinding((LinearLayout) rootView, ivLoadingV);
    }
    // Reached only when iv_loading_v is absent; its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
