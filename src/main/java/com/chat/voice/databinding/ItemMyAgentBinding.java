/*
 * Inflates or wraps the item_my_agent layout and keeps typed references to its LinearLayout root,
 * one ImageView and two TextViews. Both inflate overloads end in bind, which finds each child by
 * id and builds the holder only after all three are found, so no returned instance has a null
 * field.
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

public final class ItemMyAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgentHead;

  @NonNull
  public final TextView tvAgentAmount;

  @NonNull
  public final TextView tvAgentName;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemMyAgentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgentHead,
      @NonNull TextView tvAgentAmount, @NonNull TextView tvAgentName) {
    this.rootView = rootView;
    this.ivAgentHead = ivAgentHead;
    this.tvAgentAmount = tvAgentAmount;
    this.tvAgentName = tvAgentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params are applied, but attaching is done by the next
    // step instead; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_my_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAgentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order iv_agent_head, tv_agent_amount, tv_agent_name; if tv_agent_amount
    // is absent, the break leaves id at that view, so the message names it and tv_agent_name is
    // never searched.
    missingId: {
      id = R.id.iv_agent_head;
      ImageView ivAgentHead = rootView.findViewById(id);
      if (ivAgentHead == null) {
        break missingId;
      }

      id = R.id.tv_agent_amount;
      TextView tvAgentAmount = rootView.findViewById(id);
      if (tvAgentAmount == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = rootView.findViewById(id);
      if (tvAgentName == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemMyAgentBinding((LinearLayout) rootView, ivAgentHead, tvAgentAmount, tvAgentName
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
