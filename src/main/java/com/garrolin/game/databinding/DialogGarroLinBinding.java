/*
 * View binding for a dialog layout with a loading area, close and play icons, a list and a web
 * view. The inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * required child by id and builds an instance holding them all. If any child is missing, bind
 * throws with the resource name of that id instead of returning a partly filled binding.
 */
package com.garrolin.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrolin.game.R;

public final class DialogGarroLinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLoadingBar;

  @NonNull
  public final ImageView ivGameClose;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPlayGame;

  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DialogGarroLinBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLoadingBar,
      @NonNull ImageView ivGameClose, @NonNull ImageView ivLoading, @NonNull ImageView ivPlayGame,
      @NonNull FrameLayout llLoading, @NonNull RecyclerView rvList, @NonNull TextView tvLoading,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.flLoadingBar = flLoadingBar;
    this.ivGameClose = ivGameClose;
    this.ivLoading = ivLoading;
    this.ivPlayGame = ivPlayGame;
    this.llLoading = llLoading;
    this.rvList = rvList;
    this.tvLoading = tvLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGarroLinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGarroLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so the returned root is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_xun_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGarroLinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, so reaching
    // the code after the block means a view was missing.
    missingId: {
      id = R.id.flLoadingBar;
      FrameLayout flLoadingBar = rootView.findViewById(id);
      if (flLoadingBar == null) {
        break missingId;
      }

      id = R.id.ivGameClose;
      ImageView ivGameClose = rootView.findViewById(id);
      if (ivGameClose == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivPlayGame;
      ImageView ivPlayGame = rootView.findViewById(id);
      if (ivPlayGame == null) {
        break missingId;
      }

      id = R.id.llLoading;
      FrameLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogGarroLinBinding((LinearLayout) rootView, flLoadingBar, ivGameClose, ivLoading,
          ivPlayGame, llLoading, rvList, tvLoading, webView);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
