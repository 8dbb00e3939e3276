/*
 * Binds the views of a LinearLayout screen holding five input fields, two container layouts and
 * three text views. Both inflate overloads end in bind, which resolves every child by ID in a
 * fixed order and throws on the first one that is absent. The private constructor only stores what
 * bind found, so a returned binding never holds a null view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ActivityFbBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final LinearLayout llBindEmail;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvSend;

  /**
   * Reached only from bind, after all ten child lookups have succeeded.
   */
  private ActivityFbBackBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etEmail, @NonNull EditText etPwd1, @NonNull EditText etPwd2,
      @NonNull EditText etUserId, @NonNull LinearLayout llBindEmail, @NonNull LinearLayout llCheck,
      @NonNull TextView tvBind, @NonNull TextView tvCheck, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etUserId = etUserId;
    this.llBindEmail = llBindEmail;
    this.llCheck = llCheck;
    this.tvBind = tvBind;
    this.tvCheck = tvCheck;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFbBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFbBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching is done
    // separately so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_fb_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFbBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs here are camelCase resource names; each one is stored in id before the lookup so that
      // the error message can name it.
      id = R.id.etCode;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPwd1;
      EditText etPwd1 = (EditText) rootView.findViewById(id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.etPwd2;
      EditText etPwd2 = (EditText) rootView.findViewById(id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.etUserId;
      EditText etUserId = (EditText) rootView.findViewById(id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.llBindEmail;
      LinearLayout llBindEmail = (LinearLayout) rootView.findViewById(id);
      if (llBindEmail == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = (LinearLayout) rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = (TextView) rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = (TextView) rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type fails
      // with ClassCastException.
      return new ActivityFbBackBinding((LinearLayout) rootView, etCode, etEmail, etPwd1, etPwd2,
          etUserId, llBindEmail, llCheck, tvBind, tvCheck, tvSend);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null, for example
    // etPwd2 if that is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
