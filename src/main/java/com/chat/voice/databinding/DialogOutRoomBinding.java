/*
 * Binds the views of the dialog_out_room layout, whose LinearLayout root doubles as llContent, to
 * typed fields. inflate inflates the layout and may add it to a parent before calling bind. bind
 * looks up the two TextViews by id and throws on the first one that is missing, naming it in the
 * message.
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

public final class DialogOutRoomBinding implements ViewBinding {
  /**
   * Same object as llContent; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvKeep;

  private DialogOutRoomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvClose, @NonNull TextView tvKeep) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvClose = tvClose;
    this.tvKeep = tvKeep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root; a parent that is passed in only
    // shapes its layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_out_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast here without a lookup, so a non-LinearLayout root throws
      // ClassCastException before any id is tried.
      LinearLayout llContent = (LinearLayout) rootView;

      // If tv_close is missing, the break leaves id set to tv_close, and that resource name is
      // reported.
      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_keep;
      TextView tvKeep = rootView.findViewById(id);
      if (tvKeep == null) {
        break missingId;
      }

      // Reached only when both tv_close and tv_keep were found.
      return new DialogOutRoomBinding((LinearLayout) rootView, llContent, tvClose, tvKeep);
    }
    // Only the two TextView lookups can reach this line, so the reported id is tv_close or
    // tv_keep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
