/*
 * Binds the views of the activity_personal_info layout to typed final fields, so callers reach
 * each child without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or calls bind on a root it already has. bind
 * resolves every child id in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that id. Only when all lookups succeed does it call the private
 * constructor, so an instance never holds a null view, and its fields never change afterward.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.ui.view.ClubMedalView;
import com.chat.voice.ui.view.TitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds the layout root plus one reference per child view. Instances come only from bind, which
 * fills every field, so a held binding always refers to one complete, already inflated view tree.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout there. getRoot returns it, and the caller must add
   * it to a window or parent to show the other fields on screen.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final ClubMedalView clubMedal;

  @NonNull
  public final FrameLayout flLover;

  @NonNull
  public final FrameLayout flLover1Bg;

  @NonNull
  public final FrameLayout flLover2Bg;

  @NonNull
  public final FrameLayout flMoreAction;

  @NonNull
  public final FrameLayout flRoom;

  @NonNull
  public final FrameLayout flTopPhoto;

  /**
   * Filled from R.id.gift_rv, so the field name and the layout id differ in spelling, and a search
   * for the field name alone will not find the id.
   */
  @NonNull
  public final RecyclerView giftRv;

  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final ImageView ivClubImg;

  @NonNull
  public final ImageView ivClubWear;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final ImageView ivCp1;

  @NonNull
  public final ImageView ivCp2;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLoverHead;

  @NonNull
  public final ImageView ivLoverHeart;

  /**
   * Filled from R.id.iv_lover_level, not from an id spelled like the field, unlike its ImageView
   * neighbours.
   */
  @NonNull
  public final ImageView ivLoverLevel;

  @NonNull
  public final ImageView ivLoverMyHead;

  @NonNull
  public final ImageView ivMap1;

  @NonNull
  public final ImageView ivMap2;

  @NonNull
  public final ImageView ivMap3;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivSupport1;

  @NonNull
  public final ImageView ivSupport2;

  @NonNull
  public final ImageView ivSupport3;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llBottomInfoBg;

  @NonNull
  public final LinearLayout llCP;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llClub;

  /**
   * Filled from R.id.ll_medals, so renaming that id in the layout breaks bind's lookup rather than
   * this field.
   */
  @NonNull
  public final LinearLayout llMedals;

  @NonNull
  public final LinearLayout llMoreAction;

  @NonNull
  public final LinearLayout llPartAction;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final ViewPager photoVp;

  @NonNull
  public final NestedScrollView scrollable;

  /**
   * titleView and titleView1 share the TitleView type but come from two separate ids, so swapping
   * their ids in the layout would bind each field to the other view without any error.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TitleView titleView1;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarEmpty;

  @NonNull
  public final TextView tvClubCount;

  @NonNull
  public final TextView tvClubId;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvMedalEmpty;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNoGift;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvRoomCount;

  @NonNull
  public final TextView tvSupportNum;

  @NonNull
  public final TextView tvVisitor;

  /**
   * Declared as plain View, so any view type placed under R.id.viewShadow satisfies the lookup and
   * the assignment.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Private, so bind is the only caller, and every argument it receives has already been checked
   * for null. Parameters are positional: neighbours of the same type, such as ivMap1, ivMap2 and
   * ivMap3, would compile if swapped but bind the wrong views, so the call in bind must keep this
   * exact order.
   */
  private ActivityPersonalInfoBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appLayout,
      @NonNull ClubMedalView clubMedal, @NonNull FrameLayout flLover,
      @NonNull FrameLayout flLover1Bg, @NonNull FrameLayout flLover2Bg,
      @NonNull FrameLayout flMoreAction, @NonNull FrameLayout flRoom,
      @NonNull FrameLayout flTopPhoto, @NonNull RecyclerView giftRv,
      @NonNull ImageView ivAddFriend, @NonNull ImageView ivClubImg, @NonNull ImageView ivClubWear,
      @NonNull ImageView ivCountryImg, @NonNull ImageView ivCp1, @NonNull ImageView ivCp2,
      @NonNull ImageView ivGender, @NonNull ImageView ivLoverHead,
      @NonNull ImageView ivLoverHeart, @NonNull ImageView ivLoverLevel,
      @NonNull ImageView ivLoverMyHead, @NonNull ImageView ivMap1, @NonNull ImageView ivMap2,
      @NonNull ImageView ivMap3, @NonNull ImageView ivMsg, @NonNull ImageView ivMyHead,
      @NonNull ImageView ivSupport1, @NonNull ImageView ivSupport2, @NonNull ImageView ivSupport3,
      @NonNull ImageView ivVideo, @NonNull LevelView levelView,
      @NonNull LinearLayout llBottomInfoBg, @NonNull LinearLayout llCP, @NonNull LinearLayout llCar,
      @NonNull LinearLayout llClub, @NonNull LinearLayout llMedals,
      @NonNull LinearLayout llMoreAction, @NonNull LinearLayout llPartAction,
      @NonNull LinearLayout llSupport, @NonNull ViewPager photoVp,
      @NonNull NestedScrollView scrollable, @NonNull TitleView titleView,
      @NonNull TitleView titleView1, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvBlock, @NonNull TextView tvCancel, @NonNull TextView tvCarEmpty,
      @NonNull TextView tvClubCount, @NonNull TextView tvClubId, @NonNull TextView tvClubName,
      @NonNull TextView tvFans, @NonNull TextView tvFollow, @NonNull TextView tvFriend,
      @NonNull TextView tvId, @NonNull TextView tvIntroduce, @NonNull TextView tvMedalEmpty,
      @NonNull TextView tvNickname, @NonNull TextView tvNoGift, @NonNull TextView tvReport,
      @NonNull TextView tvRoomCount, @NonNull TextView tvSupportNum, @NonNull TextView tvVisitor,
      @NonNull View viewShadow) {
    // Plain field assignments in parameter order. Nothing is copied or wrapped, so each field is
    // the same object that sits in the inflated hierarchy.
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.clubMedal = clubMedal;
    this.flLover = flLover;
    this.flLover1Bg = flLover1Bg;
    this.flLover2Bg = flLover2Bg;
    this.flMoreAction = flMoreAction;
    this.flRoom = flRoom;
    this.flTopPhoto = flTopPhoto;
    this.giftRv = giftRv;
    this.ivAddFriend = ivAddFriend;
    this.ivClubImg = ivClubImg;
    this.ivClubWear = ivClubWear;
    this.ivCountryImg = ivCountryImg;
    this.ivCp1 = ivCp1;
    this.ivCp2 = ivCp2;
    this.ivGender = ivGender;
    this.ivLoverHead = ivLoverHead;
    this.ivLoverHeart = ivLoverHeart;
    this.ivLoverLevel = ivLoverLevel;
    this.ivLoverMyHead = ivLoverMyHead;
    this.ivMap1 = ivMap1;
    this.ivMap2 = ivMap2;
    this.ivMap3 = ivMap3;
    this.ivMsg = ivMsg;
    this.ivMyHead = ivMyHead;
    this.ivSupport1 = ivSupport1;
    this.ivSupport2 = ivSupport2;
    this.ivSupport3 = ivSupport3;
    this.ivVideo = ivVideo;
    this.levelView = levelView;
    this.llBottomInfoBg = llBottomInfoBg;
    this.llCP = llCP;
    this.llCar = llCar;
    this.llClub = llClub;
    this.llMedals = llMedals;
    this.llMoreAction = llMoreAction;
    this.llPartAction = llPartAction;
    this.llSupport = llSupport;
    this.photoVp = photoVp;
    this.scrollable = scrollable;
    this.titleView = titleView;
    this.titleView1 = titleView1;
    this.toolbarLayout = toolbarLayout;
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvCarEmpty = tvCarEmpty;
    this.tvClubCount = tvClubCount;
    this.tvClubId = tvClubId;
    this.tvClubName = tvClubName;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFriend = tvFriend;
    this.tvId = tvId;
    this.tvIntroduce = tvIntroduce;
    this.tvMedalEmpty = tvMedalEmpty;
    this.tvNickname = tvNickname;
    this.tvNoGift = tvNoGift;
    this.tvReport = tvReport;
    this.tvRoomCount = tvRoomCount;
    this.tvSupportNum = tvSupportNum;
    this.tvVisitor = tvVisitor;
    this.viewShadow = viewShadow;
  }

  /**
   * Satisfies the ViewBinding contract by returning the stored root with its narrower FrameLayout
   * type. It is the same object on every call and is never null.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent: it passes a null parent and false. The root
   * therefore gets no LayoutParams derived from a parent and is not attached, and the caller must
   * place it in a hierarchy itself.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured only by the explicit addView below, never by the inflater. Passing
   * true with a null parent is not allowed and fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than the parent.
    // With true it would return the parent, and bind would then search and cast the wrong view. A
    // non-null parent is still passed so the inflater can build LayoutParams suited to that
    // parent.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    // addView runs before bind, so the root is already inside parent when the child lookups
    // happen.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a root bound directly, so both paths give
    // identical guarantees.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: findViewById searches that view and its descendants,
   * and the final cast needs it to be a FrameLayout. If two descendants share an id, the first
   * match the search returns is the one bound.
   */
  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Leaving this labelled block through break skips the return and falls through to the throw
    // below. At that point id still holds the last id tried, which is the one that came back null.
    // For example, if ivMap1 resolves but ivMap2 does not, id is R.id.ivMap2 when control reaches
    // the throw.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so only one missing view is
      // ever reported. If both flRoom and tvVisitor were absent, the message would name flRoom
      // alone, because it is looked up first.
      id = R.id.appLayout;
      // findViewById returns the generic type that the assignment asks for, so a view of another
      // class under this id throws ClassCastException here, before the null check runs.
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.clubMedal;
      ClubMedalView clubMedal = rootView.findViewById(id);
      if (clubMedal == null) {
        break missingId;
      }

      id = R.id.flLover;
      FrameLayout flLover = rootView.findViewById(id);
      if (flLover == null) {
        break missingId;
      }

      id = R.id.flLover1Bg;
      FrameLayout flLover1Bg = rootView.findViewById(id);
      if (flLover1Bg == null) {
        break missingId;
      }

      id = R.id.flLover2Bg;
      FrameLayout flLover2Bg = rootView.findViewById(id);
      if (flLover2Bg == null) {
        break missingId;
      }

      id = R.id.flMoreAction;
      FrameLayout flMoreAction = rootView.findViewById(id);
      if (flMoreAction == null) {
        break missingId;
      }

      id = R.id.flRoom;
      FrameLayout flRoom = rootView.findViewById(id);
      if (flRoom == null) {
        break missingId;
      }

      id = R.id.flTopPhoto;
      FrameLayout flTopPhoto = rootView.findViewById(id);
      if (flTopPhoto == null) {
        break missingId;
      }

      // The id is spelled gift_rv, unlike the field it fills.
      id = R.id.gift_rv;
      RecyclerView giftRv = rootView.findViewById(id);
      if (giftRv == null) {
        break missingId;
      }

      id = R.id.ivAddFriend;
      ImageView ivAddFriend = rootView.findViewById(id);
      if (ivAddFriend == null) {
        break missingId;
      }

      id = R.id.ivClubImg;
      ImageView ivClubImg = rootView.findViewById(id);
      if (ivClubImg == null) {
        break missingId;
      }

      id = R.id.ivClubWear;
      ImageView ivClubWear = rootView.findViewById(id);
      if (ivClubWear == null) {
        break missingId;
      }

      id = R.id.ivCountryImg;
      ImageView ivCountryImg = rootView.findViewById(id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.ivCp1;
      ImageView ivCp1 = rootView.findViewById(id);
      if (ivCp1 == null) {
        break missingId;
      }

      id = R.id.ivCp2;
      ImageView ivCp2 = rootView.findViewById(id);
      if (ivCp2 == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivLoverHead;
      ImageView ivLoverHead = rootView.findViewById(id);
      if (ivLoverHead == null) {
        break missingId;
      }

      id = R.id.ivLoverHeart;
      ImageView ivLoverHeart = rootView.findViewById(id);
      if (ivLoverHeart == null) {
        break missingId;
      }

      // The id is iv_lover_level, unlike the field ivLoverLevel.
      id = R.id.iv_lover_level;
      ImageView ivLoverLevel = rootView.findViewById(id);
      if (ivLoverLevel == null) {
        break missingId;
      }

      id = R.id.ivLoverMyHead;
      ImageView ivLoverMyHead = rootView.findViewById(id);
      if (ivLoverMyHead == null) {
        break missingId;
      }

      id = R.id.ivMap1;
      ImageView ivMap1 = rootView.findViewById(id);
      if (ivMap1 == null) {
        break missingId;
      }

      id = R.id.ivMap2;
      ImageView ivMap2 = rootView.findViewById(id);
      if (ivMap2 == null) {
        break missingId;
      }

      id = R.id.ivMap3;
      ImageView ivMap3 = rootView.findViewById(id);
      if (ivMap3 == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ivMyHead;
      ImageView ivMyHead = rootView.findViewById(id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.ivSupport1;
      ImageView ivSupport1 = rootView.findViewById(id);
      if (ivSupport1 == null) {
        break missingId;
      }

      id = R.id.ivSupport2;
      ImageView ivSupport2 = rootView.findViewById(id);
      if (ivSupport2 == null) {
        break missingId;
      }

      id = R.id.ivSupport3;
      ImageView ivSupport3 = rootView.findViewById(id);
      if (ivSupport3 == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.llBottomInfoBg;
      LinearLayout llBottomInfoBg = rootView.findViewById(id);
      if (llBottomInfoBg == null) {
        break missingId;
      }

      id = R.id.llCP;
      LinearLayout llCP = rootView.findViewById(id);
      if (llCP == null) {
        break missingId;
      }

      id = R.id.llCar;
      LinearLayout llCar = rootView.findViewById(id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.llClub;
      LinearLayout llClub = rootView.findViewById(id);
      if (llClub == null) {
        break missingId;
      }

      // The id is ll_medals, unlike the field llMedals.
      id = R.id.ll_medals;
      LinearLayout llMedals = rootView.findViewById(id);
      if (llMedals == null) {
        break missingId;
      }

      id = R.id.llMoreAction;
      LinearLayout llMoreAction = rootView.findViewById(id);
      if (llMoreAction == null) {
        break missingId;
      }

      id = R.id.llPartAction;
      LinearLayout llPartAction = rootView.findViewById(id);
      if (llPartAction == null) {
        break missingId;
      }

      id = R.id.llSupport;
      LinearLayout llSupport = rootView.findViewById(id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.photoVp;
      ViewPager photoVp = rootView.findViewById(id);
      if (photoVp == null) {
        break missingId;
      }

      id = R.id.scrollable;
      NestedScrollView scrollable = rootView.findViewById(id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // A separate id from titleView, checked on its own even though both views share one type.
      id = R.id.titleView1;
      TitleView titleView1 = rootView.findViewById(id);
      if (titleView1 == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = rootView.findViewById(id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCarEmpty;
      TextView tvCarEmpty = rootView.findViewById(id);
      if (tvCarEmpty == null) {
        break missingId;
      }

      id = R.id.tvClubCount;
      TextView tvClubCount = rootView.findViewById(id);
      if (tvClubCount == null) {
        break missingId;
      }

      id = R.id.tvClubId;
      TextView tvClubId = rootView.findViewById(id);
      if (tvClubId == null) {
        break missingId;
      }

      id = R.id.tvClubName;
      TextView tvClubName = rootView.findViewById(id);
      if (tvClubName == null) {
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

      id = R.id.tvFriend;
      TextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvMedalEmpty;
      TextView tvMedalEmpty = rootView.findViewById(id);
      if (tvMedalEmpty == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNoGift;
      TextView tvNoGift = rootView.findViewById(id);
      if (tvNoGift == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvRoomCount;
      TextView tvRoomCount = rootView.findViewById(id);
      if (tvRoomCount == null) {
        break missingId;
      }

      id = R.id.tvSupportNum;
      TextView tvSupportNum = rootView.findViewById(id);
      if (tvSupportNum == null) {
        break missingId;
      }

      id = R.id.tvVisitor;
      TextView tvVisitor = rootView.findViewById(id);
      if (tvVisitor == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every id resolved to a non-null view.
      id = R.id.viewShadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException only when every child exists. The arguments must line up one by
      // one with the constructor's parameter order.
      return new ActivityPersonalInfoBinding((FrameLayout) rootView, appLayout, clubMedal, flLover,
          flLover1Bg, flLover2Bg, flMoreAction, flRoom, flTopPhoto, giftRv, ivAddFriend, ivClubImg,
          ivClubWear, ivCountryImg, ivCp1, ivCp2, ivGender, ivLoverHead, ivLoverHeart,
          ivLoverLevel, ivLoverMyHead, ivMap1, ivMap2, ivMap3, ivMsg, ivMyHead, ivSupport1,
          ivSupport2, ivSupport3, ivVideo, levelView, llBottomInfoBg, llCP, llCar, llClub, llMedals,
          llMoreAction, llPartAction, llSupport, photoVp, scrollable, titleView, titleView1,
          toolbarLayout, tvBlock, tvCancel, tvCarEmpty, tvClubCount, tvClubId, tvClubName, tvFans,
          tvFollow, tvFriend, tvId, tvIntroduce, tvMedalEmpty, tvNickname, tvNoGift, tvReport,
          tvRoomCount, tvSupportNum, tvVisitor, viewShadow);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full
    // resource name, in the form package:id/entry, so the message shows a readable id rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, and the message ends with the name of
    // the id that was not found under rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
