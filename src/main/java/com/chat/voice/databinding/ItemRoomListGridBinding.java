/*
 * Binds the grid room list item by inflating R.layout.item_room_list_grid and collecting thirteen
 * child views into final fields. inflate creates the tree and hands its root to bind. bind looks
 * up each id in turn and either returns a complete binding or throws an exception naming the first
 * absent id. The ids here are camelCase, such as R.id.clubMedal, so they are separate constants
 * from the snake_case ids used by the plain room list binding.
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

public final class ItemRoomListGridBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClubMedalView clubMedal;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final ImageView ivRoomAnim;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final LinearLayout llGames;

  @NonNull
  public final FrameLayout llHotGame;

  /**
   * findViewById also matches the view it is called on, so this would be the root itself if the
   * layout gave the root this id. bind does not tell those two cases apart.
   */
  @NonNull
  public final LinearLayout llRoomItem;

  @NonNull
  public final TextView tvRoomDesc;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomRank;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final TextView tvRoomTitle;

  /**
   * Private so that instances exist only through bind, after all thirteen lookups have succeeded.
   */
  private ItemRoomListGridBinding(@NonNull LinearLayout rootView,
      @NonNull ClubMedalView clubMedal, @NonNull ImageView ivCountryImg,
      @NonNull ImageView ivRoomAnim, @NonNull ImageView ivRoomCover, @NonNull ImageView ivRoomLock,
      @NonNull LinearLayout llGames, @NonNull FrameLayout llHotGame,
      @NonNull LinearLayout llRoomItem, @NonNull TextView tvRoomDesc, @NonNull TextView tvRoomNum,
      @NonNull TextView tvRoomRank, @NonNull TextView tvRoomTag, @NonNull TextView tvRoomTitle) {
    this.rootView = rootView;
    this.clubMedal = clubMedal;
    this.ivCountryImg = ivCountryImg;
    this.ivRoomAnim = ivRoomAnim;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomLock = ivRoomLock;
    this.llGames = llGames;
    this.llHotGame = llHotGame;
    this.llRoomItem = llRoomItem;
    this.tvRoomDesc = tvRoomDesc;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomRank = tvRoomRank;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomListGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. The parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_room_list_grid, parent, false);
    // Attaching by hand requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomListGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup jumps to the throw below. For example, if ivRoomLock is missing, the
    // four lookups before it succeed, id is left as R.id.ivRoomLock, and no binding is built.
    missingId: {
      id = R.id.clubMedal;
      // A view with this id but of the wrong class fails the implied cast with a
      // ClassCastException before the null check runs.
      ClubMedalView clubMedal = rootView.findViewById(id);
      if (clubMedal == null) {
        break missingId;
      }

      id = R.id.ivCountryImg;
      ImageView ivCountryImg = rootView.findViewById(id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.ivRoomAnim;
      ImageView ivRoomAnim = rootView.findViewById(id);
      if (ivRoomAnim == null) {
        break missingId;
      }

      id = R.id.ivRoomCover;
      ImageView ivRoomCover = rootView.findViewById(id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.ivRoomLock;
      ImageView ivRoomLock = rootView.findViewById(id);
      if (ivRoomLock == null) {
        break missingId;
      }

      id = R.id.llGames;
      LinearLayout llGames = rootView.findViewById(id);
      if (llGames == null) {
        break missingId;
      }

      id = R.id.llHotGame;
      FrameLayout llHotGame = rootView.findViewById(id);
      if (llHotGame == null) {
        break missingId;
      }

      id = R.id.llRoomItem;
      LinearLayout llRoomItem = rootView.findViewById(id);
      if (llRoomItem == null) {
        break missingId;
      }

      id = R.id.tvRoomDesc;
      TextView tvRoomDesc = rootView.findViewById(id);
      if (tvRoomDesc == null) {
        break missingId;
      }

      id = R.id.tvRoomNum;
      TextView tvRoomNum = rootView.findViewById(id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tvRoomRank;
      TextView tvRoomRank = rootView.findViewById(id);
      if (tvRoomRank == null) {
        break missingId;
      }

      id = R.id.tvRoomTag;
      TextView tvRoomTag = rootView.findViewById(id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = R.id.tvRoomTitle;
      TextView tvRoomTitle = rootView.findViewById(id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a missing child is
      // reported first.
      return new ItemRoomListGridBinding((LinearLayout) rootView, clubMedal, ivCountryImg,
          ivRoomAnim, ivRoomCover, ivRoomLock, llGames, llHotGame, llRoomItem, tvRoomDesc, tvRoomNum,
          tvRoomRank, tvRoomTag, tvRoomTitle);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
