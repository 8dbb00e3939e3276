/*
 * Wraps the item_lover_privilege layout, a FrameLayout root with a single ImageView, ivPrivilege.
 * Callers inflate through either overload or call bind on an existing tree, and bind performs the
 * one lookup, throwing if it fails.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemLoverPrivilegeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPrivilege;

  private ItemLoverPrivilegeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPrivilege) {
    this.rootView = rootView;
    this.ivPrivilege = ivPrivilege;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoverPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoverPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters; false defers
    // attaching to the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lover_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoverPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the only way out of this block other than the return is a failed
    // search for ivPrivilege, so the exception message always names that id.
    missingId: {
      id = R.id.ivPrivilege;
      ImageView ivPrivilege = rootView.findViewById(id);
      if (ivPrivilege == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new ItemLoverPrivilegeBinding((FrameLayout) rootView, ivPrivilege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
