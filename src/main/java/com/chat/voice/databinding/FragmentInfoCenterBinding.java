/*
 * Binds the views of the fragment_info_center layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds each required child by id in a fixed order and builds the
 * instance through the private constructor. Callers may also call bind directly on a tree they
 * inflated themselves. Any missing child ends binding with a NullPointerException naming that id,
 * so a returned binding holds nineteen non-null child references plus a ScrollView root.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.view.HeadWearImageView;
import com.chat.common.view.LevelView;
import com.chat.voice.R;

public final class FragmentInfoCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView; bind
   * casts the view it receives to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flTopView;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivGoEdit;

  @NonNull
  public final HeadWearImageView ivInfoHead;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llMedals;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llNameGender;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVisitor;

  /**
   * Private, so within this class bind is the only place an instance is made; every argument has
   * already passed a null check there, and each is stored once in a final field.
   */
  private FragmentInfoCenterBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout flTopView, @NonNull ImageView ivCountryImg, @NonNull ImageView ivGender,
      @NonNull ImageView ivGoEdit, @NonNull HeadWearImageView ivInfoHead,
      @NonNull LevelView levelView, @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llMedals, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llNameGender, @NonNull LinearLayout llRelation,
      @NonNull LinearLayout llTopView, @NonNull LinearLayout llVisitor, @NonNull TextView tvFans,
      @NonNull TextView tvFollow, @NonNull TextView tvId, @NonNull TextView tvNickname,
      @NonNull TextView tvVisitor) {
    this.rootView = rootView;
    this.flTopView = flTopView;
    this.ivCountryImg = ivCountryImg;
    this.ivGender = ivGender;
    this.ivGoEdit = ivGoEdit;
    this.ivInfoHead = ivInfoHead;
    this.levelView = levelView;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llMedals = llMedals;
    this.llMenu = llMenu;
    this.llNameGender = llNameGender;
    this.llRelation = llRelation;
    this.llTopView = llTopView;
    this.llVisitor = llVisitor;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvVisitor = tvVisitor;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the exact view that was passed to bind, not a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentInfoCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is inflated without layout params
    // from a container and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the inflater's own attach flag stays false lets LayoutInflater build
    // layout params from the parent without adding the view; adding happens on the next step only
    // if asked.
    View root = inflater.inflate(R.layout.fragment_info_center, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInfoCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants; each lookup stores its id in id before
      // the check, so the break carries the right one.
      id = R.id.flTopView;
      FrameLayout flTopView = rootView.findViewById(id);
      if (flTopView == null) {
        break missingId;
      }

      id = R.id.ivCountryImg;
      // Example: if flTopView is found but this lookup returns null, id still holds
      // R.id.ivCountryImg when the block exits, and the exception message names that resource.
      ImageView ivCountryImg = rootView.findViewById(id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivGoEdit;
      ImageView ivGoEdit = rootView.findViewById(id);
      if (ivGoEdit == null) {
        break missingId;
      }

      id = R.id.ivInfoHead;
      HeadWearImageView ivInfoHead = rootView.findViewById(id);
      if (ivInfoHead == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llMedals;
      LinearLayout llMedals = rootView.findViewById(id);
      if (llMedals == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llNameGender;
      LinearLayout llNameGender = rootView.findViewById(id);
      if (llNameGender == null) {
        break missingId;
      }

      id = R.id.llRelation;
      LinearLayout llRelation = rootView.findViewById(id);
      if (llRelation == null) {
        break missingId;
      }

      id = R.id.llTopView;
      LinearLayout llTopView = rootView.findViewById(id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.llVisitor;
      LinearLayout llVisitor = rootView.findViewById(id);
      if (llVisitor == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvVisitor;
      TextView tvVisitor = rootView.findViewById(id);
      if (tvVisitor == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast throws ClassCastException if the
      // root of the given tree is not a ScrollView.
      return new FragmentInfoCenterBinding((ScrollView) rootView, flTopView, ivCountryImg,
          ivGender, ivGoEdit, ivInfoHead, levelView, llFans, llFollow, llMedals, llMenu,
          llNameGender, llRelation, llTopView, llVisitor, tvFans, tvFollow, tvId, tvNickname,
          tvVisitor);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // because the lookups run in a fixed order, only the first missing view in that order is
    // reported when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
