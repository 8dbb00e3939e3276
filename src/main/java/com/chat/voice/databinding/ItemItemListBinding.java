/*
 * Exposes the item_item_list layout's icon, label and container through a binding object. The
 * container llItemItem is the layout root itself, so getRoot and llItemItem return the same
 * LinearLayout. The inflate overloads build the tree and call bind. bind looks up only the icon
 * and label by ID, and throws naming whichever it cannot find first.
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

public final class ItemItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final LinearLayout llItemItem;

  @NonNull
  public final TextView tvItemItem;

  private ItemItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemIcon,
      @NonNull LinearLayout llItemItem, @NonNull TextView tvItemItem) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.llItemItem = llItemItem;
    this.tvItemItem = tvItemItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. A true attachToParent then adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the shared error path below can name the ID that failed.
      id = R.id.ivItemIcon;
      ImageView ivItemIcon = rootView.findViewById(id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // The root layout itself is the llItemItem view.
      LinearLayout llItemItem = (LinearLayout) rootView;

      // llItemItem needs no lookup and cannot be missing, so id goes straight from ivItemIcon's ID
      // to this one. A missing tvItemItem is therefore reported under R.id.tvItemItem.
      id = R.id.tvItemItem;
      TextView tvItemItem = rootView.findViewById(id);
      if (tvItemItem == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llItemItem. Both casts require the
      // root to be a LinearLayout.
      return new ItemItemListBinding((LinearLayout) rootView, ivItemIcon, llItemItem, tvItemItem);
    }
    // Reached only through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
