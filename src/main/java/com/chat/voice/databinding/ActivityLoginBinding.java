/*
 * Binds the activity_login layout to final fields for a phone input, three image views, three
 * LinearLayouts and three text views. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up the ten children that have IDs in a fixed order and stops at the first
 * one missing with a NullPointerException that names it. The rlContainer field is not looked up:
 * it is the root LinearLayout itself, so it and getRoot return the same object.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivEmailLogin;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final LinearLayout rlFacebookLogin;

  @NonNull
  public final LinearLayout rlGoogleLogin;

  @NonNull
  public final LinearLayout rlHwLogin;

  @NonNull
  public final TextView tvFbBack;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  /**
   * The argument order must match the field assignments below; rlContainer receives the same cast
   * root as rootView.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView ivAgree, @NonNull ImageView ivEmailLogin, @NonNull ImageView ivLogo,
      @NonNull LinearLayout rlContainer, @NonNull LinearLayout rlFacebookLogin,
      @NonNull LinearLayout rlGoogleLogin, @NonNull LinearLayout rlHwLogin,
      @NonNull TextView tvFbBack, @NonNull TextView tvPrivacy, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.ivEmailLogin = ivEmailLogin;
    this.ivLogo = ivLogo;
    this.rlContainer = rlContainer;
    this.rlFacebookLogin = rlFacebookLogin;
    this.rlGoogleLogin = rlGoogleLogin;
    this.rlHwLogin = rlHwLogin;
    this.tvFbBack = tvFbBack;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand makes root the layout's own top view. With
    // true, inflate would return parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ivEmailLogin;
      ImageView ivEmailLogin = rootView.findViewById(id);
      if (ivEmailLogin == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Taking the root here cannot fail on null. A root that is not a LinearLayout throws a
      // ClassCastException before rlFacebookLogin and the later IDs are checked.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.rlFacebookLogin;
      LinearLayout rlFacebookLogin = rootView.findViewById(id);
      if (rlFacebookLogin == null) {
        break missingId;
      }

      id = R.id.rlGoogleLogin;
      LinearLayout rlGoogleLogin = rootView.findViewById(id);
      if (rlGoogleLogin == null) {
        break missingId;
      }

      id = R.id.rlHwLogin;
      LinearLayout rlHwLogin = rootView.findViewById(id);
      if (rlHwLogin == null) {
        break missingId;
      }

      id = R.id.tvFbBack;
      TextView tvFbBack = rootView.findViewById(id);
      if (tvFbBack == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ActivityLoginBinding((LinearLayout) rootView, etPhone, ivAgree, ivEmailLogin,
          ivLogo, rlContainer, rlFacebookLogin, rlGoogleLogin, rlHwLogin, tvFbBack, tvPrivacy,
          tvTerms);
    }
    // Reached only by a break. For example, a layout that lacks tvPrivacy but has every view
    // checked before it yields a message ending in id/tvPrivacy, and tvTerms is then not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
