/*
 * Binds the views of the dialog_pk_square layout to typed final fields, covering framed
 * containers, gift images, lists, two TitleView instances and several TextViews. inflate inflates
 * the layout with attachToRoot false, adds the result to parent only when asked, and passes the
 * root to bind. bind looks up twenty children by id in declaration order and stops at the first
 * one that is missing, throwing a NullPointerException that names its resource. The root must be a
 * FrameLayout, and that check happens only in the final constructor call, after every lookup has
 * succeeded.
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
import com.chat.voice.ui.view.TitleView;

public final class DialogPkSquareBinding implements ViewBinding {
  /**
   * getRoot returns this root, and bind fills it by casting the root it was given to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBgRing;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final FrameLayout flGift1;

  @NonNull
  public final FrameLayout flGift2;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llGiftMore;

  @NonNull
  public final LinearLayout llPkList;

  @NonNull
  public final LinearLayout llWaitList;

  @NonNull
  public final RecyclerView rvPkGift;

  /**
   * Typed as the project's own TitleView; the assignment in bind casts the found view, so a
   * different class under that id throws ClassCastException.
   */
  @NonNull
  public final TitleView titleView1;

  @NonNull
  public final TitleView titleView2;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGift1Diamond;

  @NonNull
  public final TextView tvGift2Diamond;

  @NonNull
  public final TextView tvGiftHint;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStartPk;

  /**
   * Takes its arguments in the same order as the fields; bind passes them positionally, so adding
   * or reordering a view means changing the parameter list and the call in bind together.
   */
  private DialogPkSquareBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBgRing,
      @NonNull FrameLayout flGift, @NonNull FrameLayout flGift1, @NonNull FrameLayout flGift2,
      @NonNull ImageView ivGift1, @NonNull ImageView ivGift2, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llGiftMore, @NonNull LinearLayout llPkList,
      @NonNull LinearLayout llWaitList, @NonNull RecyclerView rvPkGift,
      @NonNull TitleView titleView1, @NonNull TitleView titleView2, @NonNull TextView tvAll,
      @NonNull TextView tvConfirm, @NonNull TextView tvGift1Diamond,
      @NonNull TextView tvGift2Diamond, @NonNull TextView tvGiftHint, @NonNull TextView tvMore,
      @NonNull TextView tvStartPk) {
    this.rootView = rootView;
    this.flBgRing = flBgRing;
    this.flGift = flGift;
    this.flGift1 = flGift1;
    this.flGift2 = flGift2;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.llBg = llBg;
    this.llGiftMore = llGiftMore;
    this.llPkList = llPkList;
    this.llWaitList = llWaitList;
    this.rvPkGift = rvPkGift;
    this.titleView1 = titleView1;
    this.titleView2 = titleView2;
    this.tvAll = tvAll;
    this.tvConfirm = tvConfirm;
    this.tvGift1Diamond = tvGift1Diamond;
    this.tvGift2Diamond = tvGift2Diamond;
    this.tvGiftHint = tvGiftHint;
    this.tvMore = tvMore;
    this.tvStartPk = tvStartPk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout_ attributes are dropped
    // and the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root. A given parent only supplies
    // layout params until the optional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pk_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogPkSquareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Every lookup first stores its id in the shared variable, so a break leaves id naming the
    // failed view. If tv_more is missing, for example, nineteen lookups succeed and tv_more is
    // reported.
    missingId: {
      id = R.id.fl_bg_ring;
      // findViewById checks the root and then its descendants, so a matching id anywhere in the
      // tree satisfies this lookup.
      FrameLayout flBgRing = rootView.findViewById(id);
      if (flBgRing == null) {
        break missingId;
      }

      id = R.id.fl_gift;
      FrameLayout flGift = rootView.findViewById(id);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.fl_gift_1;
      FrameLayout flGift1 = rootView.findViewById(id);
      if (flGift1 == null) {
        break missingId;
      }

      id = R.id.fl_gift_2;
      FrameLayout flGift2 = rootView.findViewById(id);
      if (flGift2 == null) {
        break missingId;
      }

      id = R.id.iv_gift_1;
      ImageView ivGift1 = rootView.findViewById(id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.iv_gift_2;
      ImageView ivGift2 = rootView.findViewById(id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_gift_more;
      LinearLayout llGiftMore = rootView.findViewById(id);
      if (llGiftMore == null) {
        break missingId;
      }

      id = R.id.ll_pk_list;
      LinearLayout llPkList = rootView.findViewById(id);
      if (llPkList == null) {
        break missingId;
      }

      id = R.id.ll_wait_list;
      LinearLayout llWaitList = rootView.findViewById(id);
      if (llWaitList == null) {
        break missingId;
      }

      id = R.id.rv_pk_gift;
      // Assigning the generic result casts it, so a non-RecyclerView under rv_pk_gift throws
      // ClassCastException rather than the missing-view error.
      RecyclerView rvPkGift = rootView.findViewById(id);
      if (rvPkGift == null) {
        break missingId;
      }

      id = R.id.title_view1;
      TitleView titleView1 = rootView.findViewById(id);
      if (titleView1 == null) {
        break missingId;
      }

      id = R.id.title_view2;
      TitleView titleView2 = rootView.findViewById(id);
      if (titleView2 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_gift_1_diamond;
      TextView tvGift1Diamond = rootView.findViewById(id);
      if (tvGift1Diamond == null) {
        break missingId;
      }

      id = R.id.tv_gift_2_diamond;
      TextView tvGift2Diamond = rootView.findViewById(id);
      if (tvGift2Diamond == null) {
        break missingId;
      }

      id = R.id.tv_gift_hint;
      TextView tvGiftHint = rootView.findViewById(id);
      if (tvGiftHint == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_start_pk;
      TextView tvStartPk = rootView.findViewById(id);
      if (tvStartPk == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the FrameLayout cast of the root
      // happens here for the first time.
      return new DialogPkSquareBinding((FrameLayout) rootView, flBgRing, flGift, flGift1, flGift2,
          ivGift1, ivGift2, llBg, llGiftMore, llPkList, llWaitList, rvPkGift, titleView1,
          titleView2, tvAll, tvConfirm, tvGift1Diamond, tvGift2Diamond, tvGiftHint, tvMore,
          tvStartPk);
    }
    // Reached only through a break; getResourceName turns id into a name such as
    // com.chat.voice:id/tv_start_pk for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
