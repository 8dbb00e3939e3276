/*
 * Binds the activity_login_new layout to final fields: a phone input, a FrameLayout, eight image
 * views, a LinearLayout, four text views, and the root LinearLayout again as rlContainer. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up the fifteen
 * children that have IDs one after another and stops at the first null, throwing a
 * NullPointerException that names that ID's resource. Only when all are found does it call the
 * private constructor. getRoot and rlContainer return the same object.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ActivityLoginNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivEmailLogin;

  @NonNull
  public final ImageView ivFacebookLogin;

  @NonNull
  public final ImageView ivGoogleLogin;

  @NonNull
  public final ImageView ivHwLogin;

  @NonNull
  public final ImageView ivLoginHead;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLogo;

  /**
   * Not a child view: bind assigns the root itself here, so this field always equals getRoot().
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tvFbBack;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  /**
   * Seventeen parameters in a fixed order. bind must pass them in this order, because several
   * share a type and a swap would still compile.
   */
  private ActivityLoginNewBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull FrameLayout flAccount, @NonNull ImageView ivAccount, @NonNull ImageView ivAgree,
      @NonNull ImageView ivEmailLogin, @NonNull ImageView ivFacebookLogin,
      @NonNull ImageView ivGoogleLogin, @NonNull ImageView ivHwLogin,
      @NonNull ImageView ivLoginHead, @NonNull ImageView ivLogo, @NonNull LinearLayout llLogo,
      @NonNull LinearLayout rlContainer, @NonNull TextView tvFbBack, @NonNull TextView tvLoginName,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.flAccount = flAccount;
    this.ivAccount = ivAccount;
    this.ivAgree = ivAgree;
    this.ivEmailLogin = ivEmailLogin;
    this.ivFacebookLogin = ivFacebookLogin;
    this.ivGoogleLogin = ivGoogleLogin;
    this.ivHwLogin = ivHwLogin;
    this.ivLoginHead = ivLoginHead;
    this.ivLogo = ivLogo;
    this.llLogo = llLogo;
    this.rlContainer = rlContainer;
    this.tvFbBack = tvFbBack;
    this.tvLoginName = tvLoginName;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent: the root gets no parent layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true, inflate would return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With fifteen lookups, only the first missing ID is reported. For example, if ivHwLogin and
    // tvTerms are both absent, the message names ivHwLogin, and once ivHwLogin is added the next
    // bind reports tvTerms.
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flAccount;
      FrameLayout flAccount = rootView.findViewById(id);
      if (flAccount == null) {
        break missingId;
      }

      id = R.id.ivAccount;
      ImageView ivAccount = rootView.findViewById(id);
      if (ivAccount == null) {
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

      id = R.id.ivFacebookLogin;
      ImageView ivFacebookLogin = rootView.findViewById(id);
      if (ivFacebookLogin == null) {
        break missingId;
      }

      id = R.id.ivGoogleLogin;
      ImageView ivGoogleLogin = rootView.findViewById(id);
      if (ivGoogleLogin == null) {
        break missingId;
      }

      id = R.id.ivHwLogin;
      ImageView ivHwLogin = rootView.findViewById(id);
      if (ivHwLogin == null) {
        break missingId;
      }

      id = R.id.ivLoginHead;
      ImageView ivLoginHead = rootView.findViewById(id);
      if (ivLoginHead == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llLogo;
      LinearLayout llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup. If the root is not a LinearLayout, a
      // ClassCastException is thrown here, after llLogo but before tvFbBack is checked.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.tvFbBack;
      TextView tvFbBack = rootView.findViewById(id);
      if (tvFbBack == null) {
        break missingId;
      }

      id = R.id.tvLoginName;
      TextView tvLoginName = rootView.findViewById(id);
      if (tvLoginName == null) {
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

      return new ActivityLoginNewBinding((LinearLayout) rootView, etPhone, flAccount, ivAccount,
          ivAgree, ivEmailLogin, ivFacebookLogin, ivGoogleLogin, ivHwLogin, ivLoginHead, ivLogo,
          llLogo, rlContainer, tvFbBack, tvLoginName, tvPrivacy, tvTerms);
    }
    // id still holds the ID whose lookup returned null, since every lookup sets it first;
    // getResourceName turns it into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
