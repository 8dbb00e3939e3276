/*
 * Binds the dialog_invite_reward layout, a LinearLayout root with a close icon and three text
 * views, to typed fields. inflate creates the hierarchy and passes it to bind. bind checks four
 * ids in declaration order and throws NullPointerException naming the first one absent, so any
 * binding it returns has every field set.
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

public final class DialogInviteRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRewardClose;

  @NonNull
  public final TextView tvRewardValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Stores the views as found; validation has already happened in bind.
   */
  private DialogInviteRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRewardClose, @NonNull TextView tvRewardValue, @NonNull TextView tvTitle,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivRewardClose = ivRewardClose;
    this.tvRewardValue = tvRewardValue;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; the addView below attaches it
    // when asked.
    View root = inflater.inflate(R.layout.dialog_invite_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first records its id so that the error path can name it.
      id = R.id.iv_reward_close;
      ImageView ivRewardClose = rootView.findViewById(id);
      if (ivRewardClose == null) {
        break missingId;
      }

      id = R.id.tv_reward_value;
      TextView tvRewardValue = rootView.findViewById(id);
      if (tvRewardValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException here.
      return new DialogInviteRewardBinding((LinearLayout) rootView, ivRewardClose, tvRewardValue,
          tvTitle, tvWithdraw);
    }
    // Reached only through a break; for example, if tv_withdraw is the one missing, the other
    // three lookups succeed first, id holds R.id.tv_withdraw, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
