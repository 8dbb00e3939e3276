/*
 * Wraps the item_poker_history layout, whose FrameLayout root contains two TextViews. inflate
 * inflates the layout, attaches it only when asked and calls bind. bind finds both children by id
 * and throws, naming the first missing one, before any holder is built.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemPokerHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPokerValue;

  private ItemPokerHistoryBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNew,
      @NonNull TextView tvPokerValue) {
    this.rootView = rootView;
    this.tvNew = tvNew;
    this.tvPokerValue = tvPokerValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPokerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPokerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attaching is done separately on the next
    // lines.
    View root = inflater.inflate(R.layout.item_poker_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPokerHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If tv_new is absent, the break happens with id at tv_new and tv_poker_value is not searched;
    // if only tv_poker_value is absent, that one is named.
    missingId: {
      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_poker_value;
      TextView tvPokerValue = rootView.findViewById(id);
      if (tvPokerValue == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, otherwise the cast throws ClassCastException.
      return new ItemPokerHistoryBinding((FrameLayout) rootView, tvNew, tvPokerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
