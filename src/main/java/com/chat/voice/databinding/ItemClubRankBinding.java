/*
 * Keeps references to the four child views of a club rank row inflated from item_club_rank.
 * inflate builds the tree detached and, when asked, adds it to the parent before handing it to
 * bind. bind looks up fl_rank_item, iv_rank_head, tv_rank_name and tv_rank_type in that order. A
 * missing view stops the search at once and its resource name goes into a NullPointerException;
 * otherwise the root, cast to LinearLayout, and the four views go to the constructor.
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

public final class ItemClubRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRankItem;

  @NonNull
  public final ImageView ivRankHead;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankType;

  private ItemClubRankBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRankItem,
      @NonNull ImageView ivRankHead, @NonNull TextView tvRankName, @NonNull TextView tvRankType) {
    this.rootView = rootView;
    this.flRankItem = flRankItem;
    this.ivRankHead = ivRankHead;
    this.tvRankName = tvRankName;
    this.tvRankType = tvRankType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the row itself; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_club_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubRankBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the ID that was not found. For example, it holds R.id.iv_rank_head
    // when fl_rank_item exists but iv_rank_head does not, and the throw below reports that one.
    missingId: {
      id = R.id.fl_rank_item;
      FrameLayout flRankItem = rootView.findViewById(id);
      if (flRankItem == null) {
        break missingId;
      }

      id = R.id.iv_rank_head;
      ImageView ivRankHead = rootView.findViewById(id);
      if (ivRankHead == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = rootView.findViewById(id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_rank_type;
      TextView tvRankType = rootView.findViewById(id);
      if (tvRankType == null) {
        break missingId;
      }

      return new ItemClubRankBinding((LinearLayout) rootView, flRankItem, ivRankHead, tvRankName,
          tvRankType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
