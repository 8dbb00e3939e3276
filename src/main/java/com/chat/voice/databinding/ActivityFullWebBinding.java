/*
 * Binds a FrameLayout screen whose root doubles as its container field and which holds one
 * WebView. inflate builds the layout and passes its root to bind. bind requires only that the
 * WebView child exist.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ActivityFullWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFullWb;

  @NonNull
  public final WebView webView;

  private ActivityFullWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFullWb,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.flFullWb = flFullWb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullWebBinding bind(@NonNull View rootView) {
    // The root itself is the flFullWb container.
    FrameLayout flFullWb = (FrameLayout) rootView;

    // Only one lookup can fail here, so a thrown message always names web_view.
    int id;
    missingId: {
      // findViewById also checks the root itself; the cast assumes the matched view is a WebView.
      id = R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as flFullWb, so both
      // fields refer to one view.
      return new ActivityFullWebBinding((FrameLayout) rootView, flFullWb, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
