/*
 * Wraps the item_send_gift_user layout, a LinearLayout root holding the tvGiftUser text view and
 * the viewLine view. Both inflate overloads hand the new tree to bind. bind finds each child by ID
 * and builds the binding only when all are present; otherwise it throws a NullPointerException
 * that names the first missing ID.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.R;

public final class ItemSendGiftUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGiftUser;

  @NonNull
  public final View viewLine;

  private ItemSendGiftUserBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGiftUser,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvGiftUser = tvGiftUser;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGiftUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and passing parent only supplies its layout
    // params. The view is added afterwards when asked, so attachToParent true with a null parent
    // fails at addView.
    View view = inflater.inflate(R.layout.item_send_gift_user, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSendGiftUserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_gift_user;
      TextView tvGiftUser = rootView.findViewById(id);
      if (tvGiftUser == null) {
        break missingId;
      }

      id = R.id.view_line;
      // id was reassigned just above, so a break here leaves it holding view_line; with
      // tv_gift_user found and view_line absent, the message names view_line.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSendGiftUserBinding((LinearLayout) rootView, tvGiftUser, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
