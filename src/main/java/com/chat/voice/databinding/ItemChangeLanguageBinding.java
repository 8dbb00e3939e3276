/*
 * Binds the item_change_language layout: an ImageView, a LinearLayout and a TextView are found by
 * id under a LinearLayout root. inflate creates the tree and passes the root to bind. bind
 * resolves the three views in order and builds the binding, or throws a NullPointerException that
 * carries the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvLanguageName;

  private ItemChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectStatus, @NonNull LinearLayout llItem,
      @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.ivSelectStatus = ivSelectStatus;
    this.llItem = llItem;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached item, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is kept from attaching so that the item root, not the parent, goes to bind; a
    // true attachToParent then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_select_status;
      ImageView ivSelectStatus = rootView.findViewById(id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      // Looked up by id rather than taken from the root, so this is whichever view in the tree
      // carries ll_item.
      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_language_name;
      TextView tvLanguageName = rootView.findViewById(id);
      if (tvLanguageName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ItemChangeLanguageBinding((LinearLayout) rootView, ivSelectStatus, llItem,
          tvLanguageName);
    }
    // For example, if ll_item is missing, iv_select_status passes, id holds R.id.ll_item, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
