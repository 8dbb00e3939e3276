/*
 * Binds the activity_my_bag layout, whose root is a FrameLayout, to typed fields for its three
 * required children. inflate creates the view tree and passes it to bind. bind checks fl_anim,
 * tab_bag and vp_bag in that order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.indicator.MagicIndicator;

public final class ActivityMyBagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final MagicIndicator tabBag;

  @NonNull
  public final ViewPager vpBag;

  private ActivityMyBagBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAnim,
      @NonNull MagicIndicator tabBag, @NonNull ViewPager vpBag) {
    this.rootView = rootView;
    this.flAnim = flAnim;
    this.tabBag = tabBag;
    this.vpBag = vpBag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the root is added to the parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_my_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_anim;
      FrameLayout flAnim = rootView.findViewById(id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.tab_bag;
      MagicIndicator tabBag = rootView.findViewById(id);
      if (tabBag == null) {
        break missingId;
      }

      id = R.id.vp_bag;
      ViewPager vpBag = rootView.findViewById(id);
      if (vpBag == null) {
        break missingId;
      }

      // The cast assumes the supplied root is a FrameLayout; any other root type raises
      // ClassCastException even when all three children exist.
      return new ActivityMyBagBinding((FrameLayout) rootView, flAnim, tabBag, vpBag);
    }
    // id holds the value last assigned before the break, so getResourceName turns the missing
    // view's id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
