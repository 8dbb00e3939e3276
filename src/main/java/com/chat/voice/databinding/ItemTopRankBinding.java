/*
 * Gives direct access to three ImageViews in the item_top_rank layout, held under a FrameLayout
 * root. inflate produces the views and passes the root to bind. bind finds iv_rank_first,
 * iv_rank_second and iv_rank_third in that order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemTopRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRankFirst;

  @NonNull
  public final ImageView ivRankSecond;

  @NonNull
  public final ImageView ivRankThird;

  private ItemTopRankBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRankFirst,
      @NonNull ImageView ivRankSecond, @NonNull ImageView ivRankThird) {
    this.rootView = rootView;
    this.ivRankFirst = ivRankFirst;
    this.ivRankSecond = ivRankSecond;
    this.ivRankThird = ivRankThird;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Control either returns a complete binding from inside this block or breaks out with id set
    // to the failed lookup. For example, a missing iv_rank_second leaves id equal to
    // R.id.iv_rank_second, and iv_rank_third is never checked.
    missingId: {
      id = R.id.iv_rank_first;
      ImageView ivRankFirst = (ImageView) rootView.findViewById(id);
      if (ivRankFirst == null) {
        break missingId;
      }

      id = R.id.iv_rank_second;
      ImageView ivRankSecond = (ImageView) rootView.findViewById(id);
      if (ivRankSecond == null) {
        break missingId;
      }

      id = R.id.iv_rank_third;
      ImageView ivRankThird = (ImageView) rootView.findViewById(id);
      if (ivRankThird == null) {
        break missingId;
      }

      // Reached only after all three images were found.
      return new ItemTopRankBinding((FrameLayout) rootView, ivRankFirst, ivRankSecond, ivRankThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
