/*
 * Inflates the rank item layout and binds twelve required views. These cover the caller's own rank
 * row, with head, gender and country images, a LevelView, a ClubMedalView and name, coin and
 * reward texts. They also include a RecyclerView, a create-club text and a background view. bind
 * checks each id in order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. getRoot returns the outer
 * FrameLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.ui.view.ClubMedalView;

public final class FragmentRankItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMyRankItem;

  @NonNull
  public final ImageView ivMyCountryImg;

  @NonNull
  public final ImageView ivMyRankGender;

  @NonNull
  public final ImageView ivMyRankHead;

  /**
   * LevelView comes from the common.view package and ClubMedalView from the app's ui.view package;
   * bind casts to these exact classes, so the layout must declare the matching types.
   */
  @NonNull
  public final LevelView levelViewMy;

  @NonNull
  public final ClubMedalView myClubMedal;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCreateClub;

  @NonNull
  public final TextView tvMyCoinCount;

  @NonNull
  public final TextView tvMyRankName;

  @NonNull
  public final TextView tvMyReward;

  /**
   * Held as a plain View, so bind performs no cast for view_bg and any view class with that id is
   * accepted.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private; bind is the only caller and passes twelve views it has already checked, so none of
   * the fields is ever null.
   */
  private FragmentRankItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMyRankItem, @NonNull ImageView ivMyCountryImg,
      @NonNull ImageView ivMyRankGender, @NonNull ImageView ivMyRankHead,
      @NonNull LevelView levelViewMy, @NonNull ClubMedalView myClubMedal,
      @NonNull RecyclerView recycleView, @NonNull TextView tvCreateClub,
      @NonNull TextView tvMyCoinCount, @NonNull TextView tvMyRankName,
      @NonNull TextView tvMyReward, @NonNull View viewBg) {
    this.rootView = rootView;
    this.flMyRankItem = flMyRankItem;
    this.ivMyCountryImg = ivMyCountryImg;
    this.ivMyRankGender = ivMyRankGender;
    this.ivMyRankHead = ivMyRankHead;
    this.levelViewMy = levelViewMy;
    this.myClubMedal = myClubMedal;
    this.recycleView = recycleView;
    this.tvCreateClub = tvCreateClub;
    this.tvMyCoinCount = tvMyCoinCount;
    this.tvMyRankName = tvMyRankName;
    this.tvMyReward = tvMyReward;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent is used for layout params. When
    // attachToParent is true, addView appends the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, with id reassigned before each. A break therefore leaves
    // id on the first failure. For example, if level_view_my and view_bg are both absent,
    // level_view_my is reported.
    missingId: {
      id = R.id.fl_my_rank_item;
      FrameLayout flMyRankItem = (FrameLayout) rootView.findViewById(id);
      if (flMyRankItem == null) {
        break missingId;
      }

      id = R.id.iv_my_country_img;
      ImageView ivMyCountryImg = (ImageView) rootView.findViewById(id);
      if (ivMyCountryImg == null) {
        break missingId;
      }

      id = R.id.iv_my_rank_gender;
      ImageView ivMyRankGender = (ImageView) rootView.findViewById(id);
      if (ivMyRankGender == null) {
        break missingId;
      }

      id = R.id.iv_my_rank_head;
      ImageView ivMyRankHead = (ImageView) rootView.findViewById(id);
      if (ivMyRankHead == null) {
        break missingId;
      }

      id = R.id.level_view_my;
      LevelView levelViewMy = (LevelView) rootView.findViewById(id);
      if (levelViewMy == null) {
        break missingId;
      }

      id = R.id.my_club_medal;
      ClubMedalView myClubMedal = (ClubMedalView) rootView.findViewById(id);
      if (myClubMedal == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_create_club;
      TextView tvCreateClub = (TextView) rootView.findViewById(id);
      if (tvCreateClub == null) {
        break missingId;
      }

      id = R.id.tv_my_coin_count;
      TextView tvMyCoinCount = (TextView) rootView.findViewById(id);
      if (tvMyCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_my_rank_name;
      TextView tvMyRankName = (TextView) rootView.findViewById(id);
      if (tvMyRankName == null) {
        break missingId;
      }

      id = R.id.tv_my_reward;
      TextView tvMyReward = (TextView) rootView.findViewById(id);
      if (tvMyReward == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all twelve views are found; the root must be a FrameLayout for the cast
      // to succeed.
      return new FragmentRankItemBinding((FrameLayout) rootView, flMyRankItem, ivMyCountryImg,
          ivMyRankGender, ivMyRankHead, levelViewMy, myClubMedal, recycleView, tvCreateClub,
          tvMyCoinCount, tvMyRankName, tvMyReward, viewBg);
    }
    // Resolving the stored id to a resource name, such as package:id/tv_my_reward, makes the
    // thrown message point at the XML element that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
