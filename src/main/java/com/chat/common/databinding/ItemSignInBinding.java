/*
 * Binds the item_sign_in layout: a LinearLayout root with two FrameLayouts, an ImageView and three
 * TextViews kept as final public fields. Inflation always passes the tree to bind, which resolves
 * the six children in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find. The binding only holds references; it sets no text or images.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.R;

public final class ItemSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAlreadySign;

  @NonNull
  public final FrameLayout flSignDay;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardDesc;

  private ItemSignInBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAlreadySign,
      @NonNull FrameLayout flSignDay, @NonNull ImageView ivRewardIcon, @NonNull TextView tvDay,
      @NonNull TextView tvReward, @NonNull TextView tvRewardDesc) {
    this.rootView = rootView;
    this.flAlreadySign = flAlreadySign;
    this.flSignDay = flSignDay;
    this.ivRewardIcon = ivRewardIcon;
    this.tvDay = tvDay;
    this.tvReward = tvReward;
    this.tvRewardDesc = tvRewardDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand instead, so parent
    // must be non-null whenever attachToParent is true.
    View view = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSignInBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_already_sign;
      FrameLayout flAlreadySign = rootView.findViewById(id);
      if (flAlreadySign == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared, and id is set before each one. If
      // fl_already_sign exists but fl_sign_day does not, the break leaves id at fl_sign_day and
      // that name is reported.
      id = R.id.fl_sign_day;
      FrameLayout flSignDay = rootView.findViewById(id);
      if (flSignDay == null) {
        break missingId;
      }

      id = R.id.iv_reward_icon;
      ImageView ivRewardIcon = rootView.findViewById(id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_desc;
      TextView tvRewardDesc = rootView.findViewById(id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemSignInBinding((LinearLayout) rootView, flAlreadySign, flSignDay, ivRewardIcon,
          tvDay, tvReward, tvRewardDesc);
    }
    // getResourceName turns the int ID into a package:type/entry string, so the message shows the
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
