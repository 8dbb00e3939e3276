/*
 * Binds the fragment_level layout to typed fields. Either inflate overload builds the tree from
 * that layout, and bind finds twelve required children by id and passes them, with a LinearLayout
 * root, to the private constructor. A missing child stops binding with a NullPointerException
 * naming the first absent id, so any returned instance holds only non-null views.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLevelBg;

  @NonNull
  public final RecyclerView infoRv;

  @NonNull
  public final ImageView ivLevelHead;

  /**
   * Typed as SVGAImageView from the svgaplayer library, so the view at iv_level_wear must be of
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivLevelWear;

  @NonNull
  public final LinearLayout llLevelBottom;

  @NonNull
  public final LinearLayout llLevelTop;

  @NonNull
  public final LinearLayout llLevelUpInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelInfo;

  @NonNull
  public final TextView tvLevelUp;

  /**
   * Held as a plain View, so bind accepts any view type at view_level.
   */
  @NonNull
  public final View viewLevel;

  /**
   * Private; only bind creates instances, after each argument has passed its null check.
   */
  private FragmentLevelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLevelBg,
      @NonNull RecyclerView infoRv, @NonNull ImageView ivLevelHead, @NonNull SVGAImageView ivLevelWear,
      @NonNull LinearLayout llLevelBottom, @NonNull LinearLayout llLevelTop,
      @NonNull LinearLayout llLevelUpInfo, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelDesc, @NonNull TextView tvLevelInfo, @NonNull TextView tvLevelUp,
      @NonNull View viewLevel) {
    this.rootView = rootView;
    this.flLevelBg = flLevelBg;
    this.infoRv = infoRv;
    this.ivLevelHead = ivLevelHead;
    this.ivLevelWear = ivLevelWear;
    this.llLevelBottom = llLevelBottom;
    this.llLevelTop = llLevelTop;
    this.llLevelUpInfo = llLevelUpInfo;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelInfo = tvLevelInfo;
    this.tvLevelUp = tvLevelUp;
    this.viewLevel = viewLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here; when attaching is asked for, addView below
    // does it after parent has supplied layout params.
    View root = inflater.inflate(R.layout.fragment_level, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Example: with fl_level_bg present and info_rv absent, the block exits after the second
      // lookup with id equal to R.id.info_rv.
      id = R.id.fl_level_bg;
      FrameLayout flLevelBg = rootView.findViewById(id);
      if (flLevelBg == null) {
        break missingId;
      }

      id = R.id.info_rv;
      RecyclerView infoRv = rootView.findViewById(id);
      if (infoRv == null) {
        break missingId;
      }

      id = R.id.iv_level_head;
      ImageView ivLevelHead = rootView.findViewById(id);
      if (ivLevelHead == null) {
        break missingId;
      }

      id = R.id.iv_level_wear;
      SVGAImageView ivLevelWear = rootView.findViewById(id);
      if (ivLevelWear == null) {
        break missingId;
      }

      id = R.id.ll_level_bottom;
      LinearLayout llLevelBottom = rootView.findViewById(id);
      if (llLevelBottom == null) {
        break missingId;
      }

      id = R.id.ll_level_top;
      LinearLayout llLevelTop = rootView.findViewById(id);
      if (llLevelTop == null) {
        break missingId;
      }

      id = R.id.ll_level_up_info;
      LinearLayout llLevelUpInfo = rootView.findViewById(id);
      if (llLevelUpInfo == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = rootView.findViewById(id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_info;
      TextView tvLevelInfo = rootView.findViewById(id);
      if (tvLevelInfo == null) {
        break missingId;
      }

      id = R.id.tv_level_up;
      TextView tvLevelUp = rootView.findViewById(id);
      if (tvLevelUp == null) {
        break missingId;
      }

      id = R.id.view_level;
      View viewLevel = rootView.findViewById(id);
      if (viewLevel == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentLevelBinding((LinearLayout) rootView, flLevelBg, infoRv, ivLevelHead,
          ivLevelWear, llLevelBottom, llLevelTop, llLevelUpInfo, tvLevel, tvLevelDesc, tvLevelInfo,
          tvLevelUp, viewLevel);
    }
    // Resolves the first missing id to its resource name; later views are never looked up, so one
    // message reports one id even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
