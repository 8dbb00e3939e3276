/*
 * Gives typed access to the nine child views of the activity_prop layout plus its FrameLayout
 * root. Both inflate methods build the view tree and end in bind, which can also be called
 * directly on a tree inflated elsewhere. bind looks the views up by id in a fixed order and either
 * throws at the first one it cannot find or passes them all to the private constructor, whose
 * final fields then never change.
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
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;
import com.chat.voice.ui.view.indicator.MagicIndicator;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityPropBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view handed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final SVGAImageView ivProp;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView llMyBag;

  @NonNull
  public final ViewPager propVp;

  @NonNull
  public final MagicIndicator tabProp;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvPoints;

  private ActivityPropBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAnim,
      @NonNull ImageView ivHead, @NonNull SVGAImageView ivProp, @NonNull LinearLayout llBg,
      @NonNull TextView llMyBag, @NonNull ViewPager propVp, @NonNull MagicIndicator tabProp,
      @NonNull TitleView titleView, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.flAnim = flAnim;
    this.ivHead = ivHead;
    this.ivProp = ivProp;
    this.llBg = llBg;
    this.llMyBag = llMyBag;
    this.propVp = propVp;
    this.tabProp = tabProp;
    this.titleView = titleView;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that fit parent without adding it, so
    // the explicit addView below is the only place attaching happens.
    View root = inflater.inflate(R.layout.activity_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labeled block and skips the return, reaching the throw below with id
    // still set to the view that failed.
    missingId: {
      id = R.id.fl_anim;
      FrameLayout flAnim = rootView.findViewById(id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_prop;
      SVGAImageView ivProp = rootView.findViewById(id);
      if (ivProp == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_my_bag;
      TextView llMyBag = rootView.findViewById(id);
      if (llMyBag == null) {
        break missingId;
      }

      id = R.id.prop_vp;
      ViewPager propVp = rootView.findViewById(id);
      if (propVp == null) {
        break missingId;
      }

      id = R.id.tab_prop;
      MagicIndicator tabProp = rootView.findViewById(id);
      if (tabProp == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ActivityPropBinding((FrameLayout) rootView, flAnim, ivHead, ivProp, llBg, llMyBag,
          propVp, tabProp, titleView, tvPoints);
    }
    // For example, with fl_anim and iv_head present but iv_prop absent, id holds R.id.iv_prop
    // here, and the message carries its full resource name; views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
