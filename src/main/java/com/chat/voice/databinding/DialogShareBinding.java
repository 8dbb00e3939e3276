/*
 * Gives typed access to the views of the dialog_share layout, whose root must be a LinearLayout.
 * The inflate overloads create the tree and pass it to bind. bind resolves five child views by ID
 * and returns a binding only when all five are present.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseShare;

  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvShareUrl;

  /**
   * Private, so the only instances are those bind builds after every lookup succeeded.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseShare,
      @NonNull LinearLayout llShareContent, @NonNull TextView tvCopy,
      @NonNull TextView tvShareContent, @NonNull TextView tvShareUrl) {
    this.rootView = rootView;
    this.ivCloseShare = ivCloseShare;
    this.llShareContent = llShareContent;
    this.tvCopy = tvCopy;
    this.tvShareContent = tvShareContent;
    this.tvShareUrl = tvShareUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root has no LayoutParams from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before its null check, so a break leaves id pointing at the view that was
   * missing. For example, if only tv_share_url is absent, the first four lookups pass and the
   * exception names tv_share_url.
   */
  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close_share;
      ImageView ivCloseShare = rootView.findViewById(id);
      if (ivCloseShare == null) {
        break missingId;
      }

      id = R.id.ll_share_content;
      LinearLayout llShareContent = rootView.findViewById(id);
      if (llShareContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = rootView.findViewById(id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_share_url;
      TextView tvShareUrl = rootView.findViewById(id);
      if (tvShareUrl == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, ivCloseShare, llShareContent, tvCopy,
          tvShareContent, tvShareUrl);
    }
    // Reached only through a break out of the labeled block; a successful bind returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
