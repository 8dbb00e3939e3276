/*
 * Binds the dialog_guessing_gift layout, rooted in a FrameLayout, to twenty-six typed references
 * covering image, text, list, layout and plain views. inflate creates the tree and delegates to
 * bind. bind searches for every required id in the order the fields are declared and builds the
 * holder only if all are present; otherwise it throws a NullPointerException naming the first
 * absent id. The holder adds no behaviour of its own: callers read the public fields, and getRoot
 * returns the top view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class DialogGuessingGiftBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to FrameLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSquare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final ImageView ivJoinQuestion;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivStartRule;

  /**
   * Held as a plain View, so bind stores whatever class the layout uses for line_view without a
   * cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llDialogBg;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final LinearLayout llJoinContent;

  @NonNull
  public final LinearLayout llSquare;

  /**
   * Typed FrameLayout, so the view under ll_start must be a FrameLayout or a subclass for bind's
   * cast to succeed.
   */
  @NonNull
  public final FrameLayout llStart;

  @NonNull
  public final LinearLayout llStartContent;

  @NonNull
  public final RecyclerView rvAcceptGesture;

  @NonNull
  public final RecyclerView rvGuessGesture;

  @NonNull
  public final RecyclerView rvGuessGift;

  @NonNull
  public final RecyclerView rvSquare;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGuessCount;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvStartGuess;

  @NonNull
  public final TextView tvStartPk;

  private DialogGuessingGiftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSquare,
      @NonNull ImageView ivClose, @NonNull ImageView ivGift, @NonNull ImageView ivHeadLeft,
      @NonNull ImageView ivHeadRight, @NonNull ImageView ivJoinQuestion,
      @NonNull ImageView ivRecord, @NonNull ImageView ivStartRule, @NonNull View lineView,
      @NonNull LinearLayout llDialogBg, @NonNull LinearLayout llJoin,
      @NonNull LinearLayout llJoinContent, @NonNull LinearLayout llSquare,
      @NonNull FrameLayout llStart, @NonNull LinearLayout llStartContent,
      @NonNull RecyclerView rvAcceptGesture, @NonNull RecyclerView rvGuessGesture,
      @NonNull RecyclerView rvGuessGift, @NonNull RecyclerView rvSquare, @NonNull TextView tvAccept,
      @NonNull TextView tvBalance, @NonNull TextView tvGuessCount, @NonNull TextView tvNameLeft,
      @NonNull TextView tvNameRight, @NonNull TextView tvStartGuess, @NonNull TextView tvStartPk) {
    this.rootView = rootView;
    this.flSquare = flSquare;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.ivJoinQuestion = ivJoinQuestion;
    this.ivRecord = ivRecord;
    this.ivStartRule = ivStartRule;
    this.lineView = lineView;
    this.llDialogBg = llDialogBg;
    this.llJoin = llJoin;
    this.llJoinContent = llJoinContent;
    this.llSquare = llSquare;
    this.llStart = llStart;
    this.llStartContent = llStartContent;
    this.rvAcceptGesture = rvAcceptGesture;
    this.rvGuessGesture = rvGuessGesture;
    this.rvGuessGift = rvGuessGift;
    this.rvSquare = rvSquare;
    this.tvAccept = tvAccept;
    this.tvBalance = tvBalance;
    this.tvGuessCount = tvGuessCount;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvStartGuess = tvStartGuess;
    this.tvStartPk = tvStartPk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout on every call; the field is final.
    return rootView;
  }

  @NonNull
  public static DialogGuessingGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuessingGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching through inflate would make it return the
    // parent, not the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_guessing_gift, parent, false);
    if (attachToParent) {
      // With attachToParent true, the root is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuessingGiftBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and reaches the
    // error message below.
    int id;
    // Each step writes id before its lookup, so a break leaves id on the failing one. A layout
    // missing both ll_join and tv_balance reports only ll_join, which is checked eleventh;
    // tv_balance would be twenty-first.
    missingId: {
      id = R.id.fl_square;
      FrameLayout flSquare = (FrameLayout) rootView.findViewById(id);
      if (flSquare == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head_left;
      ImageView ivHeadLeft = (ImageView) rootView.findViewById(id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = R.id.iv_head_right;
      ImageView ivHeadRight = (ImageView) rootView.findViewById(id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = R.id.iv_join_question;
      ImageView ivJoinQuestion = (ImageView) rootView.findViewById(id);
      if (ivJoinQuestion == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = (ImageView) rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_start_rule;
      ImageView ivStartRule = (ImageView) rootView.findViewById(id);
      if (ivStartRule == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Unlike the other lookups there is no cast here, so any View subclass under line_view is
      // accepted.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_dialog_bg;
      LinearLayout llDialogBg = (LinearLayout) rootView.findViewById(id);
      if (llDialogBg == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = (LinearLayout) rootView.findViewById(id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.ll_join_content;
      LinearLayout llJoinContent = (LinearLayout) rootView.findViewById(id);
      if (llJoinContent == null) {
        break missingId;
      }

      id = R.id.ll_square;
      LinearLayout llSquare = (LinearLayout) rootView.findViewById(id);
      if (llSquare == null) {
        break missingId;
      }

      id = R.id.ll_start;
      // If ll_start resolves to a view that is not a FrameLayout, bind throws ClassCastException
      // here instead of the missing-id error.
      FrameLayout llStart = (FrameLayout) rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.ll_start_content;
      LinearLayout llStartContent = (LinearLayout) rootView.findViewById(id);
      if (llStartContent == null) {
        break missingId;
      }

      id = R.id.rv_accept_gesture;
      RecyclerView rvAcceptGesture = (RecyclerView) rootView.findViewById(id);
      if (rvAcceptGesture == null) {
        break missingId;
      }

      id = R.id.rv_guess_gesture;
      RecyclerView rvGuessGesture = (RecyclerView) rootView.findViewById(id);
      if (rvGuessGesture == null) {
        break missingId;
      }

      id = R.id.rv_guess_gift;
      RecyclerView rvGuessGift = (RecyclerView) rootView.findViewById(id);
      if (rvGuessGift == null) {
        break missingId;
      }

      id = R.id.rv_square;
      RecyclerView rvSquare = (RecyclerView) rootView.findViewById(id);
      if (rvSquare == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = (TextView) rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_guess_count;
      TextView tvGuessCount = (TextView) rootView.findViewById(id);
      if (tvGuessCount == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = (TextView) rootView.findViewById(id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = (TextView) rootView.findViewById(id);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.tv_start_guess;
      TextView tvStartGuess = (TextView) rootView.findViewById(id);
      if (tvStartGuess == null) {
        break missingId;
      }

      id = R.id.tv_start_pk;
      TextView tvStartPk = (TextView) rootView.findViewById(id);
      if (tvStartPk == null) {
        break missingId;
      }

      // Reached only once all twenty-six lookups succeed. The root cast means a layout whose top
      // view is not a FrameLayout fails here even when every child exists.
      return new DialogGuessingGiftBinding((FrameLayout) rootView, flSquare, ivClose, ivGift,
          ivHeadLeft, ivHeadRight, ivJoinQuestion, ivRecord, ivStartRule, lineView, llDialogBg,
          llJoin, llJoinContent, llSquare, llStart, llStartContent, rvAcceptGesture, rvGuessGesture,
          rvGuessGift, rvSquare, tvAccept, tvBalance, tvGuessCount, tvNameLeft, tvNameRight,
          tvStartGuess, tvStartPk);
    }
    // getResourceName maps the stored id to its package:type/entry name. For an id that is not a
    // known resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
