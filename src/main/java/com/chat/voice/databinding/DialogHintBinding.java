/*
 * Binds the dialog_hint layout, a FrameLayout root holding two LinearLayouts, a RecyclerView and
 * two text views, to typed fields. Each inflate overload ends in bind, which looks up five ids in
 * order and throws, naming the first missing one, instead of returning a partial binding. Every
 * field is bound unconditionally; nothing here decides which of these views are visible or filled.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSingleReward;

  /**
   * The id is reward_rv, so the field is named rewardRv.
   */
  @NonNull
  public final RecyclerView rewardRv;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardHint;

  private DialogHintBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llSingleReward, @NonNull RecyclerView rewardRv,
      @NonNull TextView tvReward, @NonNull TextView tvRewardHint) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llSingleReward = llSingleReward;
    this.rewardRv = rewardRv;
    this.tvReward = tvReward;
    this.tvRewardHint = tvRewardHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; the addView below handles
    // attaching when requested.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so that a break reports the view that failed.
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_single_reward;
      LinearLayout llSingleReward = rootView.findViewById(id);
      if (llSingleReward == null) {
        break missingId;
      }

      id = R.id.reward_rv;
      RecyclerView rewardRv = rootView.findViewById(id);
      if (rewardRv == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_hint;
      TextView tvRewardHint = rootView.findViewById(id);
      if (tvRewardHint == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException rather
      // than the missing-view error.
      return new DialogHintBinding((FrameLayout) rootView, llContainer, llSingleReward, rewardRv,
          tvReward, tvRewardHint);
    }
    // Reached only through a break; for example, a missing tv_reward leaves id at R.id.tv_reward
    // after the first three lookups succeed, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
