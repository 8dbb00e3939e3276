/*
 * Holds typed references to the thirteen child views of the family screen layout, which has a
 * LinearLayout root: a cover image, edit and rule icons, a title bar, two containers and text
 * fields for the family's details and actions. Inflation through either inflate overload always
 * ends in bind. bind looks each view up by id and stops at the first one that is absent, throwing
 * with that view's resource name. It builds the binding through the private constructor only when
 * every lookup succeeds.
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
import com.chat.voice.ui.view.TitleView;

public final class ActivityFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFamilyEdit;

  @NonNull
  public final ImageView ivFamilyRule;

  @NonNull
  public final LinearLayout llFamilyBg;

  @NonNull
  public final LinearLayout llHost;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAnnounce;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFamilyCount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Only bind calls this constructor, and only after each of the thirteen views has been found, so
   * no field is ever null.
   */
  private ActivityFamilyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivFamilyEdit, @NonNull ImageView ivFamilyRule,
      @NonNull LinearLayout llFamilyBg, @NonNull LinearLayout llHost, @NonNull TitleView titleView,
      @NonNull TextView tvAnnounce, @NonNull TextView tvBalance, @NonNull TextView tvFamilyCount,
      @NonNull TextView tvId, @NonNull TextView tvInvite, @NonNull TextView tvName,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivFamilyEdit = ivFamilyEdit;
    this.ivFamilyRule = ivFamilyRule;
    this.llFamilyBg = llFamilyBg;
    this.llHost = llHost;
    this.titleView = titleView;
    this.tvAnnounce = tvAnnounce;
    this.tvBalance = tvBalance;
    this.tvFamilyCount = tvFamilyCount;
    this.tvId = tvId;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * The returned root is the same LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; because attachToRoot is false,
    // the root is returned unattached.
    View root = inflater.inflate(R.layout.activity_family, parent, false);
    // Attaching happens here instead, so bind still receives the layout's root; a true flag with a
    // null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // The block exits early on the first missing view; code after it runs only on failure.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_family_edit;
      ImageView ivFamilyEdit = rootView.findViewById(id);
      if (ivFamilyEdit == null) {
        break missingId;
      }

      id = R.id.iv_family_rule;
      ImageView ivFamilyRule = rootView.findViewById(id);
      if (ivFamilyRule == null) {
        break missingId;
      }

      id = R.id.ll_family_bg;
      LinearLayout llFamilyBg = rootView.findViewById(id);
      if (llFamilyBg == null) {
        break missingId;
      }

      id = R.id.ll_host;
      LinearLayout llHost = rootView.findViewById(id);
      if (llHost == null) {
        break missingId;
      }

      // title_view is the same id name the fame-hall binding uses; the lookup searches only this
      // root's subtree, so views in other layouts do not interfere.
      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_announce;
      TextView tvAnnounce = rootView.findViewById(id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_family_count;
      TextView tvFamilyCount = rootView.findViewById(id);
      if (tvFamilyCount == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws here even though every child
      // was found.
      return new ActivityFamilyBinding((LinearLayout) rootView, ivCover, ivFamilyEdit,
          ivFamilyRule, llFamilyBg, llHost, titleView, tvAnnounce, tvBalance, tvFamilyCount, tvId,
          tvInvite, tvName, tvWithdraw);
    }
    // Converts the failing id to its resource name, which is put into the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
