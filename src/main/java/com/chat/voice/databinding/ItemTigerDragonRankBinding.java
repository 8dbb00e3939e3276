/*
 * Provides typed references into the item_tiger_dragon_rank layout: a FrameLayout root, one
 * ImageView and three TextViews. Both inflate overloads produce the view tree and call bind. bind
 * looks the four views up by their camelCase ids in a fixed order and builds the instance only
 * when all are present. Any missing id ends in a NullPointerException that names it.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemTigerDragonRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRankHead;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankReward;

  private ItemTigerDragonRankBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRankHead,
      @NonNull TextView tvRank, @NonNull TextView tvRankName, @NonNull TextView tvRankReward) {
    this.rootView = rootView;
    this.ivRankHead = ivRankHead;
    this.tvRank = tvRank;
    this.tvRankName = tvRankName;
    this.tvRankReward = tvRankReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTigerDragonRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches, so the caller must place the root into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTigerDragonRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tiger_dragon_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTigerDragonRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to shared error handling, which keeps one throw site for four
    // checks.
    missingId: {
      id = R.id.ivRankHead;
      ImageView ivRankHead = (ImageView) rootView.findViewById(id);
      if (ivRankHead == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = (TextView) rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRankName;
      TextView tvRankName = (TextView) rootView.findViewById(id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tvRankReward;
      TextView tvRankReward = (TextView) rootView.findViewById(id);
      if (tvRankReward == null) {
        break missingId;
      }

      // All four lookups have succeeded here, which upholds the @NonNull guarantee on every field.
      return new ItemTigerDragonRankBinding((FrameLayout) rootView, ivRankHead, tvRank, tvRankName,
          tvRankReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name rather than the raw integer id, so the failing view can
    // be recognised in a stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
