/*
 * Gives typed access to three child views of the activity_relation layout and its LinearLayout
 * root. Both inflate methods produce the tree and pass it to bind, which resolves relationVp,
 * tabRelation and titleView by id in that order and throws naming the first one missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;
import com.chat.voice.ui.view.indicator.MagicIndicator;

public final class ActivityRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager relationVp;

  @NonNull
  public final MagicIndicator tabRelation;

  @NonNull
  public final TitleView titleView;

  private ActivityRelationBinding(@NonNull LinearLayout rootView, @NonNull ViewPager relationVp,
      @NonNull MagicIndicator tabRelation, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.relationVp = relationVp;
    this.tabRelation = tabRelation;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater apply layout params for parent while returning
    // the layout's own root, which the addView below attaches only when asked.
    View root = inflater.inflate(R.layout.activity_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block jumps straight to the throw, with id left at the failed
    // lookup.
    missingId: {
      id = R.id.relationVp;
      ViewPager relationVp = rootView.findViewById(id);
      if (relationVp == null) {
        break missingId;
      }

      id = R.id.tabRelation;
      MagicIndicator tabRelation = rootView.findViewById(id);
      if (tabRelation == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityRelationBinding((LinearLayout) rootView, relationVp, tabRelation,
          titleView);
    }
    // For example, with relationVp present and tabRelation absent, id is R.id.tabRelation and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
