/*
 * Binds the view_record_anim layout, a LinearLayout root with a nested LinearLayout and an
 * SVGAImageView. bind resolves both children by id and throws, naming the first one absent, while
 * the inflate overloads differ only in how the parent is handled.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewRecordAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnimBg;

  @NonNull
  public final SVGAImageView recordSvgAnim;

  private ViewRecordAnimBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAnimBg,
      @NonNull SVGAImageView recordSvgAnim) {
    this.rootView = rootView;
    this.llAnimBg = llAnimBg;
    this.recordSvgAnim = recordSvgAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false here, the parent, if any, only supplies layout params;
    // attaching is left to the check that follows.
    View root = inflater.inflate(R.layout.view_record_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordAnimBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById also matches the view it is called on, so if the root carried this id,
      // llAnimBg and getRoot would return the same view.
      id = R.id.ll_anim_bg;
      LinearLayout llAnimBg = rootView.findViewById(id);
      if (llAnimBg == null) {
        break missingId;
      }

      id = R.id.record_svg_anim;
      SVGAImageView recordSvgAnim = rootView.findViewById(id);
      if (recordSvgAnim == null) {
        break missingId;
      }

      return new ViewRecordAnimBinding((LinearLayout) rootView, llAnimBg, recordSvgAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
