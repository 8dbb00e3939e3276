/*
 * Gives typed access to three child views of the activity_room_change_seat layout and its
 * LinearLayout root. The inflate methods build the tree and delegate to bind, which resolves
 * ivRoomPreview, rvType and tvUse in that order and throws at the first absent one, or else builds
 * an instance whose references never change.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ActivityRoomChangeSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoomPreview;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvUse;

  private ActivityRoomChangeSeatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRoomPreview, @NonNull RecyclerView rvType, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivRoomPreview = ivRoomPreview;
    this.rvType = rvType;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomChangeSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomChangeSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment, if requested, is done by the addView below
    // so root stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_room_change_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomChangeSeatBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return; id then holds the id of the failed lookup.
    missingId: {
      id = R.id.ivRoomPreview;
      ImageView ivRoomPreview = rootView.findViewById(id);
      if (ivRoomPreview == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      return new ActivityRoomChangeSeatBinding((LinearLayout) rootView, ivRoomPreview, rvType,
          tvUse);
    }
    // For example, with ivRoomPreview and rvType present but tvUse absent, id is R.id.tvUse and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
