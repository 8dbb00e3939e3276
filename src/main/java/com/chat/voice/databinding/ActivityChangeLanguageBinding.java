/*
 * Wraps a language list layout: a RecyclerView and a TitleView under a LinearLayout root that is
 * also exposed as llContainer. inflate creates the tree and calls bind. bind finds two ids and
 * reuses the root for the third field, or throws NullPointerException naming the first id not
 * found.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView languageRv;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TitleView titleView;

  private ActivityChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView languageRv, @NonNull LinearLayout llContainer,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.languageRv = languageRv;
    this.llContainer = llContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView runs on parent, so a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // If language_rv is missing, the break happens before titleView is searched, so only
    // language_rv is reported.
    missingId: {
      id = R.id.language_rv;
      RecyclerView languageRv = rootView.findViewById(id);
      if (languageRv == null) {
        break missingId;
      }

      // The root doubles as llContainer, so it needs no lookup, and getRoot() and llContainer
      // return the same object.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast again for rootView. Both casts target the same object, so if one succeeds
      // the other does too.
      return new ActivityChangeLanguageBinding((LinearLayout) rootView, languageRv, llContainer,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
