/*
 * Gives the activity_my_medal screen direct, typed access to its seven required child views under
 * a LinearLayout root. Either inflate builds the tree and delegates to bind, or bind is called on
 * an existing tree. bind resolves every reference once and stores it in a final field, so later
 * access needs no lookup. A layout lacking any of the seven ids cannot produce an instance.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityMyMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvUseMedal;

  private ActivityMyMedalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llMedal, @NonNull RecyclerView rvMedal,
      @NonNull TitleView titleView, @NonNull TextView tvChange, @NonNull TextView tvRemove,
      @NonNull TextView tvUseMedal) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.llMedal = llMedal;
    this.rvMedal = rvMedal;
    this.titleView = titleView;
    this.tvChange = tvChange;
    this.tvRemove = tvRemove;
    this.tvUseMedal = tvUseMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMedalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in declaration order and stop at the first null. For instance, if
    // ll_action, ll_medal and rv_medal resolve but title_view does not, id is left at
    // R.id.title_view and the remaining three are not searched.
    missingId: {
      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_medal;
      LinearLayout llMedal = rootView.findViewById(id);
      if (llMedal == null) {
        break missingId;
      }

      id = R.id.rv_medal;
      RecyclerView rvMedal = rootView.findViewById(id);
      if (rvMedal == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth, but only the first match for each id is bound.
      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_use_medal;
      TextView tvUseMedal = rootView.findViewById(id);
      if (tvUseMedal == null) {
        break missingId;
      }

      return new ActivityMyMedalBinding((LinearLayout) rootView, llAction, llMedal, rvMedal,
          titleView, tvChange, tvRemove, tvUseMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of a null return, so callers
    // never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
