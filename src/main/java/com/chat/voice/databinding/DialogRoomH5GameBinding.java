/*
 * Binds the dialog_room_h5_game layout to typed references: a WebView and a LinearLayout field
 * named ivBg, both inside a FrameLayout root. bind looks them up by ID and either returns the
 * instance or throws a NullPointerException naming the first missing ID.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class DialogRoomH5GameBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ivBg;

  @NonNull
  public final WebView webView;

  private DialogRoomH5GameBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ivBg,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomH5GameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_h5_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomH5GameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      LinearLayout ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups succeed.
      return new DialogRoomH5GameBinding((FrameLayout) rootView, ivBg, webView);
    }
    // Resolves the failing numeric ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
