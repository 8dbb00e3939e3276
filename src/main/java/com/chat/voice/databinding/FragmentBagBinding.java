/*
 * Binds the fragment_bag layout, whose LinearLayout root must contain a RecyclerView with ID
 * rv_bag. inflate creates the tree and bind performs the single lookup, so the binding either
 * holds both views or is never created.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class FragmentBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBag;

  /**
   * Only bind calls this, after confirming that rvBag exists.
   */
  private FragmentBagBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBag) {
    this.rootView = rootView;
    this.rvBag = rvBag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is attached only below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_bag;
      RecyclerView rvBag = rootView.findViewById(id);
      if (rvBag == null) {
        break missingId;
      }

      return new FragmentBagBinding((LinearLayout) rootView, rvBag);
    }
    // Reachable only from the single failed lookup above, so id is always R.id.rv_bag here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
