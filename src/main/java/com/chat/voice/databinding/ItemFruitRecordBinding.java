/*
 * Holds typed references to the item_fruit_record layout, whose FrameLayout root contains nine
 * required children, including a RecyclerView. Either inflate overload produces the tree and calls
 * bind. bind checks each child in declaration order and stops at the first absent one. Holders of
 * this object read the public fields directly. No field is ever reassigned, because all of them
 * are final and set only in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemFruitRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivWonFruit;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopDesc;

  @NonNull
  public final TextView tvWinCount;

  private ItemFruitRecordBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTop,
      @NonNull ImageView ivWonFruit, @NonNull LinearLayout llItem, @NonNull LinearLayout llResult,
      @NonNull RecyclerView rvMine, @NonNull TextView tvRound, @NonNull TextView tvTime,
      @NonNull TextView tvTopDesc, @NonNull TextView tvWinCount) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivWonFruit = ivWonFruit;
    this.llItem = llItem;
    this.llResult = llResult;
    this.rvMine = rvMine;
    this.tvRound = tvRound;
    this.tvTime = tvTime;
    this.tvTopDesc = tvTopDesc;
    this.tvWinCount = tvWinCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFruitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFruitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the returned root is the inflated layout
    // itself rather than the parent. That lets bind cast it to FrameLayout. Attaching is done
    // afterwards only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_fruit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFruitRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works like a goto. Every failed lookup jumps past the return to the shared
    // error path, and id still holds the failing ID. With nine lookups, this avoids repeating the
    // error code nine times.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_won_fruit;
      ImageView ivWonFruit = rootView.findViewById(id);
      if (ivWonFruit == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      // bind only locates the RecyclerView. Nothing in this code sets its adapter or layout
      // manager, so the caller must configure it before it shows any rows.
      id = R.id.rv_mine;
      RecyclerView rvMine = rootView.findViewById(id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.tv_round;
      TextView tvRound = rootView.findViewById(id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_desc;
      TextView tvTopDesc = rootView.findViewById(id);
      if (tvTopDesc == null) {
        break missingId;
      }

      id = R.id.tv_win_count;
      TextView tvWinCount = rootView.findViewById(id);
      if (tvWinCount == null) {
        break missingId;
      }

      // All nine views were found, so every @NonNull field gets a real reference. The cast of
      // rootView throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemFruitRecordBinding((FrameLayout) rootView, flTop, ivWonFruit, llItem,
          llResult, rvMine, tvRound, tvTime, tvTopDesc, tvWinCount);
    }
    // getResourceName can itself throw if id is not a known resource. Normally id is always an
    // R.id constant assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
