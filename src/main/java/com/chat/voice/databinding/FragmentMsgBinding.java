/*
 * Inflates the message screen layout and binds five required views: a search icon, a container, a
 * MagicIndicator tab strip, a ViewPager and a top view. bind checks them in order and constructs
 * the binding only when all are present; otherwise it throws a NullPointerException naming the
 * first missing id. getRoot returns the outer FrameLayout.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.indicator.MagicIndicator;

public final class FragmentMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMsgSearch;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MagicIndicator msgTab;

  @NonNull
  public final ViewPager msgVp;

  /**
   * Stored as a plain View, so bind applies no cast to it and any view class with the view_top id
   * satisfies it.
   */
  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentMsgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMsgSearch,
      @NonNull LinearLayout llContainer, @NonNull MagicIndicator msgTab, @NonNull ViewPager msgVp,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivMsgSearch = ivMsgSearch;
    this.llContainer = llContainer;
    this.msgTab = msgTab;
    this.msgVp = msgVp;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports exactly the view that failed.
    // Reordering these steps changes which id is named when several are missing.
    missingId: {
      id = R.id.iv_msg_search;
      ImageView ivMsgSearch = (ImageView) rootView.findViewById(id);
      if (ivMsgSearch == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.msg_tab;
      MagicIndicator msgTab = (MagicIndicator) rootView.findViewById(id);
      if (msgTab == null) {
        break missingId;
      }

      id = R.id.msg_vp;
      ViewPager msgVp = (ViewPager) rootView.findViewById(id);
      if (msgVp == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast requires the layout's outer element to be a FrameLayout; the indicator and
      // pager casts likewise require the exact declared classes.
      return new FragmentMsgBinding((FrameLayout) rootView, ivMsgSearch, llContainer, msgTab, msgVp,
          viewTop);
    }
    // The message carries the resource name of the first missing id, for example
    // package:id/msg_tab if only the tab strip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
