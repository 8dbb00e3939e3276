/*
 * Gives typed access to the five child views of the item_sweet_draw_rank layout under its
 * LinearLayout root: one ImageView, one nested LinearLayout and three TextViews. Both inflate
 * overloads end in bind, which resolves each id in a fixed order and either returns a fully
 * populated instance or throws. Fields are final and set once in the private constructor, so a
 * binding always points at the view tree it was created from.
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

public final class ItemSweetDrawRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRankHead;

  @NonNull
  public final LinearLayout llRankGift;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankDiamonds;

  @NonNull
  public final TextView tvRankName;

  private ItemSweetDrawRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRankHead,
      @NonNull LinearLayout llRankGift, @NonNull TextView tvRank,
      @NonNull TextView tvRankDiamonds, @NonNull TextView tvRankName) {
    this.rootView = rootView;
    this.ivRankHead = ivRankHead;
    this.llRankGift = llRankGift;
    this.tvRank = tvRank;
    this.tvRankDiamonds = tvRankDiamonds;
    this.tvRankName = tvRankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSweetDrawRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root carries no layout params from a
    // container; the caller must add it to one before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSweetDrawRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sweet_draw_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSweetDrawRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block replaces a chain of nested ifs: any failed lookup breaks out to the shared
    // error path below. Example: if tv_rank is absent, ivRankHead and llRankGift are found first,
    // then id equals R.id.tv_rank when the break fires, so the message names tv_rank.
    missingId: {
      id = R.id.iv_rank_head;
      ImageView ivRankHead = (ImageView) rootView.findViewById(id);
      if (ivRankHead == null) {
        break missingId;
      }

      id = R.id.ll_rank_gift;
      LinearLayout llRankGift = (LinearLayout) rootView.findViewById(id);
      if (llRankGift == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_diamonds;
      TextView tvRankDiamonds = (TextView) rootView.findViewById(id);
      if (tvRankDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = (TextView) rootView.findViewById(id);
      if (tvRankName == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded, so every @NonNull field really is non-null.
      return new ItemSweetDrawRankBinding((LinearLayout) rootView, ivRankHead, llRankGift, tvRank,
          tvRankDiamonds, tvRankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
