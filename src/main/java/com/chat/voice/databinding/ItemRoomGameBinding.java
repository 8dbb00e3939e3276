/*
 * Binds the room-game item, a LinearLayout root holding a single ImageView. inflate creates the
 * view tree and passes it to bind. bind either returns a holder with that image or throws, naming
 * iv_room_game.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemRoomGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoomGame;

  private ItemRoomGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRoomGame) {
    this.rootView = rootView;
    this.ivRoomGame = ivRoomGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the view. The parent, when given, only shapes
    // the root's layout params, and the addView below does the actual attaching.
    View root = inflater.inflate(R.layout.item_room_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGameBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup there is only one possible break, so any missing-ID error here names
    // iv_room_game.
    missingId: {
      id = R.id.iv_room_game;
      ImageView ivRoomGame = rootView.findViewById(id);
      if (ivRoomGame == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose top element is not a LinearLayout throws
      // ClassCastException at this point.
      return new ItemRoomGameBinding((LinearLayout) rootView, ivRoomGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
