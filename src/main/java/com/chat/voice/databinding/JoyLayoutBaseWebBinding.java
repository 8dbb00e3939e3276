/*
 * Binds the joy_layout_base_web layout, a LinearLayout root with a FrameLayout and a WebView, to
 * typed fields. Both inflate methods delegate to bind, which finds joy_id_fl_top and then
 * joy_id_wv_base. bind throws for the first one absent, so callers can use both fields without
 * null checks.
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

public final class JoyLayoutBaseWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout joyIdFlTop;

  @NonNull
  public final WebView joyIdWvBase;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private JoyLayoutBaseWebBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout joyIdFlTop, @NonNull WebView joyIdWvBase) {
    this.rootView = rootView;
    this.joyIdFlTop = joyIdFlTop;
    this.joyIdWvBase = joyIdWvBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoyLayoutBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoyLayoutBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.joy_layout_base_web, parent, false);
    // Because addView is called on parent, parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoyLayoutBaseWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If joy_id_fl_top is found but joy_id_wv_base is not, id still holds joy_id_wv_base at the
    // break and the exception names it.
    missingId: {
      id = R.id.joy_id_fl_top;
      FrameLayout joyIdFlTop = rootView.findViewById(id);
      if (joyIdFlTop == null) {
        break missingId;
      }

      id = R.id.joy_id_wv_base;
      WebView joyIdWvBase = rootView.findViewById(id);
      if (joyIdWvBase == null) {
        break missingId;
      }

      return new JoyLayoutBaseWebBinding((LinearLayout) rootView, joyIdFlTop, joyIdWvBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
