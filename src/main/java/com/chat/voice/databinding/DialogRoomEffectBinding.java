/*
 * Binds the dialog_room_effect layout to typed references; its LinearLayout root holds a close
 * ImageView and three switch ImageViews. The inflate overloads inflate the layout and hand the
 * root to bind. bind looks up the four ImageViews by ID and uses the root itself as llBg. A
 * missing child makes bind throw a NullPointerException naming its resource ID.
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

public final class DialogRoomEffectBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSwitchBanner;

  @NonNull
  public final ImageView ivSwitchCar;

  @NonNull
  public final ImageView ivSwitchGift;

  @NonNull
  public final LinearLayout llBg;

  private DialogRoomEffectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSwitchBanner, @NonNull ImageView ivSwitchCar,
      @NonNull ImageView ivSwitchGift, @NonNull LinearLayout llBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSwitchBanner = ivSwitchBanner;
    this.ivSwitchCar = ivSwitchCar;
    this.ivSwitchGift = ivSwitchGift;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, which leaves the root without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_room_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomEffectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSwitchBanner;
      ImageView ivSwitchBanner = rootView.findViewById(id);
      if (ivSwitchBanner == null) {
        break missingId;
      }

      id = R.id.ivSwitchCar;
      ImageView ivSwitchCar = rootView.findViewById(id);
      if (ivSwitchCar == null) {
        break missingId;
      }

      id = R.id.ivSwitchGift;
      ImageView ivSwitchGift = rootView.findViewById(id);
      if (ivSwitchGift == null) {
        break missingId;
      }

      // llBg is the root view itself, not a looked-up child, so llBg and getRoot return the same
      // object. This cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llBg = (LinearLayout) rootView;

      return new DialogRoomEffectBinding((LinearLayout) rootView, ivClose, ivSwitchBanner,
          ivSwitchCar, ivSwitchGift, llBg);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
