/*
 * Binds the activity_login_email layout to typed fields for two text inputs, three image views,
 * two FrameLayout containers and the root. inflate turns the layout into a view tree and passes
 * its root to bind. bind resolves seven children by ID in declaration order and returns an
 * instance only if every one is found; otherwise it throws a NullPointerException with the first
 * missing ID's resource name. rlContainer is the root LinearLayout under a second name.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ActivityLoginEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivPasswordEye;

  @NonNull
  public final FrameLayout llEmail;

  @NonNull
  public final FrameLayout llPwd;

  /**
   * Refers to the same LinearLayout as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout rlContainer;

  private ActivityLoginEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull ImageView ivBack, @NonNull ImageView ivGo,
      @NonNull ImageView ivPasswordEye, @NonNull FrameLayout llEmail, @NonNull FrameLayout llPwd,
      @NonNull LinearLayout rlContainer) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivGo = ivGo;
    this.ivPasswordEye = ivPasswordEye;
    this.llEmail = llEmail;
    this.llPwd = llPwd;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the new root, which bind needs. When asked, the
    // root is added to parent afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.activity_login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Because id is reassigned before each lookup, a break leaves it at the failed one; for
    // example, a missing ivGo skips the ivPasswordEye, llEmail and llPwd lookups.
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ivPasswordEye;
      ImageView ivPasswordEye = rootView.findViewById(id);
      if (ivPasswordEye == null) {
        break missingId;
      }

      id = R.id.llEmail;
      FrameLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llPwd;
      FrameLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      // This cast comes after all seven lookups, so a missing child is reported first. Only a
      // complete tree whose root is not a LinearLayout fails here, with a ClassCastException.
      LinearLayout rlContainer = (LinearLayout) rootView;

      return new ActivityLoginEmailBinding((LinearLayout) rootView, etEmail, etPassword, ivBack,
          ivGo, ivPasswordEye, llEmail, llPwd, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
