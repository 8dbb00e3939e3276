/*
 * Binds the activity_my_purse layout, a FrameLayout root with six required children including a
 * ViewPager and a MagicIndicator, into final typed fields. inflate creates the tree and hands it
 * to bind. bind resolves flBg, ivBalanceIcon, purse_vp, tab_purse, titleView and tv_balance in
 * that order, and either builds the object or throws for the first one missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;
import com.chat.voice.ui.view.indicator.MagicIndicator;

public final class ActivityMyPurseBinding implements ViewBinding {
  /**
   * Stored as a FrameLayout because bind casts the root to that type; getRoot returns it with that
   * narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivBalanceIcon;

  @NonNull
  public final ViewPager purseVp;

  @NonNull
  public final MagicIndicator tabPurse;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBalance;

  private ActivityMyPurseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivBalanceIcon, @NonNull ViewPager purseVp,
      @NonNull MagicIndicator tabPurse, @NonNull TitleView titleView,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivBalanceIcon = ivBalanceIcon;
    this.purseVp = purseVp;
    this.tabPurse = tabPurse;
    this.titleView = titleView;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPurseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToParent false, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_purse, parent, false);
    // Requires a non-null parent; the root is added after inflation, so it keeps the layout params
    // it received from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPurseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flBg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ivBalanceIcon;
      ImageView ivBalanceIcon = rootView.findViewById(id);
      if (ivBalanceIcon == null) {
        break missingId;
      }

      id = R.id.purse_vp;
      ViewPager purseVp = rootView.findViewById(id);
      if (purseVp == null) {
        break missingId;
      }

      id = R.id.tab_purse;
      MagicIndicator tabPurse = rootView.findViewById(id);
      if (tabPurse == null) {
        break missingId;
      }

      // The ids mix camelCase and snake_case resource names, and each constant must match the
      // layout's spelling or the lookup returns null and bind throws.
      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      return new ActivityMyPurseBinding((FrameLayout) rootView, flBg, ivBalanceIcon, purseVp,
          tabPurse, titleView, tvBalance);
    }
    // id still holds whichever constant was assigned last, e.g. R.id.tab_purse if purse_vp
    // resolved but tab_purse did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
