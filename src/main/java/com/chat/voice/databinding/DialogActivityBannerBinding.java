/*
 * Holds typed references to the children of layout R.layout.dialog_activity_banner, whose root is
 * a LinearLayout: the ViewPager bannerVp, the ImageView ivClose and the LinearLayout llDots. Both
 * inflate methods end in bind, which looks the three children up by id in that order. It creates
 * the binding only when all three are found and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

public final class DialogActivityBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An androidx ViewPager; a view with id bannerVp of another class throws ClassCastException in
   * bind.
   */
  @NonNull
  public final ViewPager bannerVp;

  @NonNull
  public final ImageView ivClose;

  /**
   * A child LinearLayout found by id llDots, distinct from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout llDots;

  private DialogActivityBannerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager bannerVp,
      @NonNull ImageView ivClose, @NonNull LinearLayout llDots) {
    this.rootView = rootView;
    this.bannerVp = bannerVp;
    this.ivClose = ivClose;
    this.llDots = llDots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_activity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the id not found. Example: if
    // bannerVp is found and ivClose is not, ivClose is reported even if llDots is also missing.
    missingId: {
      id = R.id.bannerVp;
      ViewPager bannerVp = rootView.findViewById(id);
      if (bannerVp == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = rootView.findViewById(id);
      if (llDots == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new DialogActivityBannerBinding((LinearLayout) rootView, bannerVp, ivClose, llDots);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
