/*
 * Holds typed references to the eight named views of the fragment_svip layout, under a
 * LinearLayout root: two ImageViews, a RecyclerView and five TextViews. inflate produces the view
 * tree and passes it to bind. Callers that already have the tree can call bind directly. bind
 * checks each view in a fixed order and either returns a fully filled instance or throws, naming
 * the first view it could not find. The fields are final and set once in the private constructor,
 * so they keep pointing at the same views for the binding's lifetime.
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

public final class FragmentSvipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivSVipPic;

  @NonNull
  public final RecyclerView rvSVip;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSVipDesc;

  @NonNull
  public final TextView tvSVipName;

  @NonNull
  public final TextView tvSVipPrice;

  @NonNull
  public final TextView tvSend;

  /**
   * Private. Only bind calls it, and bind passes views it has already checked for null.
   */
  private FragmentSvipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivSVipPic, @NonNull RecyclerView rvSVip, @NonNull TextView tvBuy,
      @NonNull TextView tvSVipDesc, @NonNull TextView tvSVipName, @NonNull TextView tvSVipPrice,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.ivSVipPic = ivSVipPic;
    this.rvSVip = rvSVip;
    this.tvBuy = tvBuy;
    this.tvSVipDesc = tvSVipDesc;
    this.tvSVipName = tvSVipName;
    this.tvSVipPrice = tvSVipPrice;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the inflater never attaches it. If
    // attachToParent is true, the addView below does that and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_svip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSvipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each findViewById searches the whole tree under rootView. The block stops at the first null.
    // For example, if tv_buy were absent, id would still hold R.id.tv_buy at the break, so the
    // exception names tv_buy, and the four views after it are never looked up.
    missingId: {
      id = R.id.iv_diamond;
      ImageView ivDiamond = rootView.findViewById(id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_s_vip_pic;
      ImageView ivSVipPic = rootView.findViewById(id);
      if (ivSVipPic == null) {
        break missingId;
      }

      id = R.id.rv_s_vip;
      RecyclerView rvSVip = rootView.findViewById(id);
      if (rvSVip == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_s_vip_desc;
      TextView tvSVipDesc = rootView.findViewById(id);
      if (tvSVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_s_vip_name;
      TextView tvSVipName = rootView.findViewById(id);
      if (tvSVipName == null) {
        break missingId;
      }

      id = R.id.tv_s_vip_price;
      TextView tvSVipPrice = rootView.findViewById(id);
      if (tvSVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // This cast needs the inflated root to be a LinearLayout; if the root has another type, it
      // throws a ClassCastException instead of the missing-view exception.
      return new FragmentSvipBinding((LinearLayout) rootView, ivDiamond, ivSVipPic, rvSVip, tvBuy,
          tvSVipDesc, tvSVipName, tvSVipPrice, tvSend);
    }
    // getResourceName maps the saved id to its resource name, so the message shows which entry the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
