/*
 * Gives typed access to the views of the dialog_sign_in layout, whose root must be a LinearLayout.
 * inflate builds the tree and delegates to bind. bind resolves an ImageView, a RecyclerView and a
 * TextView by ID and throws naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignInClose;

  /**
   * This class sets no adapter or layout manager on it; code holding the binding must supply both
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView signRv;

  @NonNull
  public final TextView tvSignIn;

  private DialogSignInBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSignInClose,
      @NonNull RecyclerView signRv, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.ivSignInClose = ivSignInClose;
    this.signRv = signRv;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView with NullPointerException,
   * since inflation itself never attaches.
   */
  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run iv_sign_in_close, sign_rv, tv_sign_in; the first null stops the sequence, and the
   * root is cast to LinearLayout only once all three succeed.
   */
  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sign_in_close;
      ImageView ivSignInClose = rootView.findViewById(id);
      if (ivSignInClose == null) {
        break missingId;
      }

      id = R.id.sign_rv;
      RecyclerView signRv = rootView.findViewById(id);
      if (signRv == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      return new DialogSignInBinding((LinearLayout) rootView, ivSignInClose, signRv, tvSignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
