/*
 * Binds the item_fame_pri layout, whose root is a LinearLayout, to one ImageView field and one
 * TextView field. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each child by id in a fixed order and returns a binding only if every lookup succeeds;
 * otherwise it throws with the missing id's name.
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

public final class ItemFamePriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPri;

  @NonNull
  public final TextView tvPri;

  private ItemFamePriBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPri,
      @NonNull TextView tvPri) {
    this.rootView = rootView;
    this.ivPri = ivPri;
    this.tvPri = tvPri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamePriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamePriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent, if given, only supplies layout params. Attaching
    // happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fame_pri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamePriBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.iv_pri;
      ImageView ivPri = rootView.findViewById(id);
      if (ivPri == null) {
        break missingId;
      }

      id = R.id.tv_pri;
      TextView tvPri = rootView.findViewById(id);
      if (tvPri == null) {
        break missingId;
      }

      return new ItemFamePriBinding((LinearLayout) rootView, ivPri, tvPri);
    }
    // getResourceName gives the package-qualified name of the failed lookup, for example one
    // ending in id/tv_pri when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
