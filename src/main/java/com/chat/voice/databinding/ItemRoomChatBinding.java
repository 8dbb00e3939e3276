/*
 * Binds the room chat row layout, whose FrameLayout root holds about two dozen children. Among
 * them are a HeadWearImageView, a LevelView, image and text views, and nested linear and frame
 * containers. inflate creates the tree and passes it to bind. bind casts the root, then resolves
 * 25 child IDs one after another, stopping at the first that is absent. It then either calls the
 * private constructor with every view in a fixed positional order or throws an error naming the
 * missing ID. The fields are final and set once, so the holder can be kept for as long as the row
 * view lives.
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

import com.chat.common.view.HeadWearImageView;
import com.chat.common.view.LevelView;
import com.chat.voice.R;

public final class ItemRoomChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by ID: bind fills this field with the root view itself. flChatItem and getRoot()
   * therefore return the same object.
   */
  @NonNull
  public final FrameLayout flChatItem;

  @NonNull
  public final FrameLayout flGuessing;

  /**
   * The field's declared type drives the findViewById result type in bind. If the view with ID
   * iv_chat_head is not a HeadWearImageView, the assignment throws ClassCastException rather than
   * reporting a missing ID.
   */
  @NonNull
  public final HeadWearImageView ivChatHead;

  @NonNull
  public final ImageView ivChatRedPackage;

  @NonNull
  public final ImageView ivGift;

  /**
   * Declared as a TextView despite its prefix, so the view with ID iv_gift_count must be a
   * TextView. Text calls go here, not image calls.
   */
  @NonNull
  public final TextView ivGiftCount;

  @NonNull
  public final ImageView ivGuess;

  @NonNull
  public final ImageView ivGuessGift;

  @NonNull
  public final ImageView ivGuessPk;

  @NonNull
  public final ImageView ivWorthGift;

  @NonNull
  public final ImageView ivWorthHead;

  /**
   * Resolved from ID level_view. As with the other custom view types, the layout element must be a
   * LevelView or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llChatContent;

  @NonNull
  public final LinearLayout llChatMedals;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGuessBg;

  @NonNull
  public final LinearLayout llSayHello;

  @NonNull
  public final LinearLayout llSweetChat;

  @NonNull
  public final LinearLayout llUserMsg;

  @NonNull
  public final TextView tvChatMsg;

  @NonNull
  public final TextView tvChatNickname;

  @NonNull
  public final TextView tvDiamondWorth;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGuessHint;

  @NonNull
  public final TextView tvSysMsg;

  @NonNull
  public final TextView tvWorthDesc;

  /**
   * The parameter order matters because many neighbouring parameters share a type. Swapping two
   * ImageViews or TextViews in the call below would still compile but wire the wrong views to the
   * fields.
   */
  private ItemRoomChatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flChatItem,
      @NonNull FrameLayout flGuessing, @NonNull HeadWearImageView ivChatHead,
      @NonNull ImageView ivChatRedPackage, @NonNull ImageView ivGift,
      @NonNull TextView ivGiftCount, @NonNull ImageView ivGuess,
      @NonNull ImageView ivGuessGift, @NonNull ImageView ivGuessPk, @NonNull ImageView ivWorthGift,
      @NonNull ImageView ivWorthHead, @NonNull LevelView levelView,
      @NonNull LinearLayout llChatContent, @NonNull LinearLayout llChatMedals,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llGuessBg,
      @NonNull LinearLayout llSayHello, @NonNull LinearLayout llSweetChat,
      @NonNull LinearLayout llUserMsg, @NonNull TextView tvChatMsg,
      @NonNull TextView tvChatNickname, @NonNull TextView tvDiamondWorth,
      @NonNull TextView tvGiftCount, @NonNull TextView tvGuessHint, @NonNull TextView tvSysMsg,
      @NonNull TextView tvWorthDesc) {
    this.rootView = rootView;
    this.flChatItem = flChatItem;
    this.flGuessing = flGuessing;
    this.ivChatHead = ivChatHead;
    this.ivChatRedPackage = ivChatRedPackage;
    this.ivGift = ivGift;
    this.ivGiftCount = ivGiftCount;
    this.ivGuess = ivGuess;
    this.ivGuessGift = ivGuessGift;
    this.ivGuessPk = ivGuessPk;
    this.ivWorthGift = ivWorthGift;
    this.ivWorthHead = ivWorthHead;
    this.levelView = levelView;
    this.llChatContent = llChatContent;
    this.llChatMedals = llChatMedals;
    this.llGift = llGift;
    this.llGuessBg = llGuessBg;
    this.llSayHello = llSayHello;
    this.llSweetChat = llSweetChat;
    this.llUserMsg = llUserMsg;
    this.tvChatMsg = tvChatMsg;
    this.tvChatNickname = tvChatNickname;
    this.tvDiamondWorth = tvDiamondWorth;
    this.tvGiftCount = tvGiftCount;
    this.tvGuessHint = tvGuessHint;
    this.tvSysMsg = tvSysMsg;
    this.tvWorthDesc = tvWorthDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done by the addView
    // below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and before id is set. A non-FrameLayout root throws
      // ClassCastException here, and the missing-ID path is never reached.
      FrameLayout flChatItem = (FrameLayout) rootView;

      // From here on, each block assigns id before its lookup. Any break therefore leaves id
      // pointing at the view that was not found.
      id = R.id.fl_guessing;
      FrameLayout flGuessing = rootView.findViewById(id);
      if (flGuessing == null) {
        break missingId;
      }

      id = R.id.iv_chat_head;
      HeadWearImageView ivChatHead = rootView.findViewById(id);
      if (ivChatHead == null) {
        break missingId;
      }

      // This constant is camelCase while most of its neighbours are snake_case. It must match the
      // layout's android:id exactly, so renaming either side means renaming both.
      id = R.id.ivChatRedPackage;
      ImageView ivChatRedPackage = rootView.findViewById(id);
      if (ivChatRedPackage == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_count;
      // findViewById infers TextView from the local's type, matching the field declared for
      // ivGiftCount.
      TextView ivGiftCount = rootView.findViewById(id);
      if (ivGiftCount == null) {
        break missingId;
      }

      id = R.id.iv_guess;
      ImageView ivGuess = rootView.findViewById(id);
      if (ivGuess == null) {
        break missingId;
      }

      id = R.id.iv_guess_gift;
      ImageView ivGuessGift = rootView.findViewById(id);
      if (ivGuessGift == null) {
        break missingId;
      }

      id = R.id.iv_guess_pk;
      ImageView ivGuessPk = rootView.findViewById(id);
      if (ivGuessPk == null) {
        break missingId;
      }

      id = R.id.iv_worth_gift;
      ImageView ivWorthGift = rootView.findViewById(id);
      if (ivWorthGift == null) {
        break missingId;
      }

      id = R.id.iv_worth_head;
      ImageView ivWorthHead = rootView.findViewById(id);
      if (ivWorthHead == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.ll_chat_content;
      LinearLayout llChatContent = rootView.findViewById(id);
      if (llChatContent == null) {
        break missingId;
      }

      // llChatMedals is another camelCase ID, so it carries the same exact-match rule between this
      // constant and the layout.
      id = R.id.llChatMedals;
      LinearLayout llChatMedals = rootView.findViewById(id);
      if (llChatMedals == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = rootView.findViewById(id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_guess_bg;
      LinearLayout llGuessBg = rootView.findViewById(id);
      if (llGuessBg == null) {
        break missingId;
      }

      id = R.id.ll_say_hello;
      LinearLayout llSayHello = rootView.findViewById(id);
      if (llSayHello == null) {
        break missingId;
      }

      id = R.id.ll_sweet_chat;
      LinearLayout llSweetChat = rootView.findViewById(id);
      if (llSweetChat == null) {
        break missingId;
      }

      id = R.id.ll_user_msg;
      LinearLayout llUserMsg = rootView.findViewById(id);
      if (llUserMsg == null) {
        break missingId;
      }

      id = R.id.tv_chat_msg;
      TextView tvChatMsg = rootView.findViewById(id);
      if (tvChatMsg == null) {
        break missingId;
      }

      id = R.id.tv_chat_nickname;
      TextView tvChatNickname = rootView.findViewById(id);
      if (tvChatNickname == null) {
        break missingId;
      }

      id = R.id.tv_diamond_worth;
      TextView tvDiamondWorth = rootView.findViewById(id);
      if (tvDiamondWorth == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = rootView.findViewById(id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_guess_hint;
      TextView tvGuessHint = rootView.findViewById(id);
      if (tvGuessHint == null) {
        break missingId;
      }

      id = R.id.tv_sys_msg;
      TextView tvSysMsg = rootView.findViewById(id);
      if (tvSysMsg == null) {
        break missingId;
      }

      id = R.id.tv_worth_desc;
      TextView tvWorthDesc = rootView.findViewById(id);
      if (tvWorthDesc == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as flChatItem. Both arguments refer to
      // the same FrameLayout.
      return new ItemRoomChatBinding((FrameLayout) rootView, flChatItem, flGuessing, ivChatHead,
          ivChatRedPackage, ivGift, ivGiftCount, ivGuess, ivGuessGift, ivGuessPk, ivWorthGift,
          ivWorthHead, levelView, llChatContent, llChatMedals, llGift, llGuessBg, llSayHello,
          llSweetChat, llUserMsg, tvChatMsg, tvChatNickname, tvDiamondWorth, tvGiftCount,
          tvGuessHint, tvSysMsg, tvWorthDesc);
    }
    // Only the first absent ID is reported. For example, if both tv_chat_msg and tv_sys_msg are
    // missing, the exception names tv_chat_msg, because that check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
