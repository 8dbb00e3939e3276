/*
 * Holds typed references to the views of the activity_medal layout, so callers need no repeated
 * lookups. Callers get an instance from inflate, which builds the view tree and hands its root to
 * bind, or they call bind on a tree that is already inflated. bind resolves all six child views up
 * front and either returns a fully filled instance or throws.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityMedalBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvMyMedal;

  @NonNull
  public final ViewPager vpMedal;

  private ActivityMedalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
      @NonNull TitleView titleView, @NonNull TextView tvAchievement, @NonNull TextView tvActivity,
      @NonNull TextView tvMyMedal, @NonNull ViewPager vpMedal) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.titleView = titleView;
    this.tvAchievement = tvAchievement;
    this.tvActivity = tvActivity;
    this.tvMyMedal = tvMyMedal;
    this.vpMedal = vpMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always false here. When attachToParent is true the root is added by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so when a view is missing and break leaves the block,
    // id still names that view. For example, if ll_tab and title_view resolve but tv_achievement
    // does not, the message reports tv_achievement and the later ids are never checked.
    missingId: {
      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_achievement;
      TextView tvAchievement = rootView.findViewById(id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_my_medal;
      TextView tvMyMedal = rootView.findViewById(id);
      if (tvMyMedal == null) {
        break missingId;
      }

      id = R.id.vp_medal;
      ViewPager vpMedal = rootView.findViewById(id);
      if (vpMedal == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new ActivityMedalBinding((LinearLayout) rootView, llTab, titleView, tvAchievement,
          tvActivity, tvMyMedal, vpMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
