/*
 * Wraps the dialog_room_share layout, whose root is a LinearLayout, and exposes its four
 * LinearLayout children as final fields. The inflate overloads create the layout and call bind.
 * bind looks up each child by ID and either returns a bound instance or throws, naming the first
 * child that is absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class DialogRoomShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareFb;

  @NonNull
  public final LinearLayout llShareFriend;

  @NonNull
  public final LinearLayout llShareWhatUp;

  private DialogRoomShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShareFb, @NonNull LinearLayout llShareFriend,
      @NonNull LinearLayout llShareWhatUp) {
    this.rootView = rootView;
    this.llShare = llShare;
    this.llShareFb = llShareFb;
    this.llShareFriend = llShareFriend;
    this.llShareWhatUp = llShareWhatUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; when attachToParent is true, it
    // is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_room_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomShareBinding bind(@NonNull View rootView) {
    // Holds the ID being checked so the message after the block names the first missing child.
    int id;
    missingId: {
      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share_fb;
      LinearLayout llShareFb = rootView.findViewById(id);
      if (llShareFb == null) {
        break missingId;
      }

      id = R.id.ll_share_friend;
      LinearLayout llShareFriend = rootView.findViewById(id);
      if (llShareFriend == null) {
        break missingId;
      }

      id = R.id.ll_share_whatUp;
      LinearLayout llShareWhatUp = rootView.findViewById(id);
      if (llShareWhatUp == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout here, not a FrameLayout as in the other
      // dialogs, or this cast throws ClassCastException.
      return new DialogRoomShareBinding((LinearLayout) rootView, llShare, llShareFb, llShareFriend,
          llShareWhatUp);
    }
    // Resolves the leftover ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
