/*
 * Holds direct references to the four required child views of the medal progress layout, so
 * callers don't have to look them up again. Both inflate overloads end in bind, which resolves
 * every id under the given root and fails at once, naming the first id it cannot find.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

/**
 * Binds R.layout.view_room_medal_progress, the room medal progress bar with its level labels.
 * RoomMedalProgress, a LinearLayout, inflates it into itself and binds itself as the root.
 */
public final class ViewRoomMedalProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLevel;

  @NonNull
  public final ProgressBar progressMedalBar;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvNextLevel;

  private ViewRoomMedalProgressBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLevel,
      @NonNull ProgressBar progressMedalBar, @NonNull TextView tvCurrentLevel,
      @NonNull TextView tvNextLevel) {
    this.rootView = rootView;
    this.flLevel = flLevel;
    this.progressMedalBar = progressMedalBar;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvNextLevel = tvNextLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent layout params until it is added to some
   * container.
   */
  @NonNull
  public static ViewRoomMedalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomMedalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done with addView instead. This
    // way the returned root is the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.view_room_medal_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fl_level, progress_medal_bar, tv_current_level and tv_next_level in that order. The
   * id variable always holds the id tried last, so after a break it names the first view that was
   * not found.
   */
  @NonNull
  public static ViewRoomMedalProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_level;
      FrameLayout flLevel = rootView.findViewById(id);
      if (flLevel == null) {
        break missingId;
      }

      id = R.id.progress_medal_bar;
      ProgressBar progressMedalBar = rootView.findViewById(id);
      if (progressMedalBar == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = rootView.findViewById(id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = rootView.findViewById(id);
      if (tvNextLevel == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ViewRoomMedalProgressBinding((LinearLayout) rootView, flLevel, progressMedalBar,
          tvCurrentLevel, tvNextLevel);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
