/*
 * Binds video_layout_diy_ad, a RelativeLayout root with six children: adTime and jumpAd labels, a
 * plain clickVideo view, fullscreen and start images, and a surfaceContainer RelativeLayout.
 * Creation always ends in bind, which resolves the six IDs in declaration order. On success it
 * returns a binding holding all of them; the first ID that resolves to null is turned into a
 * NullPointerException message. The fields are final, so a binding stays tied to the one tree it
 * was built from.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.R;

public final class VideoLayoutDiyAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adTime;

  @NonNull
  public final View clickVideo;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final TextView jumpAd;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  private VideoLayoutDiyAdBinding(@NonNull RelativeLayout rootView, @NonNull TextView adTime,
      @NonNull View clickVideo, @NonNull ImageView fullscreen, @NonNull TextView jumpAd,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer) {
    this.rootView = rootView;
    this.adTime = adTime;
    this.clickVideo = clickVideo;
    this.fullscreen = fullscreen;
    this.jumpAd = jumpAd;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutDiyAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutDiyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens through addView below, so parent may be
    // null only when attachToParent is false.
    View view = inflater.inflate(R.layout.video_layout_diy_ad, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static VideoLayoutDiyAdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_time;
      TextView adTime = rootView.findViewById(id);
      if (adTime == null) {
        break missingId;
      }

      id = R.id.click_video;
      // Typed as plain View, so any widget carrying the click_video ID is accepted here.
      View clickVideo = rootView.findViewById(id);
      if (clickVideo == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.jump_ad;
      TextView jumpAd = rootView.findViewById(id);
      if (jumpAd == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      // This is the last lookup. The found view is assigned as a RelativeLayout, so one of another
      // type throws ClassCastException instead of reaching the missing-view path.
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      return new VideoLayoutDiyAdBinding((RelativeLayout) rootView, adTime, clickVideo, fullscreen,
          jumpAd, start, surfaceContainer);
    }
    // Only a break gets here. For example, with ad_time and click_video found but fullscreen
    // absent, id still holds fullscreen and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
