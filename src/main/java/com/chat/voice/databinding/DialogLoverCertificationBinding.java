/*
 * Binds the dialog_lover_certification layout, a LinearLayout root with three image views and a
 * RecyclerView, to typed fields. inflate creates the hierarchy and hands it to bind. bind looks up
 * four camelCase ids in order and throws NullPointerException naming the first missing one, so a
 * returned binding never has a null field.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class DialogLoverCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivLover1 and ivLover2 map to the ids ivLover1 and ivLover2; field and id names match exactly.
   */
  @NonNull
  public final ImageView ivLover1;

  @NonNull
  public final ImageView ivLover2;

  @NonNull
  public final ImageView ivLoverLevel;

  @NonNull
  public final RecyclerView rvPrivilege;

  /**
   * Stores the views without checks, relying on bind to have found all four.
   */
  private DialogLoverCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLover1, @NonNull ImageView ivLover2, @NonNull ImageView ivLoverLevel,
      @NonNull RecyclerView rvPrivilege) {
    this.rootView = rootView;
    this.ivLover1 = ivLover1;
    this.ivLover2 = ivLover2;
    this.ivLoverLevel = ivLoverLevel;
    this.rvPrivilege = rvPrivilege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoverCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoverCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; the addView below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.dialog_lover_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoverCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is recorded before its lookup so that a break reports the view that failed.
      id = R.id.ivLover1;
      ImageView ivLover1 = rootView.findViewById(id);
      if (ivLover1 == null) {
        break missingId;
      }

      id = R.id.ivLover2;
      ImageView ivLover2 = rootView.findViewById(id);
      if (ivLover2 == null) {
        break missingId;
      }

      id = R.id.ivLoverLevel;
      ImageView ivLoverLevel = rootView.findViewById(id);
      if (ivLoverLevel == null) {
        break missingId;
      }

      id = R.id.rvPrivilege;
      RecyclerView rvPrivilege = rootView.findViewById(id);
      if (rvPrivilege == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-view error.
      return new DialogLoverCertificationBinding((LinearLayout) rootView, ivLover1, ivLover2,
          ivLoverLevel, rvPrivilege);
    }
    // Reached only through a break; for example, if rvPrivilege is absent, the three image lookups
    // succeed, id holds R.id.rvPrivilege, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
