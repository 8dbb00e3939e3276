/*
 * Binds the dialog_room_menu layout, whose root is a LinearLayout, to typed fields for seven
 * ImageViews, two nested LinearLayouts and two RecyclerViews. inflate builds the tree and hands it
 * to bind, which fetches each view by ID and constructs the binding only if all of them are found.
 * llBg is not looked up at all: it is the root itself, so llBg and getRoot return the same object.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class DialogRoomMenuBinding implements ViewBinding {
  /**
   * Holds the same reference as llBg. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoomBlacklist;

  @NonNull
  public final ImageView ivRoomBroadcast;

  @NonNull
  public final ImageView ivRoomClearMsg;

  @NonNull
  public final ImageView ivRoomEvent;

  @NonNull
  public final ImageView ivRoomMusic;

  @NonNull
  public final ImageView ivRoomRedPackage;

  @NonNull
  public final ImageView ivRoomSeatStar;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llHotGame;

  @NonNull
  public final LinearLayout llPartyGame;

  @NonNull
  public final RecyclerView rvHotGame;

  @NonNull
  public final RecyclerView rvPartyGame;

  private DialogRoomMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRoomBlacklist,
      @NonNull ImageView ivRoomBroadcast, @NonNull ImageView ivRoomClearMsg,
      @NonNull ImageView ivRoomEvent, @NonNull ImageView ivRoomMusic,
      @NonNull ImageView ivRoomRedPackage, @NonNull ImageView ivRoomSeatStar,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llHotGame,
      @NonNull LinearLayout llPartyGame, @NonNull RecyclerView rvHotGame,
      @NonNull RecyclerView rvPartyGame) {
    this.rootView = rootView;
    this.ivRoomBlacklist = ivRoomBlacklist;
    this.ivRoomBroadcast = ivRoomBroadcast;
    this.ivRoomClearMsg = ivRoomClearMsg;
    this.ivRoomEvent = ivRoomEvent;
    this.ivRoomMusic = ivRoomMusic;
    this.ivRoomRedPackage = ivRoomRedPackage;
    this.ivRoomSeatStar = ivRoomSeatStar;
    this.llBg = llBg;
    this.llHotGame = llHotGame;
    this.llPartyGame = llPartyGame;
    this.rvHotGame = rvHotGame;
    this.rvPartyGame = rvPartyGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params until it is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path, with id naming the view that was not found. The
    // first three IDs are camelCase and the rest are snake_case, so ivRoomEvent, for example, is
    // found under R.id.iv_room_event. Renaming an ID in the layout means changing the matching
    // line here.
    missingId: {
      id = R.id.ivRoomBlacklist;
      ImageView ivRoomBlacklist = (ImageView) rootView.findViewById(id);
      if (ivRoomBlacklist == null) {
        break missingId;
      }

      id = R.id.ivRoomBroadcast;
      ImageView ivRoomBroadcast = (ImageView) rootView.findViewById(id);
      if (ivRoomBroadcast == null) {
        break missingId;
      }

      id = R.id.ivRoomClearMsg;
      ImageView ivRoomClearMsg = (ImageView) rootView.findViewById(id);
      if (ivRoomClearMsg == null) {
        break missingId;
      }

      id = R.id.iv_room_event;
      ImageView ivRoomEvent = (ImageView) rootView.findViewById(id);
      if (ivRoomEvent == null) {
        break missingId;
      }

      id = R.id.iv_room_music;
      ImageView ivRoomMusic = (ImageView) rootView.findViewById(id);
      if (ivRoomMusic == null) {
        break missingId;
      }

      id = R.id.iv_room_red_package;
      ImageView ivRoomRedPackage = (ImageView) rootView.findViewById(id);
      if (ivRoomRedPackage == null) {
        break missingId;
      }

      id = R.id.iv_room_seat_star;
      ImageView ivRoomSeatStar = (ImageView) rootView.findViewById(id);
      if (ivRoomSeatStar == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast directly. A root that is not a
      // LinearLayout therefore throws ClassCastException at this line rather than producing the
      // missing-view message.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_hot_game;
      LinearLayout llHotGame = (LinearLayout) rootView.findViewById(id);
      if (llHotGame == null) {
        break missingId;
      }

      id = R.id.ll_party_game;
      LinearLayout llPartyGame = (LinearLayout) rootView.findViewById(id);
      if (llPartyGame == null) {
        break missingId;
      }

      id = R.id.rv_hot_game;
      RecyclerView rvHotGame = (RecyclerView) rootView.findViewById(id);
      if (rvHotGame == null) {
        break missingId;
      }

      id = R.id.rv_party_game;
      RecyclerView rvPartyGame = (RecyclerView) rootView.findViewById(id);
      if (rvPartyGame == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, and both casts give the same
      // reference.
      return new DialogRoomMenuBinding((LinearLayout) rootView, ivRoomBlacklist, ivRoomBroadcast,
          ivRoomClearMsg, ivRoomEvent, ivRoomMusic, ivRoomRedPackage, ivRoomSeatStar, llBg,
          llHotGame, llPartyGame, rvHotGame, rvPartyGame);
    }
    // If rv_party_game is absent, id still equals R.id.rv_party_game, so the message ends with
    // id/rv_party_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
