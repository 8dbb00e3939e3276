/*
 * Inflates the prop screen layout and binds a RecyclerView and three text views, for buy, price
 * and send. bind checks the four ids in order and returns a binding with the FrameLayout root.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class FragmentPropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView propRv;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  /**
   * Private; bind is the only caller, and only after all four views have been found.
   */
  private FragmentPropBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView propRv,
      @NonNull TextView tvBuy, @NonNull TextView tvPrice, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.propRv = propRv;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent build layout params without attaching; addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the failed one. If tv_buy and tv_send
    // are both missing, tv_buy is reported.
    missingId: {
      id = R.id.prop_rv;
      RecyclerView propRv = (RecyclerView) rootView.findViewById(id);
      if (propRv == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = (TextView) rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The outer element of the layout must be a FrameLayout for this cast to succeed.
      return new FragmentPropBinding((FrameLayout) rootView, propRv, tvBuy, tvPrice, tvSend);
    }
    // The exception message ends with the missing view's full resource name, such as
    // package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
