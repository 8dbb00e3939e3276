/*
 * Holds typed references to the children of layout R.layout.activity_svip, whose root is a
 * FrameLayout: the LinearLayout llTab and the ViewPager vpSVip. Both inflate methods delegate to
 * bind, which finds each child by id in declaration order and creates the binding only when both
 * are present; otherwise it throws a NullPointerException naming the missing id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

public final class ActivitySvipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  /**
   * An androidx ViewPager; a view with id vp_s_vip of another class makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final ViewPager vpSVip;

  private ActivitySvipBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llTab,
      @NonNull ViewPager vpSVip) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.vpSVip = vpSVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout parameters; attaching is done separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_svip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySvipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id gets the id being looked up, so after a break it identifies the first
    // view that was absent. Example: if ll_tab is found and vp_s_vip is not, the message names
    // vp_s_vip.
    missingId: {
      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.vp_s_vip;
      ViewPager vpSVip = rootView.findViewById(id);
      if (vpSVip == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root class throws ClassCastException rather
      // than the missing-view exception.
      return new ActivitySvipBinding((FrameLayout) rootView, llTab, vpSVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
