/*
 * Holds typed references to six named views of the fragment_wallet layout, under a FrameLayout
 * root: a FrameLayout, a RelativeLayout, two RecyclerViews and two TextViews. Every inflate path
 * leads to bind, which looks up each view by id in a fixed order. bind returns a complete instance
 * only if every lookup succeeds. Otherwise it throws, naming the first missing id, so code holding
 * an instance can use any field without a null check.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSelectMethod;

  @NonNull
  public final RecyclerView payRv;

  @NonNull
  public final RelativeLayout rlCountryList;

  @NonNull
  public final RecyclerView rvCountryList;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Private. bind is the only caller, after all six lookups have succeeded.
   */
  private FragmentWalletBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSelectMethod,
      @NonNull RecyclerView payRv, @NonNull RelativeLayout rlCountryList,
      @NonNull RecyclerView rvCountryList, @NonNull TextView tvCountry,
      @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.flSelectMethod = flSelectMethod;
    this.payRv = payRv;
    this.rlCountryList = rlCountryList;
    this.rvCountryList = rvCountryList;
    this.tvCountry = tvCountry;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but left detached. The addView
    // below attaches it only on request and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup starts at rootView and searches the whole tree, so rvCountryList is found
    // wherever it sits in the layout. The order matters only for which missing id is reported. For
    // example, if both pay_rv and tvCountry were absent, only pay_rv would be named.
    missingId: {
      id = R.id.flSelectMethod;
      FrameLayout flSelectMethod = rootView.findViewById(id);
      if (flSelectMethod == null) {
        break missingId;
      }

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

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout, or it throws a ClassCastException.
      return new FragmentWalletBinding((FrameLayout) rootView, flSelectMethod, payRv, rlCountryList,
          rvCountryList, tvCountry, tvFeedback);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
