/*
 * Wraps the about screen layout so callers reach its views through fields instead of repeated
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind resolves each
 * child by id and hands the results to the private constructor. The fields are final and set only
 * there, so one holder always refers to a single view tree. getRoot returns the top LinearLayout,
 * which is also llContainer.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUnregisterArrow;

  /**
   * This is the same object as rootView, because bind takes the root itself instead of looking it
   * up by id.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llUnregister;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUnregisterArrow, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llUnregister, @NonNull TextView tvPrivacy, @NonNull TextView tvTerms,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivUnregisterArrow = ivUnregisterArrow;
    this.llContainer = llContainer;
    this.llUnregister = llUnregister;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned tree has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply the root's
    // LayoutParams while the next lines decide attachment. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    // Lookups run in this fixed order, so if several views are absent only the first is named.
    missingId: {
      id = R.id.iv_unregister_arrow;
      ImageView ivUnregisterArrow = rootView.findViewById(id);
      if (ivUnregisterArrow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_unregister;
      LinearLayout llUnregister = rootView.findViewById(id);
      if (llUnregister == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, ivUnregisterArrow, llContainer,
          llUnregister, tvPrivacy, tvTerms, tvVersion);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_terms ends the
    // message with ":id/tv_terms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
