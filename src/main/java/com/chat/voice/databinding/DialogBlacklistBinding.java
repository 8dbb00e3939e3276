/*
 * Binds the dialog_blacklist layout to a SmartRefreshLayout, a RecyclerView and an ImageView under
 * a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up those three
 * IDs in order and throws for the first one missing. llBg gets no lookup, so its presence is never
 * checked.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout blackRl;

  @NonNull
  public final RecyclerView blackRv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBg;

  private DialogBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout blackRl, @NonNull RecyclerView blackRv,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBg) {
    this.rootView = rootView;
    this.blackRl = blackRl;
    this.blackRv = blackRv;
    this.ivClose = ivClose;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives this layout's own root; addView attaches
    // it when requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlacklistBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failing lookup; e.g. if blackRl resolves but blackRv does not,
    // blackRv is reported and ivClose is never looked up.
    missingId: {
      id = R.id.blackRl;
      SmartRefreshLayout blackRl = rootView.findViewById(id);
      if (blackRl == null) {
        break missingId;
      }

      id = R.id.blackRv;
      RecyclerView blackRv = rootView.findViewById(id);
      if (blackRv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // llBg is the root layout itself
      LinearLayout llBg = (LinearLayout) rootView;

      // rootView and llBg are the same object here, so getRoot() and llBg return one LinearLayout;
      // the casts throw ClassCastException if the root is of another type.
      return new DialogBlacklistBinding((LinearLayout) rootView, blackRl, blackRv, ivClose, llBg);
    }
    // Only the three looked-up IDs can reach this line, since llBg never breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
