/*
 * Holds typed references to the views of layout R.layout.activity_setting, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated root to bind, and both paths end in bind. bind looks up every required child
 * by id and builds the object only when all of them are found. The root itself is stored twice, as
 * rootView and as llContainer, so no lookup is needed for it. All fields are final and set once by
 * the private constructor, so an instance reflects one fixed view tree.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlacklistArrow;

  @NonNull
  public final ImageView ivFeedbackArrow;

  @NonNull
  public final ImageView ivFloatSwitch;

  @NonNull
  public final ImageView ivLanguageArrow;

  @NonNull
  public final ImageView ivLoveBellSwitch;

  @NonNull
  public final ImageView ivNotificationSwitch;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llBindEmail;

  @NonNull
  public final LinearLayout llBlacklist;

  @NonNull
  public final LinearLayout llClearCache;

  /**
   * Not found by a lookup: bind casts the root view to LinearLayout and passes it here, so this
   * field and rootView refer to the same view.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFloatSwitch;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llLoveBell;

  @NonNull
  public final TextView tvBlacklistName;

  @NonNull
  public final TextView tvCacheCount;

  @NonNull
  public final TextView tvEmailHint;

  @NonNull
  public final TextView tvFeedbackName;

  @NonNull
  public final TextView tvLanguageName;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Stores the views exactly as bind resolved them, with no checks of its own; bind is the only
   * caller and reaches this only after every lookup returned a non-null view.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBlacklistArrow,
      @NonNull ImageView ivFeedbackArrow, @NonNull ImageView ivFloatSwitch,
      @NonNull ImageView ivLanguageArrow, @NonNull ImageView ivLoveBellSwitch,
      @NonNull ImageView ivNotificationSwitch, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llBindEmail, @NonNull LinearLayout llBlacklist,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llFloatSwitch,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llLoveBell,
      @NonNull TextView tvBlacklistName, @NonNull TextView tvCacheCount,
      @NonNull TextView tvEmailHint, @NonNull TextView tvFeedbackName,
      @NonNull TextView tvLanguageName, @NonNull TextView tvLogout, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivBlacklistArrow = ivBlacklistArrow;
    this.ivFeedbackArrow = ivFeedbackArrow;
    this.ivFloatSwitch = ivFloatSwitch;
    this.ivLanguageArrow = ivLanguageArrow;
    this.ivLoveBellSwitch = ivLoveBellSwitch;
    this.ivNotificationSwitch = ivNotificationSwitch;
    this.llAboutUs = llAboutUs;
    this.llBindEmail = llBindEmail;
    this.llBlacklist = llBlacklist;
    this.llClearCache = llClearCache;
    this.llContainer = llContainer;
    this.llFeedback = llFeedback;
    this.llFloatSwitch = llFloatSwitch;
    this.llLanguage = llLanguage;
    this.llLoveBell = llLoveBell;
    this.tvBlacklistName = tvBlacklistName;
    this.tvCacheCount = tvCacheCount;
    this.tvEmailHint = tvEmailHint;
    this.tvFeedbackName = tvFeedbackName;
    this.tvLanguageName = tvLanguageName;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Returns the root of the tree this binding was built from, the view a caller hands to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added to it
   * with addView.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root from it, while
    // false stops the inflater from attaching; any attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view with findViewById on rootView, in the order the fields are
   * declared, and stops at the first one that is absent.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns its resource id to id before searching, so a break out of this block
    // leaves id naming the view that was not found. Example: if the first two lookups succeed and
    // R.id.ivFloatSwitch finds nothing, that id is reported even if later views are also missing.
    missingId: {
      id = R.id.iv_blacklist_arrow;
      ImageView ivBlacklistArrow = rootView.findViewById(id);
      if (ivBlacklistArrow == null) {
        break missingId;
      }

      id = R.id.iv_feedback_arrow;
      ImageView ivFeedbackArrow = rootView.findViewById(id);
      if (ivFeedbackArrow == null) {
        break missingId;
      }

      id = R.id.ivFloatSwitch;
      ImageView ivFloatSwitch = rootView.findViewById(id);
      if (ivFloatSwitch == null) {
        break missingId;
      }

      id = R.id.iv_language_arrow;
      ImageView ivLanguageArrow = rootView.findViewById(id);
      if (ivLanguageArrow == null) {
        break missingId;
      }

      id = R.id.iv_love_bell_switch;
      ImageView ivLoveBellSwitch = rootView.findViewById(id);
      if (ivLoveBellSwitch == null) {
        break missingId;
      }

      id = R.id.ivNotificationSwitch;
      ImageView ivNotificationSwitch = rootView.findViewById(id);
      if (ivNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.llAboutUs;
      LinearLayout llAboutUs = rootView.findViewById(id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.llBindEmail;
      LinearLayout llBindEmail = rootView.findViewById(id);
      if (llBindEmail == null) {
        break missingId;
      }

      id = R.id.ll_blacklist;
      LinearLayout llBlacklist = rootView.findViewById(id);
      if (llBlacklist == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id keeps its previous value; a root that is
      // not a LinearLayout throws ClassCastException here instead of the missing-view exception.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llFloatSwitch;
      LinearLayout llFloatSwitch = rootView.findViewById(id);
      if (llFloatSwitch == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = rootView.findViewById(id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_love_bell;
      LinearLayout llLoveBell = rootView.findViewById(id);
      if (llLoveBell == null) {
        break missingId;
      }

      id = R.id.tv_blacklist_name;
      TextView tvBlacklistName = rootView.findViewById(id);
      if (tvBlacklistName == null) {
        break missingId;
      }

      id = R.id.tv_cache_count;
      TextView tvCacheCount = rootView.findViewById(id);
      if (tvCacheCount == null) {
        break missingId;
      }

      id = R.id.tvEmailHint;
      TextView tvEmailHint = rootView.findViewById(id);
      if (tvEmailHint == null) {
        break missingId;
      }

      id = R.id.tv_feedback_name;
      TextView tvFeedbackName = rootView.findViewById(id);
      if (tvFeedbackName == null) {
        break missingId;
      }

      id = R.id.tv_language_name;
      TextView tvLanguageName = rootView.findViewById(id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, ivBlacklistArrow, ivFeedbackArrow,
          ivFloatSwitch, ivLanguageArrow, ivLoveBellSwitch, ivNotificationSwitch, llAboutUs,
          llBindEmail, llBlacklist, llClearCache, llContainer, llFeedback, llFloatSwitch,
          llLanguage, llLoveBell, tvBlacklistName, tvCacheCount, tvEmailHint, tvFeedbackName,
          tvLanguageName, tvLogout, tvVersion, tvVersionName);
    }
    // Turns the numeric id of the first missing view into its full resource name, in the
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException when the inflated tree lacks any one of the
    // required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
