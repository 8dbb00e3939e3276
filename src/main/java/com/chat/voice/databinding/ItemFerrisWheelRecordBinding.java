/*
 * Binds the item_ferris_wheel_record layout, rooted in a LinearLayout, to seven child views: an
 * ImageView, a nested LinearLayout, a RecyclerView and four TextViews. The inflate overloads
 * produce the view tree and pass it to bind, which resolves the children by id in declaration
 * order. All seven must be present; the first null lookup ends the search, and its id is reported
 * in the exception message.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemFerrisWheelRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFruit;

  @NonNull
  public final LinearLayout llWin;

  /**
   * The RecyclerView is only located here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFruit;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvRewardDiamonds;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvRoundTime;

  private ItemFerrisWheelRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFruit,
      @NonNull LinearLayout llWin, @NonNull RecyclerView rvFruit, @NonNull TextView tvLose,
      @NonNull TextView tvRewardDiamonds, @NonNull TextView tvRound,
      @NonNull TextView tvRoundTime) {
    this.rootView = rootView;
    this.ivFruit = ivFruit;
    this.llWin = llWin;
    this.rvFruit = rvFruit;
    this.tvLose = tvLose;
    this.tvRewardDiamonds = tvRewardDiamonds;
    this.tvRound = tvRound;
    this.tvRoundTime = tvRoundTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrisWheelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisWheelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the view. The root is added to
    // parent below only when attachToParent is set, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_ferris_wheel_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisWheelRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one is absent:
      // ivFruit is checked first and tvRoundTime last.
      id = R.id.ivFruit;
      ImageView ivFruit = rootView.findViewById(id);
      if (ivFruit == null) {
        break missingId;
      }

      id = R.id.llWin;
      LinearLayout llWin = rootView.findViewById(id);
      if (llWin == null) {
        break missingId;
      }

      id = R.id.rvFruit;
      RecyclerView rvFruit = rootView.findViewById(id);
      if (rvFruit == null) {
        break missingId;
      }

      id = R.id.tvLose;
      TextView tvLose = rootView.findViewById(id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tvRewardDiamonds;
      TextView tvRewardDiamonds = rootView.findViewById(id);
      if (tvRewardDiamonds == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView tvRound = rootView.findViewById(id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tvRoundTime;
      TextView tvRoundTime = rootView.findViewById(id);
      if (tvRoundTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemFerrisWheelRecordBinding((LinearLayout) rootView, ivFruit, llWin, rvFruit,
          tvLose, tvRewardDiamonds, tvRound, tvRoundTime);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
