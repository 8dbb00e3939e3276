/*
 * Holds typed references to the views of the room list item so callers read fields instead of
 * searching the tree. inflate builds the tree from R.layout.item_room_list and passes its root to
 * bind. bind finds each of the seventeen child views by id in a fixed order and stops at the first
 * one that is absent. It then either builds the binding from all of them or throws an exception
 * naming that id. Every field is final and is set once in the constructor.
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
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.chat.voice.ui.view.ClubMedalView;

public final class ItemRoomListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClubMedalView clubMedal;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivRoomAnim;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final ImageView ivRoomMy;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llEmptyRoom;

  @NonNull
  public final LinearLayout llGames;

  @NonNull
  public final FrameLayout llHotGame;

  @NonNull
  public final FrameLayout llMyRoom;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRoomDesc;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomTag;

  /**
   * Private so that every instance comes from bind, which only calls this after each lookup has
   * returned a non-null view.
   */
  private ItemRoomListBinding(@NonNull LinearLayout rootView, @NonNull ClubMedalView clubMedal,
      @NonNull ImageView ivCountryImg, @NonNull ImageView ivGame, @NonNull ImageView ivLock,
      @NonNull ImageView ivRoomAnim, @NonNull ImageView ivRoomCover, @NonNull ImageView ivRoomMy,
      @NonNull ImageView ivStar, @NonNull LinearLayout llEmptyRoom, @NonNull LinearLayout llGames,
      @NonNull FrameLayout llHotGame, @NonNull FrameLayout llMyRoom, @NonNull TextView tvRank,
      @NonNull TextView tvRoomDesc, @NonNull TextView tvRoomName, @NonNull TextView tvRoomNum,
      @NonNull TextView tvRoomTag) {
    this.rootView = rootView;
    this.clubMedal = clubMedal;
    this.ivCountryImg = ivCountryImg;
    this.ivGame = ivGame;
    this.ivLock = ivLock;
    this.ivRoomAnim = ivRoomAnim;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomMy = ivRoomMy;
    this.ivStar = ivStar;
    this.llEmptyRoom = llEmptyRoom;
    this.llGames = llGames;
    this.llHotGame = llHotGame;
    this.llMyRoom = llMyRoom;
    this.tvRank = tvRank;
    this.tvRoomDesc = tvRoomDesc;
    this.tvRoomName = tvRoomName;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomTag = tvRoomTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent. The parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_room_list, parent, false);
    // When this is true, parent must be non-null because addView is called on it. The root is then
    // added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, skipping the
    // remaining lookups and the constructor. For example, if iv_lock is absent, club_medal,
    // iv_country_img and iv_game are found, id is left as R.id.iv_lock, and the error names
    // iv_lock.
    missingId: {
      id = R.id.club_medal;
      // findViewById checks rootView itself and then its descendants. The assignment relies on the
      // generic return type, so a view with this id but another class fails here with a
      // ClassCastException instead of being reported as missing.
      ClubMedalView clubMedal = rootView.findViewById(id);
      if (clubMedal == null) {
        break missingId;
      }

      id = R.id.iv_country_img;
      ImageView ivCountryImg = rootView.findViewById(id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_room_anim;
      ImageView ivRoomAnim = rootView.findViewById(id);
      if (ivRoomAnim == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      ImageView ivRoomCover = rootView.findViewById(id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.iv_room_my;
      ImageView ivRoomMy = rootView.findViewById(id);
      if (ivRoomMy == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ll_empty_room;
      LinearLayout llEmptyRoom = rootView.findViewById(id);
      if (llEmptyRoom == null) {
        break missingId;
      }

      id = R.id.ll_games;
      LinearLayout llGames = rootView.findViewById(id);
      if (llGames == null) {
        break missingId;
      }

      id = R.id.ll_hot_game;
      FrameLayout llHotGame = rootView.findViewById(id);
      if (llHotGame == null) {
        break missingId;
      }

      id = R.id.ll_my_room;
      FrameLayout llMyRoom = rootView.findViewById(id);
      if (llMyRoom == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_room_desc;
      TextView tvRoomDesc = rootView.findViewById(id);
      if (tvRoomDesc == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = rootView.findViewById(id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      TextView tvRoomTag = rootView.findViewById(id);
      if (tvRoomTag == null) {
        break missingId;
      }

      // The root cast runs only after every child has been found, so a missing child is reported
      // before a root that is not a LinearLayout fails the cast.
      return new ItemRoomListBinding((LinearLayout) rootView, clubMedal, ivCountryImg, ivGame,
          ivLock, ivRoomAnim, ivRoomCover, ivRoomMy, ivStar, llEmptyRoom, llGames, llHotGame,
          llMyRoom, tvRank, tvRoomDesc, tvRoomName, tvRoomNum, tvRoomTag);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
