/*
 * Binds the dialog_coin_vip layout to typed view references. The inflate overloads build the tree
 * and hand its root to bind. bind resolves nine children by id, reuses the root itself as
 * llPayDialog, and keeps everything in final fields. The first id that cannot be found ends
 * binding with an exception, so a returned instance never holds a null field. bind only finds
 * views; the two RecyclerView fields get no adapter or layout manager here.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class DialogCoinVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSelectMethod;

  @NonNull
  public final ImageView ivPayClose;

  /**
   * Not found by id: bind assigns the root view itself, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final LinearLayout llPayDialog;

  @NonNull
  public final RecyclerView payRv;

  @NonNull
  public final RelativeLayout rlCountryList;

  @NonNull
  public final RecyclerView rvCountryList;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPayTitle;

  private DialogCoinVipBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSelectMethod, @NonNull ImageView ivPayClose,
      @NonNull LinearLayout llPayDialog, @NonNull RecyclerView payRv,
      @NonNull RelativeLayout rlCountryList, @NonNull RecyclerView rvCountryList,
      @NonNull TextView tvCountry, @NonNull TextView tvDiamondCount, @NonNull TextView tvFeedback,
      @NonNull TextView tvPayTitle) {
    this.rootView = rootView;
    this.flSelectMethod = flSelectMethod;
    this.ivPayClose = ivPayClose;
    this.llPayDialog = llPayDialog;
    this.payRv = payRv;
    this.rlCountryList = rlCountryList;
    this.rvCountryList = rvCountryList;
    this.tvCountry = tvCountry;
    this.tvDiamondCount = tvDiamondCount;
    this.tvFeedback = tvFeedback;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for building layout params here, and attaching happens below.
    // Calling with attachToParent true and a null parent reaches parent.addView on null.
    View root = inflater.inflate(R.layout.dialog_coin_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinVipBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in the order written, and a failed one breaks out with id naming it, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.flSelectMethod;
      // findViewById is generic, so a view with this id but a class other than FrameLayout throws
      // ClassCastException on assignment instead of breaking out.
      FrameLayout flSelectMethod = rootView.findViewById(id);
      if (flSelectMethod == null) {
        break missingId;
      }

      id = R.id.iv_pay_close;
      ImageView ivPayClose = rootView.findViewById(id);
      if (ivPayClose == null) {
        break missingId;
      }

      // The root doubles as llPayDialog, so no lookup or null check is needed. Because this cast
      // precedes the remaining lookups, a root that is not a LinearLayout throws
      // ClassCastException even when later children are missing.
      LinearLayout llPayDialog = (LinearLayout) rootView;

      id = R.id.pay_rv;
      RecyclerView payRv = rootView.findViewById(id);
      if (payRv == null) {
        break missingId;
      }

      id = R.id.rlCountryList;
      RelativeLayout rlCountryList = rootView.findViewById(id);
      if (rlCountryList == null) {
        break missingId;
      }

      id = R.id.rvCountryList;
      RecyclerView rvCountryList = rootView.findViewById(id);
      if (rvCountryList == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      TextView tvDiamondCount = rootView.findViewById(id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llPayDialog. Arguments are
      // positional, and many share a type, so their order must match the constructor.
      return new DialogCoinVipBinding((LinearLayout) rootView, flSelectMethod, ivPayClose,
          llPayDialog, payRv, rlCountryList, rvCountryList, tvCountry, tvDiamondCount, tvFeedback,
          tvPayTitle);
    }
    // With pay_rv absent, for example, the message ends in id/pay_rv, and nothing later in the
    // block is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
