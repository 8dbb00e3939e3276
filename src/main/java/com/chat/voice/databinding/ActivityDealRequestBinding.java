/*
 * Binds the views of the activity_deal_request layout to typed fields: a LinearLayout root holding
 * a RecyclerView and a TitleView. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each child by id and creates the instance through the private constructor,
 * so a binding exists only when every field is non-null. If any child is absent, the whole bind
 * fails with a NullPointerException naming the first id that was not found.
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
import com.chat.voice.ui.view.TitleView;

public final class ActivityDealRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRequest;

  @NonNull
  public final TitleView titleView;

  private ActivityDealRequestBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRequest, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.rvRequest = rvRequest;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params for the root
    // without adopting it. The add happens below only on request, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_deal_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealRequestBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each id is stored before its search. Breaking out therefore leaves id holding the first view
    // not found. The label and the String below share a name but live in separate namespaces.
    missingId: {
      id = R.id.rvRequest;
      RecyclerView rvRequest = (RecyclerView) rootView.findViewById(id);
      if (rvRequest == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDealRequestBinding((LinearLayout) rootView, rvRequest, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
