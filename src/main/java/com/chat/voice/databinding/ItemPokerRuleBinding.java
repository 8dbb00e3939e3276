/*
 * Binds the item_poker_rule layout: a LinearLayout root holding the nested LinearLayout
 * llPokerRule and the title TextView. inflate builds the tree and defers to bind, so any binding
 * returned has both child fields set.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemPokerRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPokerRule;

  @NonNull
  public final TextView tvRuleTitle;

  private ItemPokerRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPokerRule, @NonNull TextView tvRuleTitle) {
    this.rootView = rootView;
    this.llPokerRule = llPokerRule;
    this.tvRuleTitle = tvRuleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPokerRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPokerRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poker_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPokerRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding the ID just searched. If ll_poker_rule is
    // absent, tv_rule_title is never looked up and the message names ll_poker_rule.
    missingId: {
      id = R.id.ll_poker_rule;
      LinearLayout llPokerRule = rootView.findViewById(id);
      if (llPokerRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = rootView.findViewById(id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      return new ItemPokerRuleBinding((LinearLayout) rootView, llPokerRule, tvRuleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
