/*
 * Binds the item_video_select layout, a RelativeLayout root holding an image view and a duration
 * label, to typed fields. Both inflate methods inflate without attaching, attach by hand only when
 * asked, and hand the root to bind. bind finds both children by ID or throws an exception naming
 * the first one missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemVideoSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMediaVideo;

  @NonNull
  public final TextView tvDuration;

  /**
   * Only reached from bind after both views were found, so neither field is null.
   */
  private ItemVideoSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMediaVideo,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivMediaVideo = ivMediaVideo;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. If iv_media_video is found but tv_duration is not, the
    // break leaves id at tv_duration and the message below names it.
    missingId: {
      id = R.id.iv_media_video;
      ImageView ivMediaVideo = rootView.findViewById(id);
      if (ivMediaVideo == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemVideoSelectBinding((RelativeLayout) rootView, ivMediaVideo, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
