/*
 * Binds the dialog_club_level_reward layout to typed view references. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up five required children by id and
 * stores them, with the root, in final fields. A missing child throws before the constructor runs,
 * so a returned instance has every field set.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class DialogClubLevelRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClubReward;

  @NonNull
  public final LinearLayout llClubRewardBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogClubLevelRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClubReward, @NonNull LinearLayout llClubRewardBg,
      @NonNull TextView tvDesc, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClubReward = ivClubReward;
    this.llClubRewardBg = llClubRewardBg;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClubLevelRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot turn the root element's layout_ attributes into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClubLevelRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // leaving attachment to the step below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_club_level_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws when the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogClubLevelRewardBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding the id that failed. Lookups run in a
    // fixed order, so if tv_desc and tv_title are both absent, only tv_desc is reported.
    missingId: {
      id = R.id.iv_club_reward;
      ImageView ivClubReward = rootView.findViewById(id);
      if (ivClubReward == null) {
        break missingId;
      }

      id = R.id.ll_club_reward_bg;
      LinearLayout llClubRewardBg = rootView.findViewById(id);
      if (llClubRewardBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout. findViewById also tests
      // rootView's own id, so the root itself could satisfy a lookup.
      return new DialogClubLevelRewardBinding((LinearLayout) rootView, ivClubReward,
          llClubRewardBg, tvDesc, tvOk, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_ok gives a message
    // ending in id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
