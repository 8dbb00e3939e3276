/*
 * Binds the dialog_room_sweet_result layout: a FrameLayout root holding an ImageView, a
 * RecyclerView and a TextView. Inflating routes the new root into bind, which finds the three
 * views by ID in order and either constructs the binding or throws for the first missing one.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class DialogRoomSweetResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvTurnAgain;

  private DialogRoomSweetResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTop,
      @NonNull RecyclerView rvResult, @NonNull TextView tvTurnAgain) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.rvResult = rvResult;
    this.tvTurnAgain = tvTurnAgain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSweetResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSweetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root and attaches it by hand only when asked; a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_room_sweet_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSweetResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv_result;
      // The layout must declare rv_result as an androidx RecyclerView or a subclass, since the
      // lookup result is cast to that type.
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tv_turn_again;
      TextView tvTurnAgain = rootView.findViewById(id);
      if (tvTurnAgain == null) {
        break missingId;
      }

      // All three views were found; the root must be a FrameLayout for this cast to succeed.
      return new DialogRoomSweetResultBinding((FrameLayout) rootView, ivTop, rvResult, tvTurnAgain);
    }
    // Turns the ID that caused the break into a resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
