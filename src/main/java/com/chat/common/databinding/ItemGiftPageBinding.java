/*
 * Gives typed access to the nine child views of the item_gift_page layout under its FrameLayout
 * root: four images, two text views, two views typed only as View, and the FrameLayout viewSelect.
 * inflate builds the layout and passes the root to bind, which looks up each child by id in
 * declaration order. It returns a binding only when all nine are present; otherwise it throws for
 * the first missing id.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.R;

public final class ItemGiftPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCoinType;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivLucky;

  @NonNull
  public final ImageView ivSVip;

  /**
   * Typed as View, so the binding allows any view class for ll_gift_bg; callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View llGiftBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final View viewBg;

  @NonNull
  public final FrameLayout viewSelect;

  private ItemGiftPageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCoinType,
      @NonNull ImageView ivGiftPic, @NonNull ImageView ivLucky, @NonNull ImageView ivSVip,
      @NonNull View llGiftBg, @NonNull TextView tvCount, @NonNull TextView tvDiamond,
      @NonNull View viewBg, @NonNull FrameLayout viewSelect) {
    this.rootView = rootView;
    this.ivCoinType = ivCoinType;
    this.ivGiftPic = ivGiftPic;
    this.ivLucky = ivLucky;
    this.ivSVip = ivSVip;
    this.llGiftBg = llGiftBg;
    this.tvCount = tvCount;
    this.tvDiamond = tvDiamond;
    this.viewBg = viewBg;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false plus the manual addView keeps bind working on the inflated root itself.
    // With attachToRoot true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.item_gift_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftPageBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so the error path always names the lookup that failed.
    int id;
    missingId: {
      id = R.id.iv_coin_type;
      ImageView ivCoinType = rootView.findViewById(id);
      if (ivCoinType == null) {
        break missingId;
      }

      id = R.id.iv_gift_pic;
      ImageView ivGiftPic = rootView.findViewById(id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_lucky;
      ImageView ivLucky = rootView.findViewById(id);
      if (ivLucky == null) {
        break missingId;
      }

      id = R.id.iv_s_vip;
      ImageView ivSVip = rootView.findViewById(id);
      if (ivSVip == null) {
        break missingId;
      }

      id = R.id.ll_gift_bg;
      // Requested as View, so this lookup accepts whatever class the layout uses for this id.
      View llGiftBg = rootView.findViewById(id);
      if (llGiftBg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_select;
      FrameLayout viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      return new ItemGiftPageBinding((FrameLayout) rootView, ivCoinType, ivGiftPic, ivLucky,
          ivSVip, llGiftBg, tvCount, tvDiamond, viewBg, viewSelect);
    }
    // For example, if iv_s_vip is absent, three lookups succeed, the fourth breaks out with id set
    // to R.id.iv_s_vip, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
