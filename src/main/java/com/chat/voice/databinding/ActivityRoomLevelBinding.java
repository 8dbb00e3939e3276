/*
 * Gives typed access to the twelve child views of the activity_room_level layout and its
 * LinearLayout root. Callers obtain an instance from inflate, which builds the tree and delegates
 * to bind, or call bind directly on a tree inflated elsewhere. bind checks every view in a fixed
 * order, from fl_bg to tv_next_reward, and throws at the first one it cannot find, so the
 * constructor only ever receives a complete set. Because every field is final and set once, a
 * binding keeps pointing at the same views for its whole life.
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
import com.chat.voice.ui.view.RoomMedalProgress;

public final class ActivityRoomLevelBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMedalBg;

  @NonNull
  public final LinearLayout llCurrentReward;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llNextReward;

  /**
   * Typed as RoomMedalProgress, so bind fails with ClassCastException if progress_medal in the
   * layout is a different view class.
   */
  @NonNull
  public final RoomMedalProgress progressMedal;

  @NonNull
  public final TextView tvCurrentReward;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMedalLevel;

  @NonNull
  public final TextView tvNextReward;

  private ActivityRoomLevelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivBg, @NonNull ImageView ivMedalBg,
      @NonNull LinearLayout llCurrentReward, @NonNull LinearLayout llDescription,
      @NonNull LinearLayout llNextReward, @NonNull RoomMedalProgress progressMedal,
      @NonNull TextView tvCurrentReward, @NonNull TextView tvExperience,
      @NonNull TextView tvLevel, @NonNull TextView tvMedalLevel, @NonNull TextView tvNextReward) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivBg = ivBg;
    this.ivMedalBg = ivMedalBg;
    this.llCurrentReward = llCurrentReward;
    this.llDescription = llDescription;
    this.llNextReward = llNextReward;
    this.progressMedal = progressMedal;
    this.tvCurrentReward = tvCurrentReward;
    this.tvExperience = tvExperience;
    this.tvLevel = tvLevel;
    this.tvMedalLevel = tvMedalLevel;
    this.tvNextReward = tvNextReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params that fit parent while returning the layout's
    // own root; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_room_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomLevelBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_medal_bg;
      ImageView ivMedalBg = rootView.findViewById(id);
      if (ivMedalBg == null) {
        break missingId;
      }

      id = R.id.ll_current_reward;
      LinearLayout llCurrentReward = rootView.findViewById(id);
      if (llCurrentReward == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = rootView.findViewById(id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_next_reward;
      LinearLayout llNextReward = rootView.findViewById(id);
      if (llNextReward == null) {
        break missingId;
      }

      id = R.id.progress_medal;
      RoomMedalProgress progressMedal = rootView.findViewById(id);
      if (progressMedal == null) {
        break missingId;
      }

      id = R.id.tv_current_reward;
      TextView tvCurrentReward = rootView.findViewById(id);
      if (tvCurrentReward == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_medal_level;
      TextView tvMedalLevel = rootView.findViewById(id);
      if (tvMedalLevel == null) {
        break missingId;
      }

      id = R.id.tv_next_reward;
      TextView tvNextReward = rootView.findViewById(id);
      if (tvNextReward == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null.
      return new ActivityRoomLevelBinding((LinearLayout) rootView, flBg, ivBg, ivMedalBg,
          llCurrentReward, llDescription, llNextReward, progressMedal, tvCurrentReward,
          tvExperience, tvLevel, tvMedalLevel, tvNextReward);
    }
    // For example, if the six views from fl_bg to ll_next_reward are found but progress_medal is
    // not, id is R.id.progress_medal here, the message ends with its full resource name, and the
    // five text views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
