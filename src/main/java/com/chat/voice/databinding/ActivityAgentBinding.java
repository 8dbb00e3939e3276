/*
 * Wraps a layout whose only child used by code is a RecyclerView under a LinearLayout root.
 * inflate creates the tree and calls bind, which returns a holder only if that RecyclerView is
 * found.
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

public final class ActivityAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAgent;

  private ActivityAgentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAgent) {
    this.rootView = rootView;
    this.rvAgent = rvAgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentBinding bind(@NonNull View rootView) {
    // With a single lookup, a plain if takes the place of the labeled block used by the larger
    // holders, and the exception still names the id.
    int id = R.id.rv_agent;
    RecyclerView rvAgent = rootView.findViewById(id);
    if (rvAgent != null) {
      // Besides the missing-view case, a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityAgentBinding((LinearLayout) rootView, rvAgent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
