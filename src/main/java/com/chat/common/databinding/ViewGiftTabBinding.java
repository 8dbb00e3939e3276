/*
 * Binds the view_gift_tab layout, a LinearLayout root holding a TextView and a plain View, each
 * found by id and stored in a final field. inflate builds the tree and passes it to bind, which
 * can also be used on a tree that is already inflated and fails at once if either child is absent.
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

public final class ViewGiftTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGiftClassify;

  @NonNull
  public final View viewGiftLine;

  private ViewGiftTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGiftClassify,
      @NonNull View viewGiftLine) {
    this.rootView = rootView;
    this.tvGiftClassify = tvGiftClassify;
    this.viewGiftLine = viewGiftLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards means the binding always
    // gets the layout root itself; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_gift_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_gift_classify;
      TextView tvGiftClassify = rootView.findViewById(id);
      if (tvGiftClassify == null) {
        break missingId;
      }

      id = R.id.view_gift_line;
      View viewGiftLine = rootView.findViewById(id);
      if (viewGiftLine == null) {
        break missingId;
      }

      return new ViewGiftTabBinding((LinearLayout) rootView, tvGiftClassify, viewGiftLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
