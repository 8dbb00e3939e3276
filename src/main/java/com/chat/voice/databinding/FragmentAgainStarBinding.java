/*
 * Binds the fragment_again_star layout: an EditText and three TextViews found by ID, plus
 * llContainer, which is the LinearLayout root itself. inflate builds the view tree, and bind
 * resolves the children before the private constructor stores them, so every field is non-null
 * once a binding exists.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class FragmentAgainStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etStar;

  /**
   * Refers to the same object as rootView, so this field and getRoot return one view, not a
   * separate container.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeDesc;

  private FragmentAgainStarBinding(@NonNull LinearLayout rootView, @NonNull EditText etStar,
      @NonNull LinearLayout llContainer, @NonNull TextView tvDiamond,
      @NonNull TextView tvExchange, @NonNull TextView tvExchangeDesc) {
    this.rootView = rootView;
    this.etStar = etStar;
    this.llContainer = llContainer;
    this.tvDiamond = tvDiamond;
    this.tvExchange = tvExchange;
    this.tvExchangeDesc = tvExchangeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgainStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgainStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_again_star, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgainStarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_star;
      EditText etStar = rootView.findViewById(id);
      if (etStar == null) {
        break missingId;
      }

      // The root is taken as llContainer directly instead of being searched for by ID, so this
      // step cannot fail and leaves id unchanged. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_desc;
      TextView tvExchangeDesc = rootView.findViewById(id);
      if (tvExchangeDesc == null) {
        break missingId;
      }

      return new FragmentAgainStarBinding((LinearLayout) rootView, etStar, llContainer, tvDiamond,
          tvExchange, tvExchangeDesc);
    }
    // For example, a layout lacking tv_exchange reaches here with id equal to R.id.tv_exchange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
