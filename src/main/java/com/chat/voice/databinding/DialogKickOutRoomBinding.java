/*
 * Binds the dialog_kick_out_room layout, a FrameLayout root with two LinearLayouts, to typed
 * fields. inflate builds the view and passes it to bind, which looks up llBg and then llKickItems
 * and throws, naming the first one not found.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class DialogKickOutRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike DialogGuessingRuleBinding, llBg here is a child found by its own id, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llKickItems;

  private DialogKickOutRoomBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llKickItems) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.llKickItems = llKickItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKickOutRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKickOutRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; any attaching is done by
    // the addView that follows.
    View root = inflater.inflate(R.layout.dialog_kick_out_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKickOutRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids in this layout are camelCase, matching the field names.
      id = R.id.llBg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llKickItems;
      LinearLayout llKickItems = rootView.findViewById(id);
      if (llKickItems == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another type fails with ClassCastException.
      return new DialogKickOutRoomBinding((FrameLayout) rootView, llBg, llKickItems);
    }
    // Reached only through a break; for example, a missing llKickItems leaves id at
    // R.id.llKickItems, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
