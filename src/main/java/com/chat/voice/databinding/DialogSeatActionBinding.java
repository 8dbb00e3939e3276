/*
 * Gives typed access to the views of the dialog_seat_action layout, whose root must be a
 * LinearLayout. Inflation always ends in bind, which resolves four child views by ID in order. It
 * either returns a complete binding or throws naming the first ID not found.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class DialogSeatActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActionView;

  @NonNull
  public final TextView tvLockMic;

  @NonNull
  public final TextView tvTakeMic;

  /**
   * Held as plain View, so the view under view_line may be of any widget class.
   */
  @NonNull
  public final View viewLine;

  private DialogSeatActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActionView, @NonNull TextView tvLockMic,
      @NonNull TextView tvTakeMic, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llActionView = llActionView;
    this.tvLockMic = tvLockMic;
    this.tvTakeMic = tvTakeMic;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeatActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for LayoutParams; attachment happens through addView, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogSeatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_seat_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child exits the labeled block early; the root must also be a LinearLayout, or the
   * cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static DialogSeatActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_action_view;
      LinearLayout llActionView = rootView.findViewById(id);
      if (llActionView == null) {
        break missingId;
      }

      id = R.id.tv_lock_mic;
      TextView tvLockMic = rootView.findViewById(id);
      if (tvLockMic == null) {
        break missingId;
      }

      id = R.id.tv_take_mic;
      TextView tvTakeMic = rootView.findViewById(id);
      if (tvTakeMic == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogSeatActionBinding((LinearLayout) rootView, llActionView, tvLockMic,
          tvTakeMic, viewLine);
    }
    // Resolves the failing ID to its resource name so the exception message identifies the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
