/*
 * Gives typed access to the child views of the view_super_777_left layout under a LinearLayout
 * root. These include an EditText, a RecyclerView, several images, LinearLayouts and TextViews,
 * and a plain View. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * sixteen children by id in a fixed order and also exposes the root itself as llSuper777Left. It
 * returns a complete binding or throws, naming the first id that has no view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ViewSuper777LeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTicketCount;

  @NonNull
  public final ImageView iv777Board;

  @NonNull
  public final ImageView iv777Close;

  @NonNull
  public final ImageView iv777Rule;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llReady;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llSuper777Left;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tv777Start;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGoHint;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvRuleDesc;

  @NonNull
  public final TextView tvSuper777Price;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final View viewRewardDot;

  /**
   * Nineteen positional parameters; the root arrives twice, once as rootView and once as
   * llSuper777Left, and same-typed neighbours such as the many TextViews would compile if swapped.
   */
  private ViewSuper777LeftBinding(@NonNull LinearLayout rootView, @NonNull EditText etTicketCount,
      @NonNull ImageView iv777Board, @NonNull ImageView iv777Close, @NonNull ImageView iv777Rule,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llReady, @NonNull LinearLayout llStart,
      @NonNull LinearLayout llSuper777Left, @NonNull RecyclerView rvUser,
      @NonNull TextView tv777Start, @NonNull TextView tvBtn, @NonNull TextView tvDiamond,
      @NonNull TextView tvGoHint, @NonNull TextView tvJoinCount, @NonNull TextView tvRuleDesc,
      @NonNull TextView tvSuper777Price, @NonNull TextView tvTicket, @NonNull View viewRewardDot) {
    this.rootView = rootView;
    this.etTicketCount = etTicketCount;
    this.iv777Board = iv777Board;
    this.iv777Close = iv777Close;
    this.iv777Rule = iv777Rule;
    this.llBtn = llBtn;
    this.llReady = llReady;
    this.llStart = llStart;
    this.llSuper777Left = llSuper777Left;
    this.rvUser = rvUser;
    this.tv777Start = tv777Start;
    this.tvBtn = tvBtn;
    this.tvDiamond = tvDiamond;
    this.tvGoHint = tvGoHint;
    this.tvJoinCount = tvJoinCount;
    this.tvRuleDesc = tvRuleDesc;
    this.tvSuper777Price = tvSuper777Price;
    this.tvTicket = tvTicket;
    this.viewRewardDot = viewRewardDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuper777LeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are dropped and the caller must add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuper777LeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root itself; attaching, when requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.view_super_777_left, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuper777LeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null check breaks out to the shared throw below, with id still holding the constant of
    // the failed lookup.
    missingId: {
      id = R.id.et_ticket_count;
      // The view under et_ticket_count must be an EditText or a subclass of it; a plain TextView
      // with this id throws ClassCastException at this assignment.
      EditText etTicketCount = rootView.findViewById(id);
      if (etTicketCount == null) {
        break missingId;
      }

      id = R.id.iv_777_board;
      ImageView iv777Board = rootView.findViewById(id);
      if (iv777Board == null) {
        break missingId;
      }

      id = R.id.iv_777_close;
      ImageView iv777Close = rootView.findViewById(id);
      if (iv777Close == null) {
        break missingId;
      }

      id = R.id.iv_777_rule;
      ImageView iv777Rule = rootView.findViewById(id);
      if (iv777Rule == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_ready;
      LinearLayout llReady = rootView.findViewById(id);
      if (llReady == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      // No lookup is made here: this field is the root view, cast directly, so it can never be
      // missing. The cast happens before the remaining lookups, so a root that is not a
      // LinearLayout throws ClassCastException here even if later ids are absent.
      LinearLayout llSuper777Left = (LinearLayout) rootView;

      id = R.id.rv_user;
      // Resolved to the androidx RecyclerView class; a view of another RecyclerView class under
      // this id fails the cast.
      RecyclerView rvUser = rootView.findViewById(id);
      if (rvUser == null) {
        break missingId;
      }

      // The lookups from here to view_reward_dot run in order, so with several views absent, only
      // the earliest one in this sequence is reported.
      id = R.id.tv_777_start;
      TextView tv777Start = rootView.findViewById(id);
      if (tv777Start == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_go_hint;
      TextView tvGoHint = rootView.findViewById(id);
      if (tvGoHint == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      TextView tvJoinCount = rootView.findViewById(id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_rule_desc;
      TextView tvRuleDesc = rootView.findViewById(id);
      if (tvRuleDesc == null) {
        break missingId;
      }

      id = R.id.tv_super_777_price;
      TextView tvSuper777Price = rootView.findViewById(id);
      if (tvSuper777Price == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.view_reward_dot;
      // Typed as plain View, so any widget class under this id passes.
      View viewRewardDot = rootView.findViewById(id);
      if (viewRewardDot == null) {
        break missingId;
      }

      // rootView and llSuper777Left refer to the same LinearLayout, so getRoot and llSuper777Left
      // return the same object.
      return new ViewSuper777LeftBinding((LinearLayout) rootView, etTicketCount, iv777Board,
          iv777Close, iv777Rule, llBtn, llReady, llStart, llSuper777Left, rvUser, tv777Start,
          tvBtn, tvDiamond, tvGoHint, tvJoinCount, tvRuleDesc, tvSuper777Price, tvTicket,
          viewRewardDot);
    }
    // For example, if tv_ticket is absent, id is R.id.tv_ticket, and the message ends with its
    // package:id/tv_ticket name; view_reward_dot is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
